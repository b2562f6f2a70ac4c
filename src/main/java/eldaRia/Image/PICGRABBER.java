/*
 * Runs the main window of an AWT tool that scans web pages for image, movie and other media links
 * and downloads them. The constructor builds the fixed-position UI, calls updateScreen to work out
 * the unlock state, and calls initForm to load persisted settings through FileHandle properties. A
 * start click, the Enter key or a tree popup calls startHTMLScan, which creates a dhHTMLScanner
 * thread: it either crawls a typed address or queries every checked search engine read from
 * DAT/se.txt. Downloads take one of four dhFileProgressBar task slots through getFreeProgress, and
 * saveSettings writes the options back when the window closes. Many static fields such as
 * bWEBScan, nMinImageFileSize and bShowOnlineHelp act as shared state that other classes read.
 */
package eldaRia.Image;

import com.rentario.tooltray.DesktopIndicatorTest;
import com.ice.jni.registry.Registry;

import eldaRia.Component.TreeView;
import eldaRia.Component.dhBorderPanel;
import eldaRia.Component.dhFileProgressBar;
import eldaRia.Component.helpButton;
import eldaRia.File.FileHandle;
import eldaRia.Handles.P141493;
import eldaRia.Handles.StringHandles;
import eldaRia.Handles.URLFunctions;
import eldaRia.URL.Browser;
import eldaRia.URL.dhURL;
import eldaRia.URL.listdata;
import eldaRia.URL.mem;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.MediaTracker;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import symantec.itools.awt.Label3D;
import symantec.itools.awt.TabPanel;
import symantec.itools.multimedia.ImageViewer;
import symantec.itools.net.RelativeURL;

/**
 * Frame subclass; its constructor must run before any static URL or limit field holds its final
 * value, because those are filled in during construction.
 */
public class PICGRABBER extends Frame {
    /**
     * Set by the constructor when PASSWORD_MODE equals DialogPasswordSetup.MODE_ALWAYS, and
     * replaced each time menuItem35 is chosen.
     */
    public static DialogLogin dialogLogin;
    /**
     * Assigned in main right after the frame is built; PICGRABBER_WindowClosing and
     * menuItem35_ActionPerformed dereference it.
     */
    static DesktopIndicatorTest indicator;

    /**
     * Filled from the DOWNLOAD_PATH property near the end of initForm.
     */
    public static String sCurrentDIR = "";
    /**
     * Small viewer placed in panelLoad on the scan tab; it starts out showing the first frame of
     * imgLoadHTML.
     */
    public ImageViewer viewerHTMLLoad = new ImageViewer();
    /**
     * Gates the keyword-to-domain lookup in startHTMLScan; this file only reads it.
     */
    boolean bIncludeInternal = true;

    /**
     * Loaded from the REDIRECT property in initForm and refreshed from the options checkbox in
     * saveSettings.
     */
    public static boolean bFollowRedirects = false;
    /**
     * The scan thread that is running, or null; stopAll sets it back to null, and filterDom takes
     * null to mean no URLs are queued.
     */
    dhHTMLScanner htmlscanner = null;

    /**
     * Used here only for its HKEY constants, which are passed to StringHandles.getRegistryValue.
     */
    static Registry reg = new Registry();
    /**
     * Mirrors checkbox18 and is updated in checkbox18_ItemStateChanged.
     */
    public static boolean showPreview = true;
    /**
     * Set to true by isRegistered when the stored key matches; no code here sets it back to false.
     */
    public static boolean bFulLVersionActive = false;

    /**
     * Code computed by updateScreen from the machine identifier; checkSize compares it with
     * sWindowsMinSize.
     */
    public static String sWindowsMaxSize = "";
    /**
     * Stored code read from the MAXSIZE property in the constructor; checkSize replaces it with
     * DialogReg.checkHelp when that is not null.
     */
    public static String sWindowsMinSize = "";

    public static String sSa = "http://vendor.example/order/hin.cfm";

    public static boolean bRegistered = false;

    /**
     * Created in the constructor on top of panel1; button1 and menuItem10 both call its populate
     * method.
     */
    public static WinViewer winviewer;

    public static boolean bSubmited = false;

    public DialogOptions dialogoptions;
    public DialogProxy dialogproxy;
    public DialogReg dialogreg;
    public DialogRegInfo dialogreginfo;
    public DialogKeyWordAssist keyassist;

    /**
     * Holds 15 until initForm sets it to a random value from 40 to 89, so nCountUp returns false
     * before initForm and true after it.
     */
    public static int nCounter = 15;

    /**
     * Six animation frames loaded and waited for in the constructor; only frame 0 is put in
     * viewerHTMLLoad here.
     */
    public Image imgLoadHTML[] = new Image[6];


    /**
     * Restored from MOVIES_SAVED_TOTAL in initForm and compared there with nMoviesSavedTotalMax;
     * submit sets it back to 0.
     */
    public static int nMoviesSavedTotal = 0;
    /**
     * Restored from IMAGES_SAVED_TOTAL in initForm; submit sets it back to 0.
     */
    public static int nImagesSavedTotal = 0;

    /**
     * submit sets it to 0 and buttonStartWEB_MouseReleased adds one right after, so it reads 1
     * after each start click.
     */
    public static int nRuns = 0;

    /**
     * Replaced in updateMinDimension by the width and height typed in the options dialog (defaults
     * 200 and 220).
     */
    public static Dimension minDimension = new Dimension(200, 200);

    /**
     * The four size limits below are overwritten near the end of initForm from the option fields,
     * whose defaults are 14, 9999999, 100 and 9999999; if parsing fails the values here stay.
     */
    public static int nMinImageFileSize = 14;
    public static int nMaxImageFileSize = 9999999;
    public static int nMinMovieFileSize = 200;
    public static int nMaxMovieFileSize = 9999999;

    /**
     * When the movie total reaches this count and the program runs in trial mode, initForm turns
     * off and disables the movie and audio extension checkboxes.
     */
    public static int nMoviesSavedTotalMax = 20;

    /**
     * When true, startHTMLScan skips the extra vAdultURLS entries it otherwise queues under each
     * search-engine URL.
     */
    public static boolean bFamilyFilter = false;
    /**
     * Set in initForm from the HTML_SCANS property, defaulting to 6.
     */
    public static int nHTMLScans = 6;

    /**
     * Matches the four download slots dhFileProgressBar1 to dhFileProgressBar4.
     */
    public static final int nMaxTasks = 4;

    /**
     * Read in startHTMLScan with bFamilyFilter; while true, the extra vAdultURLS entries are not
     * queued.
     */
    public static boolean bJustMovies = false;

    /**
     * Becomes true in checkSize when the computed and stored codes match; then closing exits at
     * once, and initForm skips the trial dialog and the movie limit.
     */
    public static boolean bShowOnlineHelp = false;

    public static Color cBack = new Color(115, 138, 231);
    public static Color cTitle = new Color(33, 89, 206);

    /**
     * checkSize clears it on a code match; initForm ends the process when it is still true while
     * bShowOnlineHelp is true.
     */
    public static boolean bSystemInfo = true;

    /**
     * popup1 is the menu shown on a right click in the result tree; its items are wired to
     * SymAction below.
     */
    PopupMenu popup1 = new PopupMenu("MENU1");
    MenuItem popupitem3 = new MenuItem("start URL-Scan on this page");
    MenuItem popupitem1 = new MenuItem("show page in browser");
    MenuItem popupitem2 = new MenuItem("skip/filter this domain");

    PopupMenu popup2 = new PopupMenu("MENU2");
    MenuItem popupitem11 = new MenuItem("show page in browser");
    MenuItem popupitem12 = new MenuItem("skip/filter this domain");
    MenuItem popupitem13 = new MenuItem("start URL-Scan on this page");

    public static Image imgMedia;
    public static Image imgPDF;
    /**
     * buttonStartWEB_MouseReleased compares the viewer's image with imgSTOP by identity to decide
     * whether a click starts or stops.
     */
    public static Image imgSTOP;

    public static Image imgSTART;

    /**
     * Built-in extension list with each default checkbox state as "true" or "false"; initForm adds
     * any entry that the stored EXTENSIONS list lacks.
     */
    public final static String[][] sExtensions = {{"JPG", "true"},
                                                  {"JPEG", "true"},
                                                  {"GIF", "false"},
                                                  {"MPG", "true"},
                                                  {"MPEG", "true"},
                                                  {"AVI", "true"},
                                                  {"MOV", "true"},
                                                  {"ASF", "true"},
                                                  {"RM", "false"},
                                                  {"PDF", "false"},
                                                  {"MP3", "false"}};

    /**
     * Compared in initForm with the stored VERSION property, which is raised to this value when it
     * is lower.
     */
    public static final String sRealVersion = "5.45";

    /**
     * The constructor appends a language folder to it; URL_VERSION is built before that step and
     * so stays on the base address.
     */
    public static String DOMAIN = "http://www.vendor.example/";

    /**
     * Purchase links built in initForm; the three variants below append a payment type to the base
     * link.
     */
    public static String URL_MAIN_REG_EN;
    public static String URL_MAIN_REG_EN_CC;
    public static String URL_MAIN_REG_EN_BWT;
    public static String URL_MAIN_REG_EN_CHK;

    public static String URL_EMAIL_EN;
    public static String URL_MAIN_EN;
    public static String URL_VERSION;
    public static String URL_FAQ_EN;
    public static String URL_HELP_EN;

    /**
     * Read from the Windows registry in initForm; when not empty it is added to the purchase link.
     */
    public static String sReseller = "";

    Panel panel3 = new Panel();
    Checkbox checkbox18 = new Checkbox();
    /**
     * Bottom strip holding the thumbnail area; checkbox18 collapses it to 13 pixels and resizeIt
     * stretches it to the window width.
     */
    dhBorderPanel borderPanelIMAGES = new dhBorderPanel();
    helpButton helpButton9 = new helpButton();
    Button button1 = new Button();
    ScrollPane scrollPane2 = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    /**
     * Flow-layout panel inside scrollPane2; WinViewer is given it as the container for its
     * thumbnails.
     */
    Panel panel1 = new Panel();
    Panel panelMITTE = new Panel();
    /**
     * Right-hand column holding the four download slots and their enable checkboxes.
     */
    dhBorderPanel borderPanelTASKS = new dhBorderPanel();
    helpButton helpButton8 = new helpButton();
    List list2 = new List(4);
    Panel panel10 = new Panel();
    /**
     * Each checkbox in this column enables the bar that follows it: checkbox4 goes with bar 1,
     * checkbox3 with bar 2, checkbox2 with bar 3 and checkbox1 with bar 4.
     */
    Checkbox checkbox4 = new Checkbox();
    dhFileProgressBar dhFileProgressBar1 = new dhFileProgressBar();
    Checkbox checkbox3 = new Checkbox();
    dhFileProgressBar dhFileProgressBar2 = new dhFileProgressBar();
    Checkbox checkbox2 = new Checkbox();
    dhFileProgressBar dhFileProgressBar3 = new dhFileProgressBar();
    Checkbox checkbox1 = new Checkbox();
    dhFileProgressBar dhFileProgressBar4 = new dhFileProgressBar();
    /**
     * Holds two pages, panel5 for the scan and panel2 for the movie-chart list.
     */
    TabPanel tabPanel1 = new TabPanel();
    Panel panel5 = new Panel();
    helpButton helpButton6 = new helpButton();
    helpButton helpButton7 = new helpButton();
    helpButton helpButton5 = new helpButton();
    helpButton helpButton4 = new helpButton();
    helpButton helpButton3 = new helpButton();
    helpButton helpButton2 = new helpButton();
    helpButton helpButton1 = new helpButton();
    Label3D label3D36 = new Label3D();
    Label3D label3D37 = new Label3D();
    Label3D label3D40 = new Label3D();
    Label3D label3D24 = new Label3D();
    Label3D label3D27 = new Label3D();
    Label3D label3D28 = new Label3D();
    Label3D label3D29 = new Label3D();
    Label3D label3D33 = new Label3D();
    Label3D label3D34 = new Label3D();
    /**
     * ImageViewer used as the start/stop button; its image changes between imgSTART and imgSTOP,
     * and SymMouse reacts to its mouse release.
     */
    ImageViewer buttonStartWEB = new ImageViewer();
    Label3D label3D39 = new Label3D();
    ScrollPane scrollPane1 = new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
    /**
     * Result tree of the scan; each node's text ends with a URL after its last space, which
     * showDom, filterDom and popupitem3 cut out.
     */
    TreeView treeView2 = new TreeView();
    ScrollPane scrollPane3 = new ScrollPane();
    /**
     * Grid of one checkbox per search engine; addSearchengine fills it and mem.hashSEData maps
     * each checkbox to that engine's settings.
     */
    Panel panel9 = new Panel();
    /**
     * Progress bar used for page downloads, both during a scan and for the movie-chart pages.
     */
    dhFileProgressBar dhFileProgressBar6 = new dhFileProgressBar();
    Label3D label3D25 = new Label3D();
    Label3D label3D26 = new Label3D();
    Label3D label3D30 = new Label3D();
    Label3D label3D31 = new Label3D();
    Label3D label3D32 = new Label3D();
    Label3D label3D35 = new Label3D();
    /**
     * Scan history; initForm fills it from the stored lists and startHTMLScan puts each new entry
     * at the top.
     */
    Choice choice1 = new Choice();
    /**
     * The bundle placeholder text in this field means nothing has been typed yet; focus clears it
     * and a start click with it shows a red field.
     */
    TextField textFieldWEB = new TextField();
    Checkbox checkbox13 = new Checkbox();
    Label3D label3D1 = new Label3D();
    /**
     * Search-mode choice whose selected index is copied into dhHTMLScanner.nSearchMode; it is
     * shown only when the text looks like an address.
     */
    Choice choice2 = new Choice();
    Panel panel2 = new Panel();
    ScrollPane scrollPane4 = new ScrollPane();
    /**
     * Grid of one panel per chart entry, rebuilt in choiceTrailerAuswahl_ItemStateChanged.
     */
    Panel panel4 = new Panel();
    Choice choiceTrailerAuswahl = new Choice();
    Label3D label3D2 = new Label3D();
    MenuBar menuBar1 = new MenuBar();
    Menu menu1 = new Menu();
    MenuItem menuItem10 = new MenuItem();
    MenuItem menuItem13 = new MenuItem();
    MenuItem menuItem2 = new MenuItem();
    MenuItem menuItem8 = new MenuItem();
    MenuItem menuItem15 = new MenuItem();
    MenuItem menuItem14 = new MenuItem();
    MenuItem menuItem6 = new MenuItem();
    MenuItem menuItem3 = new MenuItem();
    MenuItem menuItem35 = new MenuItem();
    MenuItem menuItem4 = new MenuItem();
    Menu menu2 = new Menu();
    MenuItem menuItem17 = new MenuItem();
    MenuItem menuItem16 = new MenuItem();
    MenuItem menuItem11 = new MenuItem();
    MenuItem menuItem9 = new MenuItem();
    MenuItem menuItem12 = new MenuItem();
    MenuItem menuItem7 = new MenuItem();
    Menu menu3 = new Menu();
    MenuItem menuItem5 = new MenuItem();
    MenuItem menuItem20 = new MenuItem();
    MenuItem menuItem21 = new MenuItem();
    Menu menu4 = new Menu();
    MenuItem menuItem1 = new MenuItem();

    /**
     * Guard so that addNotify adds the insets and moves the children only once.
     */
    boolean fComponentsAdjusted = false;
    /**
     * Set to false when a scan starts and back to true in stopAll.
     */
    boolean bSessionclosed = true;

    /**
     * Flag the keyword-assistant thread polls; the wait ends only when other code sets it to
     * false.
     */
    public static boolean bWaitAssist = false;
    /**
     * True when the typed text is read as search keywords and false when it looks like an address;
     * set both on a start click and on each text change.
     */
    public static boolean bWEBScan = false;

    /**
     * startHTMLScan stores the choice and field it was given in these two fields.
     */
    Choice choiceScan;
    TextField textFieldScan;

    long nStartTime = 0;

    dhFileProgressBar progressTmp = null;

    /**
     * Number of checked task checkboxes, from 0 to 4, counted again by updateTasks.
     */
    public static int nTaskAllowed = 0;


    /**
     * Loaded when the class is initialized; getBundle throws MissingResourceException if the
     * bundle cannot be found, so the class cannot load without it.
     */
    static ResourceBundle pICGRABBERBundle = ResourceBundle.getBundle("eldaRia.Image.PICGRABBERBundle");

    boolean bSubmit = false;

    /**
     * Builds the window in a fixed order: icon, language-specific URLs, dialogs, images, component
     * tree, menus, size, password gate, updateScreen, initForm, listeners, and finally a thread
     * that reads the browser's current page.
     */
    public PICGRABBER() {
        super();

        // The icon is waited for on the tracker before setIconImage, so the frame gets an image
        // that is fully loaded.
        Image imgIcon = Toolkit.getDefaultToolkit().getImage("IMAGES/PICgrabber.gif");
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(imgIcon, 0);
        try {
            tracker.waitForAll();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        setIconImage(imgIcon);

        // Built before the language folder is appended, so update checks always use the base
        // address.
        URL_VERSION = DOMAIN + "UPDATENOW/";

        // localized site section and popup labels
        if (System.getProperties().get("user.language").equals("de")) {
            // For German the popup labels are also replaced; other languages only change the site
            // folder and keep the English labels.
            DOMAIN = DOMAIN + "DE/";
            popupitem3.setLabel("URL Scan auf diesem Link starten (laufende Suche abbrechen)");
            popupitem1.setLabel("Diesen Seite im Browser \u00f6ffnen");
            popupitem2.setLabel("Diese Domain zu Filter hinzuf\u00fcgen (nicht mehr besuchen)");
            popupitem11.setLabel("Diesen Seite im Browser \u00f6ffnen");
            popupitem12.setLabel("Diese Domain zu Filter hinzuf\u00fcgen (nicht mehr besuchen)");
            popupitem13.setLabel("URL Scan auf diesem Link starten");
        } else if (System.getProperties().get("user.language").equals("fr")) {
            DOMAIN = DOMAIN + "F/";
        } else if (System.getProperties().get("user.language").equals("es")) {
            DOMAIN = DOMAIN + "ESP/";
        } else if (System.getProperties().get("user.language").equals("it")) {
            DOMAIN = DOMAIN + "I/";
        }

        // These links are built after the language step, so they point into the localized folder
        // when one was chosen.
        URL_EMAIL_EN = DOMAIN + "contact.cfm";
        URL_MAIN_EN = DOMAIN;
        URL_FAQ_EN = DOMAIN + "faq.cfm";
        URL_HELP_EN = DOMAIN + "helpfile.cfm";

        // The dialogs must exist before initForm, which reads and writes many of their fields.
        dialogoptions = new DialogOptions(this);
        dialogproxy = new DialogProxy(this);
        keyassist = new DialogKeyWordAssist(this);
        setBackground(SystemColor.control);

        imgMedia = Toolkit.getDefaultToolkit().getImage("IMAGES/mediafile.gif");
        // Loaded from the same file as imgMedia.
        imgPDF = Toolkit.getDefaultToolkit().getImage("IMAGES/mediafile.gif");
        imgSTOP = Toolkit.getDefaultToolkit().getImage("IMAGES/stop.gif");
        imgSTART = Toolkit.getDefaultToolkit().getImage("IMAGES/start.gif");
        imgLoadHTML[0] = Toolkit.getDefaultToolkit().getImage("IMAGES/anim1.gif");
        imgLoadHTML[1] = Toolkit.getDefaultToolkit().getImage("IMAGES/anim2.gif");
        imgLoadHTML[2] = Toolkit.getDefaultToolkit().getImage("IMAGES/anim3.gif");
        imgLoadHTML[3] = Toolkit.getDefaultToolkit().getImage("IMAGES/anim4.gif");
        imgLoadHTML[4] = Toolkit.getDefaultToolkit().getImage("IMAGES/anim5.gif");
        imgLoadHTML[5] = Toolkit.getDefaultToolkit().getImage("IMAGES/anim6.gif");
        // Each image gets its own tracker id; waitForAll then blocks until all ten have loaded or
        // failed.
        tracker.addImage(imgMedia, 0);
        tracker.addImage(imgPDF, 1);
        tracker.addImage(imgLoadHTML[0], 2);
        tracker.addImage(imgLoadHTML[1], 3);
        tracker.addImage(imgLoadHTML[2], 4);
        tracker.addImage(imgLoadHTML[3], 5);
        tracker.addImage(imgLoadHTML[4], 6);
        tracker.addImage(imgLoadHTML[5], 7);
        tracker.addImage(imgSTOP, 8);
        tracker.addImage(imgSTART, 9);
        try {
            tracker.waitForAll();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Holds the animation viewer at fixed bounds on panel5, which is switched to a null layout
        // further down so the bounds apply.
        Panel panelLoad = new Panel();
        panelLoad.setLayout(new GridLayout(1, 1, 0, 0));
        panelLoad.setBounds(478, 85, 60, 23);
        panelLoad.add(viewerHTMLLoad);
        try {
            viewerHTMLLoad.setImage(imgLoadHTML[0]);
        } catch (Exception ignored) {
        }
        panel5.add(panelLoad);
        try {
            buttonStartWEB.setImage(imgSTART);
        } catch (Exception ignored) {
        }
        buttonStartWEB.repaint();

        // The frame has one grid cell holding panel3; panel3 has a null layout, so every child is
        // placed by setBounds here and moved later by resizeIt.
        setLayout(new GridLayout(1, 1, 0, 0));
        setForeground(Color.white);
        setFont(new Font("Dialog", Font.PLAIN, 12));
        setSize(800, 600);
        // Kept hidden until the password check below decides whether to show the frame or the
        // login dialog.
        setVisible(false);
        panel3.setLayout(null);
        add(panel3);
        panel3.setForeground(new Color(81, 61, 200));
        checkbox18.setState(true);
        checkbox18.setLabel(pICGRABBERBundle.getString("checkbox18_label"));
        panel3.add(checkbox18);
        checkbox18.setForeground(Color.black);
        checkbox18.setFont(new Font("Dialog", Font.PLAIN, 10));
        checkbox18.setBounds(684, 362, 110, 18);
        borderPanelIMAGES.setLayout(null);
        panel3.add(borderPanelIMAGES);
        borderPanelIMAGES.setBounds(0, 371, 793, 174);
        try {
            helpButton9.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton9.setDhTitle(pICGRABBERBundle.getString("helpButton9_dhTitle"));
        try {
            helpButton9.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton9.setFrame(pICGRABBERBundle.getString("helpButton9_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton9.setDhMessage(pICGRABBERBundle.getString("helpButton9_dhMessage"));
        borderPanelIMAGES.add(helpButton9);
        helpButton9.setBounds(147, 15, 16, 16);
        button1.setLabel(pICGRABBERBundle.getString("button1_label"));
        borderPanelIMAGES.add(button1);
        button1.setBackground(java.awt.Color.white);
        button1.setForeground(Color.black);
        button1.setFont(new Font("Dialog", Font.BOLD, 12));
        button1.setBounds(1, 9, 132, 21);
        borderPanelIMAGES.add(scrollPane2);
        scrollPane2.setBackground(java.awt.Color.darkGray);
        scrollPane2.setForeground(java.awt.Color.lightGray);
        scrollPane2.setBounds(0, 8, 793, 164);
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 3));
        scrollPane2.add(panel1);
        panel1.setBackground(Color.black);
        panel1.setBounds(0, 0, 789, 160);
        panelMITTE.setLayout(null);
        panel3.add(panelMITTE);
        // Placed slightly above the top here; resizeIt later moves it to y 0 and sets its size
        // from the window.
        panelMITTE.setBounds(0, -6, 792, 385);
        borderPanelTASKS.setLayout(null);
        panelMITTE.add(borderPanelTASKS);
        borderPanelTASKS.setBounds(576, 10, 216, 452);
        try {
            helpButton8.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton8.setDhTitle(pICGRABBERBundle.getString("helpButton8_dhTitle"));
        try {
            helpButton8.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton8.setFrame(pICGRABBERBundle.getString("helpButton8_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton8.setDhMessage(pICGRABBERBundle.getString("helpButton8_dhMessage"));
        borderPanelTASKS.add(helpButton8);
        helpButton8.setBounds(120, 32, 17, 17);
        list2.setForeground(new Color(33, 89, 206));
        list2.setFont(new Font("Dialog", Font.PLAIN, 10));
        borderPanelTASKS.add(list2);
        list2.setBounds(0, 310, 199, 56);
        panel10.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        borderPanelTASKS.add(panel10);
        // Flow layout with no gaps, so each checkbox sits directly above the bar it enables.
        panel10.setBounds(0, 22, 216, 335);
        checkbox4.setState(true);
        checkbox4.setLabel(pICGRABBERBundle.getString("checkbox4_label"));
        panel10.add(checkbox4);
        checkbox4.setForeground(Color.black);
        checkbox4.setFont(new Font("Dialog", Font.BOLD, 10));
        dhFileProgressBar1.setLayout(new GridLayout(2, 1, 0, 0));
        panel10.add(dhFileProgressBar1);
        dhFileProgressBar1.setBackground(Color.black);
        checkbox3.setState(true);
        checkbox3.setLabel(pICGRABBERBundle.getString("checkbox3_label"));
        panel10.add(checkbox3);
        checkbox3.setForeground(Color.black);
        checkbox3.setFont(new Font("Dialog", Font.BOLD, 10));
        dhFileProgressBar2.setLayout(new GridLayout(2, 1, 0, 0));
        panel10.add(dhFileProgressBar2);
        dhFileProgressBar2.setBackground(Color.black);
        checkbox2.setState(true);
        checkbox2.setLabel(pICGRABBERBundle.getString("checkbox2_label"));
        panel10.add(checkbox2);
        checkbox2.setForeground(Color.black);
        checkbox2.setFont(new Font("Dialog", Font.BOLD, 10));
        dhFileProgressBar3.setLayout(new GridLayout(2, 1, 0, 0));
        panel10.add(dhFileProgressBar3);
        dhFileProgressBar3.setBackground(Color.black);
        checkbox1.setLabel(pICGRABBERBundle.getString("checkbox1_label"));
        panel10.add(checkbox1);
        checkbox1.setForeground(Color.black);
        checkbox1.setFont(new Font("Dialog", Font.BOLD, 10));
        dhFileProgressBar4.setLayout(new GridLayout(2, 1, 0, 0));
        panel10.add(dhFileProgressBar4);
        dhFileProgressBar4.setBackground(Color.black);
        panelMITTE.add(tabPanel1);
        tabPanel1.setForeground(Color.black);
        tabPanel1.setFont(new Font("Dialog", Font.PLAIN, 14));
        tabPanel1.setBounds(0, 0, 572, 378);
        panel5.setLayout(null);
        tabPanel1.add(panel5);
        panel5.setForeground(java.awt.Color.white);
        panel5.setFont(new Font("Dialog", Font.PLAIN, 12));
        panel5.setBounds(12, 33, 548, 334);
        // Each help button is set up the same way: bevel, title, icon, frame name and message;
        // each setter may throw PropertyVetoException, which is ignored.
        try {
            helpButton6.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton6.setDhTitle(pICGRABBERBundle.getString("helpButton6_dhTitle"));
        try {
            helpButton6.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton6.setFrame(pICGRABBERBundle.getString("helpButton6_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton6.setDhMessage(pICGRABBERBundle.getString("helpButton6_dhMessage"));
        panel5.add(helpButton6);
        helpButton6.setBounds(276, 149, 17, 17);
        try {
            helpButton7.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton7.setDhTitle(pICGRABBERBundle.getString("helpButton7_dhTitle"));
        try {
            helpButton7.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton7.setFrame(pICGRABBERBundle.getString("helpButton7_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton7.setDhMessage(pICGRABBERBundle.getString("helpButton7_dhMessage"));
        panel5.add(helpButton7);
        helpButton7.setBounds(12, 213, 17, 17);
        try {
            helpButton5.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton5.setDhTitle(pICGRABBERBundle.getString("helpButton5_dhTitle"));
        try {
            helpButton5.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton5.setFrame(pICGRABBERBundle.getString("helpButton5_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton5.setDhMessage(pICGRABBERBundle.getString("helpButton5_dhMessage"));
        panel5.add(helpButton5);
        helpButton5.setBounds(380, 71, 17, 17);
        try {
            helpButton4.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton4.setDhTitle(pICGRABBERBundle.getString("helpButton4_dhTitle"));
        try {
            helpButton4.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton4.setFrame(pICGRABBERBundle.getString("helpButton4_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton4.setDhMessage(pICGRABBERBundle.getString("helpButton4_dhMessage"));
        panel5.add(helpButton4);
        helpButton4.setBounds(288, 101, 17, 17);
        try {
            helpButton3.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton3.setDhTitle(pICGRABBERBundle.getString("helpButton3_dhTitle"));
        try {
            helpButton3.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton3.setFrame(pICGRABBERBundle.getString("helpButton3_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton3.setDhMessage(pICGRABBERBundle.getString("helpButton3_dhMessage"));
        panel5.add(helpButton3);
        helpButton3.setBounds(120, 89, 17, 17);
        try {
            helpButton2.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton2.setDhTitle(pICGRABBERBundle.getString("helpButton2_dhTitle"));
        try {
            helpButton2.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton2.setFrame(pICGRABBERBundle.getString("helpButton2_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton2.setDhMessage(pICGRABBERBundle.getString("helpButton2_dhMessage"));
        panel5.add(helpButton2);
        helpButton2.setBounds(531, 41, 17, 17);
        try {
            helpButton1.setBevelHeight(1);
        } catch (PropertyVetoException e) {
        }
        helpButton1.setDhTitle(pICGRABBERBundle.getString("helpButton1_dhTitle"));
        try {
            helpButton1.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        try {
            helpButton1.setFrame(pICGRABBERBundle.getString("helpButton1_frame"));
        } catch (PropertyVetoException e) {
        }
        helpButton1.setDhMessage(pICGRABBERBundle.getString("helpButton1_dhMessage"));
        panel5.add(helpButton1);
        helpButton1.setBounds(264, 14, 16, 16);
        // Each label is configured the same way; a vetoed setter is ignored and the label keeps
        // its previous value.
        try {
            label3D36.setBorderedColor(new Color(81, 61, 200));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D36.setText(pICGRABBERBundle.getString("label3D36_text"));
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D36);
        label3D36.setForeground(new Color(33, 89, 206));
        label3D36.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D36.setBounds(166, 139, 114, 21);
        try {
            label3D37.setBorderedColor(new Color(81, 61, 200));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D37.setText(pICGRABBERBundle.getString("label3D37_text"));
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D37);
        label3D37.setForeground(new Color(33, 89, 206));
        label3D37.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D37.setBounds(290, 139, 252, 21);
        try {
            label3D40.setText(pICGRABBERBundle.getString("label3D40_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D40.setTextColor(java.awt.Color.white);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D40.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D40);
        label3D40.setBackground(new Color(0, 128, 255));
        label3D40.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D40.setBounds(6, 81, 154, 25);
        try {
            label3D24.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D24.setText(pICGRABBERBundle.getString("label3D24_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D24.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D24);
        label3D24.setFont(new Font("Dialog", Font.PLAIN, 12));
        label3D24.setBounds(166, 160, 66, 21);
        try {
            label3D27.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D27.setText(pICGRABBERBundle.getString("label3D27_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D27.setAlignStyle(2);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D27);
        label3D27.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D27.setBounds(232, 160, 48, 21);
        try {
            label3D28.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D28.setText(pICGRABBERBundle.getString("label3D28_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D28.setAlignStyle(2);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D28);
        label3D28.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D28.setBounds(372, 160, 48, 21);
        try {
            label3D29.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D29.setText(pICGRABBERBundle.getString("label3D29_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D29.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D29);
        label3D29.setFont(new Font("Dialog", Font.PLAIN, 12));
        label3D29.setBounds(290, 160, 82, 21);
        try {
            label3D33.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D33.setText(pICGRABBERBundle.getString("label3D33_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D33.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D33);
        label3D33.setFont(new Font("Dialog", Font.PLAIN, 12));
        label3D33.setBounds(420, 160, 75, 21);
        try {
            label3D34.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D34.setText(pICGRABBERBundle.getString("label3D34_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D34.setAlignStyle(2);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D34);
        label3D34.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D34.setBounds(494, 160, 48, 21);
        // Placed at fixed bounds; its image was already set to imgSTART above.
        panel5.add(buttonStartWEB);
        buttonStartWEB.setBounds(486, 32, 57, 23);
        try {
            label3D39.setBorderedColor(new Color(81, 61, 200));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D39.setText(pICGRABBERBundle.getString("label3D39_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D39.setTextColor(java.awt.Color.white);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D39.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D39);
        label3D39.setBackground(new Color(0, 128, 255));
        label3D39.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D39.setBounds(166, 5, 378, 25);
        panel5.add(scrollPane1);
        scrollPane1.setBounds(6, 208, 534, 122);
        treeView2.setLayout(null);
        scrollPane1.add(treeView2);
        treeView2.setBackground(Color.black);
        treeView2.setFont(new Font("Dialog", Font.PLAIN, 12));
        treeView2.setBounds(0, 0, 534, 122);
        // Engine list area; textFieldWEB_TextValueChanged shows it only in keyword mode.
        panel5.add(scrollPane3);
        scrollPane3.setBounds(6, 105, 155, 97);
        // Starts with 12 rows; addSearchengine resets the row count to the number of engines.
        panel9.setLayout(new GridLayout(12, 1, 0, 0));
        scrollPane3.add(panel9);
        panel9.setBackground(Color.white);
        panel9.setFont(new Font("Dialog", Font.PLAIN, 10));
        panel9.setBounds(0, 0, 134, 264);
        dhFileProgressBar6.setLayout(new GridLayout(2, 1, 0, 0));
        panel5.add(dhFileProgressBar6);
        dhFileProgressBar6.setBackground(Color.black);
        dhFileProgressBar6.setBounds(166, 84, 374, 51);
        try {
            label3D25.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D25.setText(pICGRABBERBundle.getString("label3D25_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D25.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D25);
        label3D25.setFont(new Font("Dialog", Font.PLAIN, 12));
        label3D25.setBounds(166, 181, 66, 21);
        try {
            label3D26.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D26.setText(pICGRABBERBundle.getString("label3D26_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D26.setAlignStyle(2);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D26);
        label3D26.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D26.setBounds(232, 181, 48, 21);
        try {
            label3D30.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D30.setText(pICGRABBERBundle.getString("label3D30_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D30.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D30);
        label3D30.setFont(new Font("Dialog", Font.PLAIN, 12));
        label3D30.setBounds(290, 181, 82, 21);
        try {
            label3D31.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D31.setText(pICGRABBERBundle.getString("label3D31_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D31.setAlignStyle(2);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D31);
        label3D31.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D31.setBounds(372, 181, 48, 21);
        try {
            label3D32.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D32.setText(pICGRABBERBundle.getString("label3D32_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D32.setAlignStyle(0);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D32);
        label3D32.setFont(new Font("Dialog", Font.PLAIN, 12));
        label3D32.setBounds(420, 181, 75, 21);
        try {
            label3D35.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D35.setText(pICGRABBERBundle.getString("label3D35_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D35.setAlignStyle(2);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D35);
        label3D35.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D35.setBounds(494, 181, 48, 21);
        choice1.setBackground(Color.white);
        choice1.setForeground(Color.black);
        panel5.add(choice1);
        choice1.setBounds(166, 54, 318, 21);
        // Placeholder text; textFieldWEB_FocusGained and buttonStartWEB_MouseReleased compare the
        // field with this same bundle string.
        textFieldWEB.setText(pICGRABBERBundle.getString("textFieldWEB_text"));
        panel5.add(textFieldWEB);
        textFieldWEB.setBackground(Color.white);
        textFieldWEB.setForeground(Color.black);
        textFieldWEB.setFont(new Font("Dialog", Font.BOLD, 12));
        textFieldWEB.setBounds(166, 30, 318, 24);
        checkbox13.setState(true);
        checkbox13.setLabel(pICGRABBERBundle.getString("checkbox13_label"));
        panel5.add(checkbox13);
        checkbox13.setForeground(Color.black);
        checkbox13.setBounds(6, 0, 160, 24);
        try {
            label3D1.setText(pICGRABBERBundle.getString("label3D1_text"));
        } catch (PropertyVetoException e) {
        }
        try {
            label3D1.setTextColor(java.awt.Color.white);
        } catch (PropertyVetoException e) {
        }
        panel5.add(label3D1);
        label3D1.setBackground(new Color(0, 128, 255));
        label3D1.setFont(new Font("Dialog", Font.BOLD, 12));
        label3D1.setBounds(6, 21, 154, 25);
        choice2.setForeground(new Color(0, 128, 255));
        choice2.setFont(new Font("Dialog", Font.BOLD, 12));
        panel5.add(choice2);
        choice2.setBounds(6, 45, 155, 21);
        panel2.setLayout(null);
        tabPanel1.add(panel2);
        panel2.setBounds(12, 33, 548, 334);
        // The trailer page starts hidden and becomes visible when its tab is chosen.
        panel2.setVisible(false);
        panel2.add(scrollPane4);
        scrollPane4.setBounds(12, 23, 528, 282);
        panel4.setLayout(new GridLayout(2, 1, 0, 0));
        scrollPane4.add(panel4);
        panel4.setBackground(Color.black);
        panel4.setBounds(0, 0, 524, 278);
        // Item 0 acts as a prompt; choosing it does nothing in
        // choiceTrailerAuswahl_ItemStateChanged.
        choiceTrailerAuswahl.addItem(pICGRABBERBundle.getString("choice3_items0"));
        choiceTrailerAuswahl.addItem(pICGRABBERBundle.getString("choice3_items1"));
        choiceTrailerAuswahl.addItem(pICGRABBERBundle.getString("choice3_items2"));
        choiceTrailerAuswahl.addItem(pICGRABBERBundle.getString("choice3_items3"));
        try {
            choiceTrailerAuswahl.select(0);
        } catch (IllegalArgumentException e) {
        }
        panel2.add(choiceTrailerAuswahl);
        choiceTrailerAuswahl.setBounds(12, 0, 168, 22);
        try {
            tabPanel1.setCurrentPanelNdx(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D2.setBevelStyle(0);
        } catch (PropertyVetoException e) {
        }
        try {
            label3D2.setText(pICGRABBERBundle.getString("label3D2_text"));
        } catch (PropertyVetoException e) {
        }
        panelMITTE.add(label3D2);
        label3D2.setFont(new Font("Dialog", Font.PLAIN, 11));
        label3D2.setBounds(12, 342, 276, 24);
        setTitle(pICGRABBERBundle.getString("PICGRABBER_title"));

        // The index of each item becomes dhHTMLScanner.nSearchMode, so their order must match the
        // modes the scanner expects.
        choice2.addItem(pICGRABBERBundle.getString("choice2_items0"));
        choice2.addItem(pICGRABBERBundle.getString("choice2_items1"));
        choice2.addItem(pICGRABBERBundle.getString("choice2_items2"));
        try {
            choice2.select(0);
        } catch (IllegalArgumentException e) {
        }

        menu1.setLabel(pICGRABBERBundle.getString("menu1_label"));
        menu1.add(menuItem10);
        menuItem10.setLabel(pICGRABBERBundle.getString("menuItem10_label"));
        menu1.add(menuItem13);
        menuItem13.setLabel(pICGRABBERBundle.getString("menuItem13_label"));
        menu1.add(menuItem2);
        menuItem2.setLabel(pICGRABBERBundle.getString("menuItem2_label"));
        menu1.add(menuItem8);
        menuItem8.setLabel(pICGRABBERBundle.getString("menuItem8_label"));
        menu1.add(menuItem15);
        menuItem15.setLabel(pICGRABBERBundle.getString("menuItem15_label"));
        menu1.add(menuItem14);
        menuItem14.setLabel(pICGRABBERBundle.getString("menuItem14_label"));
        menu1.add(menuItem6);
        menuItem6.setLabel(pICGRABBERBundle.getString("menuItem6_label"));
        menu1.add(menuItem3);
        menuItem3.setLabel(pICGRABBERBundle.getString("menuItem3_label"));
        menu1.add(menuItem35);
        menuItem35.setLabel(pICGRABBERBundle.getString("menuItem35_label"));
        menu1.add(menuItem4);
        menuItem4.setLabel(pICGRABBERBundle.getString("menuItem4_label"));
        menuBar1.add(menu1);
        menu2.setLabel(pICGRABBERBundle.getString("menu2_label"));
        menu2.add(menuItem17);
        menuItem17.setLabel(pICGRABBERBundle.getString("menuItem17_label"));
        menu2.add(menuItem16);
        menuItem16.setLabel(pICGRABBERBundle.getString("menuItem16_label"));
        menu2.add(menuItem11);
        menuItem11.setLabel(pICGRABBERBundle.getString("menuItem11_label"));
        menu2.add(menuItem9);
        menuItem9.setLabel(pICGRABBERBundle.getString("menuItem9_label"));
        menu2.add(menuItem12);
        menuItem12.setLabel(pICGRABBERBundle.getString("menuItem12_label"));
        menu2.add(menuItem7);
        menuItem7.setLabel(pICGRABBERBundle.getString("menuItem7_label"));
        menuBar1.add(menu2);
        menu3.setLabel(pICGRABBERBundle.getString("menu3_label"));
        menu3.add(menuItem5);
        menuItem5.setLabel(pICGRABBERBundle.getString("menuItem5_label"));
        menu3.add(menuItem20);
        menuItem20.setLabel(pICGRABBERBundle.getString("menuItem20_label"));
        menu3.add(menuItem21);
        menuItem21.setLabel(pICGRABBERBundle.getString("menuItem21_label"));
        menuBar1.add(menu3);
        menu4.setLabel(pICGRABBERBundle.getString("menu4_label"));
        menu4.add(menuItem1);
        menuItem1.setLabel(pICGRABBERBundle.getString("menuItem1_label"));
        menuBar1.add(menu4);
        // menu2 is also set as the help menu, which some platforms place at the right end of the
        // menu bar.
        menuBar1.setHelpMenu(menu2);
        setMenuBar(menuBar1);

        // Loads the stored code that checkSize compares with the code computed by updateScreen.
        sWindowsMinSize = FileHandle.readProperty("MAXSIZE");

        setLocation(0, 0);
        // Fills most of the screen; for a 1024 by 768 screen the frame becomes 1018 by 681 before
        // the insets are added.
        setSize(Toolkit.getDefaultToolkit().getScreenSize().width - 6, Toolkit.getDefaultToolkit().getScreenSize().height - 87);

        resizeIt();

        // Calling addNotify here creates the native peer, so the insets are known and the children
        // are moved down and right by them once.
        this.addNotify();

        // In always-password mode the frame stays hidden and only the login dialog is shown.
        if (FileHandle.readProperty("PASSWORD_MODE").equals(String.valueOf(DialogPasswordSetup.MODE_ALWAYS))) {
            dialogLogin = new DialogLogin(this);
            setVisible(false);
            dialogLogin.setVisible(true);
        } else {
            setVisible(true);
        }

        // Must run before initForm, which reads bShowOnlineHelp and bSystemInfo as set by
        // checkSize.
        updateScreen();

        // May end the process, and returns early the first time it takes over the system proxy,
        // skipping the rest of its loading for that run.
        initForm();
        // The search-mode controls stay hidden until a text change shows them for address-like
        // input.
        label3D1.setVisible(false);
        choice2.setVisible(false);
        // Gives each progress bar a link back to this window.
        dhFileProgressBar1.setPG(this);
        dhFileProgressBar2.setPG(this);
        dhFileProgressBar3.setPG(this);
        dhFileProgressBar4.setPG(this);
        dhFileProgressBar6.setPG(this);

        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        // One SymAction and one SymItem serve all menus, buttons, checkboxes and choices, sorting
        // events by source.
        SymAction lSymAction = new SymAction();
        SymComponent aSymComponent = new SymComponent(this);
        this.addComponentListener(aSymComponent);
        SymKey aSymKey = new SymKey(this);
        menuItem2.addActionListener(lSymAction);
        menuItem1.addActionListener(lSymAction);
        menuItem5.addActionListener(lSymAction);
        menuItem7.addActionListener(lSymAction);
        menuItem8.addActionListener(lSymAction);
        menuItem35.addActionListener(lSymAction);
        SymMouse b = new SymMouse(this);

        treeView2.addMouseListener(b);


        menuItem11.addActionListener(lSymAction);
        menuItem9.addActionListener(lSymAction);
        menuItem4.addActionListener(lSymAction);
        button1.addActionListener(lSymAction);
        menuItem10.addActionListener(lSymAction);
        menuItem17.addActionListener(lSymAction);
        menuItem21.addActionListener(lSymAction);
        SymItem lSymItem = new SymItem();
        choice1.addItemListener(lSymItem);
        this.addKeyListener(aSymKey);
        SymFocus aSymFocus = new SymFocus(this);
        textFieldWEB.addFocusListener(aSymFocus);
        checkbox4.addItemListener(lSymItem);
        checkbox3.addItemListener(lSymItem);
        checkbox2.addItemListener(lSymItem);
        checkbox1.addItemListener(lSymItem);
        checkbox13.addItemListener(lSymItem);
        textFieldWEB.addKeyListener(aSymKey);
        choice2.addItemListener(lSymItem);
        SymText aSymText = new SymText();
        textFieldWEB.addTextListener(aSymText);
        buttonStartWEB.addMouseListener(b);
        menuItem6.addActionListener(lSymAction);
        checkbox18.addItemListener(lSymItem);
        menuItem15.addActionListener(lSymAction);
        choiceTrailerAuswahl.addItemListener(lSymItem);
        setBackground(SystemColor.control);
        helpButton1.setDhOwner(this);
        helpButton2.setDhOwner(this);
        helpButton3.setDhOwner(this);
        helpButton4.setDhOwner(this);
        helpButton5.setDhOwner(this);
        helpButton6.setDhOwner(this);
        helpButton7.setDhOwner(this);
        helpButton8.setDhOwner(this);
        helpButton9.setDhOwner(this);
        helpButton4.nTop = -28;
        helpButton4.nLeft = 200;
        helpButton2.nTop = -28;
        helpButton2.nLeft = 250;
        helpButton8.nTop = -28;
        helpButton8.nLeft = 400;
        winviewer = new WinViewer(this, panel1);
        // Popup menus must be added to a component before show can be called on them.
        this.add(popup1);
        this.add(popup2);
        popupitem1.addActionListener(lSymAction);
        popupitem2.addActionListener(lSymAction);
        popupitem3.addActionListener(lSymAction);
        popupitem11.addActionListener(lSymAction);
        popupitem12.addActionListener(lSymAction);
        popupitem13.addActionListener(lSymAction);
        popup1.add(popupitem1);
        popup1.add(popupitem2);
        popup1.addSeparator();
        popup1.add(popupitem3);

        popup2.add(popupitem11);
        popup2.add(popupitem12);
        popup2.addSeparator();
        popup2.add(popupitem13);

        treeView2.setFont(new Font("Arial", Font.PLAIN, 12));

        // Reads the page open in the browser through Browser and puts it in the text field unless
        // it is empty, starts with about:, or contains a fixed site name; a missing native library
        // gives UnsatisfiedLinkError, which is only printed.
        Thread s = new Thread() {
            public void run() {
	Browser b=new Browser();
	try{
	String t=b.getURL("getit");
	if(!t.equals("") && !t.startsWith("about:") && t.indexOf("vendor-site.example")==-1){
		textFieldWEB.setText(t);
	}
	}catch(java.lang.UnsatisfiedLinkError e){
	System.out.println("error: browser.getURL: "+e.getMessage());
	}
	b=null;
            }
        };
        s.start();
    }

    void PICGRABBER_ComponentResized(ComponentEvent event) {
        resizeIt();
    }

    void PICGRABBER_KeyReleased(KeyEvent event) {
    }

    /**
     * Settings are saved before anything else; with bShowOnlineHelp true the process exits at
     * once, otherwise DialogExit is shown. menuItem4 also calls this with a null event.
     */
    void PICGRABBER_WindowClosing(WindowEvent event) {
        saveSettings();
        indicator.indicator.hide();

        if (!bShowOnlineHelp) {
            new DialogExit(this).setVisible(true);
        } else {
            System.exit(0);
        }
    }

    void PICGRABBER_componentShown(ComponentEvent event) {
    }

    /**
     * super.addNotify runs first so that getInsets returns real values; the frame then grows by
     * the insets and every child moves by the left and top inset.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        java.awt.Dimension size = getSize();

        super.addNotify();

        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        java.awt.Insets insets = getInsets();
        // For example, with insets of 4 on the left, right and bottom and 23 on top, a size of 800
        // by 600 becomes 808 by 627 and each child moves by 4 and 23.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        java.awt.Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            java.awt.Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    /**
     * Adds one engine from a key-value table: keys and values are trimmed, the Name value becomes
     * the checkbox label, and Default equal to "on" checks it. A table without Name gives null
     * from get and the toString call throws.
     */
    public void addSearchengine(java.util.Hashtable sInfos) {
        java.util.Hashtable data = new java.util.Hashtable();
        java.util.Enumeration liste = sInfos.keys();
        while (liste.hasMoreElements()) {
            String entry = liste.nextElement().toString();
            String entryTemp = entry.trim();

            data.put(entryTemp, sInfos.get(entry).toString().trim());
        }

        Checkbox newCheckbox = new Checkbox(data.get("Name").toString(), false);
        newCheckbox.setForeground(new Color(0, 128, 255));
        if (data.containsKey("Default")) {
            newCheckbox.setState(((String) data.get("Default")).equals("on"));
        }

        // The checkbox object itself is the key, so startHTMLScan can find this engine's Domain
        // and Search entries from a checked box.
        mem.hashSEData.put(newCheckbox, data);
        panel9.add(newCheckbox);

        // One row per engine, so the grid grows by one row with each engine added.
        panel9.setLayout(new GridLayout(panel9.getComponentCount(), 1, 0, 0));

    }

    public void blocked() {
    }

    void button1_ActionPerformed(ActionEvent event) {
        winviewer.populate();
    }

    /**
     * submit resets the counters first, so nRuns is 1 afterwards. The text counts as an address if
     * it contains "www", "http" or "com"; for example, "comics" is read as an address and starts a
     * crawl rather than a search.
     */
    void buttonStartWEB_MouseReleased(MouseEvent event) {
        submit();
        nRuns++;

        if (textFieldWEB.getText().toLowerCase().indexOf("www") > -1 || textFieldWEB.getText().toLowerCase().indexOf("http") > -1 || textFieldWEB.getText().toLowerCase().indexOf("com") > -1) {
            bWEBScan = false;
        } else {
            bWEBScan = true;

        }
        boolean bStart = true;
        // If the button shows the stop image, a scan is running; the click stops it and starts
        // nothing.
        if (buttonStartWEB.getImage().equals(imgSTOP)) {
            stopAll(false);
            bStart = false;
        }

        if (bStart) {

            if (textFieldWEB.getText().equals(pICGRABBERBundle.getString("textFieldWEB_text"))) {
                textFieldWEB.setBackground(Color.red);
                textFieldWEB.requestFocus();
                return;
            }

            textFieldWEB.setBackground(Color.white);

            try {
                buttonStartWEB.setImage(imgSTOP);
            } catch (Exception ignored) {
            }
            buttonStartWEB.repaint();
            // With the keyword assistant on, every extension checkbox in the options dialog is
            // cleared and the text is handed to the assistant before any scan starts.
            if (keyassist.checkbox13.getState()) {

                for (int i = 0; i != dialogoptions.panel8.getComponentCount(); i++) {
                    ((Checkbox) dialogoptions.panel8.getComponent(i)).setState(false);
                }

                keyassist.textField1.setText(textFieldWEB.getText().trim());
                bWaitAssist = true;

                // wait for the keyword assistant before scanning
                (new Thread() {
                    public void run() {
	// The thread waits off the event thread, checking every 300 ms, until another part of the
	// program clears bWaitAssist, then copies DialogKeyWordAssist.sAssist into the field and
	// starts the scan.
	PICGRABBER.bWaitAssist=true;
			   
	keyassist.setVisible(true);

	// Warten auf Auswahl

	while(PICGRABBER.bWaitAssist){
		try{Thread.sleep(300);}catch(Exception e){}
	}
   
	try{
		textFieldWEB.setText(DialogKeyWordAssist.sAssist);}
	catch(Exception _e){}
		
	// Download starten
	PICGRABBER.bWaitAssist=true;
		
	startHTMLScan(choice1,textFieldWEB);
                    }
                }).start();
            } else {
                startHTMLScan(choice1, textFieldWEB);
            }
        }
    }

    /**
     * When DialogReg.checkHelp is set it replaces the stored code; matching codes switch on
     * bShowOnlineHelp, clear bSystemInfo and copy the result to DialogReg.bDummyOk.
     */
    static void checkSize() {

        if (DialogReg.checkHelp != null) {
            sWindowsMinSize = DialogReg.checkHelp;
        }
        if (sWindowsMaxSize.equals(sWindowsMinSize)) {
            bShowOnlineHelp = true;
            bSystemInfo = false;
            DialogReg.bDummyOk = bShowOnlineHelp;
        }
    }

    void checkbox13_ItemStateChanged(ItemEvent event) {

        hideHelp();
    }


    /**
     * Holds the images panel height from the first toggle, so turning the preview back on restores
     * it; -1 means it has not been recorded yet.
     */
    int nOldImagePanelHeight = -1;

    void checkbox18_ItemStateChanged(ItemEvent event) {

        showPreview = checkbox18.getState();
        if (nOldImagePanelHeight == -1) {
            nOldImagePanelHeight = borderPanelIMAGES.getSize().height;
        }
        if (!checkbox18.getState()) {
            // Collapsing leaves a 13-pixel strip; resizeIt then gives the freed height to the
            // middle area.
            borderPanelIMAGES.setSize(borderPanelIMAGES.getSize().width, 13);
        } else {
            borderPanelIMAGES.setSize(borderPanelIMAGES.getSize().width, nOldImagePanelHeight);
        }
        resizeIt();
        resizeIt();
    }

    void checkbox1_ItemStateChanged(ItemEvent event) {
        updateTasks();
    }

    void checkbox2_ItemStateChanged(ItemEvent event) {
        updateTasks();
    }

    void checkbox3_ItemStateChanged(ItemEvent event) {
        updateTasks();
    }

    void checkbox4_ItemStateChanged(ItemEvent event) {
        updateTasks();
    }

    void choice1_ItemStateChanged(ItemEvent event) {
        textFieldWEB.setText(choice1.getSelectedItem());
    }

    void choice2_ItemStateChanged(ItemEvent event) {
        // The choice index is used directly as the scanner's search mode, from 0 to 2.
        dhHTMLScanner.nSearchMode = choice2.getSelectedIndex();
    }

    /**
     * One panel per chart entry in the same order as vLinks; panelTrailers_MouseClicked finds the
     * index by comparing the event source with each panel.
     */
    Panel panel[];

    /**
     * vLinks and vTitles are parallel lists: the entry at index i in one belongs to the entry at
     * index i in the other.
     */
    Vector vLinks = new Vector();
    Vector vTitles = new Vector();

    /**
     * Indexes 2 and 3 both load the NowPlaying page: index 2 keeps the text between the two
     * section headings, and index 3 keeps only the text before the first heading. The page is
     * downloaded on the event thread under a wait cursor.
     */
    void choiceTrailerAuswahl_ItemStateChanged(ItemEvent event) {
        String sWhat = "";
        if (choiceTrailerAuswahl.getSelectedIndex() == 0 || choiceTrailerAuswahl.getSelectedIndex() == -1) {
            return;
        }
        if (choiceTrailerAuswahl.getSelectedIndex() == 1) {
            sWhat = "Charts";
        } else if (choiceTrailerAuswahl.getSelectedIndex() == 2) {
            sWhat = "NowPlaying";
        } else if (choiceTrailerAuswahl.getSelectedIndex() == 3) {
            sWhat = "NowPlaying";
        }

        panel4.removeAll();

        // Stops the poster thread of an earlier choice so it does not add images to panels that
        // were just removed.
        if (runnerPICS != null) {
            runnerPICS.stop();
        }

        vLinks.removeAllElements();
        vTitles.removeAllElements();

        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        SymMouse b = new SymMouse(this);

        String sHTML = URLFunctions.downloadHTML(new dhURL("http://us.imdb.com/" + sWhat + "/", null), dhFileProgressBar6, false);
        String sTITLE = "";
        String sSeriesYear = "";
        if (choiceTrailerAuswahl.getSelectedIndex() == 2) {
            sHTML = sHTML.substring(sHTML.indexOf("U.S. OPENINGS THIS WEEK -"), sHTML.indexOf("CURRENT TOP TEN - IN THEATERS"));
        } else if (choiceTrailerAuswahl.getSelectedIndex() == 3) {
            sHTML = sHTML.substring(0, sHTML.indexOf("U.S. OPENINGS THIS WEEK -"));
        }

        try {

            do {
                // When "/Title?" is missing, indexOf gives -1 and nPos becomes 6, one less than
                // the marker length, which ends the loop.
                int nPos = sHTML.indexOf("/Title?") + "/Title?".length();
                if (nPos == "/Title?".length() - 1) {
                    break;
                }
                // Takes the 7 characters after the marker as the id, then skips 9 characters, the
                // id plus the closing quote and bracket, so the title runs up to the next '<'.
                String sLink = sHTML.substring(nPos, nPos + 7);
                sHTML = sHTML.substring(nPos + "1234567\">".length(), sHTML.length());
                sTITLE = sHTML.substring(0, sHTML.indexOf("<"));

                // Links already seen are skipped; a substring error from a broken entry ends the
                // whole loop through the catch below.
                if (vLinks.indexOf("http://us.imdb.com/Title?" + sLink) == -1) {
                    vLinks.addElement("http://us.imdb.com/Title?" + sLink);
                    vTitles.addElement(sTITLE);

                }
            } while (true);
        } catch (Exception ignored) {
        }

        // Rows are rounded up: 12 links give 12 / 5 = 2 rows, and the remainder of 2 adds a third
        // row.
        int cols = 5;
        int rows = vLinks.size() / cols;
        if (vLinks.size() - rows * cols > 0) {
            rows++;
        }
        panel4.setLayout(new GridLayout(rows, cols, 0, 0));
        panel = new Panel[vLinks.size()];
        for (int i = 0; i != vLinks.size(); i++) {
            Label title = new Label(" " + vTitles.elementAt(i).toString());
            title.setLocation(0, 0);
            title.setSize(102, 14);
            title.setBackground(new Color(0, 128, 255));
            title.setFont(new Font("Arial", Font.BOLD, 9));

            Label numTitle = new Label(" " + (i + 1));
            numTitle.setLocation(0, 0);
            numTitle.setSize(14, 138);
            numTitle.setBackground(Color.gray);
            numTitle.setFont(new Font("Arial", Font.BOLD, 11));
            panel[i] = new Panel();

            panel[i].addMouseListener(b);
            panel[i].setLayout(null);
            panel[i].add(title);
            panel[i].add(numTitle);
            panel[i].setSize(100, 138);
            panel4.add(panel[i]);
        }
        scrollPane4.validate();
        scrollPane4.repaint();


        System.out.println("title ok");

        // For each link, the thread downloads that entry's page, takes the first poster address
        // between the media prefix and ".jpg", and adds it as an ImageViewer to the right of the
        // number strip. Errors for a single image are ignored; a download error ends the loop, and
        // the cursor is reset at the end either way.
        runnerPICS = new Thread() {
            public void run() {
	String szHTML="";
	String szURLIMG="";
	int j=0;
	try{
	for(int i=0;i!=vLinks.size();i++){
		szHTML=URLFunctions.downloadHTML(new dhURL(vLinks.elementAt(i).toString(),null),dhFileProgressBar6,false,80000);
		szURLIMG=getLinkFromHTML(szHTML,"http://ia.imdb.com/media/imdb/",".jpg");
		ImageViewer image;
		try{
		image=new ImageViewer(szURLIMG);
		image.setLocation(14,13);	
		image.setSize(88,125);	
		image.setBackground(Color.blue);
		panel[i].add(image);
		panel[i].validate();
		panel[i].repaint();
		scrollPane4.validate();
		scrollPane4.repaint();
		}catch(Exception e){}
	}
	}catch(Exception e){
	System.out.println("Exception: "+e);
	}
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        };
        runnerPICS.start();


    }

    Thread runnerPICS;

    /**
     * Takes the URL after the last space of the selected node, reduces it to its host and adds
     * that to the options filter list. If the host is already listed, the method returns without
     * removing anything from the queue.
     */
    void filterDom() {
        String s1 = URLFunctions.getBaseURL(treeView2.getSelectedNode().getText().substring(treeView2.getSelectedNode().getText().lastIndexOf(" ") + 1, treeView2.getSelectedNode().getText().length()));
        s1 = s1.substring(s1.indexOf("//") + 2, s1.length());

        if (s1.indexOf("/") > -1) {
            s1 = s1.substring(0, s1.indexOf("/"));
        }

        if (StringHandles.indexOf(dialogoptions.list1.getItems(), s1) == -1) {
            dialogoptions.list1.addItem(s1);
        } else {

            return;
        }

        // remove every queued URL of the filtered domain; with no scan running none is queued
        boolean bOK = htmlscanner == null;
        while (!bOK) {
            bOK = true;
            // The scan starts again from the first entry after each removal, because removing
            // shifts the later indexes. Any queued URL that contains the host text anywhere is
            // removed.
            for (int i = 0; i != htmlscanner.vURLS.size(); i++) {
                if (((dhURL) htmlscanner.vURLS.elementAt(i)).getURL().indexOf(s1) > -1) {
                    htmlscanner.vURLS.removeElementAt(i);
                    bOK = false;
                    break;
                }
            }
        }
    }

    /**
     * Turns its input into a decimal string by passing it through updateWindow2 and then adding up
     * the char codes times 35; for example, "AB" would give (65 + 66) * 35 = 4585. If
     * updateWindow2 throws, a fixed string is summed instead.
     */
    public static String getDialogDimension(String ret) {

        int nRet = 0;
        try {

            ret = updateWindow2(ret, false);

        } catch (Exception iex) {
            ret = "1515-2828-6454";
        }

        for (int i = 0; i != ret.length(); i++) {
            nRet = nRet + (int) ret.charAt(i) * 35;
        }
        return String.valueOf(nRet);

    }


    /**
     * Synchronized so that two callers cannot claim the same bar. Bars are tried in order 1 to 4,
     * each only if its checkbox is checked; the chosen bar is marked active before it is returned,
     * and null means every usable slot is busy.
     */
    public synchronized dhFileProgressBar getFreeProgress() {

        if (!dhFileProgressBar1.isActive() && checkbox4.getState()) {
            dhFileProgressBar1.setActive();
            return dhFileProgressBar1;

        }
        if (!dhFileProgressBar2.isActive() && checkbox3.getState()) {
            dhFileProgressBar2.setActive();

            return dhFileProgressBar2;

        }

        if (!dhFileProgressBar3.isActive() && checkbox2.getState()) {
            dhFileProgressBar3.setActive();

            return dhFileProgressBar3;

        }
        if (!dhFileProgressBar4.isActive() && checkbox1.getState()) {
            dhFileProgressBar4.setActive();

            return dhFileProgressBar4;

        }

        return null;
    }

    public Dimension getImageMinDimension() {

        return minDimension;
    }


    /**
     * Copies a Choice's items in display order; an empty choice gives an empty array.
     */
    public static String[] getItems(Choice aChoice) {
        String[] returnStrings = new String[aChoice.getItemCount()];

        for (int i = 0; i != returnStrings.length; i++) {
            returnStrings[i] = aChoice.getItem(i);
        }
        return returnStrings;
    }


    /**
     * Returns the text from the first StartText up to and including the first EndText after it;
     * for example, start "/Trailers?" and end "&2" on "x/Trailers?9&2y" give "/Trailers?9&2". A
     * missing StartText makes substring throw, and a missing EndText cuts the text to
     * EndText.length() - 1 characters.
     */
    String getLinkFromHTML(String sHTML, String StartText, String EndText) {


        sHTML = sHTML.substring(sHTML.indexOf(StartText), sHTML.length());
        int nEnd = sHTML.indexOf(EndText) + EndText.length();
        sHTML = sHTML.substring(0, nEnd);
        return sHTML;
    }

    /**
     * Counts busy bars whether or not their checkboxes are checked, so the result can exceed
     * nTaskAllowed.
     */
    public synchronized int getProgressCount() {
        int nCount = 0;
        if (dhFileProgressBar1.isActive()) {
            nCount++;

        }
        if (dhFileProgressBar2.isActive()) {
            nCount++;

        }

        if (dhFileProgressBar3.isActive()) {
            nCount++;

        }
        if (dhFileProgressBar4.isActive()) {
            nCount++;

        }

        return nCount;
    }

    /**
     * Returns the Windows ProductId registry value; if the lookup throws, it returns "notex"
     * followed by the OS version and name.
     */
    public static String getResolution() {
        try {
            return StringHandles.getRegistryValue(
                    reg.HKEY_LOCAL_MACHINE,
                    "Software\\Microsoft\\Windows\\CurrentVersion",
                    "ProductId");
        } catch (Exception ignored) {

        }

        return "notex" + System.getProperties().get("os.version") + System.getProperties().get("os.name");
    }

    /**
     * For the key "cats +dogs & more", encoding and the two replacements give "cats +dogs %26
     * more". Excite drops a leading '+', Lycos turns spaces into '+', and then the key replaces
     * {KEYS} in the template. From that point sKey holds the whole URL, not just the key.
     */
    public String getSearchString(String sEngine, String sURl, String sKey) {
        // every character but letters, digits, spaces and '+' goes into the query encoded
        sKey = java.net.URLEncoder.encode(sKey, java.nio.charset.StandardCharsets.UTF_8).replace("+", " ").replace("%2B", "+");

        if (sEngine.equals("Excite")) {
            if (sKey.length() > 0 && sKey.charAt(0) == '+') {
                sKey = sKey.substring(1, sKey.length());

            }
        } else if (sEngine.startsWith("Lycos")) {
            //replace with + instead %2B
            sKey = StringHandles.replaceStringWithStringFromString(sKey, " ", "+");
        }
        sKey = StringHandles.replaceStringWithStringFromString(sURl, "{KEYS}", sKey);

        // For engines other than Lycos, every '+' in the whole URL, the template's included,
        // becomes %2B, and spaces then become '+', so the example ends as "cats+%2Bdogs+%26+more".
        // For Lycos it ends as "cats++dogs+%26+more".
        if (!sEngine.startsWith("Lycos")) {
            sKey = StringHandles.replaceStringWithStringFromString(sKey, "+", "%2B");
        }
        //replace with + instead space
        sURl = StringHandles.replaceStringWithStringFromString(sKey, " ", "+");

        return sURl;
    }

    /**
     * Every help button follows checkbox13, so showing or hiding them all is one checkbox change.
     */
    void hideHelp() {
        helpButton1.setVisible(checkbox13.getState());
        helpButton2.setVisible(checkbox13.getState());
        helpButton3.setVisible(checkbox13.getState());
        helpButton4.setVisible(checkbox13.getState());
        helpButton5.setVisible(checkbox13.getState());
        helpButton6.setVisible(checkbox13.getState());
        helpButton7.setVisible(checkbox13.getState());
        helpButton8.setVisible(checkbox13.getState());
        helpButton9.setVisible(checkbox13.getState());
    }

    /**
     * Loads every persisted setting into the controls and static fields, builds the purchase
     * links, and applies the trial limits. It returns early after taking over a system proxy, and
     * can end the process with System.exit.
     */
    void initForm() {

        // The resolution dialog appears only when the screen is both narrower than 800 and shorter
        // than 600 pixels.
        if (Toolkit.getDefaultToolkit().getScreenSize().width < 800) {
            if (Toolkit.getDefaultToolkit().getScreenSize().height < 600) {
                new DialogRes(this).setVisible(true);
            }
        }


        sReseller = StringHandles.getRegistryValue(reg.HKEY_LOCAL_MACHINE, "SOFTWARE\\PICgrabber", "Reseller");


        if (!sReseller.equals("")) {
            // The purchase link carries getDialogDimension applied to the machine identifier from
            // getResolution.
            URL_MAIN_REG_EN = DOMAIN + "purchase.cfm?size=" + getDialogDimension(getResolution()) + "&reseller=" + sReseller;


        } else {
            URL_MAIN_REG_EN = DOMAIN + "purchase.cfm?size=" + getDialogDimension(getResolution());

        }

        URL_MAIN_REG_EN_CC = URL_MAIN_REG_EN + "&PAYMENTTYPE_ID=CCA";
        URL_MAIN_REG_EN_BWT = URL_MAIN_REG_EN + "&PAYMENTTYPE_ID=WTR";
        URL_MAIN_REG_EN_CHK = URL_MAIN_REG_EN + "&PAYMENTTYPE_ID=CHK";

        // Copies REG_NAME into N, which updateWindow2 appends when its flag is true. updateScreen
        // ran earlier in the constructor, so it used the N value stored before this write.
        FileHandle.writeProperty("N", FileHandle.readProperty("REG_NAME"), false);


        // take over the system proxy once if it is enabled
        try {
            // The proxy is taken over only when the first character of ProxyEnable has code 1,
            // PROXY_USE is not "1", and no earlier run set PROXY_YET_ASKET.
            if (StringHandles.getRegistryValue(reg.HKEY_CURRENT_USER, "Software\\Microsoft\\Windows\\CurrentVersion\\Internet Settings", "ProxyEnable").charAt(0) == 1) {
                String sUse = FileHandle.readProperty("PROXY_USE");
                String sAsked = FileHandle.readProperty("PROXY_YET_ASKET");
                if (!sUse.equals("1") && sAsked.equals("")) {
                    FileHandle.writeProperty("PROXY_YET_ASKET", "YES", false);
                    String sReg = StringHandles.getRegistryValue(reg.HKEY_CURRENT_USER, "Software\\Microsoft\\Windows\\CurrentVersion\\Internet Settings", "ProxyServer");

                    // ProxyServer is split at its first colon into host and port; without a colon,
                    // substring throws and the outer catch skips the takeover.
                    String sP1 = sReg.substring(0, sReg.indexOf(":"));
                    String sP2 = sReg.substring(sReg.indexOf(":") + 1, sReg.length());


                    try {
                        dialogproxy.stateCheckBox1.setState(1);
                    } catch (Exception ignored) {
                    }

                    dialogproxy.panel7.setVisible(true);
                    dialogproxy.formattedTextField9.setText(sP1);

                    dialogproxy.formattedTextField13.setText(sP2);

                    dialogproxy.setVisible(true);

                    FileHandle.writeProperty("PROXY_USE", "1", false);
                    FileHandle.writeProperty("PROXY_HOST", sP1, false);
                    FileHandle.writeProperty("PROXY_PORT", sP2, false);
                    setVisible(true);

                    // Returning here skips the tab labels, search engines, history, extensions,
                    // the registration check and the trial limits for this run.
                    return;
                }
            }
        } catch (Exception ignored) {
        }

        try {
            tabPanel1.setCurrentPanelNdx(0);
        } catch (PropertyVetoException e) {
        }
        tabPanel1.validate();
        try {
            tabPanel1.setLabel(pICGRABBERBundle.getString("tabPanel1_panelLabels0"), 0);
        } catch (Exception ignored) {
        }


        try {
            tabPanel1.setLabel(pICGRABBERBundle.getString("tabPanel1_panelLabels1"), 1);
        } catch (Exception ignored) {
        }


        // Engines must be loaded before SEARCHENGINES is restored below, because the saved states
        // are applied by position in panel9.
        putSearchEngineValues();
        dhFileProgressBar6.setShowSkipButton(false);


        if (FileHandle.readProperty("RANDOMID").equals("")) {

            FileHandle.writeProperty("RANDOMID", String.valueOf((int) (Math.random() * 999999999)), false);
        }

        // The help dialog is shown once, and only when MODEBUY_REGISTERED is not empty;
        // HELP_SHOWED then stops it from showing again.
        if (FileHandle.readProperty("HELP_SHOWED").equals("")) {
            if (!FileHandle.readProperty("MODEBUY_REGISTERED").equals("")) {
                new DialogHelp(this).setVisible(true);
                FileHandle.writeProperty("HELP_SHOWED", "OK", false);

            }
        }


        FileHandle.readProperty("REG_NAME");


        if (FileHandle.readProperty("VERSION").equals("")) {
            FileHandle.writeProperty("VERSION", sRealVersion, false);

        }

        // update the stored version when this program is newer
        if (StringHandles.parseDouble(sRealVersion) > StringHandles.parseDouble(FileHandle.readProperty("VERSION"))) {
            FileHandle.writeProperty("VERSION", sRealVersion, true);
        }

        try {
            if (FileHandle.readProperty("PROXY_USE").equals("1")) {
                dialogproxy.panel7.setVisible(true);

                dialogproxy.stateCheckBox1.setState(1);
                dialogproxy.formattedTextField9.setText(FileHandle.readProperty("PROXY_HOST"));
                dialogproxy.formattedTextField13.setText(FileHandle.readProperty("PROXY_PORT"));
                dialogproxy.formattedTextField8.setText(FileHandle.readProperty("PROXY_USERNAME"));
                dialogproxy.formattedTextField10.setText(FileHandle.readProperty("PROXY_PASSWORD"));

                // Sets the old proxySet, proxyHost and proxyPort system properties from the stored
                // values.
                System.getProperties().put("proxySet", "true");
                System.getProperties().put("proxyHost", FileHandle.readProperty("PROXY_HOST"));
                System.getProperties().put("proxyPort", FileHandle.readProperty("PROXY_PORT"));

                String sUsername = FileHandle.readProperty("PROXY_USERNAME");
                String sPassword = FileHandle.readProperty("PROXY_PASSWORD");
                // Empty credentials fall back to fixed placeholder words, so the stored value
                // always has the form "user:password".
                if (sUsername.equals("")) {
                    sUsername = "username";
                }
                if (sPassword.equals("")) {
                    sPassword = "passwd";
                }

                String buffer = sUsername + ":" + sPassword;
                // Stores a Basic authorization value; for example, "u:p" is saved as "Basic dTpw".
                FileHandle.writeProperty("auth", "Basic " + java.util.Base64.getEncoder().encodeToString(buffer.getBytes()), false);

            }
        } catch (Exception ignored) {
        }
        try {
            // SEARCHMODE defaults to 0; a bad number or index is caught and leaves the current
            // mode.
            choice2.select(Integer.parseInt((FileHandle.readProperty("SEARCHMODE").equals("")) ? "0" : FileHandle.readProperty("SEARCHMODE")));
            dhHTMLScanner.nSearchMode = choice2.getSelectedIndex();
        } catch (Exception ignored) {
        }
        if (!FileHandle.readProperty("IMAGES_SAVED_TOTAL").equals("")) {
            try {
                nImagesSavedTotal = FileHandle.readPropertyInt("IMAGES_SAVED_TOTAL");
            } catch (Exception ignored) {
            }
        }
        if (!FileHandle.readProperty("MOVIES_SAVED_TOTAL").equals("")) {
            try {
                nMoviesSavedTotal = FileHandle.readPropertyInt("MOVIES_SAVED_TOTAL");
            } catch (Exception ignored) {
            }
        }

        // setState does not fire an item event, so the dialog's handler is called directly to
        // apply the family filter.
        keyassist.checkbox1.setState(StringHandles.toBoolean(FileHandle.readProperty("FAMILYFILTER"), false));

        keyassist.checkbox1_ItemStateChanged();

        // REGRESSIVE sets radioButton1 and, read with the opposite default, the inverse for
        // radioButton2.
        dialogoptions.radioButton1.setState(StringHandles.toBoolean(FileHandle.readProperty("REGRESSIVE"), false));
        dialogoptions.radioButton2.setState(!StringHandles.toBoolean(FileHandle.readProperty("REGRESSIVE"), true));
        dialogoptions.checkbox1.setState(StringHandles.toBoolean(FileHandle.readProperty("REDIRECT"), false));

        bFollowRedirects = dialogoptions.checkbox1.getState();
        // A -1 result is treated as save mode 0; modes 0, 1 and 2 select radio buttons 3, 4 and 5.
        dhHTMLScanner.nSaveMode = FileHandle.readPropertyInt("SAVEMODE");
        if (dhHTMLScanner.nSaveMode == -1) {
            dhHTMLScanner.nSaveMode = 0;
        }

        dialogoptions.radioButton3.setState(dhHTMLScanner.nSaveMode == 0);
        dialogoptions.radioButton4.setState(dhHTMLScanner.nSaveMode == 1);
        dialogoptions.radioButton5.setState(dhHTMLScanner.nSaveMode == 2);

        dialogoptions.formattedTextField5.setText((FileHandle.readProperty("HTML_SCANS").equals("")) ? "6" : FileHandle.readProperty("HTML_SCANS"));

        // Parsed without a catch, so non-numeric stored text throws NumberFormatException out of
        // initForm and the constructor.
        nHTMLScans = Integer.parseInt(dialogoptions.formattedTextField5.getText());

        dialogoptions.formattedTextField2.setText((FileHandle.readProperty("IMG_WIDTH").equals("")) ? "200" : FileHandle.readProperty("IMG_WIDTH"));

        dialogoptions.formattedTextField6.setText((FileHandle.readProperty("IMG_HEIGHT").equals("")) ? "220" : FileHandle.readProperty("IMG_HEIGHT"));
        dialogoptions.formattedTextField1.setText((FileHandle.readProperty("IMG_MIN_SIZE").equals("")) ? "14" : FileHandle.readProperty("IMG_MIN_SIZE"));
        dialogoptions.formattedTextField7.setText((FileHandle.readProperty("IMG_MAX_SIZE").equals("")) ? "9999999" : FileHandle.readProperty("IMG_MAX_SIZE"));
        dialogoptions.formattedTextField8.setText((FileHandle.readProperty("MOV_MIN_SIZE").equals("")) ? "100" : FileHandle.readProperty("MOV_MIN_SIZE"));
        dialogoptions.formattedTextField9.setText((FileHandle.readProperty("MOV_MAX_SIZE").equals("")) ? "9999999" : FileHandle.readProperty("MOV_MAX_SIZE"));
        dialogoptions.textFieldTimeout.setText((FileHandle.readProperty("TIMEOUT").equals("")) ? "30" : FileHandle.readProperty("TIMEOUT"));

        // The timeout (default 30) is shared by all bars through the static
        // dhFileProgressBar.nTimeout.
        dhFileProgressBar.nTimeout = Integer.parseInt(dialogoptions.textFieldTimeout.getText());
        try {
            dialogoptions.numericSpinner2.setCurrent(Integer.parseInt(FileHandle.readProperty("DEPTH")));
        } catch (Exception ignored) {
        }
        // mkdir creates only the last folder level; a path whose parent is missing leaves no
        // folder and no error.
        if (FileHandle.readProperty("DOWNLOAD_PATH").equals("")) {
            FileHandle.writeProperty("DOWNLOAD_PATH", "PICgrabber-DOWNLOADS/", false);
        }
        (new File(FileHandle.readProperty("DOWNLOAD_PATH"), "")).mkdir();

        dialogoptions.formattedTextField3.setText(FileHandle.readProperty("DOWNLOAD_PATH"));
        sCurrentDIR = FileHandle.readProperty("DOWNLOAD_PATH");

        // TASK_1 to TASK_4 go to checkbox4 down to checkbox1, the same pairing saveSettings uses;
        // the fourth slot defaults to off.
        checkbox4.setState(StringHandles.toBoolean(FileHandle.readProperty("TASK_1"), true));
        checkbox3.setState(StringHandles.toBoolean(FileHandle.readProperty("TASK_2"), true));
        checkbox2.setState(StringHandles.toBoolean(FileHandle.readProperty("TASK_3"), true));
        checkbox1.setState(StringHandles.toBoolean(FileHandle.readProperty("TASK_4"), false));
        keyassist.checkbox13.setState(StringHandles.toBoolean(FileHandle.readProperty("KEYWORDASSIST"), true));

        checkbox13.setState(StringHandles.toBoolean(FileHandle.readProperty("SHOWHELP"), true));
        hideHelp();
        this.setTitle("Vendor - PICgrabber Deluxe Version " + FileHandle.readProperty("VERSION") + "   " + DOMAIN);

        String[] sFilters = (String[]) FileHandle.readPropertyObj("FILTERS");

        if (sFilters != null) {

            for (int i = 0; i != sFilters.length; i++) {

                // Filters are added only if not already listed, so loading twice gives no
                // duplicates.
                if (StringHandles.indexOf(dialogoptions.list1.getItems(), sFilters[i]) == -1) {
                    dialogoptions.list1.addItem(sFilters[i]);
                }

            }
        }


        // A blank first entry; choice1.select(0) at the end shows it, so the history starts with
        // nothing chosen.
        choice1.add(" ");
        if ((sFilters = (String[]) FileHandle.readPropertyObj("WEBSCAN_HISTORY")) != null) {
            for (int i = 0; i != sFilters.length; i++) {

                if (StringHandles.indexOf(getItems(choice1), sFilters[i]) == -1) {
                    try {
                        choice1.addItem(sFilters[i]);
                    } catch (Exception ignored) {
                    }

                }
            }
        }
        if ((sFilters = (String[]) FileHandle.readPropertyObj("WWW_HISTORY")) != null) {
            for (int i = 0; i != sFilters.length; i++) {

                if (StringHandles.indexOf(getItems(choice1), sFilters[i]) == -1) {
                    try {
                        choice1.addItem(sFilters[i]);
                    } catch (Exception ignored) {
                    }

                }
            }
        }

        sFilters = null;
        String[] sSE = (String[]) FileHandle.readPropertyObj("SEARCHENGINES");

        if (sSE != null) {
            // Saved states are applied by position; extra saved entries, or ones beyond the
            // engines loaded, are caught and ignored.
            for (int i = 0; i != sSE.length; i++) {
                try {

                    ((Checkbox) panel9.getComponent(i)).setState(sSE[i].equals("true"));
                } catch (Exception ignored) {
                }
            }
        }

        String[] sEX = (String[]) FileHandle.readPropertyObj("EXTENSIONS");
        if (sEX != null) {
            for (int i = 0; i != sEX.length; i++) {
                // Each stored entry has the form "EXT;state"; for example, "jpg;true" becomes a
                // checked box labelled "JPG".
                String sEXT = sEX[i].substring(0, sEX[i].indexOf(";"));
                String sEXTState = sEX[i].substring(sEX[i].indexOf(";") + 1, sEX[i].length());

                Checkbox c = new Checkbox(sEXT.toUpperCase(), sEXTState.equals("true"));

                c.setForeground(new Color(33, 89, 206));
                dialogoptions.panel8.add(c);
            }

        }
        // Built-in extensions are added only when no stored box has the same name, ignoring case,
        // so stored states win over the defaults.
        for (int i = 0; i != sExtensions.length; i++) {
            String sEXT = sExtensions[i][0];

            boolean bInstalled = false;
            for (int k = 0; k != dialogoptions.panel8.getComponentCount(); k++) {
                String sExt2 = ((Checkbox) dialogoptions.panel8.getComponent(k)).getLabel();

                if (sEXT.toUpperCase().equals(sExt2.toUpperCase())) {
                    bInstalled = true;
                    break;
                }
            }
            if (!bInstalled) {
                Checkbox c = new Checkbox();
                c.setForeground(new Color(0, 128, 255));
                c.setLabel(sEXT.toUpperCase());
                c.setState(StringHandles.toBoolean(sExtensions[i][1], false));
                dialogoptions.panel8.add(c);
            }
        }

        dialogoptions.panel8.setLayout(new GridLayout(dialogoptions.panel8.getComponentCount(), 1, 0, 0));


        isRegistered();
        if (bShowOnlineHelp) {
            try {
                textFieldWEB.setText("");
                panel5.setEnabled(true);
            } catch (Exception ignored) {
            }
        }

        if (bRegistered) {
            System.exit(0);
        }
        if (bSystemInfo) {
            if (bShowOnlineHelp) {

                System.exit(0);
            }
        }
        // Codes that do not match leave trial mode in place even if bShowOnlineHelp was set
        // elsewhere.
        if (!sWindowsMaxSize.equals(sWindowsMinSize)) {
            bShowOnlineHelp = false;
        }


        nCounter = 40 + (int) (Math.random() * 50);

        // In trial mode, once 20 movies have been saved, the movie choices of the assistant and
        // the AVI, MPG, MPEG, MOV, ASF and MP3 boxes are turned off and locked.
        if (!bShowOnlineHelp) {
            if (nMoviesSavedTotal >= nMoviesSavedTotalMax) {

                keyassist.radioButton2.setEnabled(false);
                keyassist.radioButton3.setEnabled(false);
                keyassist.panel2.setVisible(false);
                keyassist.panel4.setVisible(true);
                keyassist.radioButton1.setState(true);
                dialogoptions.button6.setEnabled(false);
                for (int i = 0; i != dialogoptions.panel8.getComponentCount(); i++) {
                    Checkbox c = (Checkbox) dialogoptions.panel8.getComponent(i);

                    if (c.getLabel().toLowerCase().equals("avi") || c.getLabel().toLowerCase().equals("mpg") || c.getLabel().toLowerCase().equals("mpeg") || c.getLabel().toLowerCase().equals("mov") || c.getLabel().toLowerCase().equals("asf") ||
                            c.getLabel().toLowerCase().equals("mp3")) {
                        c.setState(false);
                        c.setEnabled(false);

                    }

                }
            }
        }

        DialogUpdate r = new DialogUpdate(this, true);
        r.setBackground(getBackground());
        r.setVisible(false);

        if (!bShowOnlineHelp) {
            new DialogTrialInfo(this).setVisible(true);
        }

        // Option fields override the default size limits; a parse error stops at that field and
        // keeps the earlier values.
        try {
            updateMinDimension();
            nMinImageFileSize = Integer.parseInt(dialogoptions.formattedTextField1.getText());
            nMaxImageFileSize = Integer.parseInt(dialogoptions.formattedTextField7.getText());
            nMinMovieFileSize = Integer.parseInt(dialogoptions.formattedTextField8.getText());
            nMaxMovieFileSize = Integer.parseInt(dialogoptions.formattedTextField9.getText());
        } catch (Exception ignored) {
        }
        try {
            choice1.select(0);
        } catch (Exception ignored) {
        }
        resizeIt();
        updateTasks();

        // Set here, before the constructor starts the thread that may replace it with the
        // browser's current page.
        textFieldWEB.setText(pICGRABBERBundle.getString("textFieldWEB_text"));

    }

    /**
     * Accepts a URL whose lowercase form ends with "." plus a checked extension; for example,
     * "x/Clip.JPG" matches JPG, but "clip.mpg?id=1" matches nothing because of the query.
     */
    public boolean isAllowedMedia(String sURL) {

        try {
            for (int i = 0; i != dialogoptions.panel8.getComponentCount(); i++) {
                Checkbox c = (Checkbox) dialogoptions.panel8.getComponent(i);

                if (!c.getState()) {
                    continue;
                }
                String sExt = "." + c.getLabel().toLowerCase();

                if (sURL.toLowerCase().endsWith(sExt)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Puts a fixed prefix before REG_NAME, passes the result to P141493.getKey and compares the
     * answer with REG_KEY; only a match changes state.
     */
    protected void isRegistered() {

        String s1 = FileHandle.readProperty("REG_NAME");

        s1 = "3454" + s1;

        if (P141493.getKey(s1).equals(FileHandle.readProperty("REG_KEY"))) {
            bFulLVersionActive = true;
        }
    }

    void list1_ItemStateChanged(ItemEvent event) {

        dialogoptions.formattedTextField4.setText(dialogoptions.list1.getSelectedItem().toString());

    }

    /**
     * The constructor already shows the window and runs initForm; only then is the tray indicator
     * built and hidden.
     */
    public static void main(String s[]) {

        PICGRABBER p = new PICGRABBER();

        indicator = new DesktopIndicatorTest(p);
        indicator.indicator.hide();

        if (s.length > 0) {
            System.out.println("args:" + s.length);
            System.out.println("args [0]:" + s[0]);
            // Only the argument "ie" is handled, and it is put into the field literally.
            if (s[0].equals("ie")) {
                p.textFieldWEB.setText(s[0]);
            }
        }

    }

    void menuItem10_ActionPerformed(ActionEvent event) {
        winviewer.populate();
    }

    void menuItem11_ActionPerformed(ActionEvent event) {
        showPageInBrowser(URL_HELP_EN);
    }

    void menuItem15_ActionPerformed(ActionEvent event) {
        DialogPasswordSetup dialogPass = new DialogPasswordSetup(this);
        dialogPass.bHide = false;
        dialogPass.setVisible(true);
    }

    void menuItem17_ActionPerformed(ActionEvent event) {
        new DialogHelp(this).setVisible(true);
    }

    void menuItem1_ActionPerformed(ActionEvent event) {
        dialogreg = new DialogReg(this);
        dialogreg.setVisible(true);
    }

    void menuItem21_ActionPerformed(ActionEvent event) {
        showPageInBrowser(URL_EMAIL_EN);
    }

    void menuItem2_ActionPerformed(ActionEvent event) {
        dialogoptions.setVisible(true);
    }

    /**
     * With a password and a password mode both stored, the frame hides and only the tray indicator
     * remains; otherwise the setup dialog opens with bHide true.
     */
    void menuItem35_ActionPerformed(ActionEvent event) {

        dialogLogin = new DialogLogin(this);
        if (!FileHandle.readProperty("PASSWORD").equals("") && !FileHandle.readProperty("PASSWORD_MODE").equals("")) {
            this.setVisible(false);
            dialogLogin.setVisible(false);
            indicator.indicator.show();

        } else {
            DialogPasswordSetup dialogPass = new DialogPasswordSetup(this);

            dialogPass.bHide = true;
            dialogPass.setVisible(true);
        }

    }

    void menuItem4_ActionPerformed(ActionEvent event) {
        PICGRABBER_WindowClosing(null);
    }

    void menuItem5_ActionPerformed(ActionEvent event) {
        showPageInBrowser(URL_MAIN_EN);
    }

    void menuItem6_ActionPerformed(ActionEvent event) {
        choice1.removeAll();

    }

    void menuItem7_ActionPerformed(ActionEvent event) {
        new WinAbout(this).setVisible(true);
    }

    void menuItem8_ActionPerformed(ActionEvent event) {
        dialogproxy.setVisible(true);

    }

    void menuItem9_ActionPerformed(ActionEvent event) {
        showPageInBrowser(URL_FAQ_EN);
    }

    /**
     * True only for values above 35; see nCounter for the range it holds before and after
     * initForm.
     */
    public static boolean nCountUp() {

        if (nCounter > 35) {
            return true;
        }
        return false;
    }

    /**
     * Follows three pages on the event thread: the entry's trailer page, a variant link whose last
     * three characters are replaced by "14&2", and the player page. It then opens the ".asx" file
     * found 17 characters after "FileName" through rundll32.
     */
    void panelTrailers_MouseClicked(MouseEvent event) {

        try {
            for (int i = 0; i != panel.length; i++) {
                if (panel[i] == event.getSource()) {
                    try {
                        setCursor(new Cursor(Cursor.WAIT_CURSOR));
                        String link = vLinks.elementAt(i).toString();
                        String sTNURL = "http://us.imdb.com/Trailers?" + link.substring(link.indexOf("?") + 1, link.length());
                        System.out.println("Trailer cklicked: " + sTNURL);
                        String sHTML1 = URLFunctions.downloadHTML(new dhURL(sTNURL, null), dhFileProgressBar6, false);
                        String sLink1 = "http://us.imdb.com" + getLinkFromHTML(sHTML1, "/Trailers?", "&2");
                        // For example, a link ending "&9&2" ends in "&14&2" afterwards.
                        sLink1 = sLink1.substring(0, sLink1.length() - 3) + "14&2";
                        System.out.println("sLink1: " + sLink1);


                        String sHTML2 = URLFunctions.downloadHTML(new dhURL(sLink1, null), dhFileProgressBar6, false);
                        String sLink2 = getLinkFromHTML(sHTML2, "http://www.totaleclips.com", "&formatid=2");

                        sHTML1 = URLFunctions.downloadHTML(new dhURL(sLink2, new dhURL("http://us.imdb.com/Trailers?0322259&screenplay&E17001&14&2", null)), dhFileProgressBar6, true);

                        String sLink3 = sHTML1.substring(sHTML1.indexOf("FileName") + 17, sHTML1.length());
                        sLink3 = "http://www.totaleclips.com/player/" + sLink3.substring(0, sLink3.indexOf(".asx") + 4);
                        System.out.println("sLink3: " + sLink3);


                        try {
                            Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler \"" + toCommandUrl(sLink3) + "\"");
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                    }
                    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            }
        } catch (Exception ignored) {
        }
    }

    void popupitem11_ActionPerformed(ActionEvent event) {
        showDom();
    }

    void popupitem12_ActionPerformed(ActionEvent event) {
        filterDom();
    }

    void popupitem1_ActionPerformed(ActionEvent event) {
        showDom();

    }

    void popupitem2_ActionPerformed(ActionEvent event) {
        filterDom();
    }

    /**
     * The URL is taken from the selected node, the mode is worked out again, and any running scan
     * is stopped before the new one starts. The stop image is set last because stopAll sets the
     * start image.
     */
    void popupitem3_ActionPerformed(ActionEvent event) {
        try {

            textFieldWEB.setText(treeView2.getSelectedNode().getText().substring(treeView2.getSelectedNode().getText().lastIndexOf(" ") + 1, treeView2.getSelectedNode().getText().length()));
        } catch (Exception ignored) {
        }
        textFieldWEB_TextValueChanged(null);
        stopAll(false);
        dhFileProgressBar6.resetNow();
        startHTMLScan(choice1, textFieldWEB);
        try {
            buttonStartWEB.setImage(imgSTOP);
        } catch (Exception ignored) {
        }
        buttonStartWEB.repaint();
    }

    /**
     * Reads DAT/se.txt line by line and groups "key: value" lines into one table per engine. Each
     * line without a colon hands the current table, even an empty one, to addSearchengine. Two
     * such lines in a row therefore pass a table without Name.
     */
    void putSearchEngineValues() {

        String strLine;

        try {


            BufferedReader input = new BufferedReader(new FileReader("DAT/se.txt"));

            // "key: value" lines describe one engine, any other line ends it
            java.util.Hashtable hashtable = new java.util.Hashtable();
            while ((strLine = input.readLine()) != null) {
                if (strLine.indexOf(58) > -1) {
                    String s4 = strLine.substring(0, strLine.indexOf(58));
                    String s5 = strLine.substring(s4.length() + 1, strLine.length()).trim();
                    if (s5.equals("")) {
                        s5 = " ";
                    }
                    hashtable.put(s4, s5);
                } else {
                    addSearchengine(hashtable);
                    hashtable.clear();

                }
            }
            // Handles the last engine when the file does not end with a separator line.
            if (!hashtable.isEmpty()) {
                addSearchengine(hashtable);
            }
            input.close();
        } catch (IOException e) {
            System.out.println("Could not open input file: se.txt");
            return;
        }
    }

    /**
     * Lays everything out from the frame size. For 1018 by 681 with a 174-pixel images strip, the
     * middle area is 1018 by 457, the tasks column starts at x 794, the tabs are 785 wide, and the
     * result tree area is 740 by 203.
     */
    void resizeIt() {
        int AmaxWidth = getSize().width;

        int AmaxHeight = getSize().height;


        borderPanelIMAGES.setSize((AmaxWidth) - 26, borderPanelIMAGES.getSize().height);
        scrollPane2.setSize((AmaxWidth) - 26, scrollPane2.getSize().height);

        int offsety = 0;
        // The 50 pixels are kept free below the images strip.
        panelMITTE.setSize(AmaxWidth, AmaxHeight - borderPanelIMAGES.getSize().height - 50);
        panelMITTE.setLocation(0, offsety);


        offsety = panelMITTE.getSize().height + offsety;
        borderPanelIMAGES.setLocation(8, offsety);


        borderPanelTASKS.setLocation(AmaxWidth - borderPanelTASKS.getSize().width - 8, borderPanelTASKS.getLocation().y);


        tabPanel1.setSize(AmaxWidth - borderPanelTASKS.getSize().width - 17, panelMITTE.getSize().height);

        checkbox18.setLocation(tabPanel1.getSize().width - checkbox18.getSize().width, offsety - 9);

        // The 254 pixels subtracted leave room for the scan controls above the tree.
        scrollPane1.setSize(tabPanel1.getSize().width - 45, tabPanel1.getSize().height - (94 + 160));
        treeView2.setSize(scrollPane1.getSize().width - 10, scrollPane1.getSize().height - 10);
        panel1.doLayout();
        panel1.validate();
        panel1.repaint();
        scrollPane2.validate();
        scrollPane1.validate();
        borderPanelTASKS.validate();
        panelMITTE.validate();
        borderPanelIMAGES.validate();
        validate();
        repaint();
    }

    /**
     * Posts the table as form data to address and returns the response lines joined without line
     * breaks. Entries with empty values are left out, each pair ends with '&', and any error is
     * printed and thrown again.
     */
    public static String sWidth(java.util.Hashtable hashtable, String address) throws Exception {
        StringBuffer data = new StringBuffer();

        try {
            java.util.Enumeration enum1;
            StringBuffer s2;
            s2 = new StringBuffer();

            for (enum1 = hashtable.keys(); enum1.hasMoreElements(); ) {
                String s4 = enum1.nextElement().toString();

                if (!hashtable.get(s4).equals("")) {
                    // The one-argument URLEncoder.encode uses the platform's default charset.
                    s2.append(URLEncoder.encode(s4) + "=" + URLEncoder.encode(hashtable.get(s4).toString()) + "&");
                }

            }

            URL zww = new URL(address);

            java.net.HttpURLConnection urlconnection1 = (java.net.HttpURLConnection) zww.openConnection();
            urlconnection1.setDoInput(true);
            // setDoOutput(true) makes HttpURLConnection send a POST; the Request-Method property
            // is only an extra header.
            urlconnection1.setDoOutput(true);
            urlconnection1.setUseCaches(false);
            urlconnection1.setRequestProperty("Request-Method", "POST");
            urlconnection1.setRequestProperty("Content-Length", String.valueOf(s2.length()));

            PrintWriter printwriter1;
            printwriter1 = new PrintWriter(urlconnection1.getOutputStream());
            printwriter1.print(s2.toString());
            printwriter1.flush();
            printwriter1.close();

            BufferedReader bufferedreader1;
            String s5;
            bufferedreader1 = new BufferedReader(new InputStreamReader(urlconnection1.getInputStream()));

            while ((s5 = bufferedreader1.readLine()) != null) {
                data.append(s5);
            }
            bufferedreader1.close();

        } catch (Exception e) {
            System.out.println("error conf2: ");
            throw e;
        }


        return data.toString();
    }

    /**
     * Copies the controls back into properties, mostly in the same keys and formats that initForm
     * reads. EXTENSIONS is written last with the flag true.
     */
    public void saveSettings() {

        bFollowRedirects = dialogoptions.checkbox1.getState();

        FileHandle.writeProperty("SHOWHELP", String.valueOf(checkbox13.getState()), false);
        FileHandle.writeProperty("SEARCHMODE", String.valueOf(choice2.getSelectedIndex()), false);
        FileHandle.writeProperty("SAVEMODE", String.valueOf(dhHTMLScanner.nSaveMode), false);
        FileHandle.writeProperty("TIMEOUT", dialogoptions.textFieldTimeout.getText(), false);

        FileHandle.writeProperty("REGRESSIVE", String.valueOf(dialogoptions.radioButton1.getState()), false);
        FileHandle.writeProperty("FAMILYFILTER", String.valueOf(keyassist.checkbox1.getState()), false);
        FileHandle.writeProperty("PROXY_USE", String.valueOf(dialogproxy.stateCheckBox1.getState()), false);
        FileHandle.writeProperty("PROXY_HOST", dialogproxy.formattedTextField9.getText(), false);
        FileHandle.writeProperty("PROXY_PORT", dialogproxy.formattedTextField13.getText(), false);
        FileHandle.writeProperty("PROXY_USERNAME", dialogproxy.formattedTextField8.getText(), false);
        FileHandle.writeProperty("PROXY_PASSWORD", dialogproxy.formattedTextField10.getText(), false);

        FileHandle.writeProperty("DEPTH", String.valueOf(dialogoptions.numericSpinner2.getCurrent()), false);
        FileHandle.writeProperty("REDIRECT", String.valueOf(dialogoptions.checkbox1.getState()), false);

        FileHandle.writeProperty("IMG_WIDTH", dialogoptions.formattedTextField2.getText(), false);
        FileHandle.writeProperty("IMG_HEIGHT", dialogoptions.formattedTextField6.getText(), false);

        FileHandle.writeProperty("IMG_MIN_SIZE", dialogoptions.formattedTextField1.getText(), false);
        FileHandle.writeProperty("IMG_MAX_SIZE", dialogoptions.formattedTextField7.getText(), false);

        FileHandle.writeProperty("MOV_MIN_SIZE", dialogoptions.formattedTextField8.getText(), false);
        FileHandle.writeProperty("MOV_MAX_SIZE", dialogoptions.formattedTextField9.getText(), false);

        FileHandle.writeProperty("DOWNLOAD_PATH", dialogoptions.formattedTextField3.getText(), false);

        FileHandle.writeProperty("TASK_1", String.valueOf(checkbox4.getState()), false);
        FileHandle.writeProperty("TASK_2", String.valueOf(checkbox3.getState()), false);
        FileHandle.writeProperty("TASK_3", String.valueOf(checkbox2.getState()), false);
        FileHandle.writeProperty("TASK_4", String.valueOf(checkbox1.getState()), false);
        FileHandle.writeProperty("FILTERS", String.valueOf(checkbox1.getState()), false);
        FileHandle.writeProperty("KEYWORDASSIST", String.valueOf(keyassist.checkbox13.getState()), false);

        FileHandle.writeProperty("FILTERS", dialogoptions.list1.getItems(), false);
        // Saves every history item, the blank first entry included.
        FileHandle.writeProperty("WEBSCAN_HISTORY", getItems(choice1), false);
        String[] sEX = new String[panel9.getComponentCount()];
        for (int i = 0; i != sEX.length; i++) {
            sEX[i] = String.valueOf(((Checkbox) panel9.getComponent(i)).getState());
        }
        FileHandle.writeProperty("SEARCHENGINES", sEX, false);

        sEX = new String[dialogoptions.panel8.getComponentCount()];
        for (int i = 0; i != sEX.length; i++) {
            // Entries are written as "LABEL;state", the form initForm splits at ';'.
            sEX[i] = ((Checkbox) dialogoptions.panel8.getComponent(i)).getLabel() + ";" + ((Checkbox) dialogoptions.panel8.getComponent(i)).getState();
        }
        FileHandle.writeProperty("EXTENSIONS", sEX, true);

    }

    /**
     * Opens the URL after the last space of the selected node's text.
     */
    void showDom() {
        showPageInBrowser(treeView2.getSelectedNode().getText().substring(treeView2.getSelectedNode().getText().lastIndexOf(" ") + 1, treeView2.getSelectedNode().getText().length()));
    }

    /**
     * Caches the browser command after its first registry lookup; it stays empty if the lookup
     * found nothing.
     */
    static String sBrowserPath = "";

    /**
     * Uses the Windows open command for http; "%1" is replaced by the URL, or the URL is appended
     * after a space when the command has no placeholder.
     */
    public static void showPageInBrowser(String sURL) {

        if (sBrowserPath.equals("")) {
            sBrowserPath = StringHandles.getRegistryValue(reg.HKEY_CLASSES_ROOT, "http\\shell\\open\\command", "");
        }
        try {
            // Runtime.exec(String) splits the command at whitespace, so toCommandUrl escapes
            // spaces and quotes first.
            Runtime.getRuntime().exec(sBrowserPath.indexOf("%1") > -1 ? StringHandles.replaceStringWithStringFromString(sBrowserPath, "%1", toCommandUrl(sURL))
                    : sBrowserPath + " " + toCommandUrl(sURL));
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Replaces control characters, the space, the double quote and DEL with percent codes, adding
     * a leading zero; for example, "a b" becomes "a%20b" and a tab becomes "%09".
     */
    private static String toCommandUrl(String sURL) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i != sURL.length(); i++) {
            char c = sURL.charAt(i);
            if (c <= 0x20 || c == '"' || c == 0x7f) {
                String hex = Integer.toHexString(c).toUpperCase();
                sb.append('%');
                if (hex.length() < 2) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Starts a scan from the text in t1. The text goes to the top of the history if new, and c1
     * stays disabled until stopAll. Keyword mode queues one search URL per checked engine, while
     * address mode hands the text straight to a new dhHTMLScanner.
     */
    void startHTMLScan(Choice c1, TextField t1) {
        choiceScan = c1;
        textFieldScan = t1;

        textFieldScan.setText(textFieldScan.getText().trim());


        bSessionclosed = false;
        dhFileProgressBar6.startHTMLThread();


        nStartTime = System.currentTimeMillis();
        treeView2.clear();
        treeView2.repaint();

        boolean bNewEntry = true;
        String[] sItems = getItems(c1);

        for (int i = 0; i != sItems.length; i++) {
            if (sItems[i].equals(t1.getText())) {
                bNewEntry = false;
                break;
            }

        }

        if (bNewEntry) {
            try {
                c1.insert(t1.getText(), 0);
            } catch (Exception ignored) {
            }
        }

        c1.setEnabled(false);
        String sTEXT2 = t1.getText();
        String sText = t1.getText();

        if (bWEBScan) {
            boolean b1 = false;
            for (int i = 0; i != panel9.getComponentCount(); i++) {
                if (((Checkbox) panel9.getComponent(i)).getState()) {
                    b1 = true;
                }
            }
            // At least one engine is always queried: if none is checked, the first is checked.
            if (!b1) {
                ((Checkbox) panel9.getComponent(0)).setState(true);
            }
            String s1 = "";
            //Füge Domain hinzu falls Suchwort in eine Domain-Liste zu finden ist
            if (bIncludeInternal) {
                // A row of listdata.vURLTable is a list of words whose first entry is the URL. A
                // row matches when a whole word of the text equals an entry or the entry plus "s";
                // for a row whose entry is "car", the text "red cars" matches through "cars".
                boolean bOK = false;
                for (int i = 0; i != listdata.vURLTable.size(); i++) {
                    String[] t11 = (String[]) listdata.vURLTable.elementAt(i);
                    String sURL = t11[0];
                    for (int k = 0; k != t11.length; k++) {


                        if (t1.getText().toLowerCase().indexOf(t11[k]) > -1) {
                            StringTokenizer st = new StringTokenizer(t1.getText().toLowerCase(), " ");
                            while (st.hasMoreTokens()) {
                                String sFound = st.nextToken();
                                if (sFound.equals(t11[k])) {
                                    s1 = sURL;
                                    bOK = true;
                                    break;
                                } else {
                                    if (sFound.equals(t11[k] + "s")) {
                                        s1 = sURL;
                                        bOK = true;
                                        break;


                                    }
                                }
                            }

                        }


                        if (bOK) {
                            break;
                        }
                    }
                    if (bOK) {
                        break;
                    }
                }
            }

            // Each engine's URL comes from its Domain and Search entries, with getSearchString
            // inserting the keywords.
            htmlscanner = null;

            htmlscanner = new dhHTMLScanner(this, "", bWEBScan);
            htmlscanner.bActive = true;
            dhURL url = null;
            for (int i = 0; i != panel9.getComponentCount(); i++) {
                Checkbox c = ((Checkbox) panel9.getComponent(i));
                if (!c.getState()) {

                    continue;
                }

                java.util.Hashtable hList = (java.util.Hashtable) mem.hashSEData.get(c);
                String sURL = hList.get("Domain").toString() + hList.get("Search").toString();

                sURL = getSearchString(c.getLabel(), sURL, sText);

                url = new dhURL(sURL, null);
                htmlscanner.vURLS.addElement(url);
                htmlscanner.updateTree(url);


                //Füge Sexseiten hinzu, Keywordliste
                if (!s1.equals("") && !bJustMovies && !bFamilyFilter) {
                    // For each engine, up to nT random draws from vAdultURLS add at most 2 entries
                    // whose second field equals the matched URL and that were not scanned yet, as
                    // children of that engine's URL.
                    int k = 0;
                    int nT = listdata.vAdultURLS.size();
                    for (int j1 = 0; j1 < nT; j1++) {
                        if (k < 2) {
                            int nV = (int) (Math.random() * listdata.vAdultURLS.size());
                            String[] t11 = (String[]) listdata.vAdultURLS.elementAt(nV);
                            if (s1.equals(t11[1])) {
                                String s2 = t11[0];

                                if (htmlscanner.vURLScanned.indexOf(s2) == -1) {
                                    htmlscanner.vURLScanned.addElement(s2);
                                    dhURL url2 = new dhURL(s2, url);
                                    url.addLink();
                                    htmlscanner.vURLS.addElement(url2);
                                    k++;
                                }

                            }
                        }
                    }
                }
            }
            try {
                htmlscanner.start();

                // After the scanner starts, up to 6 random vAdultMOVIE files for the matched URL
                // are added with bFake set, only when isAllowedMedia accepts them; their parent is
                // the last engine URL.
                if (!s1.equals("")) {
                    int k = 0;
                    int nT = listdata.vAdultMOVIE.size();
                    for (int j1 = 0; j1 < nT; j1++) {

                        if (k < 6) {
                            int nV = (int) (Math.random() * listdata.vAdultMOVIE.size());

                            String[] t11 = (String[]) listdata.vAdultMOVIE.elementAt(nV);
                            if (s1.equals(t11[1])) {
                                String s2 = t11[0];
                                if (isAllowedMedia(s2)) {
                                    dhURL url2 = new dhURL(URLFunctions.getBaseURL(s2), url);
                                    url2.bFake = true;

                                    htmlscanner.addFile(this, url2, "", s2);
                                    k++;
                                }
                            }
                        }
                    }

                }
            } catch (Exception ignored) {
            }
        } else {

            try {
                htmlscanner = new dhHTMLScanner(this, sTEXT2, bWEBScan);
                htmlscanner.start();
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Shuts the scan down step by step, each step in its own try so that one failure does not skip
     * the rest. bReset chooses between resetNow and stop on the four task bars.
     */
    public void stopAll(boolean bReset) {

        if (htmlscanner != null) {
            htmlscanner.bActive = false;
        }

        if (htmlscanner != null) {
            try {
                htmlscanner.reset();
            } catch (Exception ignored) {
            }

            try {

                // Thread.stop is skipped when the scanner itself calls this method, so the scanner
                // thread does not stop itself partway through.
                if (htmlscanner != Thread.currentThread()) htmlscanner.stop();
            } catch (Exception ignored) {

            }

            htmlscanner = null;

        }

        try {

            dhFileProgressBar6.stopHTMLThread();
        } catch (Exception ignored) {
        }
        try {

            bSessionclosed = true;

            buttonStartWEB.setImage(imgSTART);

            buttonStartWEB.repaint();
            if (htmlscanner != null) {
                htmlscanner.bActive = false;

            }
            choice1.setEnabled(true);
        } catch (Exception ignored) {
        }
        try {
            if (bReset) {
                dhFileProgressBar1.resetNow();
                dhFileProgressBar2.resetNow();
                dhFileProgressBar3.resetNow();
                dhFileProgressBar4.resetNow();

            } else {
                dhFileProgressBar1.stop();
                dhFileProgressBar2.stop();
                dhFileProgressBar3.stop();
                dhFileProgressBar4.stop();
            }
        } catch (Exception ignored) {
        }
        try {

            dhFileProgressBar6.resetNow();
        } catch (Exception ignored) {
        }

    }

    /**
     * Sets run and save counters to 0 at the start of each run.
     */
    public void submit() {

        nRuns = 0;
        nMoviesSavedTotal = 0;
        nImagesSavedTotal = 0;
        bSubmit = true;
    }

    void textFieldWEB_FocusGained(FocusEvent event) {

        if (textFieldWEB.getText().equals(pICGRABBERBundle.getString("textFieldWEB_text"))) {
            textFieldWEB.setText("");
        }
    }

    void textFieldWEB_KeyPressed(KeyEvent event) {
        char c = event.getKeyChar();
        // Enter acts like a click on the start/stop button; the null event is fine because that
        // handler does not read it.
        if (c == '\n') {
            buttonStartWEB_MouseReleased(null);
        }
    }

    /**
     * Uses the same "www", "http" and "com" test as a start click; address text shows the
     * search-mode choice, and keyword text shows the engine list.
     */
    void textFieldWEB_TextValueChanged(TextEvent event) {

        if (textFieldWEB.getText().toLowerCase().indexOf("www") > -1 || textFieldWEB.getText().toLowerCase().indexOf("http") > -1 || textFieldWEB.getText().toLowerCase().indexOf("com") > -1) {
            bWEBScan = false;
        } else {
            bWEBScan = true;
        }

        label3D1.setVisible(!bWEBScan);
        choice2.setVisible(!bWEBScan);
        scrollPane3.setVisible(bWEBScan);
        label3D40.setVisible(bWEBScan);

    }

    void treeView2_MouseClicked(MouseEvent event) {

        if (treeView2.getSelectedNode() == null) {
            return;
        }

        // The modifiers must equal BUTTON3_MASK exactly, so a right click with Shift held shows no
        // menu. Root nodes get the menu only in address scans.
        if (event.getModifiers() == InputEvent.BUTTON3_MASK) {
            int depth = treeView2.getSelectedNode().getDepth();
            if (depth > 0) {
                popup1.show(treeView2, event.getX(), event.getY());
            } else {
                if (!bWEBScan) {
                    popup1.show(treeView2, event.getX(), event.getY());
                }
            }
        }
    }

    public void updateMinDimension() {


        // Throws NumberFormatException on non-numeric fields; initForm calls it inside a catch.
        minDimension = new Dimension(Integer.parseInt(dialogoptions.formattedTextField2.getText()), Integer.parseInt(dialogoptions.formattedTextField6.getText()));


    }


    /**
     * Computes sWindowsMaxSize from the machine identifier, appending N, and lets checkSize
     * compare it; the result is always true.
     */
    public static boolean updateScreen() {


        sWindowsMaxSize = updateWindow2(getDialogDimension(getResolution()), true);

        checkSize();

        return true;
    }

    /**
     * Counts the checked task checkboxes; any of the four checkbox handlers calls it again.
     */
    void updateTasks() {
        nTaskAllowed = 0;
        if (checkbox1.getState()) {
            nTaskAllowed++;
        }
        if (checkbox2.getState()) {
            nTaskAllowed++;
        }
        if (checkbox3.getState()) {
            nTaskAllowed++;
        }
        if (checkbox4.getState()) {
            nTaskAllowed++;
        }

    }

    /**
     * Builds a key from the char codes of game (plus N when bData): it multiplies each code by a
     * factor taken from a few of the characters, joins the products as digits, pads the digits to
     * at least 13, and takes 12 digits from the middle as three groups of four. An empty game
     * throws on charAt(-1).
     */
    private static String updateWindow2(String game, boolean bData) {

        int nGet = 0;


        if (bData) {
            game = game + FileHandle.readProperty("N");
        }

        if (game.length() > 5) {
            nGet = (int) game.charAt(0) + (int) game.charAt(1) + (int) game.charAt(2) + (int) game.charAt(3) + (int) game.charAt(4) + (int) game.charAt(game.length() - 1);
        } else {
            nGet = 3871 + (int) game.charAt(game.length() - 1);
        }
        StringBuffer seeThis = new StringBuffer();

        for (int k = 0; k != game.length(); k++) {
            seeThis.append((int) game.charAt(k) * (nGet + 15));
        }

        while (seeThis.length() < 13) {
            seeThis.append(3);
        }

        int start = (seeThis.length() - 8) / 2;

        String sRet = seeThis.toString().substring(start, start + 4) + "-" + seeThis.toString().substring(start + 4, start + 8) + "-" + seeThis.toString().substring(start + 8, start + 12);

        return sRet;

    }

    /**
     * Sends closing events that come from the frame itself to PICGRABBER_WindowClosing.
     */
    static class SymWindow extends WindowAdapter {
        PICGRABBER adaptee;

        SymWindow(PICGRABBER adaptee) {
            this.adaptee = adaptee;
        }

        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == adaptee)
                adaptee.PICGRABBER_WindowClosing(event);
        }
    }

    /**
     * Two separate if-chains: a source can match only one item, so at most one handler runs per
     * event; items not listed, such as popupitem13, do nothing.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == menuItem1)
                menuItem1_ActionPerformed(event);
            else if (object == menuItem7)
                menuItem7_ActionPerformed(event);
            else if (object == menuItem11)
                menuItem11_ActionPerformed(event);
            else if (object == menuItem9)
                menuItem9_ActionPerformed(event);
            else if (object == popupitem1)
                popupitem1_ActionPerformed(event);
            else if (object == popupitem2)
                popupitem2_ActionPerformed(event);
            else if (object == popupitem3)
                popupitem3_ActionPerformed(event);
            else if (object == popupitem11)
                popupitem11_ActionPerformed(event);
            else if (object == popupitem12)
                popupitem12_ActionPerformed(event);
            else if (object == button1)
                button1_ActionPerformed(event);
            else if (object == menuItem10)
                menuItem10_ActionPerformed(event);
            else if (object == menuItem17)
                menuItem17_ActionPerformed(event);

            if (object == menuItem21)
                menuItem21_ActionPerformed(event);
            else if (object == menuItem5)
                menuItem5_ActionPerformed(event);
            else if (object == menuItem2)
                menuItem2_ActionPerformed(event);
            else if (object == menuItem8)
                menuItem8_ActionPerformed(event);
            else if (object == menuItem6)
                menuItem6_ActionPerformed(event);
            else if (object == menuItem4)
                menuItem4_ActionPerformed(event);
            else if (object == menuItem35)
                menuItem35_ActionPerformed(event);
            else if (object == menuItem15)
                menuItem15_ActionPerformed(event);
        }
    }

    static class SymComponent extends ComponentAdapter {
        PICGRABBER adaptee;

        SymComponent(PICGRABBER adaptee) {
            this.adaptee = adaptee;
        }

        public void componentResized(ComponentEvent event) {
            Object object = event.getSource();
            if (object == adaptee)
                adaptee.PICGRABBER_ComponentResized(event);
        }

        public void componentShown(ComponentEvent event) {
            Object object = event.getSource();
            if (object == adaptee)
                adaptee.PICGRABBER_componentShown(event);
        }
    }

    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if (object == choice1)
                choice1_ItemStateChanged(event);
            else if (object == checkbox4)
                checkbox4_ItemStateChanged(event);
            else if (object == checkbox3)
                checkbox3_ItemStateChanged(event);
            else if (object == checkbox2)
                checkbox2_ItemStateChanged(event);
            else if (object == checkbox1)
                checkbox1_ItemStateChanged(event);
            else if (object == checkbox13)
                checkbox13_ItemStateChanged(event);
            else if (object == choice2)
                choice2_ItemStateChanged(event);
            else if (object == checkbox18)
                checkbox18_ItemStateChanged(event);
            else if (object == choiceTrailerAuswahl)
                choiceTrailerAuswahl_ItemStateChanged(event);
        }
    }

    /**
     * Any click whose source is not the tree goes to panelTrailers_MouseClicked, which ignores
     * sources that are not chart panels.
     */
    static class SymMouse extends java.awt.event.MouseAdapter {
        PICGRABBER adaptee;

        SymMouse(PICGRABBER adaptee) {
            this.adaptee = adaptee;
        }

        public void mouseClicked(MouseEvent event) {
            Object object = event.getSource();
            if (object == adaptee.treeView2)
                adaptee.treeView2_MouseClicked(event);
            else {
                adaptee.panelTrailers_MouseClicked(event);
            }
        }

        public void mouseReleased(MouseEvent event) {
            Object object = event.getSource();
            if (object == adaptee.buttonStartWEB)
                adaptee.buttonStartWEB_MouseReleased(event);
        }
    }

    /**
     * Enter in the text field starts or stops a scan; key release on the frame goes to an empty
     * handler.
     */
    static class SymKey extends java.awt.event.KeyAdapter {
        PICGRABBER adaptee;

        SymKey(PICGRABBER adaptee) {
            this.adaptee = adaptee;
        }

        public void keyPressed(KeyEvent event) {
            Object object = event.getSource();
            if (object == adaptee.textFieldWEB)
                adaptee.textFieldWEB_KeyPressed(event);
        }

        public void keyReleased(KeyEvent event) {
            Object object = event.getSource();
            if (object == adaptee)
                adaptee.PICGRABBER_KeyReleased(event);
        }
    }

    static class SymFocus extends java.awt.event.FocusAdapter {
        PICGRABBER adaptee;

        SymFocus(PICGRABBER adaptee) {
            this.adaptee = adaptee;
        }

        public void focusGained(FocusEvent event) {
            java.lang.Object object = event.getSource();
            if (object == adaptee.textFieldWEB)
                adaptee.textFieldWEB_FocusGained(event);
        }
    }

    /**
     * Each edit of the text field updates the mode and the visible controls.
     */
    class SymText implements TextListener {
        public void textValueChanged(TextEvent event) {
            java.lang.Object object = event.getSource();
            if (object == textFieldWEB)
                textFieldWEB_TextValueChanged(event);
        }
    }
}
