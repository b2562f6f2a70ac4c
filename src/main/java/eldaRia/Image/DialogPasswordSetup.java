/*
 * Dialog in which the user sets the lock password twice and chooses whether it is asked at every
 * start. Its components sit at fixed bounds in a null-layout panel; addNotify grows the dialog by
 * its insets once, and setVisible centres it on the main window. Pressing button1 checks that the
 * first field is not empty and that both fields match, then stores PASSWORD and PASSWORD_MODE and
 * disposes the dialog. When bHide was set beforehand, it also hides the main window and shows the
 * tray icon, whose click later opens the login dialog.
 */
package eldaRia.Image;

import com.symantec.itools.awt.MaskedTextField;

import eldaRia.File.FileHandle;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;

/**
 * Sets the password that locks the program: stored as PASSWORD, with PASSWORD_MODE MODE_ALWAYS
 * when it is asked at every start, else MODE_HIDE (asked only after "hide with password"). With
 * bHide, the window is hidden to the tray once the password is stored.
 */
public class DialogPasswordSetup extends Dialog {
  public static final int MODE_HIDE = 0;
  public static final int MODE_ALWAYS = 1;
  /**
   * Set by the caller before the dialog is shown; it is read only after a password has been
   * stored.
   */
  public boolean bHide = false;
  PICGRABBER pg;

  public DialogPasswordSetup(PICGRABBER parent) {
    super(parent);
    pg = parent;
    setLayout(new GridLayout(1, 1, 0, 0));
    setSize(300, 200);
    setVisible(false);
    panel1.setLayout(null);
    add(panel1);
    try {
      // Label3D setters declare PropertyVetoException; if one is vetoed, the label keeps its
      // default text or colour.
      label3D10.setText(dialogPasswordSetupBundle.getString("label3D10_text"));
    } catch (PropertyVetoException e) {}
    try {
      label3D10.setTextColor(Color.white);
    } catch (PropertyVetoException e) {}
    panel1.add(label3D10);
    label3D10.setBackground(new Color(0, 128, 255));
    label3D10.setFont(new Font("Dialog", Font.PLAIN, 18));
    label3D10.setBounds(12, 12, 276, 36);
    label1.setText(dialogPasswordSetupBundle.getString("label1_text"));
    panel1.add(label1);
    label1.setBounds(12, 56, 110, 24);
    maskedTextField1.setEchoChar('*');
    panel1.add(maskedTextField1);
    maskedTextField1.setBackground(Color.white);
    maskedTextField1.setBounds(132, 56, 156, 24);
    label2.setText(dialogPasswordSetupBundle.getString("label2_text"));
    panel1.add(label2);
    label2.setBounds(12, 84, 110, 24);
    maskedTextField2.setEchoChar('*');
    panel1.add(maskedTextField2);
    maskedTextField2.setBackground(Color.white);
    maskedTextField2.setBounds(132, 84, 156, 24);
    checkbox1.setLabel(dialogPasswordSetupBundle.getString("checkbox1_label"));
    // Ticked only when the stored mode is "1"; an unset mode reads as "", so the box starts
    // unticked.
    checkbox1.setState(FileHandle.readProperty("PASSWORD_MODE").equals(String.valueOf(MODE_ALWAYS)));
    panel1.add(checkbox1);
    checkbox1.setBounds(12, 112, 276, 24);
    labelError.setForeground(Color.red);
    panel1.add(labelError);
    labelError.setBounds(12, 136, 276, 24);
    button1.setLabel(dialogPasswordSetupBundle.getString("button1_label"));
    panel1.add(button1);
    button1.setFont(new Font("Dialog", Font.BOLD, 12));
    button1.setBounds(132, 164, 156, 24);
    setTitle(dialogPasswordSetupBundle.getString("DialogPasswordSetup_title"));

    button1.addActionListener(new SymAction());
    addWindowListener(new SymWindow(this));
  }

  /**
   * Field initializers run before the constructor body, so these components already exist when the
   * constructor lays them out.
   */
  Panel panel1 = new Panel();
  Label3D label3D10 = new Label3D();
  Label label1 = new Label();
  MaskedTextField maskedTextField1 = new MaskedTextField();
  Label label2 = new Label();
  MaskedTextField maskedTextField2 = new MaskedTextField();
  Checkbox checkbox1 = new Checkbox();
  Label labelError = new Label();
  Button button1 = new Button();

  /**
   * Loaded once when the class initializes; a missing bundle or key throws
   * MissingResourceException.
   */
  static ResourceBundle dialogPasswordSetupBundle = ResourceBundle.getBundle("eldaRia.Image.DialogPasswordSetupBundle");

  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      if (event.getSource() == button1)
        button1_ActionPerformed(event);
    }
  }

  void button1_ActionPerformed(ActionEvent event) {
    // The empty check comes first, so an empty first field is reported as empty rather than as a
    // mismatch; an empty second field with a filled first one counts as a mismatch.
    if (maskedTextField1.getText().equals("")) {
      labelError.setText(dialogPasswordSetupBundle.getString("labelError_empty"));
      return;
    }
    if (!maskedTextField1.getText().equals(maskedTextField2.getText())) {
      labelError.setText(dialogPasswordSetupBundle.getString("labelError_differ"));
      // Only the confirmation field is cleared, so the user retypes just that one.
      maskedTextField2.setText("");
      return;
    }
    FileHandle.writeProperty("PASSWORD", maskedTextField1.getText(), false);
    // Ticked stores "1" (MODE_ALWAYS) and unticked stores "0" (MODE_HIDE); nothing is written
    // unless both checks above pass.
    FileHandle.writeProperty("PASSWORD_MODE", String.valueOf(checkbox1.getState() ? MODE_ALWAYS : MODE_HIDE), true);
    dispose();
    // Hiding happens only after the password is stored, so the login dialog that the tray click
    // opens has a password to compare against.
    if (bHide) {
      pg.setVisible(false);
      PICGRABBER.indicator.indicator.show();
    }
  }

  /**
   * Closing from the title bar discards the typed entries and stores nothing.
   */
  void DialogPasswordSetup_WindowClosing(WindowEvent event) {
    dispose();
  }

  // Used for addNotify check.
  boolean fComponentsAdjusted = false;
  // Once the peer exists, grows the dialog by its insets and shifts
  // the components by the top-left inset (done only once).
  public void addNotify() {
    // The size is read before the peer exists, because insets become known only afterwards. With a
    // 300x200 size and insets of 30 top and 4 on the other sides, the dialog becomes 308x234 and
    // each component moves by (4, 30).
    Dimension size = getSize();
    super.addNotify();
    if (fComponentsAdjusted)
      return;
    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation();
      p.translate(insets.left, insets.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  public void setVisible(boolean visible) {
    // Center the dialog in the parent Frame
    if (visible) {
      // Integer centring on the parent: a parent at (100,100) sized 800x600 and a 308x234 dialog
      // give (346, 283). A dialog larger than its parent lands above and left of it.
      Rectangle bounds = getParent().getBounds();
      Rectangle abounds = getBounds();
      setLocation(bounds.x + (bounds.width - abounds.width) / 2,
                  bounds.y + (bounds.height - abounds.height) / 2);
    }
    super.setVisible(visible);
  }

  static class SymWindow extends WindowAdapter {
    SymWindow(DialogPasswordSetup adaptee) {
      this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent event) {
      // Only closing events of this dialog are passed on, and they route to the handler that
      // discards the entries.
      if (event.getSource() == adaptee)
        adaptee.DialogPasswordSetup_WindowClosing(event);
    }

    private DialogPasswordSetup adaptee;
  }
}
