/*
 * Tests modal Swing dialogs without a user. Before each blocking show, pressWhenShown starts a
 * thread that polls for a showing JDialog and clicks the button with the given text on the event
 * thread. The test then checks what the dialog returned, or what its getters give, after OK or
 * Cancel.
 */
package Sct.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** Runs under a display (Xvfb in the README's test command). */
public class DialogTest {

  /**
   * Searches depth first through nested containers and returns the first button whose text
   * matches, or null if none does.
   */
  static AbstractButton button(Container container, String text) {
    for (Component child : container.getComponents()) {
      if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText())) {
        return (AbstractButton)child;
      }
      if (child instanceof Container) {
        AbstractButton found = button((Container)child, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Waits, for ten seconds at most, for a dialog to show, then presses its button. */
  static void pressWhenShown(String text) {
    // The thread must start before the dialog is shown, because the show call blocks the test
    // thread until the dialog closes.
    new Thread(() -> {
      try {
        // 500 tries at 20 ms each give the ten-second limit.
        for (int i = 0; i < 500; i++) {
          for (Window window : Window.getWindows()) {
            if (window instanceof JDialog && window.isShowing()) {
              // The click runs on the event dispatch thread, as Swing needs, and invokeAndWait
              // makes the thread wait until it is done.
              SwingUtilities.invokeAndWait(button(window, text)::doClick);
              return;
            }
          }
          Thread.sleep(20);
        }
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }).start();
  }

  @Test
  public void multiSelectionGivesTheChosenItemsAfterOkAndNullAfterCancel() {
    String[] items = {"a", "b", "c"};
    pressWhenShown("OK");
    // The selection {2, 0} comes back as {"a", "c"}, in item order rather than in the order the
    // selection was given.
    assertArrayEquals(new String[] {"a", "c"}, MultiSelectionDialog.showDialog(null, "t", items, new int[] {2, 0}));
    pressWhenShown("Cancel");
    assertNull(MultiSelectionDialog.showDialog(null, "t", items, new int[] {2, 0}));
  }

  static SelectionDialog selection(String pressed) {
    // The second field's text is "0x10", so getIntFieldValue must decode the hexadecimal prefix to
    // 16.
    SelectionDialog dialog = new SelectionDialog(null, "t", new String[] {"name", "count"}, new String[] {"abc", "0x10"});
    dialog.pack();
    pressWhenShown(pressed);
    // setVisible is expected to return only after the pressed button closes the dialog, so the
    // getters see its final state.
    dialog.setVisible(true);
    return dialog;
  }

  @Test
  public void selectionGivesTextAndDecodedNumbersAfterOk() throws Exception {
    SelectionDialog dialog = selection("OK");
    assertEquals("abc", dialog.getStringFieldValue(0));
    assertEquals(16, dialog.getIntFieldValue(1));
    try {
      // "abc" is not a number, so reading it as an int must throw InvalidDialogException.
      dialog.getIntFieldValue(0);
      fail();
    } catch (SelectionDialog.InvalidDialogException e) {
    }
  }

  @Test
  public void selectionGettersThrowAfterCancel() throws Exception {
    // After Cancel, the text getter and the int getter both throw CancelledDialogException,
    // whatever the field holds.
    SelectionDialog dialog = selection("Cancel");
    try {
      dialog.getStringFieldValue(0);
      fail();
    } catch (SelectionDialog.CancelledDialogException e) {
    }
    try {
      dialog.getIntFieldValue(1);
      fail();
    } catch (SelectionDialog.CancelledDialogException e) {
    }
  }
}
