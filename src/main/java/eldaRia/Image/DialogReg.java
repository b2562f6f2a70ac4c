/*
 * Shows a registration form in an AWT dialog, loads the stored name and key into its two masked
 * fields, and uses errorResolve either to switch the program to its full mode or to reveal an
 * error label. The constructor builds every control with absolute bounds and texts from
 * DialogRegBundle. It then reads the REG_NAME and REG_KEY properties, passes them with fixed
 * suffixes to P141493 before calling GenerateKey, and runs errorResolve once. Button, mouse, text
 * and window listeners are small dispatchers that compare the event source and forward to
 * per-control handler methods. The static fields REG_NAME, REG_KEY, checkHelp and bDummyOk are
 * shared with other classes, and errorResolve acts on bDummyOk as it stands when called.
 */
package eldaRia.Image;

import com.symantec.itools.awt.MaskedTextField;

import eldaRia.File.FileHandle;
import eldaRia.Handles.P141493;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.net.MalformedURLException;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;
import symantec.itools.awt.WrappingLabel;
import symantec.itools.multimedia.ImageViewer;
import symantec.itools.net.RelativeURL;

/**
 * Dialog registering PicGrabber
 */
public class DialogReg extends Dialog {

    // Registration data
    static public String REG_NAME = "";
    /**
     * Both strings are static, so they hold the values read by the most recently constructed
     * dialog; they start empty, and the constructor overwrites them from the property file and
     * then copies them into the two text fields.
     */
    static public String REG_KEY = "";

    // Resource bundle for this dialog
    static ResourceBundle dialogRegBundle = ResourceBundle.getBundle (
        "eldaRia.Image.DialogRegBundle");

    // Action depending on registration data
    static public boolean bDummyOk = false;


    //{{DECLARE_CONTROLS
	Panel panel3 = new Panel();
	/**
	 * label3D13 and the three labels declared after it go on panel3, which starts hidden and is
	 * shown by errorResolve when PICGRABBER.nCountUp() returns false.
	 */
	Label3D label3D13 = new Label3D();
	WrappingLabel wrappingLabel1 = new WrappingLabel();
	Label label1 = new Label();
	Label label2 = new Label();
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	/**
	 * label3D6, label3D9, wrappingLabel2 and label3D10 go on panel2, the other confirmation panel,
	 * which is shown when nCountUp() returns true.
	 */
	Label3D label3D6 = new Label3D();
	Label3D label3D9 = new Label3D();
	WrappingLabel wrappingLabel2 = new WrappingLabel();
	Label3D label3D10 = new Label3D();
	Label3D label3D8 = new Label3D();
	WrappingLabel wrappingLabel53333 = new WrappingLabel();
	Label3D label3D3 = new Label3D();
	/**
	 * button1 stores the entries and rechecks them, and button2 closes without storing; button3
	 * opens a browser page and button6 opens the key request dialog.
	 */
	Button button1 = new Button();
	Button button2 = new Button();
	Label3D label3D2 = new Label3D();
	/**
	 * The error label is hidden on construction and at the start of every errorResolve call; only
	 * the branch of errorResolve where bDummyOk is false makes it visible.
	 */
	Label3D label3DError = new Label3D();
	/**
	 * maskedTextFieldReg holds the user name and maskedTextField1 holds the key; only
	 * maskedTextField1 has a text listener, so edits to the name do not refresh checkHelp or the
	 * screen.
	 */
	MaskedTextField maskedTextFieldReg = new MaskedTextField();
	MaskedTextField maskedTextField1 = new MaskedTextField();
	Label3D label3D11 = new Label3D();
	WrappingLabel wrappingLabel1789 = new WrappingLabel();
	WrappingLabel wrappingLabel3 = new WrappingLabel();
	ImageViewer imageViewer1 = new ImageViewer();
	Label3D label3D5 = new Label3D();
	Button button3 = new Button();
	Label3D label3D1 = new Label3D();
	Button button6 = new Button();
	WrappingLabel wrappingLabel4 = new WrappingLabel();
	//}}

	// Current text of the key field
	static public String checkHelp;



	//**************************************************************
	//* DialogReg(Frame)
	//**************************************************************
	public DialogReg(Frame parent) {
		// A null layout is used throughout, so every position comes from a setBounds call and
		// moving a control means changing its coordinates by hand; addNotify later shifts the two
		// top-level panels by the window insets.
		super(parent);
		//{{INIT_CONTROLS
		setLayout(null);
		setForeground(Color.black);
		setSize(444,507);
		setVisible(false);
		panel3.setLayout(null);
		add(panel3);
		// panel3 is added before panel1 and both cover the whole dialog; AWT places earlier-added
		// children above later ones, so when errorResolve reveals panel3 it lies over the
		// registration form.
		panel3.setBounds(0,0,456,516);
		panel3.setVisible(false);
		// Label3D setters declare PropertyVetoException; each one is caught and dropped
		// separately, so a refused property keeps its default and the rest of the setup continues.
		// A key missing from the bundle raises MissingResourceException instead, which none of
		// these catches handle, so the constructor would fail.
		try {
			label3D13.setText(dialogRegBundle.getString("label3D13_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D13.setTextColor(Color.white);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel3.add(label3D13);
		label3D13.setBackground(new Color(0,128,255));
		label3D13.setFont(new Font("Dialog", Font.BOLD, 18));
		label3D13.setBounds(12,12,419,39);
		try {
			wrappingLabel1.setText(dialogRegBundle.getString("wrappingLabel1_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel3.add(wrappingLabel1);
		wrappingLabel1.setFont(new Font("Dialog", Font.PLAIN, 14));
		wrappingLabel1.setBounds(24,96,384,96);
		label1.setText(dialogRegBundle.getString("label1_text"));
		panel3.add(label1);
		label1.setBounds(24,216,199,31);
		label2.setText(dialogRegBundle.getString("label2_text"));
		panel3.add(label2);
		label2.setBounds(24,240,184,24);
		panel1.setLayout(null);
		add(panel1);
		panel1.setBounds(0,0,444,516);
		// panel2 sits inside panel1 and is added to it first, so once made visible it covers
		// panel1's registration controls.
		panel2.setLayout(null);
		panel1.add(panel2);
		panel2.setBounds(0,0,444,516);
		panel2.setVisible(false);
		try {
			label3D6.setText(dialogRegBundle.getString("label3D6_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel2.add(label3D6);
		label3D6.setFont(new Font("Dialog", Font.BOLD, 14));
		label3D6.setBounds(96,264,243,24);
		try {
			label3D9.setBevelStyle(3);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D9.setText(dialogRegBundle.getString("label3D9_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D9.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel2.add(label3D9);
		label3D9.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D9.setBounds(24,264,72,24);
		try {
			wrappingLabel2.setText(dialogRegBundle.getString("wrappingLabel2_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel2.add(wrappingLabel2);
		wrappingLabel2.setForeground(Color.darkGray);
		wrappingLabel2.setFont(new Font("Dialog", Font.BOLD, 12));
		wrappingLabel2.setBounds(28,108,416,48);
		try {
			label3D10.setText(dialogRegBundle.getString("label3D10_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D10.setTextColor(Color.white);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel2.add(label3D10);
		label3D10.setBackground(new Color(0,128,255));
		label3D10.setFont(new Font("Dialog", Font.BOLD, 18));
		label3D10.setBounds(12,12,420,36);
		try {
			label3D8.setText(dialogRegBundle.getString("label3D8_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D8.setTextColor(Color.white);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D8.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(label3D8);
		label3D8.setBackground(new Color(0,128,255));
		label3D8.setForeground(Color.darkGray);
		label3D8.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D8.setBounds(12,216,416,24);
		try {
			wrappingLabel53333.setText(dialogRegBundle.getString("wrappingLabel53333_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(wrappingLabel53333);
		wrappingLabel53333.setFont(new Font("Dialog", Font.PLAIN, 12));
		wrappingLabel53333.setBounds(14,120,420,60);
		try {
			label3D3.setText(dialogRegBundle.getString("label3D3_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D3.setTextColor(Color.white);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D3.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(label3D3);
		label3D3.setBackground(new Color(0,128,255));
		label3D3.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D3.setBounds(12,360,132,24);
		button1.setLabel(dialogRegBundle.getString("button1_label"));
		panel1.add(button1);
		button1.setBackground(Color.white);
		button1.setFont(new Font("Dialog", Font.BOLD, 12));
		button1.setBounds(132,386,76,23);
		button2.setLabel(dialogRegBundle.getString("button2_label"));
		panel1.add(button2);
		button2.setBackground(Color.white);
		button2.setFont(new Font("Dialog", Font.BOLD, 12));
		button2.setBounds(216,386,76,23);
		try {
			label3D2.setBevelStyle(3);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D2.setText(dialogRegBundle.getString("label3D2_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D2.setTextColor(Color.darkGray);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D2.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(label3D2);
		label3D2.setForeground(Color.darkGray);
		label3D2.setFont(new Font("Dialog", Font.BOLD, 10));
		label3D2.setBounds(132,314,300,24);
		try {
			label3DError.setBevelStyle(3);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3DError.setText(dialogRegBundle.getString("label3DError_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3DError.setTextColor(Color.red);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3DError.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(label3DError);
		label3DError.setFont(new Font("Dialog", Font.PLAIN, 11));
		label3DError.setBounds(12,408,420,24);
		// Starting hidden means the error text appears only when errorResolve finds that bDummyOk
		// is false.
		label3DError.setVisible(false);
		// The bundle text here is replaced later in the constructor by the stored REG_NAME
		// property. The mask also comes from the bundle, so the accepted input is changed by
		// editing the bundle, not this code.
		maskedTextFieldReg.setText(dialogRegBundle.getString("maskedTextFieldReg_text"));
		maskedTextFieldReg.setColumns(256);
		maskedTextFieldReg.setMask(dialogRegBundle.getString("maskedTextFieldReg_mask"));
		maskedTextFieldReg.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		panel1.add(maskedTextFieldReg);
		maskedTextFieldReg.setBackground(Color.white);
		maskedTextFieldReg.setFont(new Font("Dialog", Font.BOLD, 14));
		maskedTextFieldReg.setBounds(132,336,285,24);
		maskedTextField1.setText(dialogRegBundle.getString("maskedTextField1_text"));
		maskedTextField1.setColumns(14);
		maskedTextField1.setMask(dialogRegBundle.getString("maskedTextField1_mask"));
		maskedTextField1.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		panel1.add(maskedTextField1);
		maskedTextField1.setBackground(Color.white);
		maskedTextField1.setFont(new Font("Dialog", Font.BOLD, 14));
		maskedTextField1.setBounds(132,360,285,24);
		try {
			label3D11.setText(dialogRegBundle.getString("label3D11_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D11.setTextColor(Color.white);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(label3D11);
		label3D11.setBackground(new Color(0,128,255));
		label3D11.setFont(new Font("Dialog", Font.BOLD, 18));
		label3D11.setBounds(12,4,420,29);
		try {
			wrappingLabel1789.setText(dialogRegBundle.getString("wrappingLabel1789_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(wrappingLabel1789);
		wrappingLabel1789.setFont(new Font("Dialog", Font.PLAIN, 12));
		wrappingLabel1789.setBounds(14,60,418,60);
		try {
			wrappingLabel3.setText(dialogRegBundle.getString("wrappingLabel3_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(wrappingLabel3);
		wrappingLabel3.setForeground(Color.darkGray);
		wrappingLabel3.setFont(new Font("Dialog", Font.BOLD, 12));
		wrappingLabel3.setBounds(14,40,372,48);
		try {
			// If building the URL fails, the exception is dropped and the viewer stays without an
			// image; clicks on it are still forwarded by SymMouse.
			imageViewer1.setImageURL(RelativeURL.getURL("IMAGES/bank.jpg"));
		}
		catch (MalformedURLException e) {}
		catch (java.beans.PropertyVetoException e) {}
		try {
			imageViewer1.setStyle(ImageViewer.IMAGE_SCALED_TO_FIT);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(imageViewer1);
		imageViewer1.setBounds(14,241,127,35);
		try {
			label3D5.setText(dialogRegBundle.getString("label3D5_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(label3D5);
		label3D5.setBounds(12,240,132,36);
		button3.setLabel(dialogRegBundle.getString("button3_label"));
		panel1.add(button3);
		button3.setBackground(Color.white);
		button3.setFont(new Font("Dialog", Font.BOLD, 16));
		button3.setBounds(142,240,285,36);
		try {
			label3D1.setText(dialogRegBundle.getString("label3D1_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D1.setTextColor(Color.white);
		}
		catch (java.beans.PropertyVetoException e) {}
		try {
			label3D1.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(label3D1);
		label3D1.setBackground(new Color(0,128,255));
		label3D1.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D1.setBounds(12,336,132,24);
		button6.setLabel(dialogRegBundle.getString("button6_label"));
		panel1.add(button6);
		button6.setBackground(Color.white);
		button6.setFont(new Font("Dialog", Font.BOLD, 12));
		button6.setBounds(132,468,168,24);
		try {
			wrappingLabel4.setText(dialogRegBundle.getString("wrappingLabel4_text"));
		}
		catch (java.beans.PropertyVetoException e) {}
		panel1.add(wrappingLabel4);
		wrappingLabel4.setFont(new Font("Dialog", Font.BOLD, 11));
		wrappingLabel4.setBounds(12,432,420,37);
		// The bundle title is set last; the three-argument constructor then overrides it with its
		// own title argument.
		setTitle(dialogRegBundle.getString("DialogReg_title"));
		//}}

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymMouse aSymMouse = new SymMouse(this);
		SymAction lSymAction = new SymAction();
		button2.addActionListener(lSymAction);
		button1.addActionListener(lSymAction);
		label3D6.addMouseListener(aSymMouse);
		label3D8.addMouseListener(aSymMouse);
		button3.addActionListener(lSymAction);
		imageViewer1.addMouseListener(aSymMouse);
		SymText aSymText = new SymText();
		maskedTextField1.addTextListener(aSymText);
		button6.addActionListener(lSymAction);
		//}}

		// Fill with values from properties
		REG_NAME = FileHandle.readProperty ("REG_NAME");
		REG_KEY = FileHandle.readProperty ("REG_KEY");
		try {
			maskedTextField1.setText (REG_KEY);
		} catch (Exception e) {}
		// checkHelp is read back from the field rather than copied from REG_KEY, so it reflects
		// what the field actually holds after setText.
		checkHelp = maskedTextField1.getText();
		try {
			maskedTextFieldReg.setText (REG_NAME);
		} catch (Exception e) {}

		// Define arguments for key generation
		P141493.seed = checkHelp + "JK";
		P141493.reg_name = maskedTextFieldReg.getText() + "DA";
		P141493.GenerateKey();

		// Update screen
		PICGRABBER.updateScreen();

		// Call errorResolve()
		errorResolve();

		// Hide error label
		try {
			// errorResolve may just have shown the error label because bDummyOk was false. Hiding
			// it again means a fresh dialog opens without the error, which then appears only after
			// the OK button runs errorResolve.
			label3DError.setVisible (false);
		} catch (Exception e) {}

	}



	//**************************************************************
	//* DialogReg(Frame, String title, boolean bModal)
	//**************************************************************
    public DialogReg(Frame parent, String title, boolean modal) {
        // This chains to the two-argument constructor, so the full control setup and registration
        // check run before the title argument replaces the bundle title.
        this(parent, modal);
        setTitle(title);
    }



	//**************************************************************
	//* DialogReg(Frame, boolean bModal)
	//**************************************************************
    public DialogReg(Frame parent, boolean modal) {
        // Modality is set after construction; the constructor leaves the dialog hidden, so the
        // setting applies from the first setVisible(true).
        this(parent);
        setModal(modal);
    }



	//**************************************************************
	//* Handle window closing
	//**************************************************************
	static class SymWindow extends java.awt.event.WindowAdapter
	{
		private final DialogReg dialog;

		SymWindow(DialogReg dialog) {
			this.dialog = dialog;
		}

		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			// The identity check makes the adapter ignore closing events from any other window it
			// might be attached to.
			if (object == dialog)
				dialog.DialogReg_WindowClosing(event);
		}
	}



	//**************************************************************
	//* Handle window closing
	//**************************************************************
	void DialogReg_WindowClosing(java.awt.event.WindowEvent event)
	{
		// Store properties
		FileHandle.writeProperty ("REG_NAME",
		    maskedTextFieldReg.getText(), false);
		// Closing through the window frame stores the current name and key without trimming them
		// and without running errorResolve, unlike the OK button.
		FileHandle.writeProperty ("REG_KEY",
		    maskedTextField1.getText(), false);
		FileHandle.writeProperty("MAXSIZE",
		    maskedTextField1.getText(),true);

		// Close
		dispose();
	}



	//**************************************************************
	//* Grow the dialog by its insets and shift the components
	//* accordingly
	//**************************************************************
	boolean fComponentsAdjusted = false;

	/**
	 * The size is captured before super.addNotify because the insets are only known once the
	 * native peer exists. The dialog is then enlarged by the insets so the designed client area
	 * stays clear of the frame, and each direct child is moved by the left and top insets. For
	 * insets of 4 left, 4 right, 23 top and 4 bottom, 444x507 becomes 452x534 and panel1 moves
	 * from 0,0 to 4,23. fComponentsAdjusted stops a later addNotify, such as one after dispose and
	 * redisplay, from growing the dialog twice.
	 */
	public void addNotify ()
	{
		// Record the size of the window prior to calling parent's
		// addNotify.
		Dimension size = getSize();

		super.addNotify();

		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, 
		    insets.top + insets.bottom + size.height);
		// The direct children are panel3 and panel1, and their contents move with them, so nested
		// controls need no shifting of their own.
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point location = components[i].getLocation();
			location.translate(insets.left, insets.top);
			components[i].setLocation(location);
		}

		// Refrain from readjusting components in the future
		fComponentsAdjusted = true;
	}



	//**************************************************************
	//* Dispatches button actions
	//**************************************************************
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == button2)
				button2_ActionPerformed(event);
			else if (object == button1)
				button1_ActionPerformed(event);
			else if (object == button3)
				button3_ActionPerformed(event);
			// This test is a separate if rather than an else-if, but each event still reaches one
			// handler because each button is a distinct object.
			if (object == button6)
				button6_ActionPerformed(event);
		}
	}



	//**************************************************************
	//*  Handles ok button
	//**************************************************************
	void button1_ActionPerformed(java.awt.event.ActionEvent event)
	{
		// Trim input
		maskedTextFieldReg.setText (
		    maskedTextFieldReg.getText().trim());
		// Both fields are trimmed in place before storing, so on this path leading or trailing
		// spaces are not written, and the user sees the trimmed text.
		maskedTextField1.setText (
		    maskedTextField1.getText().trim());

		// Store registration data
		FileHandle.writeProperty ("REG_NAME",
		    maskedTextFieldReg.getText(), false);
		FileHandle.writeProperty ("REG_KEY",
		    maskedTextField1.getText(), false);
		FileHandle.writeProperty ("N", maskedTextFieldReg.getText(),
		    true);

		// Check for registration being valid
		errorResolve();
	}



	//**************************************************************
	//* Handles cancel button
	//**************************************************************
	void button2_ActionPerformed(java.awt.event.ActionEvent event)
	{
		// Cancel discards any edits; unlike closing the window, it writes nothing to the
		// properties.
		dispose();
	}



	//**************************************************************
	//* button3_ActionPerformed
	//**************************************************************
	void button3_ActionPerformed(java.awt.event.ActionEvent event)
	{
		// Start buying the real thing
		PICGRABBER.showPageInBrowser (PICGRABBER.URL_MAIN_REG_EN_CC);
	}



	//**************************************************************
	//* Handle ok button for request key
	//**************************************************************
	void button6_ActionPerformed(java.awt.event.ActionEvent event)
	{
		// Display new dialog
		DialogRequestKey dialogRequestKey =
		    new DialogRequestKey ((Frame) getParent());

		// Copy user name to request dialog
		dialogRequestKey.textField1.setText (
		    maskedTextFieldReg.getText());

		// Display dialog
		dialogRequestKey.setVisible(true);
	}



	//**************************************************************
	//* Handles error resolving
	//**************************************************************
	protected void errorResolve()
	{
		// Update error reporting
		try {
			// The label is reset first, so each call reflects only the current state of bDummyOk
			// and not an earlier failure.
			label3DError.setVisible (false);
		} catch (Exception e) {}

		// Get our unique key
		String cckeydu = P141493.cckeydu;
		// bDummyOk is a public static flag that other code can set; this method does not compute
		// validity itself but branches on the flag's value at the time of the call.
		if (bDummyOk) {
			// Complete version now running
			PICGRABBER.bFulLVersionActive = true;
			// Every step that can fail sits inside one try. An exception from colorScreen or
			// nCountUp therefore skips the panel switch but still reaches the cursor reset after
			// the block, which returns the parent to the default cursor.
			try {
				// Set cursor to watch state
				getParent().setCursor(new Cursor (
				    Cursor.WAIT_CURSOR));
				// Update screen colors
				DialogTrialInfo.colorScreen();
				// Show the matching confirmation panel
				if (PICGRABBER.nCountUp()) {
					// nCountUp chooses which of the two hidden confirmation panels is shown;
					// either one covers the input form once it is visible.
					panel2.setVisible(true);
				} else {
					panel3.setVisible(true);
				}
			} catch (Exception e) {}
			// Set cursor to default state
			getParent().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} else {
			// Show registration error
			try {
				// Reached whenever bDummyOk is false, including the first check in the
				// constructor, which hides the label again afterwards.
				label3DError.setVisible (true);
			} catch (Exception e) {}
		}
	}



	//**************************************************************
	//* Handle image click
	//**************************************************************
	void imageViewer1_mouseClicked(java.awt.event.MouseEvent event)
	{
		// Start buying the real thing
		PICGRABBER.showPageInBrowser (PICGRABBER.URL_MAIN_REG_EN_CC);
	}



	//**************************************************************
	//* Handle hyperlink
	//**************************************************************
	void label3D6_mouseReleased(java.awt.event.MouseEvent event)
	{
		// Open main page
		PICGRABBER.showPageInBrowser(PICGRABBER.URL_MAIN_EN);
	}



	//**************************************************************
	//* Handle textfield
	//**************************************************************
	class SymText implements java.awt.event.TextListener
	{
		public void textValueChanged(java.awt.event.TextEvent event)
		{
			Object object = event.getSource();
			if (object == maskedTextField1)
				maskedTextField1_textValueChanged(event);
		}
	}



	//**************************************************************
	//* maskedTextField1_textValueChanged
	//**************************************************************
	void maskedTextField1_textValueChanged(java.awt.event.TextEvent event)
	{
		// Update help string
		checkHelp = maskedTextField1.getText();
		// Every change to the key field refreshes checkHelp and then calls updateScreen, so code
		// that reads checkHelp sees the live field text, not the last stored key.
		PICGRABBER.updateScreen();
	}



	//**************************************************************
	//* setVisible(boolean)
	//**************************************************************
	public void setVisible(boolean b)
	{
		// Center dialog relative to its parent
		if(b)
		{
			// Centering uses integer division. For a parent at 100,50 of size 800x600 and a
			// 444x507 dialog, the dialog goes to 278,96. A parent smaller than the dialog gives a
			// position above and to the left of the parent's corner. If the dialog has no peer
			// yet, getBounds still reports the size from before addNotify adds the insets.
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();
			setLocation(bounds.x + (bounds.width - abounds.width) / 2,
			    bounds.y + (bounds.height - abounds.height) / 2);
		}
		// Hiding skips the centering, so the dialog keeps its position until it is shown again.
		super.setVisible(b);
	}



	//**************************************************************
	//* Handle mouse events
	//**************************************************************
	static class SymMouse extends java.awt.event.MouseAdapter
	{
		private final DialogReg dialog;

		SymMouse(DialogReg dialog) {
			this.dialog = dialog;
		}

		public void mouseClicked(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			// The image responds to mouseClicked, which AWT sends only for a press and release
			// without movement in between.
			if (object == dialog.imageViewer1)
				dialog.imageViewer1_mouseClicked(event);
		}

		public void mouseReleased(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			// label3D6 responds to mouseReleased instead, which AWT delivers to the component that
			// got the press, so the page opens even if the pointer moved before release.
			if (object == dialog.label3D6)
				dialog.label3D6_mouseReleased(event);
		}
	}
}
