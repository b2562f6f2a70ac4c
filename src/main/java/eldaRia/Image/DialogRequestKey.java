/*
 * Collects a user name and an e-mail address and submits them through PICGRABBER. A constructor
 * chain builds a null-layout dialog from DialogRequestKeyBundle, then applies modality and an
 * optional title on top of it. Pressing button1 stores the e-mail under the EMAIL property via
 * FileHandle, checks both fields, and fills a Hashtable with username, email and a "par" value
 * derived from PICGRABBER's resolution. That table and a URL go to PICGRABBER.sWidth, and label2
 * then reports success or a connection error. setVisible reloads the e-mail field from the stored
 * EMAIL property on every call and centers the dialog when it is shown; closing hides it and
 * re-enables button1.
 */
package eldaRia.Image;

import eldaRia.File.FileHandle;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.util.Hashtable;

import symantec.itools.awt.Label3D;

public class DialogRequestKey extends Dialog {

	/**
	 * Runs the full construction first, then replaces the bundle title set there with sTitle.
	 */
	public DialogRequestKey(Frame parent, String sTitle, boolean fModal) {

		this(parent, fModal);
		setTitle(sTitle);

	}

	/**
	 * Modality is applied only after the Frame-only constructor has built all components.
	 */
	public DialogRequestKey(Frame parent, boolean fModal) {

		this(parent);
		setModal(fModal);

	}

	public DialogRequestKey(Frame parent) {

		super(parent);
		// Components are placed directly on the dialog with absolute bounds; addNotify later
		// shifts them by the frame insets.
		setLayout(null);
		setSize(371, 214);
		setVisible(false);

		// A PropertyVetoException from a Label3D setter is caught and ignored so that the rest of
		// the dialog is still built.
		try {

			label3D1.setText(this.dialogRequestKeyBundle.getString("label3D1_text"));

		} catch (java.beans.PropertyVetoException e) {

		}

		try {

			label3D1.setTextColor(Color.white);

		} catch (java.beans.PropertyVetoException e) {

		}

		try {

			label3D1.setAlignStyle(0);

		} catch (java.beans.PropertyVetoException e) {

		}

		add(label3D1);
		label3D1.setBackground(new Color(0, 128, 255));
		label3D1.setFont(new Font("Dialog", Font.BOLD, 14));
		label3D1.setBounds(12, 12, 348, 24);

		try {

			label3D3.setText(this.dialogRequestKeyBundle.getString("label3D3_text"));

		} catch (java.beans.PropertyVetoException e) {

		}

		try {

			label3D3.setTextColor(Color.white);

		} catch (java.beans.PropertyVetoException e) {

		}

		try {

			label3D3.setAlignStyle(0);

		} catch (java.beans.PropertyVetoException e) {

		}

		add(label3D3);
		label3D3.setBackground(new Color(0, 128, 255));
		label3D3.setFont(new Font("Dialog", Font.BOLD, 14));
		label3D3.setBounds(12, 72, 348, 24);
		button1.setLabel(this.dialogRequestKeyBundle.getString("button1_label"));
		add(button1);
		button1.setForeground(Color.black);
		button1.setFont(new Font("Dialog", Font.BOLD, 12));
		button1.setBounds(12, 156, 161, 25);
		label1.setText(this.dialogRequestKeyBundle.getString("label1_text"));
		add(label1);
		label1.setForeground(Color.black);
		label1.setBounds(12, 132, 348, 24);
		// textField3 starts with bundle text, but setVisible overwrites it with the stored EMAIL
		// property every time it runs.
		textField1.setText(this.dialogRequestKeyBundle.getString("textField1_text"));
		add(textField1);
		textField1.setForeground(Color.black);
		textField1.setBounds(12, 36, 348, 24);
		textField3.setText(this.dialogRequestKeyBundle.getString("textField3_text"));
		add(textField3);
		textField3.setForeground(Color.black);
		textField3.setBounds(12, 96, 348, 24);
		label2.setText(this.dialogRequestKeyBundle.getString("label2_text"));
		add(label2);
		label2.setForeground(Color.red);
		label2.setBounds(12, 192, 350, 23);
		setTitle(this.dialogRequestKeyBundle.getString("DialogRequestKey_title"));
		// Closing events reach DialogRequestKey_WindowClosing only when their source is this
		// dialog.
		addWindowListener(new SymWindow(this));

		SymAction lSymAction = new SymAction();

		button1.addActionListener(lSymAction);

	}

	/**
	 * Re-enabling lets the user send another request after a successful send had disabled the
	 * button.
	 */
	void DialogRequestKey_WindowClosing(java.awt.event.WindowEvent event) {

		setVisible(false);
		button1.setEnabled(true);

	}

	boolean fComponentsAdjusted = false;
	public void addNotify() {

		// Read before super.addNotify, while it is still the 371x214 client size from the
		// constructor.
		Dimension d = getSize();
		super.addNotify();

		// Ensures the insets are added only once even if addNotify runs again.
		if (fComponentsAdjusted)
			return;

		// Grow the dialog by its insets once and shift the components inside them
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width,
			insets.top + insets.bottom + d.height);
		Component lComponentArray[] = getComponents();
		for (int i = 0; i < lComponentArray.length; i++) {

			Point p = lComponentArray[i].getLocation();

			p.translate(insets.left, insets.top);
			lComponentArray[i].setLocation(p);

		}

		fComponentsAdjusted = true;

	}

	Label3D label3D1 = new Label3D();
	Label3D label3D3 = new Label3D();
	Button button1 = new Button();
	Label label1 = new Label();
	TextField textField1 = new TextField();
	TextField textField3 = new TextField();
	Label label2 = new Label();

	/**
	 * Loaded once at class initialization; an absent bundle or key raises
	 * MissingResourceException.
	 */
	static java.util.ResourceBundle dialogRequestKeyBundle = java.util.ResourceBundle.getBundle("eldaRia.Image.DialogRequestKeyBundle");

	void button1_ActionPerformed(java.awt.event.ActionEvent event) {

		// This runs before any check and outside the try, so even an empty or rejected address is
		// stored and comes back the next time setVisible runs.
		FileHandle.writeProperty("EMAIL", textField3.getText(), true);

		// Clears the previous status so that a failed check leaves label2 empty.
		label2.setText("");

		try {


			// An empty user name only moves focus to that field; nothing is sent and no message is
			// shown.
			if (textField1.getText().equals("")) {

				textField1.requestFocus();
				return;

			}

			// Rough e-mail check: needs '@', '.' and at least 8 characters
			if (textField3.getText().equals("") || textField3.getText().indexOf('@') == -1 || textField3.getText().indexOf('.') == -1 || textField3.getText().length() < 8) {

				textField3.requestFocus();
				return;

			}

			label2.setText("Connecting...");

			Hashtable postData = new Hashtable();
			postData.put("username", textField1.getText());
			postData.put("email", textField3.getText());
			// The "par" entry comes from PICGRABBER.getDialogDimension applied to
			// PICGRABBER.getResolution().
			postData.put("par", PICGRABBER.getDialogDimension(PICGRABBER.getResolution()));

			// An exception thrown here or earlier in the try skips the success text and the
			// disabling of button1, so the user can press it again.
			PICGRABBER.sWidth(postData, "http://www.shop.example/order/reqkey.cfm");

			// The German message is chosen only when the user.language system property equals
			// "de"; any other value gets the English text.
			if (System.getProperties().get("user.language").equals("de"))
				label2.setText("Anfrage gesendet. Sie k\u00f6nnen dieses Fenster schliessen.");
			else
				label2.setText("Request has been send. You can close this dialog.");

			// Blocks repeated sends until the window is closed, which re-enables the button.
			button1.setEnabled(false);

		} catch (Exception e) {

			label2.setText("Can't connect to Server - Please try latter.");

		}

	}

	public void setVisible(boolean b) {

		// Runs on both show and hide, so any unsaved edit in the e-mail field is replaced by the
		// stored value.
		textField3.setText(FileHandle.readProperty("EMAIL"));

		if (b) {

			Rectangle rectangle1 = getParent().getBounds();
			Rectangle rectangle = getBounds();

            setLocation(rectangle1.x + (rectangle1.width - rectangle.width) / 2, rectangle1.y + (rectangle1.height - rectangle.height) / 2);

		}

		super.setVisible(b);

	}

	static class SymWindow extends java.awt.event.WindowAdapter {

		private final DialogRequestKey dialog;
		SymWindow(DialogRequestKey dialog) {

			this.dialog = dialog;

		}
		public void windowClosing(java.awt.event.WindowEvent event) {

			Object obj = event.getSource();
			if (obj == dialog)
				dialog.DialogRequestKey_WindowClosing(event);

		}

	}


	/**
	 * Dispatches only button1, the sole component this listener is registered on.
	 */
	class SymAction implements java.awt.event.ActionListener {

		public void actionPerformed(java.awt.event.ActionEvent event) {

		    Object obj = event.getSource();
		    if (obj == button1) {

			    button1_ActionPerformed(event);
			    return;

		    }

	    }

	}

}
