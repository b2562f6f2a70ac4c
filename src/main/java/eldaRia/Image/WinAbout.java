/*
 * Shows the about box: a title, the version read from the VERSION setting, a line that depends on
 * PICGRABBER.bFulLVersionActive, and a button that closes the dialog. All texts come from
 * WinAboutBundle and are set when the dialog is built, so a change in registration appears only in
 * a newly created dialog. Once its peer exists it grows by its insets a single time, and each time
 * it is shown it centres itself on the main window.
 */
package eldaRia.Image;

import eldaRia.File.FileHandle;

import java.awt.Button;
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
 * The about box: the program's version and whether it is registered.
 */
public class WinAbout extends Dialog {
  public WinAbout(PICGRABBER parent) {
    super(parent);
    setLayout(new GridLayout(1, 1, 0, 0));
    setSize(300, 160);
    setVisible(false);
    panel1.setLayout(null);
    add(panel1);
    // A vetoed Label3D change is ignored; the label keeps its default text or colour.
    try {
      label3D10.setText(winAboutBundle.getString("label3D10_text"));
    } catch (PropertyVetoException e) {}
    try {
      label3D10.setTextColor(Color.white);
    } catch (PropertyVetoException e) {}
    panel1.add(label3D10);
    label3D10.setBackground(new Color(0, 128, 255));
    label3D10.setFont(new Font("Dialog", Font.PLAIN, 18));
    label3D10.setBounds(12, 12, 276, 36);
    // An unset VERSION reads as "", which leaves only the label text followed by a space.
    label1.setText(winAboutBundle.getString("label1_text") + " " + FileHandle.readProperty("VERSION"));
    panel1.add(label1);
    label1.setBounds(12, 56, 276, 24);
    // The bundle key is chosen when the dialog is built, so registering later does not change an
    // open dialog.
    label2.setText(winAboutBundle.getString(PICGRABBER.bFulLVersionActive ? "label2_registered" : "label2_unregistered"));
    panel1.add(label2);
    label2.setBounds(12, 84, 276, 24);
    button1.setLabel(winAboutBundle.getString("button1_label"));
    panel1.add(button1);
    button1.setFont(new Font("Dialog", Font.BOLD, 12));
    // An x of 84 centres the 132-wide button in the 300-wide panel: (300 - 132) / 2 = 84.
    button1.setBounds(84, 120, 132, 24);
    setTitle(winAboutBundle.getString("WinAbout_title"));

    button1.addActionListener(new SymAction());
    addWindowListener(new SymWindow(this));
  }

  /**
   * These initializers run before the constructor body, so the constructor finds the components
   * already created.
   */
  Panel panel1 = new Panel();
  Label3D label3D10 = new Label3D();
  Label label1 = new Label();
  Label label2 = new Label();
  Button button1 = new Button();

  static ResourceBundle winAboutBundle = ResourceBundle.getBundle("eldaRia.Image.WinAboutBundle");

  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      // The button only closes the dialog; nothing is stored.
      if (event.getSource() == button1)
        dispose();
    }
  }

  // Used for addNotify check.
  boolean fComponentsAdjusted = false;
  // Once the peer exists, grows the dialog by its insets and shifts
  // the components by the top-left inset (done only once).
  public void addNotify() {
    // The size is read before the peer exists; insets are known only after super.addNotify. A
    // 300x160 dialog with insets of 30 top and 4 on the other sides grows to 308x194.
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
      // Centring uses integer division: a parent at (0,0) sized 640x480 and a 308x194 dialog give
      // (166, 143).
      Rectangle bounds = getParent().getBounds();
      Rectangle abounds = getBounds();
      setLocation(bounds.x + (bounds.width - abounds.width) / 2,
                  bounds.y + (bounds.height - abounds.height) / 2);
    }
    super.setVisible(visible);
  }

  static class SymWindow extends WindowAdapter {
    SymWindow(WinAbout adaptee) {
      this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent event) {
      // Closing from the title bar does the same as the button: it disposes the dialog.
      if (event.getSource() == adaptee)
        adaptee.dispose();
    }

    private WinAbout adaptee;
  }
}
