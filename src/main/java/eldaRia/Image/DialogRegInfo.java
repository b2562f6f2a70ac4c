/*
 * Builds a fixed-layout dialog, owned by a PICGRABBER frame, whose texts, captions and title all
 * come from the DialogRegInfoBundle resource bundle. One null-layout panel fills the dialog and
 * holds two buttons and four labels at absolute positions. Button2 creates a DialogReg for the
 * parent, stores it in the parent's dialogreg field, shows it and hides this dialog. Both button1
 * and closing the window end the whole program through System.exit(0). setVisible centers the
 * dialog on its owner when it is shown, and addNotify enlarges it once by the frame insets.
 */
package eldaRia.Image;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;

import symantec.itools.awt.Label3D;
import symantec.itools.awt.WrappingLabel;

public class DialogRegInfo extends Dialog {

    /**
     * Owner frame, needed by button2 to create a DialogReg for it and to store that dialog in its
     * dialogreg field.
     */
    PICGRABBER parent;

	public DialogRegInfo(PICGRABBER parent) {

		super(parent);
        this.parent = parent;

		// The one-cell grid stretches panel1 over the dialog; inside the panel, the null layout
		// makes the setBounds values absolute positions.
		setLayout(new GridLayout(1, 1));
		// 430x310 is the intended client area; addNotify adds the insets to it later.
		setSize(430, 310);
		setVisible(false);
		panel1.setLayout(null);
		add(panel1);
		button2.setLabel(this.dialogRegInfoBundle.getString("button2_label"));
		panel1.add(button2);
		button2.setBackground(Color.white);
		button2.setForeground(Color.black);
		button2.setFont(new Font("Dialog", Font.BOLD, 12));
		button2.setBounds(24, 264, 132, 24);
		button1.setLabel(this.dialogRegInfoBundle.getString("button1_label"));
		panel1.add(button1);
		button1.setBackground(Color.white);
		button1.setForeground(Color.black);
		button1.setFont(new Font("Dialog", Font.BOLD, 12));
		button1.setBounds(264, 264, 132, 24);
		// A PropertyVetoException from a label setter is swallowed so that construction carries on
		// with the next component.
		try {
			wrappingLabel2.setText(this.dialogRegInfoBundle.getString("wrappingLabel2_text"));
		}
		catch (java.beans.PropertyVetoException e) {
		}
		panel1.add(wrappingLabel2);
		wrappingLabel2.setForeground(Color.black);
		wrappingLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		wrappingLabel2.setBounds(264, 120, 144, 108);
		try {
			label3D10.setText(this.dialogRegInfoBundle.getString("label3D10_text"));
		}
		catch (java.beans.PropertyVetoException e) {
		}

		try {
			label3D10.setTextColor(Color.white);
		}
		catch (java.beans.PropertyVetoException e) {
		}

		panel1.add(label3D10);
		label3D10.setBackground(new Color(0, 128, 255));
		label3D10.setFont(new Font("Dialog", Font.PLAIN, 18));
		label3D10.setBounds(12, 12, 408, 36);

		try {
			wrappingLabel3.setText(this.dialogRegInfoBundle.getString("wrappingLabel3_text"));
		}
		catch (java.beans.PropertyVetoException e) {
		}
		panel1.add(wrappingLabel3);
		wrappingLabel3.setForeground(Color.darkGray);
		wrappingLabel3.setFont(new Font("Dialog", Font.BOLD, 13));
		wrappingLabel3.setBounds(26, 60, 384, 36);

		try {
			wrappingLabel1.setText(this.dialogRegInfoBundle.getString("wrappingLabel1_text"));
		}
		catch (java.beans.PropertyVetoException e) {
		}
		panel1.add(wrappingLabel1);
		wrappingLabel1.setForeground(Color.black);
		wrappingLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		wrappingLabel1.setBounds(26, 120, 192, 84);
		setTitle(this.dialogRegInfoBundle.getString("DialogRegInfo_title"));
		// SymWindow forwards a closing event only when its source is this dialog.
		addWindowListener(new SymWindow(this));

		// A single listener handles both buttons and dispatches by comparing the event source.
		SymAction lSymAction = new SymAction();

        button1.addActionListener(lSymAction);
		button2.addActionListener(lSymAction);

	}

	/**
	 * Closing this dialog terminates the JVM; hiding it first just removes it from the screen
	 * before the exit.
	 */
	void DialogRegInfo_WindowClosing(java.awt.event.WindowEvent event) {

        setVisible(false);
        System.exit(0);

    }

	boolean fComponentsAdjusted = false;
	public void addNotify() {

		// Read before super.addNotify, while the size still equals the 430x310 set in the
		// constructor.
		Dimension d = getSize();
		super.addNotify();

		// Without this flag, every repeated addNotify would add the insets again and the dialog
		// would keep growing.
		if (fComponentsAdjusted)
			return;

		// Grow the dialog by its insets once and shift the components inside them
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width,
			insets.top + insets.bottom + d.height);
		// Only direct children are shifted, which here is panel1 alone; the widgets inside it keep
		// their panel-relative bounds.
		Component lComponentArray[] = getComponents();
		for (int i = 0; i < lComponentArray.length; i++) {

			Point p = lComponentArray[i].getLocation();

			p.translate(insets.left, insets.top);
			lComponentArray[i].setLocation(p);

		}

		fComponentsAdjusted = true;
	}

	Panel panel1 = new Panel();
	Button button2 = new Button();
	Button button1 = new Button();
	WrappingLabel wrappingLabel2 = new WrappingLabel();
	Label3D label3D10 = new Label3D();
	WrappingLabel wrappingLabel3 = new WrappingLabel();
	WrappingLabel wrappingLabel1 = new WrappingLabel();

	/**
	 * Initialized once with the class; a bundle that cannot be found makes getBundle throw
	 * MissingResourceException, and a missing key makes getString throw the same.
	 */
	static java.util.ResourceBundle dialogRegInfoBundle = java.util.ResourceBundle.getBundle("eldaRia.Image.DialogRegInfoBundle");


	void button1_ActionPerformed(java.awt.event.ActionEvent event) {

		// Ends the whole application, not just this dialog.
		System.exit(0);

    }

	void button2_ActionPerformed(java.awt.event.ActionEvent event) {

		// Replaces any DialogReg already held in parent.dialogreg with a new one, shows it, then
		// hides this dialog.
		parent.dialogreg = new DialogReg(parent);
        	parent.dialogreg.setVisible(true);
        	hide();

	}

	/**
	 * Example: an owner at (0,0) sized 1024x768 and a dialog sized 440x340 place it at
	 * ((1024-440)/2, (768-340)/2) = (292,214).
	 */
	public void setVisible(boolean b) {

		if (b) {
			Rectangle rectangle1 = getParent().getBounds();
			Rectangle rectangle = getBounds();
			setLocation(rectangle1.x + (rectangle1.width - rectangle.width) / 2, rectangle1.y + (rectangle1.height - rectangle.height) / 2);
		}

		super.setVisible(b);

	}

	/**
	 * Static adapter that keeps its own dialog reference, since a static nested class has no
	 * enclosing instance.
	 */
	static class SymWindow extends java.awt.event.WindowAdapter {

		private final DialogRegInfo dialog;

		SymWindow(DialogRegInfo dialog) {
			this.dialog = dialog;
		}

		public void windowClosing(java.awt.event.WindowEvent event) {

			Object obj = event.getSource();
			if (obj == dialog)
				dialog.DialogRegInfo_WindowClosing(event);
		}

	}

  /**
   * Inner class, so it reads button1 and button2 of the enclosing dialog; events from other
   * sources are ignored.
   */
  class SymAction implements java.awt.event.ActionListener {

	public void actionPerformed(java.awt.event.ActionEvent event) {

	    Object obj = event.getSource();
	    if (obj == button1) {

	        button1_ActionPerformed(event);
	        return;

	    }
	    if (obj == button2) {

		    button2_ActionPerformed(event);
	        return;

	    }

	}

}

}
