/*
 * Shows a full-screen AWT window that browses one directory, lists its folders and media files in
 * a five-column list, and previews the selected image. populate or initNow picks the directory,
 * clears the list and hands the file array to a filterFiles thread, which appends rows through
 * addValidFiletoList and addListItem. Every row change, whether from a click, the arrow buttons or
 * the slideshow thread, ends in setList(int), which loads the image or launches a movie and then
 * updates the status bar. The static sDIR and vNewFiles, together with nMode, nSelect and
 * sThisDIR, are shared by all of these paths. Names on disk carry a folder prefix with '-' in
 * place of '/'; rows split that prefix into column 3, and setList and deleteSelect rebuild the
 * name from it.
 */
package eldaRia.Image;

import com.ice.jni.registry.Registry;

import eldaRia.Component.dhImageViewer;
import eldaRia.File.FileHandle;
import eldaRia.Handles.StringHandles;
import eldaRia.Handles.URLFunctions;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.ImageButton;
import symantec.itools.awt.Label3D;
import symantec.itools.awt.MultiList;
import symantec.itools.awt.util.ToolBarPanel;
import symantec.itools.awt.util.ToolBarSpacer;
import symantec.itools.multimedia.ImageViewer;
import symantec.itools.net.RelativeURL;

/**
 * Implements KeyListener only so that key releases on list1 can delete the selected files.
 */
public class WinViewer extends Frame implements KeyListener

{
	/**
	 * Every caption comes from this bundle, and getString throws MissingResourceException for an
	 * absent key, so a missing entry stops construction of the frame.
	 */
	static ResourceBundle winViewerBundle = ResourceBundle.getBundle("eldaRia.Image.WinViewerBundle");

	/**
	 * Subfolder below the options root that is being browsed; when not empty it always ends in
	 * "/", because it is set to a name plus "/" or cut just after its last "/". Empty means the
	 * root, where filterFiles adds no ".." row unless the folder is empty. Entering a folder appends
	 * its name plus "/".
	 */
	String sThisDIR="";

/**
 * Shown by list1_mouseClicked on a right-click over the list.
 */
PopupMenu popup1 = new PopupMenu("MENU");
	MenuItem popupitem1 = new MenuItem(winViewerBundle.getString("menuItem5_label"));
	MenuItem popupitem2 = new MenuItem(winViewerBundle.getString("menuItem1_label"));
	
	/**
	 * Shown by imageViewer1_mouseClicked on a right-click over the preview; isImage toggles its
	 * two wallpaper items.
	 */
	PopupMenu popup2 = new PopupMenu("MENU");
	MenuItem popupitem11 = new MenuItem(winViewerBundle.getString("menuItem1_label"));
	MenuItem popupitem12 = new MenuItem(winViewerBundle.getString("menuItem3_label"));
	MenuItem popupitem13 = new MenuItem(winViewerBundle.getString("menuItem4_label"));

	SymAction lSymAction = new SymAction();
	Frame parent;
	Panel panel;
	/**
	 * Files reported through addListItem(String,String); the Vector is static, so every instance
	 * shares it. It feeds the list in MODE_NEW, and initNow drops entries whose file no longer
	 * exists.
	 */
	private static Vector vNewFiles= new Vector();
	/**
	 * Row icons are static and reassigned by every constructor, so all instances draw with the
	 * last loaded set.
	 */
	static Image imgGIF;
	static Image imgJPG;
	static Image imgMOVIE;
	static Image imgFOLDER;
	static Image imgPDF;
	
	/**
	 * Values 0 to 3 must follow the order of choice1's items, because choice1_ItemStateChanged
	 * stores the selected index straight into nMode.
	 */
	static final int MODE_ALL=0;
	static final int MODE_MOVIE=1;
	static final int MODE_IMAGE=2;
	static final int MODE_NEW=3;
	/**
	 * Values 21 to 24 are per-file types returned by getType, and they also choose the icon in
	 * addValidFiletoList.
	 */
	static final int MODE_IMAGE_GIF=21;
	static final int MODE_IMAGE_JPG=22;
	static final int MODE_FOLDER=23;
	static final int MODE_PDF=24;
	static final int MODE_INVALID=30;

	int nMode=MODE_ALL;

	boolean bListSet=false;


	/**
	 * Folder of the list being shown; file paths are built by plain concatenation onto it, so it
	 * needs a trailing separator.
	 */
	public static String sDIR="";
	boolean bFocusOwner=false;
 BorderPanel panel1 = new BorderPanel();
ToolBarPanel toolBarPanel1 = new ToolBarPanel();
ImageButton imageButton1 = new ImageButton();
ToolBarSpacer toolBarSpacer4 = new ToolBarSpacer();
ImageButton imageButton2 = new ImageButton();
ToolBarSpacer toolBarSpacer1 = new ToolBarSpacer();
ImageButton imageButton4 = new ImageButton();
ToolBarSpacer toolBarSpacer2 = new ToolBarSpacer();
ImageButton imageButton5 = new ImageButton();
ToolBarSpacer toolBarSpacer5 = new ToolBarSpacer();
ImageButton imageButton6 = new ImageButton();
ToolBarSpacer toolBarSpacer3 = new ToolBarSpacer();
ImageButton imageButton3 = new ImageButton();
ToolBarSpacer toolBarSpacer6 = new ToolBarSpacer();
ImageButton imageButton8 = new ImageButton();
 Panel panel5 = new Panel();
 Panel panel3 = new Panel();
 Panel panel2 = new Panel();
 ScrollPane scrollPane1 = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
ImageViewer imageViewer1 = new ImageViewer();
 Panel panel4 = new Panel();
 Panel panel6 = new Panel();
 Choice choice1 = new Choice();
 Label labelDIR = new Label();
 Panel panel7 = new Panel();
Label3D label3D1 = new Label3D();
/**
 * Column 0 holds the type icon, 1 the display name, 2 the size in KB, 3 the folder prefix taken
 * from the file name, and 4 the modification date.
 */
public list list1 = new list(this);

	/**
	 * Keeps a reference to its window; doVal re-adds the inherited scrollbars after initNow has
	 * rebuilt the rows.
	 */
	public static class list extends MultiList
	{
		private final WinViewer owner;
		public list(WinViewer parent)
		{
			this.owner=parent;
		}


public void doVal()
{
	this.add(horizontalScrollbar);
	horizontalScrollbar.repaint();
	this.add(verticalScrollbar);
	verticalScrollbar.repaint();

}
	
	}


	MenuBar menuBar1 = new MenuBar();
	Menu menu1 = new Menu();
	MenuItem menuItem5 = new MenuItem();
	MenuItem menuItem7 = new MenuItem();
	MenuItem menuItem1 = new MenuItem();
	MenuItem menuItem6 = new MenuItem();
	MenuItem menuItem2 = new MenuItem();
	Menu menu2 = new Menu();
	MenuItem menuItem3 = new MenuItem();
	MenuItem menuItem4 = new MenuItem();


	/**
	 * Row last shown by setList(int), which returns at once for the same index; -1 while none of
	 * the listed rows has been shown, and once a row has been deleted.
	 */
	int nSelect=-1;
	boolean bDoList=true;
	/**
	 * parent must be a PICGRABBER, because populate and initNow cast it to read the options
	 * dialog; panel holds the dhImageViewer components that deleteSelect removes in MODE_NEW. The
	 * frame is built hidden and is shown by initNow.
	 */
	public WinViewer(Frame parent, Panel panel)
	{
		this.setIconImage(Toolkit.getDefaultToolkit().getImage("IMAGES/PICgrabber.gif"));
		imgGIF=Toolkit.getDefaultToolkit().getImage("IMAGES/GIF.gif");
		imgJPG=Toolkit.getDefaultToolkit().getImage("IMAGES/JPG.gif");
		imgMOVIE=Toolkit.getDefaultToolkit().getImage("IMAGES/MOVIE.gif");
		imgFOLDER=Toolkit.getDefaultToolkit().getImage("IMAGES/FOLDER.gif");
		imgPDF=Toolkit.getDefaultToolkit().getImage("IMAGES/PDF.gif");
		
		// Blocks until all five icons have finished loading or failed, so rows never draw with a
		// half-loaded icon; an interrupt only prints a trace and construction goes on.
		MediaTracker mt = new MediaTracker(this);
		mt.addImage(imgGIF,0);
		mt.addImage(imgJPG,1);
		mt.addImage(imgMOVIE,2);
		mt.addImage(imgFOLDER,3);
		mt.addImage(imgPDF,4);
		try { mt.waitForAll(); } catch (InterruptedException e) { e.printStackTrace();}
		this.parent=parent;
		this.panel=panel;



                setLayout(new BorderLayout(0,0));
                setBackground(Color.black);
                setSize(590,388);
                setVisible(false);
                // Each bean setter sits in its own try so that a vetoed property does not skip the
                // setters after it.
                try {
			panel1.setBevelStyle(1);
		} catch (java.beans.PropertyVetoException e){}
                try {
			panel1.setIPadBottom(0);
		} catch (java.beans.PropertyVetoException e){}
                try {
			panel1.setLabel(winViewerBundle.getString("panel1_label"));
		} catch (java.beans.PropertyVetoException e){}
                try {
			panel1.setIPadSides(1);
		} catch (java.beans.PropertyVetoException e){}
                try {
			panel1.setPaddingRight(0);
		} catch (java.beans.PropertyVetoException e){}
                try {
			panel1.setPaddingBottom(0);
		} catch (java.beans.PropertyVetoException e){}
                try {
			panel1.setPaddingTop(0);
		} catch (java.beans.PropertyVetoException e){}
                try {
			panel1.setPaddingLeft(0);
		} catch (java.beans.PropertyVetoException e){}
                // One row of three equal cells: the toolbar and two empty panels share the top
                // strip.
                panel1.setLayout(new GridLayout(1,3,0,0));
                this.add("North",panel1);
                panel1.setBackground(Color.lightGray);
                try {
			toolBarPanel1.setBevelStyle(3);
		} catch (java.beans.PropertyVetoException e){}
                try {
			toolBarPanel1.setIPadBottom(2);
		} catch (java.beans.PropertyVetoException e){}
                try {
			toolBarPanel1.setLabel(winViewerBundle.getString("toolBarPanel1_label"));
		} catch (java.beans.PropertyVetoException e){}
                try {
			toolBarPanel1.setIPadSides(2);
		} catch (java.beans.PropertyVetoException e){}
                try {
			toolBarPanel1.setIPadTop(3);
		} catch (java.beans.PropertyVetoException e){}
                this.panel1.add(toolBarPanel1);
                try {
			imageButton1.setImageURL(RelativeURL.getURL("IMAGES/Back24.gif"));
		} catch (java.net.MalformedURLException e){}
                catch (java.beans.PropertyVetoException e){}
                try {
			imageButton1.setBorderColor(Color.darkGray);
		} catch (java.beans.PropertyVetoException e){}
                try {
			imageButton1.setFrame(winViewerBundle.getString("imageButton1_frame"));
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(imageButton1);
                try {
			toolBarSpacer4.setSpace(5);
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(toolBarSpacer4);
                try {
			imageButton2.setImageURL(RelativeURL.getURL("IMAGES/Forward24.gif"));
		} catch (java.net.MalformedURLException e){}
                catch (java.beans.PropertyVetoException e){}
                try {
			imageButton2.setBorderColor(Color.darkGray);
		} catch (java.beans.PropertyVetoException e){}
                try {
			imageButton2.setFrame(winViewerBundle.getString("imageButton2_frame"));
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(imageButton2);
                toolBarPanel1.add(toolBarSpacer1);
                try {
			imageButton4.setImageURL(RelativeURL.getURL("IMAGES/FastForward24.gif"));
		} catch (java.net.MalformedURLException e){}
                catch (java.beans.PropertyVetoException e){}
                try {
			imageButton4.setBorderColor(Color.darkGray);
		} catch (java.beans.PropertyVetoException e){}
                try {
			imageButton4.setFrame(winViewerBundle.getString("imageButton4_frame"));
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(imageButton4);
                try {
			toolBarSpacer2.setSpace(30);
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(toolBarSpacer2);
                try {
			imageButton5.setImageURL(RelativeURL.getURL("IMAGES/ZoomIn24.gif"));
		} catch (java.net.MalformedURLException e){}
                catch (java.beans.PropertyVetoException e){}
                try {
			imageButton5.setBorderColor(Color.darkGray);
		} catch (java.beans.PropertyVetoException e){}
                try {
			imageButton5.setFrame(winViewerBundle.getString("imageButton5_frame"));
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(imageButton5);
                try {
			toolBarSpacer5.setSpace(5);
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(toolBarSpacer5);
                try {
			imageButton6.setImageURL(RelativeURL.getURL("IMAGES/zoomout24.gif"));
		} catch (java.net.MalformedURLException e){}
                catch (java.beans.PropertyVetoException e){}
                try {
			imageButton6.setBorderColor(Color.darkGray);
		} catch (java.beans.PropertyVetoException e){}
                try {
			imageButton6.setFrame(winViewerBundle.getString("imageButton6_frame"));
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(imageButton6);
                try {
			toolBarSpacer3.setSpace(30);
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(toolBarSpacer3);
                try {
			imageButton3.setImageURL(RelativeURL.getURL("IMAGES/Print24.gif"));
		} catch (java.net.MalformedURLException e){}
                catch (java.beans.PropertyVetoException e){}
                try {
			imageButton3.setFrame(winViewerBundle.getString("imageButton3_frame"));
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(imageButton3);
                toolBarPanel1.add(toolBarSpacer6);
                try {
			imageButton8.setImageURL(RelativeURL.getURL("IMAGES/Delete24.gif"));
		} catch (java.net.MalformedURLException e){}
                catch (java.beans.PropertyVetoException e){}
                try {
			imageButton8.setBorderColor(Color.darkGray);
		} catch (java.beans.PropertyVetoException e){}
                try {
			imageButton8.setFrame(winViewerBundle.getString("imageButton8_frame"));
		} catch (java.beans.PropertyVetoException e){}
                toolBarPanel1.add(imageButton8);
                panel5.setLayout(null);
                this.panel1.add(panel5);
                panel3.setLayout(null);
                this.panel1.add(panel3);
                panel2.setLayout(new BorderLayout(0,0));
                this.add("Center",panel2);
                panel2.add("Center",scrollPane1);
                scrollPane1.add(imageViewer1);
                // Only a starting size; the image set later decides what the scroll pane has to
                // scroll.
                imageViewer1.setBounds(0,0,558,319);

		panel4.setLayout(new BorderLayout(0,0));
                panel2.add("East",panel4);
                panel4.setBackground(Color.white);
                panel6.setLayout(new GridLayout(2,1,5,5));
                panel4.add("North",panel6);
                // Item order matters: index 3 is selected by initNow for MODE_NEW.
                choice1.addItem(winViewerBundle.getString("choice1_items0"));
                choice1.addItem(winViewerBundle.getString("choice1_items1"));
                choice1.addItem(winViewerBundle.getString("choice1_items2"));
                choice1.addItem(winViewerBundle.getString("choice1_items3"));
                try {
			choice1.select(0);
		} catch (IllegalArgumentException e) {}
                panel6.add(choice1);
                labelDIR.setText(winViewerBundle.getString("labelDIR_text"));
                panel6.add(labelDIR);
                panel7.setLayout(new BorderLayout(0,0));
                panel4.add("Center",panel7);
                try {
			label3D1.setText(winViewerBundle.getString("label3D1_text"));
		} catch (java.beans.PropertyVetoException e){}
                try {
			label3D1.setAlignStyle(0);
		} catch (java.beans.PropertyVetoException e){}
                this.add("South",label3D1);
                label3D1.setBackground(Color.lightGray);
                setTitle(winViewerBundle.getString("WinViewer_title"));
                setBackground(Color.black);
                imageViewer1.setBackground(Color.black);
                scrollPane1.setBackground(Color.black);
  
                // The popups are attached to the frame so that show() can place them relative to
                // list1 or imageViewer1.
                this.add(this.popup1);
                this.add(this.popup2);
                this.popup1.add(this.popupitem1);
                this.popup1.addSeparator();
                this.popup1.add(this.popupitem2);

                this.popup2.add(this.popupitem11);
                this.popup2.addSeparator();
                this.popup2.add(this.popupitem12);
                this.popup2.add(this.popupitem13);

                this.popupitem1.addActionListener(lSymAction);
                this.popupitem2.addActionListener(lSymAction);
                this.popupitem11.addActionListener(lSymAction);
                this.popupitem12.addActionListener(lSymAction);
                this.popupitem13.addActionListener(lSymAction);
                try {
			list1.setMultipleMode(true);
 		} catch (Exception e) {}
                list1.setLayout(null);
                list1.setForeground(Color.black);
                panel7.add("Center",list1);
                try {
			list1.setColumnAlignments(new String[] {"left","left","right","left"});
			list1.setColumnSizes(new String[] {"22","120","50","200","80"});
			list1.setHeadings(new String[] {winViewerBundle.getString("list1_headings0")});
		} catch (java.beans.PropertyVetoException e){}

		// Runs before the item listener is attached further down, so it cannot start a reload.
		choice1.select(0);
		addWindowListener(new SymWindow(this));
                SymMouse lSymMouse = new SymMouse(this);
                // This local shadows the field; the toolbar buttons and menu items use it while
                // the popup items keep the field's instance. Both dispatch the same way because
                // SymAction has no state.
                SymAction lSymAction = new SymAction();

                imageButton1.addActionListener(lSymAction);
                imageButton2.addActionListener(lSymAction);
                imageButton8.addActionListener(lSymAction);
                SymItem lSymItem = new SymItem();

                imageButton5.addActionListener(lSymAction);
                imageButton6.addActionListener(lSymAction);
                imageButton4.addActionListener(lSymAction);
                menuItem1.addActionListener(lSymAction);
                menuItem6.addActionListener(lSymAction);
                choice1.addItemListener(lSymItem);
                menuItem3.addActionListener(lSymAction);
                menuItem4.addActionListener(lSymAction);
                // Right-clicks on the preview go through SymMouse to imageViewer1_mouseClicked.
                imageViewer1.addMouseListener(lSymMouse);
                menuItem5.addActionListener(lSymAction);
                imageButton3.addActionListener(lSymAction);
                addFocusListener(new SymFocus(this));
                addComponentListener(new SymComponent(this));
panel1.setBackground(SystemColor.control);
label3D1.setBackground(SystemColor.control);
labelDIR.setFont(new Font("Arial", Font.PLAIN, 10));
list1.addItemListener(lSymItem);
                list1.addMouseListener(lSymMouse);

// side panel that draws a rotated caption
panel4 = new Panel() 
{ 
    // Turns the frame -90 degrees about (400,200) and shifts it so that the caption runs
    // vertically, then restores the saved transform so later painting with this Graphics is not
    // rotated.
    public void paint(Graphics g) { 
        Graphics2D g2 = (Graphics2D)g; 
        super.paint(g); 
        String text = winViewerBundle.getString("panel4_text"); 
    AffineTransform originalTransform = g2.getTransform(); 
    AffineTransform newTransform = (AffineTransform)(originalTransform.clone()); 
	    Font font = new Font("Arial", Font.ITALIC, 18); 
        newTransform.rotate(Math.toRadians(-90), 400, 200); 
    newTransform.translate(315, -230); 
    g2.setTransform(newTransform); 
    g2.setFont(font); 
    g2.drawString(text, 200, 200); 
        g2.setTransform(originalTransform); 
 
    } 
    // Calls paint directly and skips the background clear that the default update performs.
    public void update(Graphics g) { 
        paint(g); 
    } 

};

// The replacement panel takes the East slot in place of the first panel4; adding panel6 and panel7
// to it takes them out of the old panel, since an AWT component has only one parent.
panel2.add("East",panel4);
		panel4.setLayout(new BorderLayout(0,0));
		panel4.setBackground(Color.white);
		panel4.add("North",panel6);
		panel4.add("Center",panel7);
		
		list1.addItemListener(lSymItem);
		list1.addKeyListener(this);
		list1.setBackground(new Color(0,64,128));
                list1.setForeground(Color.white);
		setLocation(0,0);
		// Fills the screen width and the screen height less 52 pixels, starting at the top-left
		// corner.
		this.setSize(Toolkit.getDefaultToolkit().getScreenSize().width,Toolkit.getDefaultToolkit().getScreenSize().height-52);

                menu1.setLabel(winViewerBundle.getString("menu1_label"));
                menu1.add(menuItem5);
                menuItem5.setLabel(winViewerBundle.getString("menuItem5_label"));
                menu1.add(menuItem7);
                menuItem7.setLabel(winViewerBundle.getString("menuItem7_label"));
                menu1.add(menuItem1);
                menuItem1.setLabel(winViewerBundle.getString("menuItem1_label"));
                menu1.add(menuItem6);
                menuItem6.setLabel(winViewerBundle.getString("menuItem6_label"));
                menu1.add(menuItem2);
                menuItem2.setLabel(winViewerBundle.getString("menuItem2_label"));
                menu2.setLabel(winViewerBundle.getString("menu2_label"));
                menu2.add(menuItem3);
                menuItem3.setLabel(winViewerBundle.getString("menuItem3_label"));
                menu2.add(menuItem4);
                menuItem4.setLabel(winViewerBundle.getString("menuItem4_label"));
                menu1.add(menu2);
                menuBar1.add(menu1);
                this.setMenuBar(menuBar1);

	}

	void WinViewer_ComponentShown(ComponentEvent event)
	{
		
	}

	void WinViewer_FocusGained(FocusEvent event)
	{
		bFocusOwner=true;
	}

	void WinViewer_FocusLost(FocusEvent event)
	{
		bFocusOwner=false;

	}
	boolean bSlide=false;
		

	java.lang.Thread slide;
	/**
	 * Clears bSlide first so that the slideshow loop ends even if stopping the thread fails; slide
	 * is null if no slideshow was ever started, and the resulting exception is swallowed. hide()
	 * keeps the frame and its list alive for the next populate.
	 */
	void WinViewer_WindowClosing(WindowEvent event)
	{
		bSlide=false;
		try{
		imageButton4.setBevelHeight(2);
		}
		catch (Exception e){}
		try{
		slide.stop();
		}
		catch (Exception e){}
		this.hide();
	}

	/**
	 * Dispatches on the identity of the event source; imageButton3 reuses the print handler of
	 * menuItem6.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == imageButton1)
				imageButton1_actionPerformed(event);
			else if (object == imageButton2)
				imageButton2_actionPerformed(event);
			else if (object == imageButton8)
				imageButton8_actionPerformed(event);
			else if (object == imageButton5)
				imageButton5_actionPerformed(event);
			else if (object == imageButton6)
				imageButton6_actionPerformed(event);
			else if (object == imageButton4)
				imageButton4_actionPerformed(event);
			else if (object == menuItem1)
				menuItem1_ActionPerformed(event);
			else if (object == menuItem6)
				menuItem6_ActionPerformed(event);
			else if (object == menuItem3)
				menuItem3_ActionPerformed();
			else if (object == menuItem4)
				menuItem4_ActionPerformed();
                        else if (object == popupitem1)
				popupitem1_ActionPerformed(event);
                        else if (object == popupitem2)
				popupitem2_ActionPerformed(event);
                        else if (object == popupitem11)
				popupitem11_ActionPerformed(event);
                        else if (object == popupitem12)
				popupitem12_ActionPerformed(event);
                        else if (object == popupitem13)
				popupitem13_ActionPerformed(event);
			else if (object == menuItem5)
				menuItem5_ActionPerformed(event);
                        else if (object == imageButton3)
				menuItem6_ActionPerformed(event);

		}
	}

	/**
	 * Goes one row back; does nothing at row 0 or with no selection (-1).
	 */
	void imageButton1_actionPerformed(ActionEvent event)
	{

		if (list1.getSelectedRow()>0)
		{
			setList(list1.getSelectedRow()-1);
		}
	
	
	}

	/**
	 * Goes one row forward; with 5 rows and row 4 selected, 5 > 5 fails and nothing happens.
	 */
	void imageButton2_actionPerformed(ActionEvent event)
	{

		if (list1.getNumberOfRows()>list1.getSelectedRow()+1)
		{
			setList(list1.getSelectedRow()+1);
		}
	}

	void imageButton8_actionPerformed(ActionEvent event)
	{
		deleteSelect();
	}

	/**
	 * Deletes the files behind all selected rows and then selects a nearby row; WAIT_CURSOR is
	 * shown on both frames for the whole run.
	 */
	void deleteSelect()
	{

		boolean bDel=false;
		int nDelRow=0;
		parent.setCursor (Frame.WAIT_CURSOR);
		this.setCursor (Frame.WAIT_CURSOR);

		String sFile="";
		File lFile;
		int[] selectedRows=list1.getSelectedRows();
		// Walks from the highest selected index down, so removeRow does not shift the rows still
		// to be handled.
		for (int j=selectedRows.length-1; j!=-1;j--)
		{
			try { imageViewer1.setImage(null); }
			catch (Exception e){}
			// Rebuilds the on-disk name: column 3 "a/b/" with name "p.jpg" gives sDIR +
			// "a-b-p.jpg".
			sFile=sDIR+list1.getCellText(selectedRows[j],3).replace('/','-')+list1.getCellText(selectedRows[j],1);
			
			try
			{
				
				if (nMode==MODE_NEW)
				{
					// In MODE_NEW it also removes the first thumbnail whose sURL contains the
					// display name; a component that is not a dhImageViewer throws
					// ClassCastException, which the catch below reports.
					for (int k=0;k!=panel.getComponentCount();k++)
					{
						if (((dhImageViewer) panel.getComponent(k)).sURL.indexOf(list1.getCellText(selectedRows[j],1))>-1)
						{
							panel.remove(k);
							break;
						}
					}
					panel.getParent().validate();
					panel.repaint();
				}
			}
			catch (Exception e) {System.out.println("err del comp b56");}
			lFile= new File(sFile);
			
			bDel=lFile.delete();
			// If the first delete fails, the file is overwritten with "empty" and deleted again.
			if (bDel==false)
			{
				FileHandle.writeFile(lFile,"empty");
				bDel=lFile.delete();
			}

			if (bDel)
			{
				nDelRow=selectedRows[j];
				list1.removeRow(selectedRows[j]);
				nSelect=-1;
			}
		}
		// bDel and nDelRow reflect the last row handled, which is the lowest deleted index.
		// Deleting rows 2 and 5 leaves nDelRow=2, so row 1 is selected; deleting row 1 gives 0 <
		// 1, so row 0 is selected.
		if (bDel)
			if ((nDelRow-1) <1)
				try{ setList(0); }
				catch (Exception e){}
			else
			{
				try{ setList(nDelRow-1); }
					catch (Exception e){setList(nDelRow-2);}
			}


		parent.setCursor (Frame.DEFAULT_CURSOR);
		this.setCursor (Frame.DEFAULT_CURSOR);
	}	
	/**
	 * Zooms in on a worker thread by 10 percent of the image shown, so repeated zooms compound:
	 * 800x600 becomes 880x660, then 968x726. The zoom is refused once the new width would reach
	 * 10000, and any exception is swallowed.
	 */
	void imageButton5_actionPerformed(ActionEvent event)
	{
		Thread th=new Thread() { public void run()
  
{

try
{
	if (imageViewer1.getImage()!=null)
	{
	ImageIcon image=new ImageIcon(imageViewer1.getImage());
	int i=(int) (imageViewer1.getImage().getWidth(imageViewer1)*1.1);
	int j=(int) (imageViewer1.getImage().getHeight(imageViewer1)*1.1);
	
	if (i<10000)	
	{
	imageViewer1.setImage(ImageScaler.scale(image,i,j).getImage());
	}
	}
}
catch (Exception e){}}};
	th.start();
	}

	/**
	 * Zooms out by 10 percent: 800 becomes 720. A width of 27 gives 24, which is not above 25, so
	 * the image stops shrinking there.
	 */
	void imageButton6_actionPerformed(ActionEvent event)
	{
		Thread th=new Thread() { public void run()
 
{


try
{
	if (imageViewer1.getImage()!=null)
	{
	ImageIcon image=new ImageIcon(imageViewer1.getImage());
	int i=(int) (imageViewer1.getImage().getWidth(imageViewer1)*.9);
	int j=(int) (imageViewer1.getImage().getHeight(imageViewer1)*.9);
	
	if (i>25)
	{
	imageViewer1.setImage(ImageScaler.scale(image,i,j).getImage());
	}
	}
}
catch (Exception e){}
}};
	th.start();	
	}



	/**
	 * Toggles the slideshow; a bevel height of 7 shows the button pressed and 2 shows it released.
	 * Any earlier thread is stopped before a new one starts.
	 */
	void imageButton4_actionPerformed(ActionEvent event)
	{
		
                if (bSlide==false)
		{
			try{
			imageButton4.setBevelHeight(7);
			}
			catch (Exception e){}
			
    			bSlide=true;
			
			try{ slide.stop(); }
			catch (Exception e){}
			slide= new Thread() { public void run()
     
			{
				// Every 3 seconds it advances one row; at the last row it goes back to row 0
				// without waiting. bSlide is checked again after the sleep, so a stop during the
				// wait skips the advance.
				while (bSlide)
				{
					try
					{
						if (list1.getNumberOfRows()>list1.getSelectedRow()+1)
						{
							Thread.sleep(3000);
							if (bSlide)
							{
								setList(list1.getSelectedRow()+1);	
							}
						}
                                                else 
                                                        setList(0);
					}
					catch (Exception e)	{}
				}
			}
			};
			slide.start();
		}	
		else
		{
			bSlide=false;
			try{ 
			imageButton4.setBevelHeight(2); }
			catch (Exception e){}
			slide.stop();
		}
	}

	void menuItem1_ActionPerformed(ActionEvent event)
	{
            deleteSelect();
         	}
       
	
	/**
	 * A right-click shows the popup. A double-click acts only on folder rows and "..".
	 */
	void list1_mouseClicked(MouseEvent event)
	{
		if (event.getModifiers()==InputEvent.BUTTON3_MASK)
                    this.popup1.show(list1,event.getX(),event.getY());
            else if (event.getClickCount()>1)
{
if  (list1.getSelectedRow()>-1)
if (getType(new File(sDIR,list1.getCellText(list1.getSelectedRow(),1)),false)==MODE_FOLDER)
{
    System.out.println("is 0 kb");
	// ".." moves up one level: "a/b/" becomes "a/b" and then "a/", while "a/" becomes "a" and then
	// "" (the root).
	if (list1.getCellText(list1.getSelectedRow(),1).equals(".."))
	{
		System.out.println("is DIR");
		if (!sThisDIR.equals(""))
		{
			System.out.println("a sThisDIR:"+sThisDIR);
			try
			{
				sThisDIR=sThisDIR.substring(0,sThisDIR.length()-1);
			}
			catch (Exception e){}
			
			if (sThisDIR.indexOf("/")>-1)
			{
				try
				{
					sThisDIR=sThisDIR.substring(0,sThisDIR.lastIndexOf("/")+1);
				}
				catch (Exception e){}
			}
			else
				sThisDIR="";
		}
	}
	else
		sThisDIR=sThisDIR+list1.getCellText(list1.getSelectedRow(),1)+"/";
    initNow("");
}
}
	}

	
	/**
	 * Reloads the preview when the selected row has changed, or when nothing is shown yet.
	 */
	void list1_ItemStateChanged(ItemEvent event)
	{
		if ((nSelect!=list1.getSelectedRow()) || (imageViewer1.getImage()==null))	
		{
		
			setList(list1.getSelectedRow());
                    
		}
	
	}

	void imageViewer1_mouseClicked(MouseEvent event)
	{
		if (event.getModifiers()==InputEvent.BUTTON3_MASK)
                    this.popup2.show(imageViewer1,event.getX(),event.getY());
	}
	
	/**
	 * The choice index becomes the list mode; "choice1" keeps initNow from switching to MODE_NEW.
	 */
	void choice1_ItemStateChanged(ItemEvent event)
	{
		nMode=choice1.getSelectedIndex();
		initNow("choice1");
	}


	
	/**
	 * Classifies a file by directory status or by an extension compared without regard to case.
	 * With bImageRetrieval true, GIF, JPG and JPEG all collapse to MODE_IMAGE, which setStatusText
	 * relies on; "Photo.JPEG" otherwise gives MODE_IMAGE_JPG. Unknown extensions give
	 * MODE_INVALID.
	 */
	public int getType(File lFile, boolean bImageRetrieval)
	{
		if (lFile.isDirectory())
			return MODE_FOLDER;
                else
	      		if (lFile.getName().equals(".."))
				return MODE_FOLDER;
		else 
			if (lFile.getName().toUpperCase().endsWith(".GIF"))
				if (bImageRetrieval)
                                    return MODE_IMAGE;
                            else
				    return MODE_IMAGE_GIF;
		else
			if (lFile.getName().toUpperCase().endsWith(".JPG"))
			 	if (bImageRetrieval)
                                    return MODE_IMAGE;
				else

					return MODE_IMAGE_JPG;
	else
 			if (lFile.getName().toUpperCase().endsWith(".JPEG"))
			 	if (bImageRetrieval)
                                    return MODE_IMAGE;
				else

					return MODE_IMAGE_JPG;
		else
			if ((lFile.getName().toUpperCase().endsWith(".AVI")) || (lFile.getName().toUpperCase().endsWith(".MPG")) || (lFile.getName().toUpperCase().endsWith(".MPEG")) || (lFile.getName().toUpperCase().endsWith(".ASF")) || (lFile.getName().toUpperCase().endsWith(".MOV")))
			    return MODE_MOVIE;
		else
			if (lFile.getName().toUpperCase().endsWith(".PDF"))
			    return MODE_PDF;
		else
			return MODE_INVALID;
	}

	/**
	 * Fills list1 off the event thread and starts itself from its constructor, so rows keep
	 * arriving after initNow has returned.
	 */
	class filterFiles extends java.lang.Thread
	{
		private final WinViewer owner;
		File[] sFiles;

		public filterFiles(WinViewer parent, File[] files)
		{
			this.owner=parent;
			sFiles=files;
			this.start();
		}

		public void run()
		{


			// With no listing at all (the folder is unreadable, missing or empty) only the ".."
			// row is added.
			if ((sFiles==null) || (sFiles.length==0))    
			{
				owner.addValidFiletoList(0,new File(".."),MODE_FOLDER);
				return;
			}
			if (!sThisDIR.equals(""))
			    owner.addValidFiletoList(0,new File(".."),MODE_FOLDER);

			int nType;
			// folders first, then the files matching the current mode
			for (int i=0;i!=sFiles.length;i++)
			{
			    // First pass: folders only, so they always sit above the files.
			    nType=getType(sFiles[i],false);
			    if (nType==MODE_FOLDER)
   				owner.addValidFiletoList(sFiles[i],nType);
			}
			for (int i=0;i!=sFiles.length;i++)
			{
			    nType=getType(sFiles[i],false);

			        // Second pass: empty files are skipped and the rest are filtered by the
			        // owner's mode; folders match no case here, so they are never added twice.
			        if (sFiles[i].length()>0)
				{
					switch (owner.nMode)
					{
						case MODE_ALL:
							if ((nType==MODE_MOVIE) || (nType==MODE_IMAGE_GIF)  || (nType==MODE_IMAGE_JPG) || (nType==MODE_PDF)) 
                                                            owner.addValidFiletoList(sFiles[i],nType);
						break;
						case MODE_MOVIE:
							if ((nType==MODE_MOVIE))
							owner.addValidFiletoList(sFiles[i],nType);
						break;
						case MODE_IMAGE:
							if ((nType==MODE_IMAGE_GIF)  || (nType==MODE_IMAGE_JPG))
							owner.addValidFiletoList(sFiles[i],nType);
						break;
						case MODE_NEW:
							if ((nType==MODE_MOVIE) || (nType==MODE_IMAGE_GIF)  || (nType==MODE_IMAGE_JPG) || (nType==MODE_PDF)) 
                                                            owner.addValidFiletoList(sFiles[i],nType);
						break;
						default:
					}
				}
                        }

		}
	}


	/**
	 * Sets the icon in column 0 for known types and leaves it empty for anything else; only the
	 * text cells get a negative row clamped to 0.
	 */
	private void addValidFiletoList(int nRow, File lFile, int nType)
	{
		switch (nType)
		{
		case MODE_IMAGE_GIF:
			list1.addImageCell(nRow,0,imgGIF);

		break;
		case MODE_IMAGE_JPG:
			list1.addImageCell(nRow,0,imgJPG);

		break;
		case MODE_MOVIE:
			list1.addImageCell(nRow,0,imgMOVIE);
		break;                
		case MODE_FOLDER:
			list1.addImageCell(nRow,0,imgFOLDER);
		break;                
		case MODE_PDF:
			list1.addImageCell(nRow,0,imgPDF);
		break;                
		}
		if (nRow<0)
		nRow=0;

		addListItem(nRow,lFile);
	}


	/**
	 * Appends, using the current row count as the new index.
	 */
	private void addValidFiletoList(File lFile, int nType)
	{
		addValidFiletoList(list1.getNumberOfRows(),lFile,nType);
	}
	
	/**
	 * Splits a non-folder name at its last '-': "a-b-p.jpg" gives "p.jpg" in column 1 and "a/b/"
	 * in column 3. A name with no '-' stays whole, with column 3 empty.
	 */
	private void addListItem(int nRow, File lFile)
	{
		String sName;

		int i=getType(lFile,false);
		sName=lFile.getName();
		if (i!=MODE_FOLDER)
			list1.addCell(nRow,1,sName.substring(sName.lastIndexOf("-")+1,sName.length()),null); 
		else
			list1.addCell(nRow,1,sName,null); 
		// Whole kilobytes by integer division: 2500 bytes gives "2 KB", while 999 bytes and a
		// folder leave the size cell empty.
		if ((int) (lFile.length()/1000)>0 && i!=MODE_FOLDER)
			list1.addCell(nRow,2,(int) (lFile.length()/1000)+" KB",null);
		if (i!=MODE_FOLDER)    
	  	{

			sName=sName.substring(0,sName.lastIndexOf("-")+1).replace('-','/');
			list1.addCell(nRow,3,sName,null);
		}

		list1.addCell(nRow,4,String.valueOf(new Date(lFile.lastModified())),null);



	}

	/**
	 * Records a newly reported file and appends its row at once. One trailing '/' is stripped
	 * first; an empty directory string throws StringIndexOutOfBoundsException from charAt.
	 */
	public void addListItem(String sDIR, String sFileName)
	{
		if (sDIR.charAt(sDIR.length()-1)=='/')
		{
			sDIR=sDIR.substring(0,sDIR.length()-1);
		}
		File lFile2=new File(sDIR,sFileName);
		vNewFiles.addElement(lFile2);
		addValidFiletoList(lFile2,getType(lFile2,false));
	}

	void menuItem5_ActionPerformed(ActionEvent event)
	{
		DialogFolder df= new DialogFolder(this);
		df.setVisible(true);
	}
	
	/**
	 * Sends the selected file (sDIR, column 3 with '-' for '/', the display name) to the system
	 * HTML print entry point; the process
	 * is not waited on and any failure is ignored.
	 */
	void menuItem6_ActionPerformed(ActionEvent event)
	{

		String sPath=sDIR+list1.getCellText(list1.getSelectedRow(),3).replace('/','-')+list1.getCellText(list1.getSelectedRow(),1);
		try {

                        java.lang.Runtime runtime = java.lang.Runtime.getRuntime();
                        
                        runtime.exec(new String[] {"RUNDLL32.EXE","MSHTML.DLL,PrintHTML",sPath});

                        
                    }
                    catch (Exception ex) {
                      
                    }

	}





	 /**
	  * Restarts in MODE_ALL; the cast requires parent to be a PICGRABBER, and initNow rebuilds
	  * sDIR from the same text field plus sThisDIR.
	  */
	 public void populate()
	 {
		 nMode=MODE_ALL;
		 sDIR=((PICGRABBER) parent).dialogoptions.formattedTextField3.getText();
		 initNow("");
		 requestFocus();
	 }

	/**
	 * sReason selects the path: "" reloads, "choice1" applies a mode change, "refresh" reloads
	 * only in MODE_NEW, and any other text is a newly added file path that switches to MODE_NEW
	 * and selects that file.
	 */
	public void initNow(String sReason)
	{
		
		if ((sReason.equals("refresh")) && (nMode!=MODE_NEW) && (!sReason.equals("choice1")))
		return;

		this.setVisible(true);
		// These three reasons keep the current mode.
		if ((sReason.equals("choice1")) || (sReason.equals("")) || (sReason.equals("refresh")))
		{

		}
		else
		nMode=MODE_NEW;
		if (nMode==MODE_NEW)
		{
			sDIR=PICGRABBER.sCurrentDIR;
		}

		if ((!sReason.equals("refresh")) && (nMode!=MODE_NEW))
			sDIR=((PICGRABBER) parent).dialogoptions.formattedTextField3.getText()+sThisDIR;
		// A relative path is prefixed with user.dir: "pics/" becomes user.dir + "/pics/".
		if (!new File(sDIR).isAbsolute())
		sDIR=System.getProperties().get("user.dir")+"/"+sDIR;

		labelDIR.setAlignment(Label.RIGHT);
		labelDIR.setText(sDIR);

		parent.setCursor (java.awt.Frame.WAIT_CURSOR);
		this.setCursor (Frame.WAIT_CURSOR);

		list1.setCursor(new java.awt.Cursor(java.awt.Frame.WAIT_CURSOR));

		if (nMode!=MODE_NEW)
		{
		// Normal modes clear the list and preview, list the folder and hand the File array to
		// filterFiles; a null listing passes null on.
		list1.removeAll();
		list1.clear();
		nSelect=-1;

		try {
                    imageViewer1.setImage(null);
                } catch (Exception e) {}

		File lFile= new File(sDIR,"");
        	String[] sFiles=lFile.list();
		if (sFiles!=null) java.util.Arrays.sort(sFiles);
		File[] lFiles=null;
		if (sFiles!=null)
		{
		lFiles=new File[sFiles.length];
        	for (int i=0;i<sFiles.length;i++)
	        {

	 		lFiles[i]=new File(lFile.getPath(),sFiles[i]);
		}
		}
        	filterFiles thFilter=new filterFiles(this,lFiles);
		}
		else
		{
			// MODE_NEW selects choice item 3 to match and builds the list from vNewFiles rather
			// than from the folder.
			if ((!sReason.equals("refresh")) && (choice1.getSelectedIndex()!=-1))
			{
                            try{
			    choice1.select(MODE_NEW);
			    }
                            catch (Exception e){};
			
			try
			{
			imageViewer1.setImage(null);
			}
			catch (Exception e){}
			}
			list1.removeAll();
			list1.clear();
			nSelect=-1;
			int i;
			for (i=0;i!=vNewFiles.size();i++)
			{
				try
				{
					// Drops entries whose file is gone; i-- makes the loop look again at the
					// element that shifted into slot i.
					if (!((File) vNewFiles.elementAt(i)).exists())
					{
						vNewFiles.removeElementAt(i);
						i--;
					}
				}
				catch(Exception e){}
			}
			for (i=0;i!=vNewFiles.size();i++)
			{
				addValidFiletoList(((File) vNewFiles.elementAt(i)),getType(((File) vNewFiles.elementAt(i)),false));			
			}
			
			// Only the first setList is governed by this if; it looks the row up by the part after
			// the last '/'. The lookup with the full reason below always runs.
			if ((!sReason.equals("")) && (!sReason.equals("refresh")) )
                            
			setList(sReason.substring((sReason.indexOf("/")>-1) ? sReason.lastIndexOf("/")+1:0,sReason.length()));
			setList(sReason);
		}
		try{
		list1.doVal();

		}
		catch (Exception e){ System.out.println("error winv df3");}

		// Cursors are reset here even though filterFiles may still be adding rows.
		list1.setCursor(new java.awt.Cursor(java.awt.Frame.DEFAULT_CURSOR));
		parent.setCursor (java.awt.Frame.DEFAULT_CURSOR);
		this.setCursor (Frame.DEFAULT_CURSOR);

	}

	/**
	 * Turns on or off the actions that need a loaded image: print, wallpaper and zoom.
	 */
	public void isImage(boolean bIs)
	{
	    	this.menuItem6.setEnabled(bIs);
		this.menu2.setEnabled(bIs);
		this.imageButton5.setEnabled(bIs);
		this.imageButton6.setEnabled(bIs);
		this.imageButton3.setEnabled(bIs);

	    	this.popupitem12.setEnabled(bIs);
		this.popupitem13.setEnabled(bIs);

	}
	
	void popupitem11_ActionPerformed(ActionEvent event) 
	{
		deleteSelect();
	}

	void popupitem1_ActionPerformed(ActionEvent event)
	{


	DialogFolder lFolders= new DialogFolder(this);
	lFolders.setVisible(true);
	}

	void popupitem2_ActionPerformed(ActionEvent event)
	{
		deleteSelect();
        }


	/**
	 * Sets the shown image, zoomed as it is, as a centered wallpaper. It writes a BMP into the
	 * SystemRoot folder named from the display name ("p.jpg" gives SystemRoot/p.bmp), points
	 * Wallpaper at it with the tile flag 0, and opens the display control panel. A name with no
	 * '.' makes substring throw, and nothing here catches it.
	 */
	void menuItem3_ActionPerformed()
	{
		String sTemp=StringHandles.getRegistryValue(Registry.HKEY_LOCAL_MACHINE,"Software\\Microsoft\\Windows\\CurrentVersion","SystemRoot");

		String sURL=sTemp+"/"+list1.getCellText(list1.getSelectedRow(),1).substring(0,list1.getCellText(list1.getSelectedRow(),1).lastIndexOf("."))+".bmp";
		URLFunctions.writeBMP(sURL,imageViewer1.getImage(),imageViewer1.getImage().getWidth(imageViewer1),imageViewer1.getImage().getHeight(imageViewer1));

		StringHandles.setRegistryValue("Control Panel\\Desktop","Wallpaper",sURL);
		StringHandles.setRegistryValue("Control Panel\\Desktop","WallpaperStyle","0");
		StringHandles.setRegistryValue("Control Panel\\Desktop","TileWallpaper","0");

		try
                    {
                    java.lang.Runtime runtime = java.lang.Runtime.getRuntime();
                    runtime.exec(sTemp+"\\control.exe DESK.CPL,@0,0");
                    }
                    catch (Exception ex) {}
					}
	/**
	 * Tiled variant: the same BMP, with the tile flag 1.
	 */
	void menuItem4_ActionPerformed()
	{
		String sTemp=StringHandles.getRegistryValue(Registry.HKEY_LOCAL_MACHINE,"Software\\Microsoft\\Windows\\CurrentVersion","SystemRoot");
		String sURL=sTemp+"/"+list1.getCellText(list1.getSelectedRow(),1).substring(0,list1.getCellText(list1.getSelectedRow(),1).lastIndexOf("."))+".bmp";

		URLFunctions.writeBMP(sURL,imageViewer1.getImage(),imageViewer1.getImage().getWidth(imageViewer1),imageViewer1.getImage().getHeight(imageViewer1));

		StringHandles.setRegistryValue("Control Panel\\Desktop","Wallpaper",sURL);
		StringHandles.setRegistryValue("Control Panel\\Desktop","WallpaperStyle","0");
		StringHandles.setRegistryValue("Control Panel\\Desktop","TileWallpaper","1");

		try
                    {
                    java.lang.Runtime runtime = java.lang.Runtime.getRuntime();
                    runtime.exec(sTemp+"\\control.exe DESK.CPL,@0,0");
                    }
                    catch (Exception ex) {}
	}
	
        /**
         * Single entry point for showing a row; -1 and the row already shown return at once.
         */
        private void setList(int nSelect)
        {
            bDoList=false;
            if (nSelect==-1)
                return;
            if (nSelect==this.nSelect)
                return;
            this.nSelect=nSelect;
                try
                {
                    parent.setCursor (java.awt.Frame.WAIT_CURSOR);
                    this.setCursor (Frame.WAIT_CURSOR);

                    // Clears any multiple selection, so a row change leaves exactly one row
                    // selected.
                    list1.deselectAll();
                    list1.setSelectedRow(this.nSelect);

                    // Image-only actions start disabled and are enabled only in the gif/jpg/jpeg
                    // branch.
                    isImage(false);

			if (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("pdf"))
			{
                        try {
                            imageViewer1.setImage(PICGRABBER.imgPDF);
                        }
                        catch (Exception e){}
            		}
			else
			if ((list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("avi")) || (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("mpg")) || (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("mov"))|| (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("asf"))|| (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("rm"))|| (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("mpeg")))
			{
					
                    	    try {
                    		
					imageViewer1.setImage(PICGRABBER.imgMedia);
                        }
                        catch (Exception e){}
					
				
					try
					{
						
                    	    // Movies get a placeholder image and are opened in an external player,
                    	    // using the full on-disk path with '\' separators. If that launch
                    	    // throws, "start" is tried with sDIR plus the display name.
                    	    String sFile=(sDIR+list1.getCellText(list1.getSelectedRow(),3).replace('/','-')+list1.getCellText(list1.getSelectedRow(),1)).replace('/','\\');

			            java.lang.Runtime.getRuntime().exec(new String[] {"rundll32","url.dll,FileProtocolHandler",sFile});

					}
					catch (Exception e2)
					{
			               try
					{
						System.out.println("catch: start \""+sDIR+list1.getCellText(list1.getSelectedRow(),1)+"\"");
				    java.lang.Runtime.getRuntime().exec(new String[] {"start",sDIR+list1.getCellText(list1.getSelectedRow(),1)});
					}
					catch (Exception e){};
					}				

                    	    parent.setCursor (java.awt.Frame.DEFAULT_CURSOR);
					this.setCursor (Frame.DEFAULT_CURSOR);
		
                    	    // The movie branch returns early and resets the cursors itself,
                    	    // skipping updateAll and the status text.
                    	    return;
			}
			else
			if ((list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("gif")) || (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("jpg"))  || (list1.getCellText(list1.getSelectedRow(),1).toLowerCase().endsWith("jpeg")))
			{
				isImage(true);
                        
					try {
						// Builds the image path from the directory label, then column 3 with '-'
						// for '/', then the name; labelDIR holds the sDIR set by initNow. Toolkit
						// loads the image asynchronously.
						String sURL=list1.getCellText(list1.getSelectedRow(),1);
                                                sURL=list1.getCellText(list1.getSelectedRow(),3).replace('/','-')+sURL;
						sURL=labelDIR.getText()+sURL;
						imageViewer1.setImage(Toolkit.getDefaultToolkit().getImage(sURL));
                                        }
                        catch (Exception e){}  
			}

                      this.updateAll();
                }

                catch (Exception e)
                {}
		// The size cell and the date go into the second and third status parameters.
		setStatusText(list1.getCellText(list1.getSelectedRow(),1),list1.getCellText(list1.getSelectedRow(),2),list1.getCellText(list1.getSelectedRow(),4));
                 parent.setCursor (java.awt.Frame.DEFAULT_CURSOR);
                  this.setCursor (Frame.DEFAULT_CURSOR);


		 
        }


	/**
	 * Selects the first row whose rebuilt on-disk name occurs inside sName: a row with "a/" and
	 * "p.jpg" gives "a-p.jpg", which matches "C:/x/a-p.jpg".
	 */
	private void setList(String sName)
	{
	String sTitle;
		for (int i=0;i!=list1.getNumberOfRows();i++)
		{
			sTitle=list1.getCellText(i,3).replace('/','-')+list1.getCellText(i,1);
			if (sName.indexOf(sTitle)>-1)
			{
				setList(i);
				break;
			}
		}	
	}

	/**
	 * The type is the extension in upper case ("pic.jpeg" gives "JPEG"), or "FOLDER" when there is
	 * no '.'. Image dimensions are appended, but they read -1 until the image has loaded; every
	 * exception is swallowed.
	 */
	public void setStatusText(String sFile, String sKB, String sDate)
	{
	try{
	String sType="";
	if (sFile.lastIndexOf(".")>-1)
	{
	try {
			sType=sFile.substring(sFile.lastIndexOf(".")+1,sFile.length()).toUpperCase();
		}
		catch (Exception e){}
	}
	else
		 sType="FOLDER";
	label3D1.setText("Filename: "+sFile+"  | Size: "+sKB+"  | Date: "+sDate+"  | Type: "+sType);
        		if (getType(new File(sFile),true)==MODE_IMAGE)
                                label3D1.setText(label3D1.getText()+"  | Width: "+imageViewer1.getImage().getWidth(imageViewer1)+" Height: "+imageViewer1.getImage().getHeight(imageViewer1));
	}
	catch (Exception e){}
	}
	
    /**
     * Validates the frame's component tree, then repaints the preview and its scroll pane.
     */
    void updateAll() {
	this.validateTree();
	imageViewer1.repaint();
	scrollPane1.repaint();
      }


        /**
         * Forwards closing only for this frame, so the window hides and the slideshow stops.
         */
        class SymWindow extends java.awt.event.WindowAdapter
        {
            WinViewer adaptee;

            SymWindow(WinViewer adaptee)
            {
                this.adaptee = adaptee;
            }

            public void windowClosing(WindowEvent event)
            {
                Object object = event.getSource();
                if (object == adaptee)
                    adaptee.WinViewer_WindowClosing(event);
            }
	};

        
	/**
	 * The popup wallpaper items share the handlers of the menu items.
	 */
	void popupitem12_ActionPerformed(ActionEvent event)
	{
			menuItem3_ActionPerformed();
	}
	void popupitem13_ActionPerformed(ActionEvent event)
	{
			menuItem4_ActionPerformed();
	}
public void keyPressed(KeyEvent e) {}
public void keyTyped(KeyEvent e) {}
/**
 * Delete (char 127) or '.' removes the selected files straight away, without asking.
 */
public void keyReleased(KeyEvent e) {
	if ((e.getKeyChar()==(char) 127) || (e.getKeyChar()=='.'))
	try
        {
            deleteSelect();
        }
        catch (Exception e2){}
	
}






/**
 * Routes clicks to the list or preview handler by source; the other overrides only read the
 * source.
 */
class SymMouse extends java.awt.event.MouseAdapter
{
        WinViewer adaptee;

        SymMouse(WinViewer adaptee)
        {
            this.adaptee = adaptee;
        }

        public void mouseClicked(MouseEvent event)
        {
            Object object = event.getSource();
            if (object == adaptee.list1)
                adaptee.list1_mouseClicked(event);
		else
            if (object == adaptee.imageViewer1)
                adaptee.imageViewer1_mouseClicked(event);
        }

        public void mouseEntered(MouseEvent event)
        {
            Object object = event.getSource();
        }

        public void mouseExited(MouseEvent event)
        {
            Object object = event.getSource();
        }


        public void mouseReleased(MouseEvent event)
        {
            Object object = event.getSource();
        }
    };

	/**
	 * Routes item events from the list and the mode choice to their handlers.
	 */
	class SymItem implements java.awt.event.ItemListener
        {
            public void itemStateChanged(ItemEvent event)
            {
                Object object = event.getSource();
                if (object == list1)
                    list1_ItemStateChanged(event);
		    else
                if (object == choice1)
                    choice1_ItemStateChanged(event);
            }
        };
	
	/**
	 * Forwards componentShown for this frame only.
	 */
	class SymComponent extends java.awt.event.ComponentAdapter
	{
            WinViewer adaptee;

            SymComponent(WinViewer adaptee)
            {
                this.adaptee = adaptee;
            }

            public void componentShown(ComponentEvent event)
            {
                Object object = event.getSource();
                if (object == adaptee)
                    adaptee.WinViewer_ComponentShown(event);
		}
	};


/**
 * Keeps bFocusOwner in step with the frame's own focus events.
 */
class SymFocus extends java.awt.event.FocusAdapter
{
        WinViewer adaptee;

        SymFocus(WinViewer adaptee)
        {
            this.adaptee = adaptee;
        }

        public void focusGained(FocusEvent event)
        {
            Object object = event.getSource();
            if (object == adaptee)
                adaptee.WinViewer_FocusGained(event);


        }

        public void focusLost(FocusEvent event)
        {
            Object object = event.getSource();
            if (object == adaptee)
                adaptee.WinViewer_FocusLost(event);
	}
    };

};
