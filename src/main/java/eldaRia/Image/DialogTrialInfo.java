/*
 * An information dialog whose texts all come from the DialogTrialInfo resource bundle, laid out
 * absolutely on one panel, with two buttons. The first button replaces the parent's dialogreg with
 * a new DialogReg, shows it and hides this dialog. The second button disposes this dialog. Closing
 * the window ends the whole program. addNotify grows the window by its insets once, and setVisible
 * centres the dialog over its parent before showing it.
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
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;
import symantec.itools.awt.WrappingLabel;

public class DialogTrialInfo extends Dialog {

  /**
   * Owner frame; button1 writes a new registration dialog into its dialogreg field.
   */
  PICGRABBER parent;

  public DialogTrialInfo(PICGRABBER parent) {
	super(parent);
 	this.parent=parent;
    //{{INIT_CONTROLS
	setLayout(new GridLayout(1,1,0,0));
	// 404x271 is the intended client area; addNotify later enlarges it by the frame insets.
	setSize(404,271);
	setVisible(false);
	// With a null layout, each child's setBounds call below fixes its position and size inside
	// panel1.
	panel1.setLayout(null);
	add(panel1);
	// The Label3D setters declare PropertyVetoException; a vetoed change is ignored and the label
	// keeps its previous text or colour.
	try {
		label3D11.setText(dialogTrialInfoBundle.getString("label3D11_text"));
	}
	catch (java.beans.PropertyVetoException e) {}
	try {
		label3D11.setTextColor(java.awt.Color.white);
	}
	catch (java.beans.PropertyVetoException e) {}
	panel1.add(label3D11);
	label3D11.setBackground(new Color(0,128,255));
	label3D11.setFont(new Font("Dialog", Font.PLAIN, 18));
	label3D11.setBounds(13,12,384,36);
	// getString throws MissingResourceException for an absent key, and it is not caught here, so
	// the constructor fails.
	button2.setLabel(dialogTrialInfoBundle.getString("button2_label"));
	panel1.add(button2);
	button2.setBackground(java.awt.Color.white);
	button2.setForeground(java.awt.Color.black);
	button2.setFont(new Font("Dialog", Font.BOLD, 12));
	button2.setBounds(250,228,140,25);
	button1.setLabel(dialogTrialInfoBundle.getString("button1_label"));
	panel1.add(button1);
	button1.setBackground(java.awt.Color.white);
	button1.setForeground(java.awt.Color.black);
	button1.setFont(new Font("Dialog", Font.BOLD, 12));
	button1.setBounds(14,228,166,24);
	label2.setText(dialogTrialInfoBundle.getString("label2_text"));
	panel1.add(label2);
	label2.setForeground(java.awt.Color.darkGray);
	label2.setFont(new Font("Dialog", Font.BOLD, 12));
	label2.setBounds(14,60,384,23);
	try {
		wrappingLabel1.setText(dialogTrialInfoBundle.getString("wrappingLabel1_text"));
	}
	catch (java.beans.PropertyVetoException e) {}
	panel1.add(wrappingLabel1);
	wrappingLabel1.setForeground(java.awt.Color.black);
	wrappingLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
	wrappingLabel1.setBounds(16,120,380,60);
	try {
		wrappingLabel2.setText(dialogTrialInfoBundle.getString("wrappingLabel2_text"));
	}
	catch (java.beans.PropertyVetoException e) {}
	panel1.add(wrappingLabel2);
	wrappingLabel2.setForeground(java.awt.Color.black);
	wrappingLabel2.setFont(new Font("Dialog", Font.BOLD, 12));
	wrappingLabel2.setBounds(16,96,384,24);
	setTitle(dialogTrialInfoBundle.getString("DialogTrialInfo_title"));
	//}}

	//{{REGISTER_LISTENERS
	SymWindow aSymWindow = new SymWindow(this);
	// Listeners are attached only after every control exists, so no event can reach a control that
	// is not yet built.
	this.addWindowListener(aSymWindow);
	SymAction lSymAction = new SymAction();
	button1.addActionListener(lSymAction);
	button2.addActionListener(lSymAction);
	//}}
  }

  //{{DECLARE_CONTROLS
  Panel panel1 = new Panel();
  Label3D label3D11 = new Label3D();
  Button button2 = new Button();
  Button button1 = new Button();
  Label label2 = new Label();
  WrappingLabel wrappingLabel1 = new WrappingLabel();
  WrappingLabel wrappingLabel2 = new WrappingLabel();
  //}}

  boolean fComponentsAdjusted = false;

  /**
   * Loaded once, when the class is initialised; if the bundle cannot be found, class loading
   * fails.
   */
  static ResourceBundle dialogTrialInfoBundle = ResourceBundle.getBundle("eldaRia.Image.DialogTrialInfoBundle");

  /**
   * Forwards windowClosing only when the event's source is the dialog it was built with.
   */
  static class SymWindow extends WindowAdapter {
	private final DialogTrialInfo dialog;

	SymWindow(DialogTrialInfo dialog) {
	  this.dialog = dialog;
	}

	public void windowClosing(WindowEvent event) {
	  Object object = event.getSource();
	  if (object == dialog) {
		dialog.DialogTrialInfo_WindowClosing(event);
	  }
	}
  }

  /**
   * Closing the window terminates the whole JVM, not just this dialog.
   */
  void DialogTrialInfo_WindowClosing(WindowEvent event) {
	this.setVisible(false);
	System.exit(0);
  }

  public void addNotify() {
	// The design size is read before the peer exists. For insets of 4, 4, 23 and 4 (left, right,
	// top, bottom), 404x271 becomes 412x298 and each child moves by (4, 23).
	Dimension size = getSize();
	super.addNotify();
	if (fComponentsAdjusted) {
	  return;
	}
	// Adjust components according to the insets
	Insets insets = getInsets();
	setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
	Component components[] = getComponents();
	for (int i = 0; i < components.length; i++) {
	  Point location = components[i].getLocation();
	  location.translate(insets.left, insets.top);
	  components[i].setLocation(location);
	}
	fComponentsAdjusted = true;
  }

  /**
   * An inner class, so it can compare the event source against this dialog's buttons by identity.
   */
  class SymAction implements ActionListener {
	public void actionPerformed(ActionEvent event) {
	  Object object = event.getSource();
	  if (object == button1) {
		button1_ActionPerformed(event);
	  } else if (object == button2) {
		button2_ActionPerformed(event);
	  }
	}
  }

  void button1_ActionPerformed(ActionEvent event) {
	parent.dialogreg=new DialogReg(parent);
	parent.dialogreg.setVisible(true);
	// hide() bypasses the centring in the setVisible override, which only matters when showing.
	hide();
  }

  /**
   * Frees the dialog's resources without exiting, unlike closing the window.
   */
  void button2_ActionPerformed(ActionEvent event) {
	this.dispose();
  }
  
  /**
   * Math.random is in [0, 1), so times 50 truncated gives 0..49, and the counter lands in 40..89.
   * For example, 0.999 gives 49 + 40 = 89.
   */
  public static void colorScreen(){
	PICGRABBER.nCounter=40+(int)(Math.random()*50);  
  }
  
  /**
   * Centres on getParent()'s bounds. A parent at (100, 50) sized 800x600 and a 412x298 dialog give
   * x = 100 + 388/2 = 294 and y = 50 + 302/2 = 201. A dialog larger than the parent gets a
   * negative offset.
   */
  public void setVisible(boolean fVisible){
	if(fVisible){
	Rectangle rect = getParent().getBounds();
	Rectangle me = getBounds();
	this.setLocation(
	    rect.x + (rect.width - me.width)/2,
	    rect.y + (rect.height - me.height)/2);
	}
	super.setVisible(fVisible);	
  }
}
