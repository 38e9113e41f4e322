/*
 * Asks the user for one text value per named field in a modal dialog and hands the entries back by
 * index, as text or as decoded integers. The constructor only builds the form; the caller shows it
 * with setVisible, which blocks until OK or Cancel disposes it, and then reads the values. Cancel
 * clears valid, after which every getter throws CancelledDialogException.
 */
package Sct.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SelectionDialog extends JDialog {
      
    JTextField[] textFields;
    String[] fields;
    String[] defaults;
    boolean valid;
    
    public static class InvalidDialogException extends Exception {}
    public static class CancelledDialogException extends Exception {}

    public SelectionDialog(Frame frame, String title, String[] fields, 
        String[] defaults) {
        
        super(frame, title, true);
        this.fields = fields;
        // defaults is read with the same index as fields, so it needs at least as many entries.
        this.defaults = defaults;
        valid = true;      
        buildGUI();            
    }   
    
    private void buildGUI(){
        // Clearing the content pane first keeps a repeated build from stacking a second form.
        getContentPane().removeAll();
        Box v1 = Box.createVerticalBox();   
        Box v2 = Box.createVerticalBox();   
        textFields = new JTextField[fields.length];
        for (int i=0; i < fields.length; i++) {
            JPanel panel = new JPanel(); 
            panel.add(new JLabel(fields[i]+":"));
            // Each field starts with its default text and is sized to about five columns.
            textFields[i] = new JTextField(defaults[i],5);
            panel.add(textFields[i]);                                    
            v2.add(panel);
        }
        v1.add(v2);
        
        JPanel panel = new JPanel();        
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener(){   
            public void actionPerformed(ActionEvent event){                
                valid= false;
                dispose();
            }
        });
        panel.add(cancelButton);
        JButton okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener(){   
            public void actionPerformed(ActionEvent event){                
                dispose();
            }
        });
        panel.add(okButton);
        v1.add(panel);
        
        getContentPane().add(v1);
    }
    
    public int getIntFieldValue (int index) 
        throws InvalidDialogException, CancelledDialogException {
         if (!valid) throw new CancelledDialogException();
         try {
             // Integer.decode also accepts hex and octal forms: "0x1F" gives 31 and "010" gives 8,
             // while "12a" throws and is reported as InvalidDialogException.
             return(Integer.decode(textFields[index].getText()).intValue());
         } catch (NumberFormatException e ) {
             System.out.println("NumberFormatException: "+e);
             throw new InvalidDialogException();
         }
    }                        

    public String getStringFieldValue (int index) 
        throws InvalidDialogException, CancelledDialogException {
         if (!valid) throw new CancelledDialogException();         
         return(textFields[index].getText());
    }                      
}
