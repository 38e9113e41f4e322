/*
 * Asks the user to pick any number of strings from a modal list and returns the picks. showDialog
 * builds the dialog, preselects the given indices, and blocks in setVisible until OK or Cancel
 * disposes it; getSelection then reads the list. The valid flag, cleared only by Cancel, decides
 * whether the selected strings or null come back.
 */
package Sct.gui;

import java.awt.Component;

import javax.swing.JOptionPane;

public class MultiSelectionDialog extends javax.swing.JDialog {
    
    String[] selections;
    /**
     * Indices into selections that start out selected.
     */
    int[] enabled;
    /**
     * Stays true unless Cancel is pressed, so closing the window any other way still returns the
     * current selection.
     */
    boolean valid;

    public static String[] showDialog(Component component, String title, 
        String[] selections, int[] enabled){         
        MultiSelectionDialog msd = new MultiSelectionDialog(component,title,
            selections, enabled);

        // Because the dialog is modal, setVisible does not return until a button disposes it, so
        // getSelection reads the list only after the user has chosen.
        msd.pack();          
        msd.setVisible(true);
        return msd.getSelection();                            
    }        
    
    public MultiSelectionDialog(Component component, String title, 
        String[] selections, int[] enabled) {
        // getFrameForComponent falls back to a shared frame when component is null, which is how
        // the test below calls it.
        super(JOptionPane.getFrameForComponent(component), title, true);
        this.selections = selections;
        this.enabled = enabled;
        valid = true;
        // initComponents must run first, because modifyComponents fills multiList and relabels
        // jLabel1, and both are created there.
        initComponents();
        modifyComponents();
    }

    private void initComponents() {
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        multiList = new javax.swing.JList();
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.Y_AXIS));

        jPanel3.setLayout(new java.awt.BorderLayout());

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setLabelFor(multiList);
        jLabel1.setText("jLabel1");
        jPanel3.add(jLabel1, java.awt.BorderLayout.WEST);

        jPanel2.add(jPanel3);

        jScrollPane1.setViewportView(multiList);

        jPanel2.add(jScrollPane1);

        jButton1.setText("OK");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton1);

        jButton2.setText("Cancel");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton2);

        jPanel2.add(jPanel1);

        getContentPane().add(jPanel2, java.awt.BorderLayout.NORTH);

    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Clearing valid before dispose makes getSelection return null instead of the selection.
        valid = false;
        dispose();
    }
    
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }
    
    private void modifyComponents() {
        multiList.setListData(selections);
        multiList.setSelectedIndices(enabled);
        jLabel1.setText("Make selections");
    }
    
    String[] getSelection(){
        Object[] selected;
        if (valid) {
            selected = multiList.getSelectedValues();
            // Each selected entry is turned back into a string in list order; with nothing
            // selected the result is an empty array, not null.
            String[] result = new String[selected.length];
            for (int i=0; i < selected.length; i++) {
                result[i] = selected[i].toString();
            }
            return result;        
        } else {
            return null;
        }                
    }

  
    /**
     * Opens the dialog with Hello and World preselected and prints each chosen string with its
     * position, or a cancel message when null comes back.
     */
    public static class Test {
        public static void main(String[] args) {
            String[] selections = MultiSelectionDialog.showDialog(null,
                "Test Selection", 
                new String[] {"Hello", "World", "1", "2", "3"},
                new int[] {0,1,-1});
                    
            if (selections != null ) {                
                for (int i=0; i < selections.length; i++) {
                    System.out.println(i+": "+selections[i]);
                }
            } else {
                System.out.println("Dialog cancelled");
            }        
            System.exit(0);
        }        
    }    
    
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JList multiList;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JLabel jLabel1;
    
}
