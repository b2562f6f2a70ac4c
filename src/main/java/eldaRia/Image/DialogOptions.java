/*
 * Builds a three-page AWT options dialog whose controls edit settings kept in static fields of
 * PICGRABBER, dhHTMLScanner and dhFileProgressBar, with a few values also written out through
 * FileHandle.writeProperty. The constructor creates every widget with absolute bounds and fills
 * its labels and default values from a resource bundle. It then registers four inner dispatchers
 * (SymWindow, SymText, SymAction, SymItem), which compare each event's source by identity and call
 * the matching per-control handler. Most text handlers parse the field as an int and ignore input
 * that does not parse, so the previous setting stays in force. Several handlers cast the parent
 * frame to PICGRABBER, so the dialog must be owned by one; closing it saves settings through that
 * parent and hides the dialog instead of disposing it.
 */
package eldaRia.Image;

import eldaRia.Component.dhFileProgressBar;
import eldaRia.File.FileHandle;
import eldaRia.Handles.StringHandles;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.FormattedTextField;
import symantec.itools.awt.Label3D;
import symantec.itools.awt.ScrollingPanel;
import symantec.itools.awt.TabPanel;
import symantec.itools.awt.util.spinner.NumericSpinner;

public class DialogOptions extends Dialog {
	/**
	 * Set by addNotify after it has enlarged the window by the insets. Later addNotify calls, for
	 * example after the peer is recreated, then skip the adjustment instead of growing the dialog
	 * a second time.
	 */
	boolean fComponentsAdjusted = false;

	/**
	 * Holds three pages added in the order panel4, panel1, panel3, so their tab indices are 0, 1
	 * and 2. The setLabel and setCurrentPanelNdx calls in the constructor rely on that order.
	 */
	TabPanel tabPanel1 = new TabPanel();
	Panel panel4 = new Panel();
	Label3D label3D20 = new Label3D();
	Label3D label3D18 = new Label3D();
	Label3D label3D41 = new Label3D();
	Label3D label3D42 = new Label3D();
	Label3D label3D15 = new Label3D();
	Label3D label3D17 = new Label3D();
	FormattedTextField formattedTextField1 = new FormattedTextField();
	Label3D label3D21 = new Label3D();
	/**
	 * Shows four rows. Its entries start as the four bundle strings, and then change only through
	 * button3 (add) and button4 (remove), with formattedTextField4 as the shared edit box.
	 */
	List list1 = new List(4);
	FormattedTextField formattedTextField4 = new FormattedTextField();
	Button button3 = new Button();
	Button button4 = new Button();
	FormattedTextField formattedTextField6 = new FormattedTextField();
	Label3D label3D22 = new Label3D();
	Label3D label3D23 = new Label3D();
	FormattedTextField formattedTextField7 = new FormattedTextField();
	FormattedTextField formattedTextField2 = new FormattedTextField();
	Label3D label3D1 = new Label3D();
	Label3D label3D2 = new Label3D();
	Label3D label3D3 = new Label3D();
	Label3D label3D4 = new Label3D();
	Label3D label3D5 = new Label3D();
	Label3D label3D6 = new Label3D();
	Label3D label3D7 = new Label3D();
	FormattedTextField formattedTextField8 = new FormattedTextField();
	FormattedTextField formattedTextField9 = new FormattedTextField();
	Panel panel1 = new Panel();
	Label3D label3D16 = new Label3D();
	Label3D label3D19 = new Label3D();
	FormattedTextField formattedTextField3 = new FormattedTextField();
	Button button5 = new Button();
	Label3D label3D45 = new Label3D();
	FormattedTextField formattedTextField5 = new FormattedTextField();
	Label3D label3D55 = new Label3D();
	FormattedTextField formattedTextField11 = new FormattedTextField();
	Label3D label3D13 = new Label3D();
	Checkbox radioButton3 = new Checkbox();
	/**
	 * Makes radioButton3 to radioButton5 mutually exclusive. None of them starts selected, so
	 * dhHTMLScanner.nSaveMode keeps whatever value it had until the user picks one.
	 */
	CheckboxGroup Group2 = new CheckboxGroup();
	Checkbox radioButton4 = new Checkbox();
	Checkbox radioButton5 = new Checkbox();
	/**
	 * Scrolls panel8, which gains one checkbox row each time button6 is pressed.
	 */
	ScrollingPanel scrollingPanel1 = new ScrollingPanel();
	Panel panel8 = new Panel();
	Button button6 = new Button();
	Label3D label3D44 = new Label3D();
	Panel panel3 = new Panel();
	Label3D label3D43 = new Label3D();
	Label3D label3D57 = new Label3D();
	/**
	 * Limited to 1 through 30 and starting at 5; no listener is attached here, so changing it
	 * updates no field from this class.
	 */
	NumericSpinner numericSpinner2 = new NumericSpinner();
	Checkbox radioButton1 = new Checkbox();
	/**
	 * Groups radioButton1 and radioButton2; radioButton1 starts selected. No item listener is
	 * registered for either button in this class.
	 */
	CheckboxGroup Group1 = new CheckboxGroup();
	Checkbox radioButton2 = new Checkbox();
	Label3D label3D8 = new Label3D();
	Label3D label3D9 = new Label3D();
	Label3D label3D10 = new Label3D();
	/**
	 * A plain TextField, not a FormattedTextField, so no input mask applies; whatever parses as an
	 * int goes to dhFileProgressBar.nTimeout.
	 */
	TextField textFieldTimeout = new TextField();
	Label3D label3D11 = new Label3D();
	/**
	 * No listener is registered for this checkbox in this class.
	 */
	Checkbox checkbox1 = new Checkbox();
	Label3D label3D12 = new Label3D();

	/**
	 * Loaded once when the class is initialized and shared by every dialog instance.
	 * ResourceBundle.getString throws MissingResourceException for an absent key; most lookups
	 * below catch only PropertyVetoException, so a missing key there ends construction, while the
	 * tab-label lookups catch Exception and survive it.
	 */
	static ResourceBundle dialogOptionsBundle = ResourceBundle.getBundle(
			"eldaRia.Image.DialogOptionsBundle");

	/**
	 * Acts only when the closing window is this dialog, and then hands the event to
	 * DialogOptions_WindowClosing.
	 */
	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == DialogOptions.this)
				DialogOptions_WindowClosing(event);
		}
	}

	/**
	 * One instance is shared by all eight listened text fields; it checks sources in sequence and
	 * calls the first handler whose field matches. Text events from any other field are ignored.
	 */
	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();
			if (object == formattedTextField5)
				formattedTextField5_textValueChanged(event);
			else if (object == formattedTextField2)
				formattedTextField2_textValueChanged(event);
			else if (object == formattedTextField6)
				formattedTextField6_textValueChanged(event);
			else if (object == formattedTextField8)
				formattedTextField8_textValueChanged(event);
			else if (object == formattedTextField9)
				formattedTextField9_textValueChanged(event);
			else if (object == formattedTextField1)
				formattedTextField1_textValueChanged(event);
			else if (object == formattedTextField7)
				formattedTextField7_textValueChanged(event);
			else if (object == textFieldTimeout)
				textFieldTimeout_TextValueChanged(event);
		}
	}

	/**
	 * Builds the pages in tab order, configures each widget before or after adding it to its
	 * panel, labels and selects the tabs, and registers listeners last. It ends by overwriting the
	 * download-folder field.
	 */
	public DialogOptions(Frame parent) {
		// {{INIT_CONTROLS
		super(parent);
		// A 1x1 grid makes tabPanel1 fill the whole dialog. The pages inside it use a null layout,
		// so every setBounds below is an absolute position within its page.
		setLayout(new GridLayout(1, 1, 0, 0));
		setForeground(Color.black);
		// This is the intended client area; addNotify later adds the frame insets on top of it.
		setSize(577, 335);
		// Goes through the overridden setVisible with false, which skips the centering branch, so
		// the parent's bounds are not read during construction.
		setVisible(false);
		add(tabPanel1);
		panel4.setLayout(null);
		tabPanel1.add(panel4);
		panel4.setFont(new Font("Dialog", Font.BOLD, 12));
		panel4.setBounds(12, 33, 553, 291);
		// Each Label3D setter can throw PropertyVetoException and is wrapped on its own, so a
		// vetoed property skips only that one setting and construction continues.
		try {
			label3D20.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D20.setText(dialogOptionsBundle.getString("label3D20_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D20.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D20);
		label3D20.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D20.setBounds(12, 63, 60, 24);
		try {
			label3D18.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D18.setText(dialogOptionsBundle.getString("label3D18_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D18.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D18);
		label3D18.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D18.setBounds(12, 39, 60, 24);
		try {
			label3D41.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D41.setText(dialogOptionsBundle.getString("label3D41_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D41.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D41);
		label3D41.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D41.setBounds(120, 39, 142, 24);
		try {
			label3D42.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D42.setText(dialogOptionsBundle.getString("label3D42_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D42.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D42);
		label3D42.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D42.setBounds(120, 63, 142, 24);
		try {
			label3D15.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D15.setText(dialogOptionsBundle.getString("label3D15_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D15.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D15);
		label3D15.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D15.setBounds(276, 39, 60, 24);
		try {
			label3D17.setText(dialogOptionsBundle.getString("label3D17_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D17.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D17.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D17);
		label3D17.setBackground(new Color(0, 128, 255));
		label3D17.setForeground(new Color(202, 228, 255));
		label3D17.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D17.setBounds(12, 15, 250, 24);
		// The mask restricts what can be typed into the field. Edits to this field feed
		// PICGRABBER.nMinImageFileSize through formattedTextField1_textValueChanged.
		formattedTextField1.setText(dialogOptionsBundle
				.getString("formattedTextField1_text"));
		formattedTextField1.setMask(dialogOptionsBundle
				.getString("formattedTextField1_mask"));
		formattedTextField1.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		panel4.add(formattedTextField1);
		formattedTextField1.setBackground(Color.white);
		formattedTextField1.setFont(new Font("Dialog", Font.PLAIN, 12));
		formattedTextField1.setBounds(336, 39, 62, 24);
		try {
			label3D21.setText(dialogOptionsBundle.getString("label3D21_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D21.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D21.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D21);
		label3D21.setBackground(new Color(0, 128, 255));
		label3D21.setForeground(new Color(202, 228, 255));
		label3D21.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D21.setBounds(12, 111, 250, 24);
		// Seeds list1 with its four default entries from the bundle; the list is not cleared
		// first.
		list1.addItem(dialogOptionsBundle.getString("list1_items0"));
		list1.addItem(dialogOptionsBundle.getString("list1_items1"));
		list1.addItem(dialogOptionsBundle.getString("list1_items2"));
		list1.addItem(dialogOptionsBundle.getString("list1_items3"));
		list1.setBackground(Color.white);
		list1.setForeground(new Color(0, 128, 255));
		list1.setFont(new Font("SansSerif", Font.BOLD, 12));
		panel4.add(list1);
		list1.setBounds(12, 159, 250, 96);
		formattedTextField4.setText(dialogOptionsBundle
				.getString("formattedTextField4_text"));
		formattedTextField4.setMask(dialogOptionsBundle
				.getString("formattedTextField4_mask"));
		formattedTextField4.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		panel4.add(formattedTextField4);
		formattedTextField4.setBackground(Color.white);
		// Serves as the edit box for list1: button3 adds its text, button4 removes the matching
		// entry, and selecting a list item copies that item here.
		formattedTextField4.setBounds(12, 135, 107, 24);
		button3.setLabel(dialogOptionsBundle.getString("button3_label"));
		panel4.add(button3);
		button3.setBackground(Color.white);
		button3.setFont(new Font("Dialog", Font.BOLD, 12));
		button3.setBounds(120, 135, 70, 25);
		button4.setLabel(dialogOptionsBundle.getString("button4_label"));
		panel4.add(button4);
		button4.setBackground(Color.white);
		button4.setFont(new Font("Dialog", Font.BOLD, 12));
		button4.setBounds(192, 135, 70, 25);
		formattedTextField6.setText(dialogOptionsBundle
				.getString("formattedTextField6_text"));
		formattedTextField6.setMask(dialogOptionsBundle
				.getString("formattedTextField6_mask"));
		formattedTextField6.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		panel4.add(formattedTextField6);
		formattedTextField6.setBackground(Color.white);
		formattedTextField6.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Edits here, like those in formattedTextField2, are not parsed by this class; each change
		// calls the parent's updateMinDimension instead.
		formattedTextField6.setBounds(72, 63, 52, 24);
		try {
			label3D22.setText(dialogOptionsBundle.getString("label3D22_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D22.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D22.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D22);
		label3D22.setBackground(new Color(0, 128, 255));
		label3D22.setForeground(new Color(202, 228, 255));
		label3D22.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D22.setBounds(276, 15, 264, 24);
		try {
			label3D23.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D23.setText(dialogOptionsBundle.getString("label3D23_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D23.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D23);
		label3D23.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D23.setBounds(276, 63, 60, 24);
		formattedTextField7.setText(dialogOptionsBundle
				.getString("formattedTextField7_text"));
		formattedTextField7.setMask(dialogOptionsBundle
				.getString("formattedTextField7_mask"));
		formattedTextField7.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		// Edits to this field feed PICGRABBER.nMaxImageFileSize.
		panel4.add(formattedTextField7);
		formattedTextField7.setBackground(Color.white);
		formattedTextField7.setFont(new Font("Dialog", Font.PLAIN, 12));
		formattedTextField7.setBounds(336, 63, 62, 24);
		formattedTextField2.setText(dialogOptionsBundle
				.getString("formattedTextField2_text"));
		formattedTextField2.setMask(dialogOptionsBundle
				.getString("formattedTextField2_mask"));
		formattedTextField2.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		panel4.add(formattedTextField2);
		formattedTextField2.setBackground(Color.white);
		formattedTextField2.setFont(new Font("Dialog", Font.PLAIN, 12));
		formattedTextField2.setBounds(72, 39, 52, 36);
		try {
			label3D1.setText(dialogOptionsBundle.getString("label3D1_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D1.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D1);
		label3D1.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D1.setBounds(396, 39, 144, 24);
		try {
			label3D2.setText(dialogOptionsBundle.getString("label3D2_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D2.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D2);
		label3D2.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D2.setBounds(396, 63, 144, 24);
		try {
			label3D3.setText(dialogOptionsBundle.getString("label3D3_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D3.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D3.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D3);
		label3D3.setBackground(new Color(0, 128, 255));
		label3D3.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D3.setBounds(276, 111, 264, 24);
		try {
			label3D4.setText(dialogOptionsBundle.getString("label3D4_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D4.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D4);
		label3D4.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D4.setBounds(276, 135, 60, 24);
		try {
			label3D5.setText(dialogOptionsBundle.getString("label3D5_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D5.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D5);
		label3D5.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D5.setBounds(276, 159, 60, 24);
		try {
			label3D6.setText(dialogOptionsBundle.getString("label3D6_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D6.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D6);
		label3D6.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D6.setBounds(396, 135, 144, 24);
		try {
			label3D7.setText(dialogOptionsBundle.getString("label3D7_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D7.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel4.add(label3D7);
		label3D7.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D7.setBounds(396, 159, 144, 24);
		formattedTextField8.setText(dialogOptionsBundle
				.getString("formattedTextField8_text"));
		formattedTextField8.setMask(dialogOptionsBundle
				.getString("formattedTextField8_mask"));
		formattedTextField8.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		// Edits to this field feed PICGRABBER.nMinMovieFileSize, and those in formattedTextField9
		// below feed nMaxMovieFileSize.
		panel4.add(formattedTextField8);
		formattedTextField8.setFont(new Font("Dialog", Font.PLAIN, 12));
		formattedTextField8.setBounds(336, 135, 62, 24);
		formattedTextField9.setText(dialogOptionsBundle
				.getString("formattedTextField9_text"));
		formattedTextField9.setMask(dialogOptionsBundle
				.getString("formattedTextField9_mask"));
		formattedTextField9.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		panel4.add(formattedTextField9);
		formattedTextField9.setFont(new Font("Dialog", Font.PLAIN, 12));
		formattedTextField9.setBounds(336, 159, 62, 24);
		// Second tab page. It starts hidden, and the tab panel shows it when its tab is selected.
		panel1.setLayout(null);
		tabPanel1.add(panel1);
		panel1.setBounds(12, 33, 553, 291);
		panel1.setVisible(false);
		try {
			label3D16.setText(dialogOptionsBundle.getString("label3D16_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D16.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D16.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel1.add(label3D16);
		label3D16.setBackground(new Color(0, 128, 255));
		label3D16.setForeground(new Color(202, 228, 255));
		label3D16.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D16.setBounds(12, 15, 492, 24);
		try {
			label3D19.setText(dialogOptionsBundle.getString("label3D19_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D19.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel1.add(label3D19);
		label3D19.setBounds(12, 39, 60, 21);
		formattedTextField3.setText(dialogOptionsBundle
				.getString("formattedTextField3_text"));
		formattedTextField3.setMask(dialogOptionsBundle
				.getString("formattedTextField3_mask"));
		// Not editable and disabled, so the user cannot type a path; only button5 and the last
		// line of the constructor change its text.
		formattedTextField3.setEditable(false);
		formattedTextField3.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		formattedTextField3.setEnabled(false);
		panel1.add(formattedTextField3);
		formattedTextField3.setBackground(Color.white);
		formattedTextField3.setForeground(Color.cyan);
		formattedTextField3.setBounds(60, 39, 384, 24);
		button5.setLabel(dialogOptionsBundle.getString("button5_label"));
		panel1.add(button5);
		button5.setBackground(Color.white);
		button5.setFont(new Font("Dialog", Font.BOLD, 12));
		button5.setBounds(444, 39, 60, 24);
		try {
			label3D45.setText(dialogOptionsBundle.getString("label3D45_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D45.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D45.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel1.add(label3D45);
		label3D45.setBackground(new Color(0, 128, 255));
		label3D45.setForeground(new Color(202, 228, 255));
		label3D45.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D45.setBounds(12, 207, 300, 24);
		formattedTextField5.setText(dialogOptionsBundle
				.getString("formattedTextField5_text"));
		formattedTextField5.setMask(dialogOptionsBundle
				.getString("formattedTextField5_mask"));
		formattedTextField5.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		// Edits to this field set PICGRABBER.nHTMLScans and are also stored under the HTML_SCANS
		// property.
		panel1.add(formattedTextField5);
		formattedTextField5.setBackground(Color.white);
		formattedTextField5.setBounds(12, 231, 36, 24);
		try {
			label3D55.setText(dialogOptionsBundle.getString("label3D55_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D55.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D55.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel1.add(label3D55);
		label3D55.setBackground(new Color(0, 128, 255));
		label3D55.setForeground(new Color(202, 228, 255));
		label3D55.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D55.setBounds(324, 87, 180, 24);
		formattedTextField11.setText(dialogOptionsBundle
				.getString("formattedTextField11_text"));
		formattedTextField11.setMask(dialogOptionsBundle
				.getString("formattedTextField11_mask"));
		formattedTextField11.setCursor(Cursor
				.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		// Supplies the text for the checkboxes that button6 adds to panel8.
		panel1.add(formattedTextField11);
		formattedTextField11.setBackground(Color.white);
		formattedTextField11.setBounds(324, 111, 108, 24);
		try {
			label3D13.setText(dialogOptionsBundle.getString("label3D13_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D13.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D13.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel1.add(label3D13);
		label3D13.setBackground(new Color(0, 128, 255));
		label3D13.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D13.setBounds(12, 87, 293, 24);
		// radioButton3, radioButton4 and radioButton5 map to save modes 0, 1 and 2 in
		// updateSaveMode.
		radioButton3.setCheckboxGroup(Group2);
		radioButton3.setLabel(dialogOptionsBundle.getString("radioButton3_label"));
		panel1.add(radioButton3);
		radioButton3.setBounds(12, 123, 276, 24);
		radioButton4.setCheckboxGroup(Group2);
		radioButton4.setLabel(dialogOptionsBundle.getString("radioButton4_label"));
		panel1.add(radioButton4);
		radioButton4.setBounds(12, 147, 288, 24);
		radioButton5.setCheckboxGroup(Group2);
		radioButton5.setLabel(dialogOptionsBundle.getString("radioButton5_label"));
		panel1.add(radioButton5);
		radioButton5.setBounds(12, 171, 288, 24);
		panel1.add(scrollingPanel1);
		scrollingPanel1.setBounds(324, 135, 180, 120);
		// Starts as a three-row grid; button6 replaces this layout with one row per component each
		// time it adds a checkbox.
		panel8.setLayout(new GridLayout(3, 1, 0, 0));
		scrollingPanel1.add(panel8);
		panel8.setBackground(Color.white);
		panel8.setForeground(new Color(33, 89, 206));
		panel8.setBounds(0, 0, 176, 116);
		button6.setLabel(dialogOptionsBundle.getString("button6_label"));
		panel1.add(button6);
		button6.setBackground(Color.white);
		button6.setFont(new Font("Dialog", Font.BOLD, 12));
		button6.setBounds(432, 111, 72, 24);
		try {
			label3D44.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D44.setText(dialogOptionsBundle.getString("label3D44_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D44.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel1.add(label3D44);
		label3D44.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D44.setBounds(48, 231, 264, 24);
		// Third tab page, hidden until its tab is selected.
		panel3.setLayout(null);
		tabPanel1.add(panel3);
		panel3.setBounds(12, 33, 553, 291);
		panel3.setVisible(false);
		try {
			label3D43.setText(dialogOptionsBundle.getString("label3D43_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D43.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D43.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel3.add(label3D43);
		label3D43.setBackground(new Color(0, 128, 255));
		label3D43.setForeground(new Color(202, 228, 255));
		label3D43.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D43.setBounds(12, 15, 264, 24);
		try {
			label3D57.setBorderedColor(Color.cyan);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D57.setText(dialogOptionsBundle.getString("label3D57_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D57.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel3.add(label3D57);
		label3D57.setForeground(Color.gray);
		label3D57.setFont(new Font("Dialog", Font.PLAIN, 12));
		label3D57.setBounds(48, 39, 228, 24);
		// Sets the spinner's range to 1 through 30 and its start value to 5.
		try {
			numericSpinner2.setMin(1);
		} catch (PropertyVetoException e) {
		}
		try {
			numericSpinner2.setCurrent(5);
		} catch (PropertyVetoException e) {
		}
		try {
			numericSpinner2.setMax(30);
		} catch (PropertyVetoException e) {
		}
		panel3.add(numericSpinner2);
		numericSpinner2.setBounds(12, 39, 36, 25);
		radioButton1.setCheckboxGroup(Group1);
		radioButton1.setState(true);
		radioButton1.setLabel(dialogOptionsBundle.getString("radioButton1_label"));
		panel3.add(radioButton1);
		radioButton1.setBounds(12, 111, 100, 40);
		radioButton2.setCheckboxGroup(Group1);
		radioButton2.setLabel(dialogOptionsBundle.getString("radioButton2_label"));
		panel3.add(radioButton2);
		radioButton2.setBounds(120, 111, 132, 40);
		try {
			label3D8.setText(dialogOptionsBundle.getString("label3D8_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D8.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D8.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel3.add(label3D8);
		label3D8.setBackground(new Color(0, 128, 255));
		label3D8.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D8.setBounds(12, 87, 264, 24);
		try {
			label3D9.setText(dialogOptionsBundle.getString("label3D9_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D9.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D9.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel3.add(label3D9);
		label3D9.setBackground(new Color(0, 128, 255));
		label3D9.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D9.setBounds(12, 159, 264, 24);
		try {
			label3D10.setText(dialogOptionsBundle.getString("label3D10_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D10.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel3.add(label3D10);
		label3D10.setBounds(12, 183, 72, 24);
		textFieldTimeout.setText(dialogOptionsBundle
				.getString("textFieldTimeout_text"));
		panel3.add(textFieldTimeout);
		textFieldTimeout.setBounds(84, 183, 48, 24);
		try {
			label3D11.setText(dialogOptionsBundle.getString("label3D11_text"));
		} catch (PropertyVetoException e) {
		}
		panel3.add(label3D11);
		label3D11.setBounds(132, 183, 144, 24);
		checkbox1.setLabel(dialogOptionsBundle.getString("checkbox1_label"));
		panel3.add(checkbox1);
		checkbox1.setBounds(12, 255, 276, 24);
		try {
			label3D12.setText(dialogOptionsBundle.getString("label3D12_text"));
		} catch (PropertyVetoException e) {
		}
		try {
			label3D12.setTextColor(Color.white);
		} catch (PropertyVetoException e) {
		}
		try {
			label3D12.setAlignStyle(0);
		} catch (PropertyVetoException e) {
		}
		panel3.add(label3D12);
		label3D12.setBackground(new Color(0, 128, 255));
		label3D12.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D12.setBounds(12, 231, 264, 24);
		// Selects page 0 (panel4) so the general settings are shown first.
		try {
			tabPanel1.setCurrentPanelNdx(0);
		} catch (PropertyVetoException e) {
		}
		//}}

		setTitle(dialogOptionsBundle.getString("DialogOptions_title"));
		// The label indices 0, 1 and 2 match the order in which the pages were added. Each call
		// catches Exception, so a missing bundle key or a rejected index leaves that tab without a
		// label instead of ending construction.
		try {
			tabPanel1.setLabel(dialogOptionsBundle.getString(
					"tabPanel1_panelLabels0"), 0);
		} catch (Exception e) {
		}
		try {
			tabPanel1.setLabel(dialogOptionsBundle.getString(
					"tabPanel1_panelLabels1"), 1);
		} catch (Exception e) {
		}
		try {
			tabPanel1.setLabel(dialogOptionsBundle.getString(
					"tabPanel1_panelLabels2"), 2);
		} catch (Exception e) {
		}
		// Selects page 0 again now that the tab labels are set.
		try {
			tabPanel1.setCurrentPanelNdx(0);
		} catch (PropertyVetoException e) {
		}
		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymText aSymText = new SymText();
		formattedTextField5.addTextListener(aSymText);
		// A single SymAction instance serves all four buttons, and the SymItem instance below
		// serves list1 and the three save-mode radio buttons.
		SymAction lSymAction = new SymAction();
		button6.addActionListener(lSymAction);
		button5.addActionListener(lSymAction);
		button4.addActionListener(lSymAction);
		button3.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		list1.addItemListener(lSymItem);
		formattedTextField2.addTextListener(aSymText);
		formattedTextField6.addTextListener(aSymText);
		formattedTextField8.addTextListener(aSymText);
		formattedTextField9.addTextListener(aSymText);
		formattedTextField1.addTextListener(aSymText);
		formattedTextField7.addTextListener(aSymText);
		radioButton3.addItemListener(lSymItem);
		radioButton4.addItemListener(lSymItem);
		radioButton5.addItemListener(lSymItem);
		textFieldTimeout.addTextListener(aSymText);
		//}}
		formattedTextField3.setText("PICgrabber-DOWNLOADS/");
	}

	/**
	 * The cast requires the owner to be a PICGRABBER, and saveSettings runs before the dialog
	 * hides. The dialog is only hidden, not disposed, so its widgets and values remain for the
	 * next time it is shown.
	 */
	void DialogOptions_WindowClosing(WindowEvent event) {
		((PICGRABBER) this.getParent()).saveSettings();
		setVisible(false);
	}

	/**
	 * The size is read before super.addNotify because the insets become known only once the peer
	 * exists. The dialog is then grown by those insets and each direct child is shifted past them.
	 * For insets of left 4, top 23, right 4 and bottom 4, the size 577x335 becomes 585x362, and
	 * tabPanel1 moves from (0,0) to (4,23).
	 */
	public void addNotify() {
		/**
		 * Record the size of the window prior to calling parents addNotify.
		 */

		Dimension d = getSize();

		// Creates the native peer; getInsets below depends on it to report the real frame borders.
		super.addNotify();

		if (fComponentsAdjusted)
			return;

		/**
		 * Adjust components according to the insets
		 */
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom
				+ d.height);
		Component components[] = getComponents();
		// Only direct children of the dialog are moved, here tabPanel1. Widgets inside the pages
		// keep coordinates relative to their own panel.
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	/**
	 * Routes the four button clicks to their handlers by comparing the event source with each
	 * button.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == button6)
				button6_ActionPerformed(event);
			else if (object == button5)
				button5_ActionPerformed(event);
			else if (object == button4)
				button4_ActionPerformed(event);
			else if (object == button3)
				button3_ActionPerformed(event);
		}
	}

	/**
	 * Empty text is ignored. StringHandles.indexOf returning -1 means the text is not yet in
	 * list1, so it is added and the box is cleared. With "abc" already listed, typing "abc" adds
	 * nothing and leaves "abc" in the box.
	 */
	void button3_ActionPerformed(java.awt.event.ActionEvent event) {
		if (formattedTextField4.getText().equals(""))
			return;
		if ((StringHandles.indexOf(list1.getItems(), formattedTextField4
				.getText()) == -1)) {
			list1.add(formattedTextField4.getText());
			formattedTextField4.setText("");
		}
	}

	/**
	 * List.remove(String) removes the first matching entry and throws IllegalArgumentException if
	 * there is none. That exception is swallowed, so text not found in the list changes nothing,
	 * and the box is not cleared either way.
	 */
	void button4_ActionPerformed(java.awt.event.ActionEvent event) {
		try {
			list1.remove(formattedTextField4.getText());
		} catch (Exception err) {
		}
	}

	/**
	 * A save-mode FileDialog is used only to pick a folder, so only getDirectory is read and the
	 * file name is discarded. Backslashes become slashes, so a directory of C:\pics\ is stored as
	 * C:/pics/. If reading or converting the directory throws, the field keeps its previous path.
	 */
	void button5_ActionPerformed(java.awt.event.ActionEvent event) {
		FileDialog fd = new FileDialog((Frame) getParent(),
				"Select save location...(doubleclick an existing file!)");
		fd.setMode(FileDialog.SAVE);
		fd.setVisible(true);
		try {
			String directory = StringHandles.replaceCharsWithChar(fd.getDirectory(),
					'\\', '/');
			formattedTextField3.setText(directory);
		} catch (Exception err) {
		}
		// Runs on every path through this method, including when the picker was cancelled, and
		// then writes whatever path the field already holds.
		FileHandle.writeProperty("DOWNLOAD_PATH", formattedTextField3.getText(),
				false);
	}

	/**
	 * Empty text is ignored. Otherwise a checked checkbox with the upper-cased text is added, with
	 * no duplicate check. The grid is rebuilt to one row per component, so the fourth entry gives
	 * a 4x1 grid. Both panel8 and scrollingPanel1 are revalidated so the scroll area picks up the
	 * new height.
	 */
	void button6_ActionPerformed(java.awt.event.ActionEvent event) {
		if (formattedTextField11.getText().equals(""))
			return;
		Checkbox checkbox = new Checkbox(formattedTextField11.getText().
																		 toUpperCase(), true);
		checkbox.setForeground(new Color(33, 89, 206));
		panel8.add(checkbox);
		panel8.setLayout(new GridLayout(panel8.getComponentCount(), 1, 0, 0));
		panel8.validate();
		panel8.repaint();
		scrollingPanel1.validate();
		scrollingPanel1.repaint();
	}

	/**
	 * Runs on every text change. Text that is empty or not an integer, such as "12a", throws
	 * NumberFormatException, which is swallowed, so the previous minimum stays in effect.
	 */
	void formattedTextField1_textValueChanged(java.awt.event.TextEvent event) {
		try {
			PICGRABBER.nMinImageFileSize = Integer.parseInt(formattedTextField1.
																											getText());
		}
		catch (Exception err) {
		}
	}

	/**
	 * Text fields 2 and 6 both call this same parent method, so it runs on every change in either
	 * of them.
	 */
	void formattedTextField2_textValueChanged(TextEvent event) {
		((PICGRABBER) getParent()).updateMinDimension();
	}

	/**
	 * The static field is set before the value is persisted. If parsing fails, the exception skips
	 * both steps, so only text that parses is ever written to HTML_SCANS.
	 */
	void formattedTextField5_textValueChanged(java.awt.event.TextEvent event) {
		try {
			PICGRABBER.nHTMLScans = Integer.parseInt(formattedTextField5.getText());
			FileHandle.writeProperty("HTML_SCANS", formattedTextField5.getText(),
															 true);
		}
		catch (Exception err) {
		}
	}

	void formattedTextField6_textValueChanged(TextEvent event) {
		((PICGRABBER) getParent()).updateMinDimension();
	}

	/**
	 * Same parse-or-keep rule as formattedTextField1, applied to the maximum image file size.
	 */
	void formattedTextField7_textValueChanged(java.awt.event.TextEvent event) {
		try {
			PICGRABBER.nMaxImageFileSize = Integer.parseInt(formattedTextField7.
																											getText());
		}
		catch (Exception err) {
		}
	}

	/**
	 * Same parse-or-keep rule, applied to the minimum movie file size.
	 */
	void formattedTextField8_textValueChanged(TextEvent event) {
		try {
			PICGRABBER.nMinMovieFileSize = Integer.parseInt(formattedTextField8.
																											getText());
		}
		catch (Exception err) {
		}
	}

	/**
	 * Same parse-or-keep rule, applied to the maximum movie file size.
	 */
	void formattedTextField9_textValueChanged(TextEvent event) {
		try {
			PICGRABBER.nMaxMovieFileSize = Integer.parseInt(formattedTextField9.
																											getText());
		}
		catch (Exception err) {
		}
	}

	/**
	 * Routes list selection and the three save-mode radio buttons to their handlers by comparing
	 * event sources.
	 */
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == list1)
				list1_ItemStateChanged(event);
			else if (object == radioButton3)
				radioButton3_ItemStateChanged(event);
			else if (object == radioButton4)
				radioButton4_ItemStateChanged(event);
			else if (object == radioButton5)
				radioButton5_ItemStateChanged(event);
		}
	}

	/**
	 * getSelectedItem returns null when no item is selected, for example after a deselect. In that
	 * case the edit box keeps its current text.
	 */
	void list1_ItemStateChanged(java.awt.event.ItemEvent event) {
		if (list1.getSelectedItem() != null)
			formattedTextField4.setText(list1.getSelectedItem());
	}

	/**
	 * Every save-mode radio button calls the same updateSaveMode, which reads all three states
	 * instead of relying on which button fired.
	 */
	void radioButton3_ItemStateChanged(ItemEvent event) {
		updateSaveMode();
	}

	void radioButton4_ItemStateChanged(ItemEvent event) {
		updateSaveMode();
	}

	void radioButton5_ItemStateChanged(ItemEvent event) {
		updateSaveMode();
	}

	/**
	 * Centers the dialog over its parent every time it is shown, using integer division. A parent
	 * at (100,50) sized 800x600 and a 585x362 dialog give (207,169). Hiding skips the parent
	 * lookup entirely.
	 */
	public void setVisible(boolean b) {
		if (b) {
			Rectangle r1 = getParent().getBounds(), r2 = getBounds();
			setLocation(r1.x + (r1.width - r2.width) / 2, r1.y +
									(r1.height - r2.height) / 2);
		}
		super.setVisible(b);
	}

	/**
	 * The parsed value goes into a static field of dhFileProgressBar. Text that does not parse as
	 * an int leaves the previous timeout in place.
	 */
	void textFieldTimeout_TextValueChanged(TextEvent event) {
		try {
			dhFileProgressBar.nTimeout = Integer.parseInt(textFieldTimeout.getText());
		}
		catch (Exception err) {
		}
	}

	/**
	 * Each state is checked independently. The CheckboxGroup lets at most one button be on, so at
	 * most one assignment runs; when none is selected, nSaveMode is left as it was.
	 */
	void updateSaveMode() {
		if (radioButton3.getState())
			dhHTMLScanner.nSaveMode = 0;
		if (radioButton4.getState())
			dhHTMLScanner.nSaveMode = 1;
		if (radioButton5.getState())
			dhHTMLScanner.nSaveMode = 2;
	}

}
