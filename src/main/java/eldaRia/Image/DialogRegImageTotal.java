/*
 * Builds a fixed-layout dialog, owned by a PICGRABBER frame, that shows bundle-provided text and
 * offers two buttons. Every caption, label text and the title come from the
 * DialogRegImageTotalBundle resource bundle, and the components sit at absolute pixel positions
 * inside one null-layout panel. Button1 only hides the dialog. Button2 creates a DialogReg for the
 * parent, stores it in the parent's dialogreg field, shows it and then hides this dialog. Closing
 * the window also just hides it, setVisible centers the dialog on its owner whenever it is shown,
 * and addNotify enlarges it once by the frame insets.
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

public class DialogRegImageTotal extends Dialog {

    /**
     * Owner frame, kept so that button2 can create a DialogReg for it and store that dialog in its
     * dialogreg field.
     */
    PICGRABBER parent;

	public DialogRegImageTotal(PICGRABBER parent) {

		super(parent);
        this.parent = parent;
		// The single-cell grid makes panel1 fill the whole dialog, and the panel's null layout
		// turns every setBounds call below into an absolute position relative to the panel.
		setLayout(new GridLayout(1, 1));
		// 430x322 is meant as the client area; addNotify later adds the frame insets on top of it.
		setSize(430, 322);
		setVisible(false);
		panel1.setLayout(null);
		add(panel1);
		// The label setters declare PropertyVetoException; a veto is caught and ignored so that
		// the remaining components are still built.
		try {
			wrappingLabel2.setText(this.dialogRegImageTotalBundle.getString("wrappingLabel2_text"));
		}
		catch (java.beans.PropertyVetoException e) {
		}
		panel1.add(wrappingLabel2);
		wrappingLabel2.setForeground(Color.black);
		wrappingLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		wrappingLabel2.setBounds(24, 96, 396, 48);
		button2.setLabel(this.dialogRegImageTotalBundle.getString("button2_label"));
		panel1.add(button2);
		button2.setBackground(Color.white);
		button2.setForeground(Color.black);
		button2.setFont(new Font("Dialog", Font.BOLD, 12));
		button2.setBounds(24, 276, 132, 25);
		button1.setLabel(this.dialogRegImageTotalBundle.getString("button1_label"));
		panel1.add(button1);
		button1.setBackground(Color.white);
		button1.setForeground(Color.black);
		button1.setFont(new Font("Dialog", Font.BOLD, 12));
		button1.setBounds(264, 276, 132, 25);
		try {
			label3D10.setText(this.dialogRegImageTotalBundle.getString("label3D10_text"));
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
			wrappingLabel3.setText(this.dialogRegImageTotalBundle.getString("wrappingLabel3_text"));
		}
		catch (java.beans.PropertyVetoException e) {
		}
		panel1.add(wrappingLabel3);
		wrappingLabel3.setForeground(Color.darkGray);
		wrappingLabel3.setFont(new Font("Dialog", Font.BOLD, 13));
		wrappingLabel3.setBounds(14, 60, 406, 36);
		try {
			wrappingLabel1.setText(this.dialogRegImageTotalBundle.getString("wrappingLabel1_text"));
		}
		catch (java.beans.PropertyVetoException e) {
		}
		panel1.add(wrappingLabel1);
		wrappingLabel1.setForeground(Color.black);
		wrappingLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		wrappingLabel1.setBounds(24, 144, 168, 84);
		setTitle(this.dialogRegImageTotalBundle.getString("DialogRegImageTotal_title"));
		// SymWindow forwards a closing event only when its source is this dialog.
		addWindowListener(new SymWindow(this));
		// One listener instance serves both buttons and picks the handler by comparing the event
		// source.
		SymAction lSymAction = new SymAction();

        button1.addActionListener(lSymAction);
		button2.addActionListener(lSymAction);

	}

	/**
	 * Hiding instead of disposing keeps the instance and its components, so it can be shown again.
	 */
	void DialogRegImageTotal_WindowClosing(java.awt.event.WindowEvent event) {

        setVisible(false);

    }

	boolean fComponentsAdjusted = false;
	public void addNotify() {

		// The size is read before super.addNotify, while it still holds the client size set in the
		// constructor.
		Dimension d = getSize();
		super.addNotify();

		// The flag makes the inset growth happen once, so a second addNotify call does not enlarge
		// the dialog again.
		if (fComponentsAdjusted)
			return;

		// Grow the dialog by its insets once and shift the components inside them
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width,
			insets.top + insets.bottom + d.height);
		// Only direct children are moved; here that is panel1 alone, whose own children keep their
		// panel-relative bounds.
		Component lComponentArray[] = getComponents();
		for (int i = 0; i < lComponentArray.length; i++) {

			Point p = lComponentArray[i].getLocation();

			p.translate(insets.left, insets.top);
			lComponentArray[i].setLocation(p);

		}

		fComponentsAdjusted = true;

	}

	Panel panel1 = new Panel();
	WrappingLabel wrappingLabel2 = new WrappingLabel();
	Button button2 = new Button();
	Button button1 = new Button();
	Label3D label3D10 = new Label3D();
	WrappingLabel wrappingLabel3 = new WrappingLabel();
	WrappingLabel wrappingLabel1 = new WrappingLabel();

	/**
	 * Loaded once when the class is initialized; getBundle throws MissingResourceException if no
	 * bundle of this name can be found, and getString does the same for an absent key.
	 */
	static java.util.ResourceBundle dialogRegImageTotalBundle = java.util.ResourceBundle.getBundle("eldaRia.Image.DialogRegImageTotalBundle");

	void button1_ActionPerformed(java.awt.event.ActionEvent event) {

		hide();

    }

	void button2_ActionPerformed(java.awt.event.ActionEvent event) {

		// Each press builds a fresh DialogReg and overwrites whatever dialog parent.dialogreg held
		// before, then hides this one.
		parent.dialogreg = new DialogReg(parent);
        parent.dialogreg.setVisible(true);
        	hide();

	}

	/**
	 * Example: an owner at (100,50) sized 800x600 and a dialog sized 440x350 give a location of
	 * (100+180, 50+125) = (280,175); a dialog larger than its owner gets a negative offset and
	 * overhangs it equally on both sides.
	 */
	public void setVisible(boolean b) {

		if (b) {
			Rectangle rectangle1  = getParent().getBounds();
			Rectangle r = getBounds();
			setLocation(rectangle1.x + (rectangle1.width - r.width) / 2, rectangle1.y + (rectangle1.height - r.height) / 2);
		}
		super.setVisible(b);

	}

	/**
	 * Static adapter with an explicit dialog reference, since a static nested class has no
	 * enclosing instance.
	 */
	static class SymWindow extends java.awt.event.WindowAdapter {

		private final DialogRegImageTotal dialog;

		SymWindow(DialogRegImageTotal dialog) {

			this.dialog = dialog;
		}
		public void windowClosing(java.awt.event.WindowEvent event) {

			Object obj = event.getSource();
			if (obj == dialog)
				dialog.DialogRegImageTotal_WindowClosing(event);

		}

	}


/**
 * Inner class so it can read button1 and button2 directly; events from any other source fall
 * through without action.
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
