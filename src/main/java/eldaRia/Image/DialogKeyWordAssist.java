/*
 * Collects a search keyword and a media-type selection for its PICGRABBER owner, and keeps the
 * owner's option checkboxes in pg.dialogoptions.panel8 in step with them. Picking a preset in
 * choice1 fills textField1. Each radio button in Group1 shows one of panel4, panel2 or panel3 and
 * rewrites panel8 from it through setMediaTypes, while SymItem mirrors a single media checkbox
 * change by label, with JPEG also matching JPG and MPEG matching MPG. Pressing buttonImg stores
 * the keyword in the static sAssist, clears PICGRABBER.bWaitAssist and hides the dialog; checkbox1
 * drives PICGRABBER.bFamilyFilter.
 */
package eldaRia.Image;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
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
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;

public class DialogKeyWordAssist extends Dialog {

  /**
   * Owning frame, kept so the item handlers and setMediaTypes can reach pg.dialogoptions.panel8;
   * every component of that panel is cast to Checkbox, so it must hold nothing else.
   */
  PICGRABBER pg;

  public Checkbox checkbox13 = new Checkbox();

  /**
   * Builds the layout by absolute bounds inside panel1, whose layout is null, taking every label
   * and item text from the resource bundle, then attaches one shared SymAction and one shared
   * SymItem to the controls.
   */
  public DialogKeyWordAssist(PICGRABBER parent) {
    super(parent);
    pg=parent;
    checkbox13.setState(true);
    checkbox13.setFont(new Font("Arial", Font.BOLD, 12));
    checkbox13.setLabel(dialogKeyWordAssistBundle.getString("checkbox13_label"));
    panel1.add(checkbox13);
    checkbox13.setForeground(Color.black);
    checkbox13.setFont(new Font("Dialog", Font.PLAIN, 12));
    checkbox13.setBounds(12, 348, 220, 24);
    setLayout(new GridLayout(1, 1, 0, 0));
    setForeground(Color.black);
    setSize(341, 401);
    // This runs the overridden setVisible while panel2, panel3 and panel4 are still empty and
    // visible by default, so each setMediaTypes call clears every checkbox in
    // pg.dialogoptions.panel8 and sets none; pg.dialogoptions must therefore exist before this
    // dialog is built.
    setVisible(false);
    panel1.setLayout(null);
    add(panel1);
    try {
      label3D39.setText(dialogKeyWordAssistBundle.getString("label3D39_text"));
    }
    catch (PropertyVetoException e) {}
    try {
      label3D39.setTextColor(Color.white);
    }
    catch (PropertyVetoException e) {}
    try {
      label3D39.setAlignStyle(0);
    }
    catch (PropertyVetoException pve) {}
    panel1.add(label3D39);
    label3D39.setBackground(new Color(0, 128, 255));
    label3D39.setFont(new Font("Dialog", Font.BOLD, 12));
    label3D39.setBounds(12, 142, 320, 24);
    // The three radio buttons share Group1, so selecting one deselects the others, and each
    // selection swaps which checkbox panel is shown.
    radioButton1.setCheckboxGroup(Group1);
    radioButton1.setLabel(dialogKeyWordAssistBundle.getString("radioButton1_label"));
    panel1.add(radioButton1);
    radioButton1.setFont(new Font("Dialog", Font.BOLD, 12));
    radioButton1.setBounds(10, 168, 72, 21);
    radioButton2.setCheckboxGroup(Group1);
    radioButton2.setLabel(dialogKeyWordAssistBundle.getString("radioButton2_label"));
    panel1.add(radioButton2);
    radioButton2.setFont(new Font("Dialog", Font.BOLD, 12));
    radioButton2.setBounds(250, 168, 100, 21);
    radioButton3.setCheckboxGroup(Group1);
    // radioButton3 starts selected, matching panel2 being the only checkbox panel left visible
    // once panel3 and panel4 are hidden below.
    radioButton3.setState(true);
    radioButton3.setLabel(dialogKeyWordAssistBundle.getString("radioButton3_label"));
    panel1.add(radioButton3);
    radioButton3.setFont(new Font("Dialog", Font.BOLD, 12));
    radioButton3.setBounds(96, 168, 150, 21);
    buttonImg.setLabel(dialogKeyWordAssistBundle.getString("buttonImg_label"));
    panel1.add(buttonImg);
    buttonImg.setBackground(Color.white);
    buttonImg.setFont(new Font("Dialog", Font.BOLD, 12));
    buttonImg.setBounds(11, 300, 320, 36);
    panel2.setLayout(new GridLayout(5, 1, 0, 0));
    panel1.add(panel2);
    panel2.setBounds(98, 192, 108, 120);
    checkboxJPEG2.setState(true);
    checkboxJPEG2.setLabel(dialogKeyWordAssistBundle.getString("checkboxJPEG2_label"));
    panel2.add(checkboxJPEG2);
    checkboxAVI2.setState(true);
    checkboxAVI2.setLabel(dialogKeyWordAssistBundle.getString("checkboxAVI2_label"));
    panel2.add(checkboxAVI2);
    checkboxMPEG2.setState(true);
    checkboxMPEG2.setLabel(dialogKeyWordAssistBundle.getString("checkboxMPEG2_label"));
    panel2.add(checkboxMPEG2);
    panel3.setLayout(new GridLayout(4, 1, 0, 0));
    panel1.add(panel3);
    panel3.setBounds(252, 192, 95, 96);
    panel3.setVisible(false);
    checkboxAVI3.setState(true);
    checkboxAVI3.setLabel(dialogKeyWordAssistBundle.getString("checkboxAVI3_label"));
    panel3.add(checkboxAVI3);
    checkboxMPEG3.setState(true);
    checkboxMPEG3.setLabel(dialogKeyWordAssistBundle.getString("checkboxMPEG3_label"));
    panel3.add(checkboxMPEG3);
    checkboxMOV3.setState(true);
    checkboxMOV3.setLabel(dialogKeyWordAssistBundle.getString("checkboxMOV3_label"));
    panel3.add(checkboxMOV3);
    checkboxASF3.setState(true);
    checkboxASF3.setLabel(dialogKeyWordAssistBundle.getString("checkboxASF3_label"));
    panel3.add(checkboxASF3);
    panel4.setLayout(new GridLayout(2, 1, 0, 0));
    panel1.add(panel4);
    panel4.setBounds(12, 192, 57, 48);
    panel4.setVisible(false);
    checkboxJPEG1.setState(true);
    checkboxJPEG1.setLabel(dialogKeyWordAssistBundle.getString("checkboxJPEG1_label"));
    panel4.add(checkboxJPEG1);
    checkboxGIF1.setLabel(dialogKeyWordAssistBundle.getString("checkboxGIF1_label"));
    panel4.add(checkboxGIF1);
    try {
      label3D1.setText(dialogKeyWordAssistBundle.getString("label3D1_text"));
    }
    catch (PropertyVetoException e) {}
    try {
      label3D1.setTextColor(Color.white);
    }
    catch (PropertyVetoException e) {}
    try {
      label3D1.setAlignStyle(0);
    }
    catch (PropertyVetoException pve) {}
    panel1.add(label3D1);
    label3D1.setBackground(new Color(0, 128, 255));
    label3D1.setFont(new Font("Dialog", Font.BOLD, 12));
    label3D1.setBounds(12, 12, 320, 24);
    // The starting keyword has its own bundle key and is not copied from choice1, so it can differ
    // from the item shown as selected.
    textField1.setText(dialogKeyWordAssistBundle.getString("textField1_text"));
    panel1.add(textField1);
    textField1.setBounds(12, 36, 319, 25);
    // Fourteen presets come from the bundle keys choice1_items0 to choice1_items13; picking one
    // copies its text into textField1.
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items0"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items1"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items2"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items3"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items4"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items5"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items6"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items7"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items8"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items9"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items10"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items11"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items12"));
    choice1.addItem(dialogKeyWordAssistBundle.getString("choice1_items13"));
    // Choice.select throws IllegalArgumentException for an index out of range; with fourteen items
    // already added, index 0 is in range.
    try {
      choice1.select(0);
    }
    catch (IllegalArgumentException e) {}
    panel1.add(choice1);
    choice1.setBounds(12, 96, 320, 21);

    try {
      label3D2.setText(dialogKeyWordAssistBundle.getString("label3D2_text"));
    }
    catch (PropertyVetoException e) {}
    try {
      label3D2.setTextColor(Color.white);
    }
    catch (PropertyVetoException e) {}
    try {
      label3D2.setAlignStyle(0);
    }
    catch (PropertyVetoException pve) {}
    panel1.add(label3D2);
    label3D2.setBackground(new Color(0, 128, 255));
    label3D2.setFont(new Font("Dialog", Font.BOLD, 12));
    label3D2.setBounds(12, 72, 320, 24);
    checkbox1.setLabel(dialogKeyWordAssistBundle.getString("checkbox1_label"));
    panel1.add(checkbox1);
    checkbox1.setFont(new Font("Dialog", Font.BOLD, 12));
    checkbox1.setBounds(12, 372, 300, 24);
    setTitle(dialogKeyWordAssistBundle.getString("DialogKeyWordAssist_title"));

    // Radio buttons, media checkboxes, choice1 and checkbox1 all report to the one SymItem, which
    // tells them apart by event source; checkbox13 gets no listener here.
    addWindowListener(new SymWindow(this));
    SymAction lSymAction = new SymAction();
    buttonImg.addActionListener(lSymAction);
    SymItem lSymItem = new SymItem();
    radioButton1.addItemListener(lSymItem);
    radioButton3.addItemListener(lSymItem);
    radioButton2.addItemListener(lSymItem);
    checkboxJPEG1.addItemListener(lSymItem);
    checkboxGIF1.addItemListener(lSymItem);
    checkboxJPEG2.addItemListener(lSymItem);
    checkboxAVI2.addItemListener(lSymItem);
    checkboxMPEG2.addItemListener(lSymItem);
    checkboxAVI3.addItemListener(lSymItem);
    checkboxMPEG3.addItemListener(lSymItem);
    choice1.addItemListener(lSymItem);
    checkbox1.addItemListener(lSymItem);
    checkboxMOV3.addItemListener(lSymItem);
    checkboxASF3.addItemListener(lSymItem);
  }

  /**
   * Closing the window only hides it, leaving sAssist and PICGRABBER.bWaitAssist unchanged, unlike
   * the buttonImg path; going through the overridden setVisible, it also reapplies the shown
   * panel's media types.
   */
  void DialogKeyWordAssist_WindowClosing(WindowEvent event) {
     setVisible(false);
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
    // With insets of 4 left, 4 right, 23 top and 4 bottom, the 341x401 size recorded before the
    // peer existed becomes 349x428, and panel1 is shifted by (4,23).
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++) {
      Point p = components[i].getLocation();
      p.translate(insets.left, insets.top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  }

  Panel panel1 = new Panel();
  /**
   * Loaded once at class initialisation and shared by all instances; getBundle throws
   * MissingResourceException when the bundle is absent, which makes loading this class fail.
   */
  static ResourceBundle dialogKeyWordAssistBundle = java.util.ResourceBundle.getBundle("eldaRia.Image.DialogKeyWordAssistBundle");
  Label3D label3D39 = new Label3D();
  Checkbox radioButton1 = new Checkbox();
  CheckboxGroup Group1 = new CheckboxGroup();
  Checkbox radioButton2 = new Checkbox();
  Checkbox radioButton3 = new Checkbox();
  Button buttonImg = new Button();
  Panel panel2 = new Panel();
  Checkbox checkboxJPEG2 = new Checkbox();
  Checkbox checkboxAVI2 = new Checkbox();
  Checkbox checkboxMPEG2 = new Checkbox();
  Panel panel3 = new Panel();
  Checkbox checkboxAVI3 = new Checkbox();
  Checkbox checkboxMPEG3 = new Checkbox();
  Checkbox checkboxMOV3 = new Checkbox();
  Checkbox checkboxASF3 = new Checkbox();
  Panel panel4 = new Panel();
  Checkbox checkboxJPEG1 = new Checkbox();
  Checkbox checkboxGIF1 = new Checkbox();
  Label3D label3D1 = new Label3D();
  /**
   * Static, so the last keyword can be read without a reference to the dialog; it stays empty
   * until buttonImg is pressed.
   */
  public static String sAssist="";
  TextField textField1 = new TextField();
  Choice choice1 = new Choice();
  Label3D label3D2 = new Label3D();
  Checkbox checkbox1 = new Checkbox();

  /**
   * Only buttonImg is registered with this listener, so the source check routes every action
   * there.
   */
  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      Object object = event.getSource();
      if (object == buttonImg)
        buttonImg_ActionPerformed(event);
    }
  }

  /**
   * Publishes the current textField1 text, whether typed or copied from choice1, as the keyword.
   */
  void buttonImg_ActionPerformed(ActionEvent event) {
    sAssist = textField1.getText();
    // sAssist is written before the flag is cleared, so a reader that acts on bWaitAssist turning
    // false finds the new keyword already stored.
    PICGRABBER.bWaitAssist=false;
    // hide() does not pass through the overridden setVisible, so the shown panel's media types are
    // not reapplied on this path.
    hide();
  }

  /**
   * Keeps the checkbox label and the static PICGRABBER.bFamilyFilter in step with the checked
   * state; after the first toggle, the label text set here replaces the bundle text from the
   * constructor.
   */
  public void checkbox1_ItemStateChanged() {
    if (checkbox1.getState()) {
      checkbox1.setLabel("Family Filter: on (filtering adult content)");
      PICGRABBER.bFamilyFilter = true;
    }
    else {
      checkbox1.setLabel("Family Filter: off");
      PICGRABBER.bFamilyFilter = false;
    }

  }

  /**
   * Dispatches by event source; any source not matched by the tests below is treated as a
   * media-type checkbox and cast to Checkbox.
   */
  class SymItem implements ItemListener {
    public void itemStateChanged(ItemEvent event) {
      Object object = event.getSource();
      if (object == radioButton1)
        radioButton1_ItemStateChanged(event);
      else if (object == radioButton3)
        radioButton3_ItemStateChanged(event);
      else if (object == radioButton2)
        radioButton2_ItemStateChanged(event);
      else if (object == choice1)
        choice1_ItemStateChanged(event);
      else if (object == checkbox1)
        checkbox1_ItemStateChanged();
      else {
        // a media-type checkbox: mirror its state onto the matching option checkbox
        Checkbox ctemp = (Checkbox)object;
        // The label, not the checkbox object, is the link to panel8: for a checkbox labelled JPEG,
        // a panel8 box labelled JPEG or JPG takes its state.
        String slabel = ctemp.getLabel();

        // Every panel8 box is tested, so duplicates with the same label all change, and a box
        // whose label matches nothing is left alone.
        for (int i=0;i!=pg.dialogoptions.panel8.getComponentCount();i++) {
          if (((Checkbox)pg.dialogoptions.panel8.getComponent(i)).getLabel().equals(slabel)) {
            ((Checkbox)pg.dialogoptions.panel8.getComponent(i)).setState(ctemp.getState());
          }
          else if (slabel.equals("MPEG")) {
            if (((Checkbox) pg.dialogoptions.panel8.getComponent(i)).getLabel().equals("MPG"))
              ( (Checkbox) pg.dialogoptions.panel8.getComponent(i)).setState(ctemp.getState());
          }
          else if (slabel.equals("JPEG")) {
            if (((Checkbox) pg.dialogoptions.panel8.getComponent(i)).getLabel().equals("JPG"))
              ( (Checkbox) pg.dialogoptions.panel8.getComponent(i)).setState(ctemp.getState());
          }
        }
      }
    }
  }

  void checkboxASF3_ItemStateChanged(ItemEvent event) {
  }

  void checkboxMOV3_ItemStateChanged(ItemEvent event) {
  }

  /**
   * Fires when the user picks an item and overwrites whatever was typed in textField1.
   */
  void choice1_ItemStateChanged(ItemEvent event) {
    textField1.setText(choice1.getSelectedItem());
  }

  /**
   * Each radio handler first rewrites panel8 from its panel, then shows that panel alone; only
   * radioButton2 sets PICGRABBER.bJustMovies to true.
   */
  void radioButton1_ItemStateChanged(ItemEvent event) {
    setMediaTypes(panel4);
    panel2.setVisible(false);
    panel3.setVisible(false);
    panel4.setVisible(true);
    PICGRABBER.bJustMovies=false;
  }

  void radioButton3_ItemStateChanged(ItemEvent event) {
    setMediaTypes(panel2);
    panel2.setVisible(true);
    panel3.setVisible(false);
    panel4.setVisible(false);
    PICGRABBER.bJustMovies=false;
  }

  void radioButton2_ItemStateChanged(ItemEvent event) {
    setMediaTypes(panel3);
    panel2.setVisible(false);
    panel3.setVisible(true);
    panel4.setVisible(false);
    PICGRABBER.bJustMovies=true;
  }

  /**
   * Makes panel8 reflect exactly the given panel: all panel8 boxes are cleared first, so a type
   * with no counterpart in the panel ends up off. If panel2's boxes are labelled JPEG (checked),
   * AVI (unchecked) and MPEG (checked), panel8 ends with JPEG, JPG, MPEG and MPG on, and AVI and
   * every other box off.
   */
  void setMediaTypes(Panel panel) {
    // first zero everything
    for (int ii=0;ii!=pg.dialogoptions.panel8.getComponentCount();ii++) {
      ((Checkbox)pg.dialogoptions.panel8.getComponent(ii)).setState(false);
    }
    // now set correct state
    for (int ii=0;ii!=panel.getComponentCount();ii++) {
      // Every component of the given panel must be a Checkbox, like those of panel8.
      Checkbox ctemp = (Checkbox)panel.getComponent(ii);
      for (int jj=0;jj!=pg.dialogoptions.panel8.getComponentCount();jj++) {
        Checkbox ctemp2 = (Checkbox)pg.dialogoptions.panel8.getComponent(jj);
        // An exact label match is tried first; the JPEG-to-JPG and MPEG-to-MPG aliases apply only
        // when the labels differ.
        if (ctemp2.getLabel().equals(ctemp.getLabel()))
          ctemp2.setState(ctemp.getState());
        else if (ctemp.getLabel().equals("JPEG")) {
          if (ctemp2.getLabel().equals("JPG")) {
            ctemp2.setState(ctemp.getState());
          }
        }
        else if (ctemp.getLabel().equals("MPEG")) {
          if (ctemp2.getLabel().equals("MPG")) {
            ctemp2.setState(ctemp.getState());
          }
        }
      }
    }
  }

  /**
   * Before showing or hiding, reapplies the media types of whichever checkbox panel is visible, so
   * panel8 matches this dialog each time visibility is set through this method.
   */
  public void setVisible(boolean visible) {
    if (panel2.isVisible()) {
      setMediaTypes(panel2);
    }
    if (panel3.isVisible()) {
      setMediaTypes(panel3);
    }
    if (panel4.isVisible()) {
      setMediaTypes(panel4);
    }

    // Center the dialog in the parent Frame
    if (visible) {
      Rectangle bounds = getParent().getBounds();
      Rectangle abounds = getBounds();

      // Centres on the parent using integer division: a parent at (100,50) sized 800x600 and a
      // 341x401 dialog give (100+229, 50+99) = (329,149); a dialog larger than its parent lands
      // left of or above the parent's corner.
      setLocation(bounds.x + (bounds.width - abounds.width) / 2, bounds.y
                  + (bounds.height - abounds.height) / 2);
    }
    super.setVisible(visible);
  }

  /**
   * Holds the dialog explicitly and forwards only close events whose source is that dialog.
   */
  static class SymWindow extends WindowAdapter {
    SymWindow(DialogKeyWordAssist adaptee) {
      this.adaptee = adaptee;
    }

    public void windowClosing(WindowEvent event) {
      Object object = event.getSource();
      if (object == adaptee)
        adaptee.DialogKeyWordAssist_WindowClosing(event);
    }

    private DialogKeyWordAssist adaptee;
  }
}
