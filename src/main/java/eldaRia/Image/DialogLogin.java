/*
 * Asks for a password and, when it matches the PASSWORD value read through FileHandle, hides
 * PICGRABBER.indicator.indicator, shows the parent frame and hides itself; a wrong entry clears
 * the field for another try. The three constructors chain, with the title and modal variants
 * delegating down to the one that builds the absolute-position layout and attaches the button and
 * window listeners. The dialog recentres on its parent each time it is shown.
 */
package eldaRia.Image;

import com.symantec.itools.awt.MaskedTextField;

import eldaRia.File.FileHandle;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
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

public class DialogLogin extends Dialog {
  /**
   * Builds the layout inside panel1 with bundle texts; the password field echoes '*' and takes its
   * mask and starting text from the bundle.
   */
  public DialogLogin(Frame parent) {
    super(parent);
    setLayout(new GridLayout(1, 1, 0, 0));
    setSize(288, 125);
    setVisible(false);
    panel1.setLayout(null);
    add(panel1);
    maskedTextField1.setText(dialogLoginBundle.getString("maskedTextField1_text"));
    maskedTextField1.setColumns(14);
    maskedTextField1.setEchoChar('*');
    maskedTextField1.setMask(dialogLoginBundle.getString("maskedTextField1_mask"));
    maskedTextField1.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    panel1.add(maskedTextField1);
    maskedTextField1.setBackground(Color.white);
    maskedTextField1.setForeground(Color.black);
    maskedTextField1.setFont(new Font("Dialog", Font.BOLD, 14));
    maskedTextField1.setBounds(120, 60, 156, 24);
    try {
      label3D10.setText(dialogLoginBundle.getString("label3D10_text"));
    } catch (PropertyVetoException e) {}
    try {
      label3D10.setTextColor(Color.white);
    } catch (PropertyVetoException e) {}
    panel1.add(label3D10);
    label3D10.setBackground(new Color(0, 128, 255));
    label3D10.setFont(new Font("Dialog", Font.PLAIN, 18));
    label3D10.setBounds(12, 12, 265, 36);
    button1.setLabel(dialogLoginBundle.getString("button1_label"));
    panel1.add(button1);
    button1.setForeground(Color.black);
    button1.setFont(new Font("Dialog", Font.BOLD, 12));
    button1.setBounds(120, 90, 156, 24);
    try {
      label3D3.setText(dialogLoginBundle.getString("label3D3_text"));
    } catch (PropertyVetoException e) {}
    try {
      label3D3.setTextColor(Color.white);
    } catch (PropertyVetoException e) {}
    try {
      label3D3.setAlignStyle(0);
    } catch (PropertyVetoException pve) {}
    panel1.add(label3D3);
    label3D3.setBackground(new Color(0, 128, 255));
    label3D3.setBounds(12, 60, 100, 24);
    setTitle(dialogLoginBundle.getString("DialogLogin_title"));

    SymAction lSymAction = new SymAction();
    button1.addActionListener(lSymAction);
    addWindowListener(new SymWindow(this));
  }

  /**
   * Delegates to the modal constructor, then replaces the bundle title set during building with
   * the given one.
   */
  public DialogLogin(Frame parent, String title, boolean modal) {
    this(parent, modal);
    setTitle(title);
  }

  public DialogLogin(Frame parent, boolean modal) {
    this(parent);
    setModal(modal);
  }

  /**
   * Left empty, so the window's close box neither hides nor disposes the dialog.
   */
  void DialogLogin_WindowClosing(WindowEvent event) {
  }

  // Used for addNotify check.
  boolean fComponentsAdjusted = false;
  // Once the peer exists, grows the dialog by its insets and shifts
  // the components by the top-left inset (done only once).
  public void addNotify() {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();

    super.addNotify();

    if (fComponentsAdjusted)
      return;

    // Adjust components according to the insets
    Insets insets = getInsets();
    // For insets of 4 left, 4 right, 23 top and 4 bottom, the 288x125 design size becomes 296x152
    // and panel1 moves by (4,23).
    setSize(insets.left + insets.right + size.width,
            insets.top + insets.bottom + size.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation();
      p.translate(insets.left, insets.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  Panel panel1 = new Panel();
  MaskedTextField maskedTextField1 = new MaskedTextField();
  Label3D label3D10 = new Label3D();
  Button button1 = new Button();
  Label3D label3D3 = new Label3D();

  /**
   * Loaded once at class initialisation and shared; getBundle throws MissingResourceException when
   * the bundle is absent.
   */
  static ResourceBundle dialogLoginBundle = java.util.ResourceBundle.getBundle("eldaRia.Image.DialogLoginBundle");

  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      Object object = event.getSource();
      if (object == button1)
        button1_ActionPerformed(event);
    }
  }

  void button1_ActionPerformed(ActionEvent event) {
    // The stored password is read again on every press, so a changed PASSWORD property takes
    // effect without reopening the dialog; if it comes back null, equals returns false and no
    // entry matches.
    String spas = FileHandle.readProperty("PASSWORD");
    if (maskedTextField1.getText().equals(spas)) {
      // On a match the indicator window is hidden first, then the parent frame is shown, and
      // hide() removes this dialog without going through the overridden setVisible.
      PICGRABBER.indicator.indicator.hide();

      this.getParent().setVisible(true);
      hide();

    }
    else {
      // A wrong password clears the field and keeps the dialog open for another attempt.
      maskedTextField1.setText("");
    }
  }

  /**
   * Shows or hides the component depending on the boolean flag visible.
   * @param visible  if true, show the component; otherwise, hide the component.
   * @see java.awt.Component#isVisible
   */
  public void setVisible(boolean visible) {
    // Center the dialog in the parent Frame
    if (visible) {
      Rectangle bounds = getParent().getBounds();
      Rectangle abounds = getBounds();
      // A 1024x768 parent at the origin and a 288x125 dialog give (368,321), since (768-125)/2
      // rounds down from 321.5.
      setLocation(bounds.x + (bounds.width - abounds.width) / 2,
                  bounds.y + (bounds.height - abounds.height) / 2);
    }

    super.setVisible(visible);
  }

  /**
   * Forwards close events from this dialog to DialogLogin_WindowClosing.
   */
  static class SymWindow extends WindowAdapter {
    SymWindow(DialogLogin adaptee) {
      this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent event) {
      Object object = event.getSource();
      if (object == adaptee)
        adaptee.DialogLogin_WindowClosing(event);
    }

    private DialogLogin adaptee;
  }
}
