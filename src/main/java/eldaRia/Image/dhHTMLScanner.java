/*
 * Crawls web pages for images and other allowed media files. It starts either from one start URL
 * or from search terms, and follows links level by level. run() is the control loop. It sets the
 * save folder and repeatedly starts threads that call scanURL on the entry getCurrentURL picks
 * from the shared queue vURLS. scanURL downloads the page and hands it to parseHTML, which sends
 * link targets to addURL and file references to addFile. addURL filters, deduplicates through
 * vURLScanned, scores and queues new dhURL entries. addFile starts a fileAdder thread per file; it
 * checks type and size and then starts a dhDownloader. All threads share the counters and the
 * bActive flag, and clearing bActive makes every loop wind down.
 */
package eldaRia.Image;

import eldaRia.Component.dhFileProgressBar;
import eldaRia.Handles.StringHandles;
import eldaRia.Handles.URLFunctions;
import eldaRia.URL.TimedUrlConnectionDelay;
import java.net.URLDecoder;
import eldaRia.URL.dhURL;
import eldaRia.URL.mem;
import eldaRia.html.HtmlParser;
import eldaRia.html.HtmlTag;

import java.awt.Color;
import java.awt.Cursor;
import java.io.File;
import java.io.StringBufferInputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

// ---------------------------------------------------------------------------------------
// Arbeitsweise: Scannen der HTML Code von Bilderlinks und Verwaltet weitere URLs zum scannen an
public class dhHTMLScanner extends Thread {
/**
 * Static, so every scanner instance shares this setting. addURL applies modes 1 and 2 only when
 * the scanner was not built as a web scan.
 */
public static int nSearchMode=0;    // EINSTELLUNGEN * Suche in * 0=WEB 1=nur Host 2=Nur Dir
/**
 * Read once in run() to set PICGRABBER.sCurrentDIR. A value other than 0, 1 or 2 leaves that
 * folder unchanged.
 */
public static int nSaveMode = 0;    // EINSTELLUNGEN * Speichern in * 0=\ 1=\Date\ 2=\Search\
/**
 * addURL raises it into label3D27, so the label shows the count including the new URL.
 */
public int nURLFound=0;             // Anzahll der gefundenen URLs
/**
 * scanURL shows this count plus one, so the label includes the page being scanned, and it counts
 * only pages whose download did not throw.
 */
public int nURLScanned=0;           // Anzahl der gescannten URLs
/**
 * The seen-set for duplicate checks. addURL stores lower-cased candidates and converted
 * search-engine results, while the constructor stores the start URL in its given case.
 */
public Vector vURLScanned = new Vector(); // Zur URLVerwaltung
/**
 * Queue of dhURL entries waiting to be scanned. addURL appends to it (at most 1000), getCurrentURL
 * picks from it, scanURL removes the picked entry and run() prunes entries that are too shallow.
 */
public Vector vURLS = new Vector(); // Zur URLVerwaltung
/**
 * Lower-cased file URLs already handed to a fileAdder, so each file is checked at most once per
 * scanner.
 */
private Vector vDownloaded = new Vector(); // Bereits gemeldete Dateien
protected boolean bSwitch=true;      // Statemachine Schalter
public PICGRABBER pg;               // Verbindung zum PICGRABBER
/**
 * Chooses the constructor path and changes filtering. With a web scan, addFile ignores files on
 * level-0 pages and addURL skips the host and directory limits.
 */
private boolean bWEBSCAN; 			// WEBSCAN sonst HTMLScan
/**
 * Each scan thread increments it before scanURL and decrements it afterwards. run() limits new
 * scans with it and ends the search only when it is 0.
 */
public int nRunningURLS = 0;		// Aktuelle Anzahl der gestarteten HTMLScanner
/**
 * Counts fileAdder threads that have passed their wait loop. New adders wait while it exceeds
 * PICGRABBER.nTaskAllowed.
 */
public int nFileAdder = 0;			// Anzahl der arbeitenden fileAdder
/**
 * Set only on the HTML-scan path of the constructor, after normalisation. Search modes 1 and 2
 * compare every candidate against it.
 */
public String sMotherURL = ""; 		// Ursprungs URL wird mit jeder Vartition verglichen
long nStartScanTime = 0;            // Startzeit der Durchsuchung
/**
 * Deepest level of any dhURL created by addURL. run() drops queued entries more than 3 levels
 * above it: with nLevel 5, a level-1 entry goes (5-1=4>3) and a level-2 entry stays.
 */
public int nLevel=0;                // Tiefste bisher gefundene Ebene
/**
 * Built in run() from the user.language and user.region system properties. Save mode 1 uses it to
 * name the date folder.
 */
public static DateFormat df;        // Datumsanzeige 
/**
 * Static, so terms from every web-scan instance accumulate. addURL adds 2 to a URL's score for
 * each term found in it.
 */
public static Vector vSuchbegriffe=new Vector(); // Suchbegriffe zur Bewertung in addURL, wird beim Erstellen gefüllt
/**
 * Kept in a field because the anonymous thread started in run() reads it in its own run method.
 * run() sets it right before starting that thread.
 */
dhURL dhCurrentURL=null;            // Nächste zu scannende URL
/**
 * Cleared by reset() or by the end-of-search branch in run(). The scan loops, addFile, addURL's
 * callers and the fileAdder threads check it and stop their work.
 */
public boolean bActive=true;        // Statusmachine Schalter dieser Instanz
/**
 * Raised in the fileAdder constructor and lowered when that adder finishes. addFile waits while it
 * is above 50, and run() ends the search only while it is below 5.
 */
int nOpenAdders;                    // Summe offener fileAdder, um addFile zu bremsen
/**
 * Loaded when the class is initialised. ResourceBundle.getBundle throws MissingResourceException
 * if the bundle cannot be found.
 */
static ResourceBundle dhHTMLScannerBundle = ResourceBundle.getBundle("eldaRia.Image.dhHTMLScannerBundle");
// --------------------------------------------------
  public dhHTMLScanner(PICGRABBER pg, String URL, boolean bWEBSCAN){
      this.pg=pg;
      this.bWEBSCAN=bWEBSCAN;

      if (bWEBSCAN) {
            // The text is split on spaces only, so "cats dogs" yields the terms "cats" and "dogs",
            // both lower-cased.
            StringTokenizer st=new StringTokenizer(pg.textFieldScan.getText().toLowerCase()," ");
               while (st.hasMoreTokens()) {
                        vSuchbegriffe.addElement(st.nextToken().toLowerCase());
               }
      } else {
                URL=URL.trim();
                     if (!URL.equals("")) {
                         URL=URLFunctions.removeVirtualPath(URL);if (URL.toLowerCase().indexOf("://")==-1) URL="http://"+URL;
                         sMotherURL=URL;
                         // The start URL is stored in its given case, while addURL compares
                         // lower-cased forms. So it blocks a repeat only when a link matches it
                         // case-for-case after lowering.
                         vURLScanned.addElement(URL); // Ursprungs URL
                         // A null owner makes this the root entry, so updateTree appends it as a
                         // top-level node.
                         dhURL dhurl=new dhURL(URL, null); vURLS.addElement(dhurl); updateTree(dhurl);

                     } else {
                         pg.dhFileProgressBar6.stop(); pg.stopAll(true);
                     }
      } // end If BWebscan

} // end public dhHTMLScanner
// ---------------------------------------------------------------------------------------
public void addFile(PICGRABBER pg, dhURL dhOwnerurl, String sBaseURL, String sURL ) {
 if (!bActive) return;
 if (bWEBSCAN) {
     // On a web scan, level 0 is the search-result page, so files shown directly on it are
     // ignored.
     if (dhOwnerurl.getLevel()==0) return;
 }
 if (!sBaseURL.equals("")) {
        if (sURL.startsWith("/")) {
            String sHost=sBaseURL.substring(sBaseURL.indexOf("//")+2,sBaseURL.length());
               if (sHost.indexOf("/")>-1) sHost=sBaseURL.substring(0,sBaseURL.indexOf("//")+2)+sHost.substring(0,sHost.indexOf("/"));
                sURL=sHost+sURL;
        } else
        if (sURL.startsWith("./")) {
                sURL=sBaseURL+sURL.substring(2,sURL.length());
        } else sURL=sBaseURL+sURL;
 }
 // Rejects any URL containing "ban" after its first character, such as ".../banner.gif", and any
 // URL already handed over, compared in lower case.
 if (sURL.toLowerCase().indexOf("ban")>0 || vDownloaded.indexOf(sURL.toLowerCase())>-1 ) return; // Banner ausfiltern

 // Recorded before the wait below, so the same file met again by another scan thread during the
 // wait is already rejected.
 vDownloaded.addElement(sURL.toLowerCase());
 // Throttle: while more than 50 adders are pending, it re-checks every second and shows a paused
 // message, German when user.language is "de". Clearing bActive ends the wait, and then no adder
 // is started.
 while (nOpenAdders>50 && bActive) { // Zu viele offene fileAdder: warten
     try {Thread.sleep(1000);} catch (Exception e) {}
     if (System.getProperties().get("user.language").equals("de")) {
           pg.dhFileProgressBar6.setTextBarBottom("> Suche angehalten - Überprüfe nun Dateien");
     } else {pg.dhFileProgressBar6.setTextBarBottom("> Search paused - checking now files");}

 } pg.dhFileProgressBar6.setTextBarBottom("");
 // The fileAdder constructor starts its own thread, so no reference needs to be kept.
 if (bActive) new fileAdder(this, dhOwnerurl, sURL);

} // end addFile
// ---------------------------------------------------------------------------------------
public synchronized boolean addURL(String sBaseURL, String sURL, dhURL dhOwnerurl)
   { return addURL(sBaseURL,sURL,dhOwnerurl,false);
   }
/**
 * Synchronized on the scanner, so concurrent parseHTML calls from several scan threads change the
 * queue and seen-set one at a time. Returns true only when a new dhURL was queued. A candidate is
 * resolved, then checked against the owner's follow limit, the search mode, the bad-URL list and
 * duplicates. It is also checked against a depth lock: when bLevel is set, it is rejected if the
 * owner's level exceeds the current value of numericSpinner2, so an owner exactly at that value
 * still gets its links queued. Then come search-engine conversion, the manual filter list and the
 * HTML-media test, and only then scoring.
 */
public synchronized boolean addURL(String sBaseURL, String sURL, dhURL dhOwnerurl, boolean bLocal)
  {
 if (sURL.equals("")) return false;

 // Same resolution as addFile, but an exception, for example a base shorter than 7 characters, is
 // swallowed and sURL is left unresolved.
 try {
       if (!sBaseURL.equals("")) {
          if (sURL.startsWith("/")) {
              String sHost=sBaseURL.substring(sBaseURL.indexOf("//")+2,sBaseURL.length());
                 if (sHost.indexOf("/")>-1) sHost=sBaseURL.substring(0,sBaseURL.indexOf("//")+2)+sHost.substring(0,sHost.indexOf("/"));
                  sURL=sHost+sURL;
          } else
          if (sURL.startsWith("./")) {
                  sURL=sBaseURL+sURL.substring(2,sURL.length());
          } else sURL=sBaseURL+sURL;
       }
  } catch (Exception e ) {}

 // The new link would sit at owner level + 1. Owner pages above level 0 reject it when that
 // exceeds their follow limit: an owner at level 3 with a limit of 3 fails (3 < 4).
 if (dhOwnerurl.getFollowLinksToLVL()<dhOwnerurl.getLevel() + 1 && dhOwnerurl.getLevel() != 0) return false;

 // sSURL, the lower-cased form, is used for every comparison, while sURL keeps its case for the
 // dhURL that is created.
 sURL=URLFunctions.removeVirtualPath(sURL);  String sSURL=sURL.toLowerCase();

// Beschränken der Suche auf den Host (1) bzw. das Verzeichnis (2) der Ursprungs URL
 if (nSearchMode==1 && !bWEBSCAN) {
   String sHost=URLFunctions.getBaseURL(sMotherURL.toLowerCase());
   sHost=sHost.substring(sHost.indexOf("//")+2,sHost.length());
    if (sHost.indexOf("/")>-1) sHost=sHost.substring(0,sHost.indexOf("/"));
   if (sSURL.indexOf(sHost)==-1) {
      return false;
     } // end if not found
   } // end mode==1
    else
   if (nSearchMode==2 && !bWEBSCAN) {
     // Mode 2 requires the lower-cased base URL of the start page to appear in the candidate,
     // which keeps the scan inside that directory.
     if (sSURL.indexOf(URLFunctions.getBaseURL(sMotherURL).toLowerCase())==-1) return false;
   }
// Only links on level-0 pages are tested as search-engine results. Those skip the isBadURL filter
// because they are converted further down.
boolean bSR=false; if (dhOwnerurl.getLevel()==0) bSR=mem.isSearchMachineResult(sURL); // Ergebnis einer Suchmaschine?
if (!bSR && mem.isBadURL(sSURL)) {
  return false;
}
// The first lower-cased occurrence wins. Every later candidate with the same lower-cased form is
// rejected.
if (!(vURLScanned.indexOf(sSURL)>-1)) vURLScanned.addElement(sSURL);
        else return false;

boolean bLevel=true;
// Lycos Multimedia: nur Seiten mit Index weiterverfolgen
 if (dhOwnerurl.getURL().indexOf("multimedia.lycos.com/default.asp?")>-1) {
     if (sURL.indexOf("&amp;index=")==-1 && sURL.indexOf("multimedia.lycos.com/default.asp?")>-1)
         return false;
     if (sURL.indexOf("&amp;index=")>-1) {
         bLevel=false;
         sURL=StringHandles.replaceStringWithStringFromString(sURL,"%20", "+");
         sURL=StringHandles.replaceStringWithStringFromString(sURL,"amp;", "");
     }
 } else bLevel=true;

// Ebenentiefensperre
 if (bLevel)
  if (PICGRABBER.bWEBScan) { if (dhOwnerurl.getLevel()>pg.dialogoptions.numericSpinner2.getCurrent()) return false; }
  else { if (dhOwnerurl.getLevel()>pg.dialogoptions.numericSpinner2.getCurrent()) return false; }
// END Ebenentiefensperre

// Umwandeln von Suchmaschinenergebnissen in richtige URL´s
if (bSR) {try { sURL=URLFunctions.getURLFromSEResult(sURL); } catch (Exception e) { return false; }
          // A result that cannot be converted is rejected. The converted target is deduplicated
          // separately, in its original case.
          if ((vURLScanned.indexOf(sURL)>-1)) return false; vURLScanned.addElement(sURL);}

// HTMLFILTER manuell
for (int ss=0; ss!=pg.dialogoptions.list1.getItemCount(); ss++) {
     // Each entry of the manual filter list rejects every URL that contains it, compared
     // case-insensitively.
     if (sSURL.indexOf(pg.dialogoptions.list1.getItem(ss).toLowerCase())>-1) {
                            return false;
                       }
 } // end FOR

  // bLocal true bypasses the HTML-media test. The two-argument overload always passes false.
  if (!URLFunctions.isHtmlMedia(sURL) && !bLocal)  return false;
   // URL Korrigieren (Leerzeichen gegen %20)
   String sNewURL=StringHandles.replaceStringWithStringFromString(sURL," ","%20");

     // Nothing is queued once vURLS holds 1000 entries. The candidate was already added to
     // vURLScanned above, so it is not offered again later.
     dhURL nnURl=null;

     if (vURLS.size()<1000) {
                              nnURl=new dhURL(sNewURL ,dhOwnerurl);
                              // Keeps nLevel at the deepest level created, which run() uses for
                              // pruning.
                              if (nLevel<nnURl.getLevel()) nLevel=nnURl.getLevel();

                               // A link leaving this multimedia host from one of its pages may
                               // only be followed up to two levels below the owner. The check in
                               // addURL reads this limit when the child's own links arrive.
                               if (dhOwnerurl.getURL().indexOf("multimedia.lycos.com")>-1) {
                                  // nicht alle links folgen!
                                   if (sNewURL.indexOf("multimedia.lycos.com")==-1) nnURl.setFollowLinksToLVL(2+dhOwnerurl.getLevel());
                               }

                               if (dhOwnerurl.getURL().indexOf("multimedia.lycos.com")>-1 && dhOwnerurl.getLevel()<2) {
                               }

                              if (vURLS.size()<1000) {
                                          for ( int ss=0; ss!=vSuchbegriffe.size(); ss++) {
                                            if ((sSURL.indexOf(vSuchbegriffe.elementAt(ss).toString()))>-1) {
                                                nnURl.addScore(2);
                                            }

                                          } nnURl.addScore(StringHandles.countCharInString(sSURL,(int)'-',false)*-1); // Strafe Minus
                                          nnURl.addScore(StringHandles.countCharInString(sSURL,(int)'_',false)*-1); // Strafe Minus

                                          vURLS.addElement(nnURl);
                                          // dhOwnerurl.addLink is called once for each child
                                          // actually queued.
                                          dhOwnerurl.addLink();

                                          // The label shows the count including this URL, and a
                                          // failure to update the label is ignored.
                                          try {pg.label3D27.setText(++nURLFound +"");} catch (Exception e) {};
                              }
          return (true);

     }
 return false;
} // end addURL
// ---------------------------------------------------------------------------------------
public dhURL getCurrentURL() {
  try {
      if (vURLS.size()>0) {
          dhURL ActURL = (dhURL) vURLS.elementAt(0);
                 for(int k=1;k!=vURLS.size();k++) {
                      dhURL TESTurl = (dhURL) vURLS.elementAt(k);
                      if (TESTurl.getLevel()<ActURL.getLevel()) { ActURL=TESTurl; }
                 }

                 if (ActURL.getLevel()>1 && !pg.dialogoptions.radioButton2.getState()) { // Goodscore-NACHLESEN
                     for(int k=1;k!=vURLS.size();k++) {
                           dhURL TESTurl = (dhURL) vURLS.elementAt(k);

                           // The second pass moves to any entry whose owner scored higher than the
                           // current pick's owner. Whenever either owner is null it takes the
                           // tested entry unconditionally.
                           if (TESTurl.ownerURL!=null && ActURL.ownerURL!=null) {
                                    if (TESTurl.ownerURL.getScore()>ActURL.ownerURL.getScore()) { ActURL=TESTurl; }
                           } else { ActURL=TESTurl; }
                     } // END NACHLESEN
                 }
          if (bActive) { return ActURL; } else return null;
      } // if more than 1

      return null;
  } catch (Exception e ) { return null; }
}
// ---------------------------------------------------------------------------------------
// Parst den HTML Code nach Links und Bildern und gibt sie an addURL bzw. addFile weiter
private final void parseHTML(dhURL dhOwnerurl, String sHTML) {
 for (;;) {
       try {
            StringBufferInputStream sbis = new StringBufferInputStream(sHTML);
            HtmlParser hpp = new HtmlParser(sbis);
            HtmlTag ht1 = new HtmlTag();

               while (bActive) {
                   // A failing nextToken counts as 0 and the loop continues. Only TT_EOF ends
                   // the loop, as does clearing bActive.
                   int Ergebnis=0; try {Ergebnis=hpp.nextToken();} catch (Exception e) {}
                if ((Ergebnis==HtmlParser.TT_EOF)) break;

              try
                 {
                          if (hpp.getTokenType()==HtmlParser.TT_TAG) { // Tag

                                    try {
                                        HtmlParser.parseTag(hpp.getStringValue(),ht1);
                                    } catch (Exception e ) {System.out.println("tok.getString");}

                                    if (ht1.getTagType()==HtmlTag.T_A) { // neuer LINK
                                                        if (!ht1.isEndTag()) {
                                                                      String PN1 = ht1.getParam(ht1.P_HREF);

                                                                if (PN1!=null) {

                                                                         // An href pointing to an allowed media file is
                                                                         // treated as a file. Without a leading "http" it is
                                                                         // resolved against the owner's base URL, and only a
                                                                         // target starting with "http" is passed as absolute
                                                                         // with an empty base.
                                                                         if (pg.isAllowedMedia(PN1)) {

                                                                             boolean bLink=true; PN1=URLFunctions.clearBaseAndRef(PN1); String ol="";
                                                                                        if (!PN1.toLowerCase().startsWith("http") && PN1.toLowerCase().indexOf("www.")==-1) {
                                                                                              ol=dhOwnerurl.getBaseURL();
                                                                                        } else { if (PN1.toLowerCase().indexOf("http")!=0) { ol=dhOwnerurl.getBaseURL(); bLink=true;  } }

                                                                             addFile(pg, dhOwnerurl, ol, PN1);

                                                                         } else {
                                                                           PN1=URLFunctions.clearBaseAndRef(PN1);
                                                                                if (PN1.toLowerCase().indexOf("http")==-1 && PN1.toLowerCase().indexOf("www.")==-1) { // SUB URL
                                                                                    addURL(dhOwnerurl.getBaseURL(), PN1, dhOwnerurl);
                                                                                } else {
                                                                                    if (dhOwnerurl.getLevel()==0) {
                                                                                              if (!PN1.startsWith("http://")) {
                                                                                                     addURL(dhOwnerurl.getBaseURL(), PN1, dhOwnerurl);
                                                                                              } else {
                                                                                                         addURL("", PN1, dhOwnerurl); // Absolute URL
                                                                                                         }
                                                                                    } else {
                                                                                         if (PN1.indexOf("http://")==-1 && PN1.indexOf("www")>-1) {
                                                                                                  // Link ohne "http://" wird übersprungen
                                                                                         } else {

                                                                                                     if (PN1.toLowerCase().indexOf("http")!=0) {
                                                                                                                addURL(dhOwnerurl.getBaseURL(), PN1, dhOwnerurl);
                                                                                                      } else {
                                                                                                                addURL("", PN1, dhOwnerurl); // Absolute URL
                                                                                                               }

                                                                                               }
                                                                                    } // end else level>0
                                                                                } // end SUB URL OR OVERLAP
                                                                          }
                                                                }

                                                        } // END IF TAl
                                    } else if ( ht1.getTagType()==HtmlTag.T_IMG ) { // neues IMAGE

                                                       String tag1 = ht1.getParam(ht1.P_SRC);

                                                       // An image is skipped if isBadImage flags it or if
                                                       // its declared width or height is below
                                                       // pg.getImageMinDimension(). With a minimum of
                                                       // 100x100, width="50" skips it. A non-numeric width
                                                       // or height throws, and the catch below ignores the
                                                       // whole tag.
                                                       boolean breturnvalue=mem.isBadImage(tag1);
                                                       if (!ht1.getParam(ht1.P_WIDTH).equals("") && breturnvalue==false) {
                                                               breturnvalue=false;
                                                               if (pg.getImageMinDimension().width>(new Integer(ht1.getParam(ht1.P_WIDTH)).intValue())) {
                                                                       breturnvalue=true;
                                                               }
                                                       }
                                                       if (!ht1.getParam(ht1.P_HEIGHT).equals("") && breturnvalue==false) {
                                                               breturnvalue=false;
                                                               if (pg.getImageMinDimension().height>(new Integer(ht1.getParam(ht1.P_HEIGHT)).intValue())) {
                                                                       breturnvalue=true;
                                                               }
                                                       }

                                                       if (pg.isAllowedMedia(tag1) && breturnvalue==false) {

                                                                 tag1=URLFunctions.clearBaseAndRef(tag1);

                                                                 // The same base choice as for links: a src without
                                                                 // "http" at position 0 is resolved against the
                                                                 // owner's base URL, otherwise it is passed as
                                                                 // absolute.
                                                                 if (tag1.toLowerCase().indexOf("http")==-1) { // SUB URL
                                                                    addFile(pg, dhOwnerurl, dhOwnerurl.getBaseURL(), tag1);

                                                                 } else {
                                                                         if (tag1.toLowerCase().indexOf("http")!=0) {
                                                                                 addFile(pg, dhOwnerurl, dhOwnerurl.getBaseURL(), tag1);

                                                                          } else {
                                                                                 addFile(pg, dhOwnerurl, "", tag1); // Absolute URL

                                                                                }
                                                                }
                                                       }

                                    } else if ( ht1.getTagType()==HtmlTag.T_FRAME ) {
                                                        String tag1 = URLFunctions.clearBaseAndRef(ht1.getParam(ht1.P_SRC));
                                                        if (tag1.toLowerCase().indexOf("http")==-1 && tag1.toLowerCase().indexOf("www.")==-1) { // SUB URL
                                                             addURL(dhOwnerurl.getBaseURL(), tag1, dhOwnerurl);
                                                        } else {
                                                             addURL("", tag1, dhOwnerurl); // Absolute URL
                                                            }

                                     }
                            }


                  } catch (Exception e) {
                  } // end catch


} // end while innere Endschleife
           // Ends the otherwise endless outer loop after the token loop finishes.
           break; // äußere Endschleife.
         } catch (Exception e) {
           break;
         }
} // end forever
} // end private parseHTML
// ---------------------------------------------------------------------------------------
public void reset() {
bActive=false;
pg.dhFileProgressBar6.setTextBarTop("");
pg.dhFileProgressBar6.setTextBarBottom("End of search. All links visited.");
pg.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
} // end PublicInstance Reset Methode
// ---------------------------------------------------------------------------------------
public void run() {
     // The date format follows the user.language and user.region system properties (no region when unset).
     df = DateFormat.getDateInstance(DateFormat.MEDIUM,
           new Locale(System.getProperties().get("user.language").toString(), System.getProperty("user.region", "")));

       // Mode 0 saves into the base folder from formattedTextField3. Mode 1 appends today's date
       // in medium style plus "/". Mode 2 appends the web text field and "/" only during a web
       // scan.
       switch (nSaveMode)  {
                           case 0: PICGRABBER.sCurrentDIR=pg.dialogoptions.formattedTextField3.getText(); break;
                           case 1: PICGRABBER.sCurrentDIR=pg.dialogoptions.formattedTextField3.getText() + df.format(new Date()) + "/"; break;
                           case 2: PICGRABBER.sCurrentDIR=pg.dialogoptions.formattedTextField3.getText() +
                                ((PICGRABBER.bWEBScan)? pg.textFieldWEB.getText() +"/":""); break;
       }

       // File.mkdir creates only the last folder of the path, and any failure is ignored.
       try { File fdir = new File(PICGRABBER.sCurrentDIR,"");
             if (!fdir.exists()) {fdir.mkdir();}
       } catch (Exception dirAlreadyExist) { }

 // Erster Scan
 nRunningURLS++;
 new Thread() {
     // The first scan runs before the loop. If the queue is empty, as after the web-scan
     // constructor, getCurrentURL returns null and scanURL returns at once.
     public void run() {
         scanURL(getCurrentURL());
         nRunningURLS--;
     }
 }.start();
 nStartScanTime=System.currentTimeMillis();
 long nNoURLFound=0;
 while (bActive) {
        // Zu weit zurückliegende Ebenen verwerfen
        for (int ss=0; ss<vURLS.size(); ss++) {
            dhURL url=(dhURL) vURLS.elementAt(ss);
              if (nLevel-url.getLevel()>3) {
                try {  vURLS.removeElement(url); } catch (Exception e ) {}
                url=null;
              }
        }
        // Fenster für ProgressBars voll? dann warten
       while (pg.getProgressCount()>1) { try { Thread.sleep(1000);} catch (Exception e) {} }


      // With PICGRABBER.nHTMLScans set to 4, a new scan starts only while at most 2 are running,
      // which keeps at most 3 running through this check.
      if (bActive && (pg.getProgressCount()<2) && nRunningURLS+1 < PICGRABBER.nHTMLScans) { // Aktuelle Anzahl: Laufende Scans

          // scanURL removes its entry as soon as it starts, so this requires more queued entries
          // than running scans before picking another.
          if (vURLS.size()>nRunningURLS) //Verweise vorhanden? dann neuen Scan starten
          {   dhCurrentURL=getCurrentURL();
              nRunningURLS++;
              new Thread() {
                  public void run() {
                      scanURL(dhCurrentURL);
                      nRunningURLS--;
                  }
              }.start();
          }
      } // Wenn Anzahl der Scans geringer als NNN dann
      // Keine URLs mehr: nach mehr als 10 Sekunden die Suche beenden
      if (bActive && pg.getProgressCount()<2 && vURLS.size()==0) {
         if (nNoURLFound==0) nNoURLFound=System.currentTimeMillis();
            else {
                  if ((int) Math.ceil(((double)System.currentTimeMillis()-nNoURLFound)/1000) > 10) {
                  if (nRunningURLS==0 && nOpenAdders<5 && pg.getProgressCount()==0) {
                                  System.out.println("stop scan sec:"+(int) Math.ceil(((double)System.currentTimeMillis()-nNoURLFound)/1000));
                                  while (pg.getProgressCount()>0) { try { Thread.sleep(1000);} catch (Exception e) {} }
                                  pg.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                                  // bActive is cleared before stopAll so the other threads see it.
                                  // Thread.stop then ends this control thread.
                                  bActive=false;
                                  pg.stopAll(false);
                                  pg.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                                  stop();
                  }
                  }
            } // reset mode
      } else nNoURLFound=0;

 // Polls about once a second.
 try { Thread.sleep(1000);} catch (Exception e) {}
 } // while bActive
 // Reached when bActive was cleared elsewhere, for example by reset().
 stop();
} // end run
// ---------------------------------------------------------------------------------------
// scanURL() überprüft die .mediaURL(s) HTML bzw. HTML-Dir nach .media Verweisen
public final void scanURL(dhURL dhthisURL) {

 vURLS.removeElement(dhthisURL);
 if (dhthisURL==null) return;
 if (!bActive) return;

 if (dhthisURL.getLevel()==0 && PICGRABBER.bWEBScan) {

       if (dhthisURL.getURL().toLowerCase().indexOf("com")==-1) {
           dhthisURL.setTextVisible("URL: "+dhthisURL.getURL().substring(0,dhthisURL.getURL().indexOf(".org")+4)+ " results...");
       } else dhthisURL.setTextVisible("URL: "+dhthisURL.getURL().substring(0,dhthisURL.getURL().indexOf(".com")+4)+ " results...");
 }

 dhthisURL.setColor(Color.orange); updateTree(dhthisURL);

 String sHTML="";
 try
 { sHTML=URLFunctions.downloadHTML(dhthisURL, pg.dhFileProgressBar6, (dhthisURL.bFake)?true:PICGRABBER.bFollowRedirects);
 }
 catch (Exception e) {
                       System.out.println("downloadHTML: error... html:"+sHTML); return; }

 if (!bActive) return;

 // Counted only after a successful download, and shown including this page.
 try {pg.label3D26.setText(nURLScanned++ + 1 + "");} catch (Exception noLabelError) {};

 // Ein Ergebnis aus drei Zeichen ist ein HTTP Fehlercode
 if (sHTML.length()==3 || sHTML.equals("Timeout")) {
          String sEM="";
                        dhthisURL.addScore(-100); if (dhthisURL.ownerURL!=null) dhthisURL.ownerURL.addScore(-100);

                        if (sHTML.equals("301")) { if (System.getProperties().get("user.language").equals("de")) sEM="Fehler 301: Umleitung "; else sEM="Error 301: Moved Permanently ";
                                                                                  } // else
                        else if (sHTML.equals("302")) { if (System.getProperties().get("user.language").equals("de")) sEM="Fehler 302: Umleitung "; else sEM="Error 302: Redirect ";
                                                                                   } // else;
                        else if (sHTML.equals("401")) { if (System.getProperties().get("user.language").equals("de")) sEM="Fehler 401: Berechtigung erforderlich"; else sEM="Error 401: Authorization Required";
                                                                                   } // else;
                        else if (sHTML.equals("404")) { if (System.getProperties().get("user.language").equals("de")) sEM="Fehler 404: Datei nicht gefunden "; else sEM="Error 404: File not Found ";
                                                                                   } // else;
                        else if (sHTML.equals("403")) { if (System.getProperties().get("user.language").equals("de")) sEM="Fehler 403: Zugriff Verboten "; else sEM="Error 403: Forbidden  ";
                                                                                   } // else;
                        else if (sHTML.equals("Timeout")) { if (System.getProperties().get("user.language").equals("de")) sEM="übersprungen: Timeout nach "+dhFileProgressBar.nTimeout+" sec. ";
                                                                                            else sEM="Skip: Timeout after "+dhFileProgressBar.nTimeout+" sec. ";
                                                                                   } // else;
                        else { if (System.getProperties().get("user.language").equals("de")) sEM="Fehler: "+sHTML+" "; else sEM="Error: "+sHTML+" "; }

                        dhthisURL.setError(sEM);
 } else if (!sHTML.equals("")) {
        parseHTML(dhthisURL, sHTML);
        dhthisURL.setColor(Color.white);
 }
 dhthisURL.setDone();
} // end scanURL
// ---------------------------------------------------------------------------------------
// Eintragen der URL in die Baumansicht
public final void updateTree(dhURL dhthisurl) {
           dhthisurl.updateNodeText();
           if (dhthisurl.getOwnerNode()!=null) { try { pg.treeView2.insert(dhthisurl.getNode(),dhthisurl.getOwnerNode(),0);} catch (Exception a) {}}
           else  try { pg.treeView2.append(dhthisurl.getNode());  } catch (Exception a) {}

 if (dhthisurl.getNode().getParent()!=null)
 dhthisurl.getNode().getParent().expand();

pg.treeView2.redraw();

} // end of updateTree
// ---------------------------------------------------------------------------------------
public static class fileAdder extends Thread { // Prüft eine gefundene Datei und startet den dhDownloader
  private final dhHTMLScanner scanner;
  dhURL dhOwnerurl; String sURL;

  /**
   * nOpenAdders is raised before the thread starts, so addFile's throttle counts this adder
   * immediately.
   */
  fileAdder(dhHTMLScanner scanner, dhURL dhOwnerurl, String sURL) {
           this.scanner = scanner;
           this.dhOwnerurl=dhOwnerurl;
           this.sURL=sURL;
           scanner.nOpenAdders++;
         start();
  }

 public void run()
   {
    try {scanner.pg.label3D28.setText(++dhDownloader.nFILEFound +"");} catch (Exception e) {};

        // With nTaskAllowed 3, it waits while 4 or more adders are active or 3 or more progress
        // bars are busy. If scanning stops meanwhile, it releases its counts and stops the thread.
        while (scanner.nFileAdder>=PICGRABBER.nTaskAllowed+1 || scanner.pg.getProgressCount()>=PICGRABBER.nTaskAllowed) {
              if (!scanner.bActive) { stop(); scanner.nFileAdder--; scanner.nOpenAdders--; }
              try {Thread.sleep(2000);} catch (Exception e) {}
        }

        // nType starts at TYPE_INVALID, so a failing type check falls into the corrupt-file branch.
        scanner.nFileAdder++; int nType=URLFunctions.TYPE_INVALID;

        sURL=URLFunctions.removeVirtualPath(sURL);
               try { // Fehler abfangen in dieser Loop

                    if (sURL.indexOf("@")>-1) {
                                                sURL = sURL.substring(7, sURL.length());
                                                sURL=("http://"+sURL.substring(sURL.indexOf("@")+1, sURL.length()));
                    }
                    // The save path decides whether the file is already present. An existing file
                    // is not fetched again but raises the owner's score by 3.
                    String sSaveFile = PICGRABBER.sCurrentDIR + "/" + dhDownloader.saveName(sURL);

                    // Prüfung ob schon gespeichert
                    File Filex = new File(sSaveFile);
                     TimedUrlConnectionDelay ucon;

                    if (!Filex.exists()) {
                              // The timeout is set in seconds on dhFileProgressBar and converted
                              // to milliseconds here.
                              ucon=URLFunctions.getTimedCon(dhOwnerurl.getURL(), true, dhOwnerurl, sURL, dhFileProgressBar.nTimeout*1000, PICGRABBER.bFollowRedirects);
                              try { nType=URLFunctions.getURLType(ucon); }
                              catch (Exception e) { System.out.println("ffd nType: " + sURL + " dhOwnerurl:"+dhOwnerurl.getURL()); }

                              // TYPE_INVALID is reported as a corrupt file, TYPE_HTML is only
                              // counted as filtered and TYPE_CONNECT is reported as a slow server.
                              // Reports go to the top of list2, which is cut back to 3 items.
                              if (nType==URLFunctions.TYPE_INVALID) {
                                          ucon.ucon.disconnect();
                                           String sFN=sURL;
                                              if (sFN.indexOf("/")>-1)
                                                     sFN=sFN.substring(sFN.lastIndexOf("/")+1,sFN.length());
                                          if (System.getProperties().get("user.language").equals("de"))     scanner.pg.list2.addItem(URLDecoder.decode(sFN) + ": ungültige Datei", 0 ) ;
                                               else         scanner.pg.list2.addItem(URLDecoder.decode(sFN) + ": corrupt file", 0 ) ;

                                          if (scanner.pg.list2.getItemCount()>3) { try { scanner.pg.list2.remove(3); } catch (Exception e ) {}  }
                                          System.out.println("dhOwnerurl: "+dhOwnerurl.getURL()+ " notfound error: " + sURL);

                                          try {scanner.pg.label3D34.setText(++dhDownloader.nCountFiltered +"");} catch (Exception e) {};
                              } else if (nType==URLFunctions.TYPE_HTML) {

                                          try {scanner.pg.label3D34.setText(++dhDownloader.nCountFiltered +"");} catch (Exception e) {};
                              } else if (nType==URLFunctions.TYPE_CONNECT) {
                                          String sFN=sURL;
                                          if (sFN.indexOf("/")>-1)
                                                 sFN=sFN.substring(sFN.lastIndexOf("/")+1,sFN.length());

                                                 scanner.pg.list2.addItem(URLDecoder.decode(sFN) + ": Server to slow", 0 );
                                           if (scanner.pg.list2.getItemCount()>3) { try { scanner.pg.list2.remove(3); } catch (Exception e ) {}  }
                                          try {scanner.pg.label3D34.setText(++dhDownloader.nCountFiltered +"");} catch (Exception e) {};
                              } else {

                                            try {
                                                 dhOwnerurl.addScore(1); // Erhöhen
                                                 // Reaching the server adds 1 to the owner's score. A
                                                 // size that isValidSize accepts (empty message) adds
                                                 // 3 more and leads to a download.
                                                 ucon.connect(true); int nContentLengh=ucon.ucon.getContentLength(); String errMsg=URLFunctions.isValidSize(nContentLengh, nType);

                                                 if (errMsg.equals("")) {

                                                                                 dhOwnerurl.addScore(3); // Höher-Score
                                                                           dhFileProgressBar bar=null;
                                                                           // Polls each second for a free progress bar. If
                                                                           // scanning stops, no downloader starts.
                                                                           while (bar==null && scanner.bActive) { // Warten auf freie Fortschrittsanzeige
                                                                                     bar=scanner.pg.getFreeProgress();
                                                                                     try {Thread.sleep(1000);} catch (Exception e) {}
                                                                           }


                                                                           if (scanner.bActive) new dhDownloader(scanner.pg, dhOwnerurl, ucon, nType, sURL , bar).start();
                                                 } else {
                                                                ucon.ucon.disconnect();
                                                                  String sFN=sURL;
                                                                  if (sFN.indexOf("/")>-1)
                                                                     sFN=sFN.substring(sFN.lastIndexOf("/")+1,sFN.length());
                                                                  // The size shown uses integer division before
                                                                  // Math.ceil: 1999 bytes show as "[1kb]".
                                                                  scanner.pg.list2.addItem(sFN + ": "+errMsg+" ["+ (int) Math.ceil(nContentLengh/1000) +"kb]", 0 ) ;

                                                                  if (scanner.pg.list2.getItemCount()>3) { try { scanner.pg.list2.remove(3); } catch (Exception e ) { System.out.println("err 3x2:"+e.getMessage());}  }
                                                                  try {scanner.pg.label3D34.setText(++dhDownloader.nCountFiltered +"");} catch (Exception e) {};
                                                 } // else ungültige Größe

                                            } catch (Exception e ) { System.out.println("err 4x2:"+e.getMessage()); }

                              } // end download mode

                    } else { // Wenn Datei schon exisitert.
                                      dhOwnerurl.addScore(3); // Höher-Score
                                      try {scanner.pg.label3D35.setText(++dhDownloader.nCountYetSaved +"");} catch (Exception e) {};
                    }  // END IF SAVEFILE EXISTS


                } catch (Exception e ) {
                System.out.println("err 4x3:"+e.getMessage());
              } scanner.nFileAdder--; scanner.nOpenAdders--;
  } // end run
} // end public static class fileAdder extends Thread

} // end class dhHTMLScanner extends Thread
// ---------------------------------------------------------------------------------------
