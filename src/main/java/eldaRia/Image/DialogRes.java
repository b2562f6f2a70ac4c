/*
 * Shows a fixed message dialog whose title, heading label, text area and single button all take
 * their text from DialogResBundle. The components sit at absolute positions measured from the
 * dialog's outer corner, with no inset adjustment and no centering. Pressing the button ends the
 * whole application through System.exit(0), and no window listener is registered here.
 */
package eldaRia.Image;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;

public class DialogRes extends Dialog {

	public DialogRes(Frame parent) {

		super(parent);
		// With no addNotify inset shift in this class, these bounds are measured from the dialog's
		// outer corner rather than its client area.
		setLayout(null);
		setSize(391, 270);
		setVisible(false);
		textArea1.setText(this.dialogResBundle.getString("textArea1_text"));
		add(textArea1);
		textArea1.setForeground(Color.black);
		textArea1.setBounds(24, 72, 338, 137);
		label1.setText(this.dialogResBundle.getString("label1_text"));
		label1.setAlignment(Label.CENTER);
		add(label1);
		label1.setBackground(new Color(0, 128, 255));
		label1.setForeground(Color.white);
		label1.setFont(new Font("Dialog", Font.BOLD, 15));
		label1.setBounds(24, 24, 340, 39);
		button1.setLabel(this.dialogResBundle.getString("button1_label"));
		add(button1);
		button1.setBackground(Color.white);
		button1.setForeground(Color.black);
		button1.setBounds(67, 228, 256, 26);
		setTitle(this.dialogResBundle.getString("DialogRes_title"));
		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);

	}

	/**
	 * Zero rows and columns with no scrollbars; the visible size comes only from setBounds, so
	 * text longer than the 338x137 area has no scrollbar.
	 */
	TextArea textArea1 = new TextArea("", 0, 0, TextArea.SCROLLBARS_NONE);
	Label label1 = new Label();
	Button button1 = new Button();

    /**
     * Read once when the class is initialized; a missing bundle or key throws
     * MissingResourceException.
     */
    static java.util.ResourceBundle dialogResBundle = java.util.ResourceBundle.getBundle("eldaRia.Image.DialogResBundle");

	void button1_ActionPerformed(java.awt.event.ActionEvent event) {

		// Terminates the JVM rather than just closing the dialog.
		System.exit(0);

	}

	/**
	 * Inner class with access to button1; events from any other source are ignored.
	 */
	class SymAction implements java.awt.event.ActionListener {

		public void actionPerformed(java.awt.event.ActionEvent event) {

		   	Object obj = event.getSource();
		    if (obj == button1)
		    	button1_ActionPerformed(event);

		}

    }

}
