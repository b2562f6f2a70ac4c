/*
 * An update dialog that starts a background thread as soon as it is built. The thread downloads
 * version.txt and reads four properties from it. If the components version is newer than the
 * running one, it fetches a components jar. If the remote VERSION exceeds the stored one, it
 * fetches the main jar and records the new VERSION. Both downloads land in CLASSES/tmp.jar before
 * being copied into place. panel2 shows progress and notes. The hidden panel1 is revealed by
 * button2 after an update, and its button exits the program. bDownloading and bUpdated block
 * window closing, and bAuto lets the dialog dispose itself when there is nothing to do or an error
 * occurs.
 */
package eldaRia.Image;

import eldaRia.Component.dhFileProgressBar;
import eldaRia.File.FileHandle;
import eldaRia.Handles.StringHandles;
import eldaRia.Handles.URLFunctions;
import eldaRia.URL.TimedUrlConnectionDelay;
import eldaRia.URL.cotose;
import eldaRia.URL.dhURL;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;

public class DialogUpdate extends Dialog {

	/**
	 * Owner frame; its cursor is switched during downloads and its bounds are used for centring.
	 */
	PICGRABBER parent;
	/**
	 * When true, the dialog disposes itself on error, or when no update is needed.
	 */
	boolean bAuto=false;
	
	/**
	 * initForm starts the thread before the listeners below are registered.
	 */
	public DialogUpdate(PICGRABBER parent,boolean bAuto) {
		  super(parent);
		  this.parent=parent;
		  this.bAuto=bAuto;
  //{{INIT_CONTROLS
		  setLayout(null);
		  setSize(310,313);
		  setVisible(false);
		  panel1.setLayout(null);
		  add(panel1);
		  // panel1 covers the same area as panel2 and was added first, so in AWT's z-order it lies
		  // above panel2 once made visible.
		  panel1.setBounds(-1,0,312,312);
		  panel1.setVisible(false);
		  try {
		  	  label3D1.setText(dialogUpdateBundle.getString("label3D1_text"));
		  }
		  catch (java.beans.PropertyVetoException e) {}
		  try {
		  	  label3D1.setTextColor(java.awt.Color.white);
		  }
		  catch (java.beans.PropertyVetoException e) {}
		  panel1.add(label3D1);
		  label3D1.setBackground(new Color(0,128,255));
		  label3D1.setFont(new Font("Dialog", Font.BOLD, 12));
		  label3D1.setBounds(12,12,290,24);
		  try {
		  	  label3D7.setText(dialogUpdateBundle.getString("label3D7_text"));
		  }
		  catch (java.beans.PropertyVetoException e) {}
		  panel1.add(label3D7);
		  label3D7.setBounds(31,120,250,24);
		  button1.setLabel(dialogUpdateBundle.getString("button1_label"));
		  panel1.add(button1);
		  button1.setBackground(java.awt.Color.white);
		  button1.setForeground(java.awt.Color.black);
		  button1.setFont(new Font("Dialog", Font.BOLD, 12));
		  button1.setBounds(60,156,180,24);
		  panel2.setLayout(null);
		  add(panel2);
		  panel2.setBounds(0,0,312,324);
		  dhFileProgressBar1.setLayout(new GridLayout(2,1,0,0));
		  panel2.add(dhFileProgressBar1);
		  dhFileProgressBar1.setBackground(java.awt.Color.black);
		  dhFileProgressBar1.setBounds(12,12,288,51);
		  textArea1.setEditable(false);
		  textArea1.setText(dialogUpdateBundle.getString("textArea1_text"));
		  panel2.add(textArea1);
		  textArea1.setBackground(java.awt.Color.white);
		  textArea1.setForeground(java.awt.Color.black);
		  textArea1.setBounds(12,96,288,168);
		  try {
		  	  label3D13.setText(dialogUpdateBundle.getString("label3D13_text"));
		  }
		  catch (java.beans.PropertyVetoException e) {}
		  panel2.add(label3D13);
		  label3D13.setBackground(new Color(0,128,255));
		  label3D13.setFont(new Font("Dialog", Font.BOLD, 12));
		  label3D13.setBounds(12,72,290,24);
		  button2.setLabel(dialogUpdateBundle.getString("button2_label"));
		  // Stays disabled until the thread has decided: update done, nothing to update, or error.
		  button2.setEnabled(false);
		  panel2.add(button2);
		  button2.setForeground(java.awt.Color.black);
		  button2.setFont(new Font("Dialog", Font.BOLD, 12));
		  button2.setBounds(96,276,120,24);
		  setTitle(dialogUpdateBundle.getString("DialogUpdate_title"));
		  //}}
		  
		initForm();
		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);
		button2.addActionListener(lSymAction);
		//}}
		  }

  //{{DECLARE_CONTROLS
  Panel panel1 = new Panel();
  Label3D label3D1 = new Label3D();
  Label3D label3D7 = new Label3D();
  Button button1 = new Button();
  Panel panel2 = new Panel();
  dhFileProgressBar dhFileProgressBar1 = new dhFileProgressBar();
  /**
   * With no horizontal scrollbar, the AWT TextArea wraps long info lines.
   */
  TextArea textArea1 = new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
  Label3D label3D13 = new Label3D();
  Button button2 = new Button();
  //}}
boolean bDownloading=false;
boolean fComponentsAdjusted = false;

static ResourceBundle dialogUpdateBundle = ResourceBundle.getBundle("eldaRia.Image.DialogUpdateBundle");

  static class SymWindow extends WindowAdapter {
  	private final DialogUpdate dialog;

	SymWindow(DialogUpdate dialog) {
	  this.dialog = dialog;
	}

	public void windowClosing(WindowEvent event) {
	  Object object = event.getSource();
	  if (object == dialog) {
		dialog.DialogUpdate_WindowClosing(event);
	  }
	}
  }

  /**
   * Closing is ignored during a download and after a successful update, so the user must leave
   * through the buttons.
   */
  void DialogUpdate_WindowClosing(WindowEvent event) {
	if(!bDownloading && !bUpdated){
		this.dispose();	
	}
  }

  public void addNotify() {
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
	// Ends the whole program from the post-update panel.
	System.exit(0);
  }

  /**
   * After an update, button2 reveals the exit panel instead of closing; otherwise it just disposes
   * the dialog.
   */
  void button2_ActionPerformed(ActionEvent event) {
	if(bUpdated){
		panel1.setVisible(true);
	}else{
		dispose();
	}
  }

	/**
	 * Resets the wait cursor set during downloads on both parent and dialog before releasing the
	 * window, so the owner is not left busy.
	 */
	public void dispose(){
	  parent.setCursor(java.awt.Cursor.DEFAULT_CURSOR);
	  this.setCursor( new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	  super.dispose();
	}
	
	/**
	 * Set only after a jar has been downloaded and copied. For the components jar, this also
	 * requires the stored VERSION to exceed the remote one.
	 */
	boolean bUpdated=false;
	
	public void initForm(){
	  new Thread() {
	  public synchronized void run(){
		  try{
			  bDownloading=true;
			  // Relative to the working directory; mkdir is a no-op if CLASSES already exists.
			  new File("CLASSES").mkdir();
			  dhFileProgressBar1.initBar(null,null,null,0,"Checking for new Version...",null);
			  String szURL=PICGRABBER.URL_VERSION+"version.txt";
			  // The text is parsed below as key/value properties by
			  // FileHandle.readPropertyFromResult.
			  String szVersion=URLFunctions.downloadHTML(new dhURL(szURL,null),dhFileProgressBar1,true);
	
			  String VERSION_VALUE=FileHandle.readPropertyFromResult("VERSION",szVersion);
			  String COMPONENTS_VALUE=FileHandle.readPropertyFromResult("COMPONENTS",szVersion);
			  String INFORMATION_VALUE=FileHandle.readPropertyFromResult("INFORMATION",szVersion);
			  String INFORMATIONCOMPONENTS_VALUE=FileHandle.readPropertyFromResult("INFORMATIONCOMPONENTS",szVersion);
	
			String szINFO="";
	
			// Versions are compared as doubles; for example, a running components version of 1.2
			// against a remote 1.3 triggers the components download.
			if(StringHandles.parseDouble(cotose.sRealVersionComponents)<StringHandles.parseDouble(COMPONENTS_VALUE)){
				setVisible(true);
				szINFO=StringHandles.replaceStringWithStringFromString(INFORMATIONCOMPONENTS_VALUE,"<br>","\n");
				textArea1.setText("\n"+szINFO);
				// The timeout is given in seconds by nTimeout and converted to milliseconds.
				TimedUrlConnectionDelay u=URLFunctions.getTimedCon("http://www.vendor-site.example/",true,null,PICGRABBER.URL_VERSION+"COMPONENTS-"+COMPONENTS_VALUE+".jar",dhFileProgressBar.nTimeout*1000,true);
				if(u.connect(true)){
					parent.setCursor(java.awt.Cursor.WAIT_CURSOR);
					DialogUpdate.this.setCursor( new Cursor(java.awt.Cursor.WAIT_CURSOR));
					// The && short-circuits, so the copy happens only after a successful download.
					// Downloading to tmp.jar first leaves the existing Components.jar untouched if
					// the transfer fails.
					if(URLFunctions.getFILEfromURL(u,new File("CLASSES/tmp.jar"),dhFileProgressBar1)==true && FileHandle.copy("CLASSES/tmp.jar","CLASSES/Components.jar")){
						new File("CLASSES/tmp.jar").delete();
						// Marks success only when the stored VERSION is above the remote one. With
						// stored 1.5 and remote 2.0, the main-jar block below runs instead.
						if(StringHandles.parseDouble(FileHandle.readProperty("VERSION"))>StringHandles.parseDouble(VERSION_VALUE)){
							button2.setEnabled(true);
							bUpdated=true;
						}
					}else{
						parent.setCursor(java.awt.Cursor.DEFAULT_CURSOR);
						DialogUpdate.this.setCursor( new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
						textArea1.setText("\nError - Server not ready... please try it latter again.");
						bDownloading=false;
						// On failure, button2 is enabled (and bAuto disposes) only if no main-jar
						// update follows.
						if(StringHandles.parseDouble(FileHandle.readProperty("VERSION"))>StringHandles.parseDouble(VERSION_VALUE)){
							if(bAuto){dispose();}
							button2.setEnabled(true);
						}	
					}
					// Reached after both success and failure, so the wait cursor never outlives
					// this branch.
					parent.setCursor(java.awt.Cursor.DEFAULT_CURSOR);
					DialogUpdate.this.setCursor( new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
				}
			}
			
			// Compares the stored VERSION with the server's; with stored 1.5 and remote 2.0, the
			// main jar is fetched.
			if(StringHandles.parseDouble(FileHandle.readProperty("VERSION"))<StringHandles.parseDouble(VERSION_VALUE)){
				setVisible(true);
				szINFO=StringHandles.replaceStringWithStringFromString(INFORMATION_VALUE,"<br>","\n");
				textArea1.setText("\n"+szINFO);
				TimedUrlConnectionDelay u=URLFunctions.getTimedCon("http://www.vendor-site.example/",true,null,PICGRABBER.URL_VERSION+"PIC-GRABBER-"+VERSION_VALUE+".jar",dhFileProgressBar.nTimeout*1000,true);
				if(u.connect(true)){
					parent.setCursor(java.awt.Cursor.WAIT_CURSOR);
					DialogUpdate.this.setCursor( new Cursor(java.awt.Cursor.WAIT_CURSOR));
					if(URLFunctions.getFILEfromURL(u,new File("CLASSES/tmp.jar"),dhFileProgressBar1)==true && FileHandle.copy("CLASSES/tmp.jar","CLASSES/PIC-GRABBER.jar")){
						new File("CLASSES/tmp.jar").delete();
						// VERSION is written only after the jar is in place, so an interrupted
						// download is retried on the next check.
						FileHandle.writeProperty("VERSION",VERSION_VALUE,true);
						button2.setEnabled(true);
						bUpdated=true;
					}else{
						parent.setCursor(java.awt.Cursor.DEFAULT_CURSOR);
						DialogUpdate.this.setCursor( new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
						textArea1.setText("\nError - Server not ready... please try it latter again.");
						bDownloading=false;
						if(bAuto){dispose();}
						button2.setEnabled(true);
					}
					parent.setCursor(java.awt.Cursor.DEFAULT_CURSOR);
					DialogUpdate.this.setCursor( new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
				}
			}else{
				dhFileProgressBar1.stop();
				textArea1.setText("\nYour version is up-to-date.");
				bDownloading=false;
				if(bAuto){dispose();}
				button2.setEnabled(true);
			}
		}catch(Exception e){
			textArea1.setText("\nError - Server not ready... please try it latter again.");
			bDownloading=false;
			if(bAuto){dispose();}
			button2.setEnabled(true);
		}
		// Runs after success and after the catch alike. bDownloading is always cleared, leaving
		// bUpdated as the only bar to closing.
		dhFileProgressBar1.stop();
		bDownloading=false;		
	  }
		}.start();
		
	  // end initForm()
	}	
		
	/**
	 * Centres over the parent field's bounds, using the same arithmetic as DialogTrialInfo: parent
	 * origin plus half the size difference, rounded down.
	 */
	public void setVisible(boolean fVisible){
		if(fVisible){
		Rectangle rect = parent.getBounds();
		Rectangle me = getBounds();
		this.setLocation(
		    rect.x + (rect.width - me.width)/2,
		    rect.y + (rect.height - me.height)/2);
		}
		super.setVisible(fVisible);	
	}			
}
