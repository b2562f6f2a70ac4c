/*
 * Holds static URL filters for the crawler. isBadURL and isBadImage return true when the URL
 * contains a substring from a fixed key list, or, while PICGRABBER.bFamilyFilter is set, any entry
 * of the String arrays in listdata.vURLTable. isSearchMachineResult checks the URL against the
 * ResultID and ResultID2 markers of each table in hashSEData. Each method returns false on any
 * exception, so bad data counts as no match.
 */
package eldaRia.URL;

import eldaRia.Image.PICGRABBER;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class mem{

  /**
   * Filled by other code; each value must be a Hashtable with ResultID and ResultID2 entries,
   * where an empty string means that marker is unused.
   */
  public static Hashtable hashSEData  = new Hashtable();
  /**
   * Keys match as plain substrings anywhere in the URL, so short ones match widely. For example,
   * "#" rejects any URL with a fragment, ":80" also matches ":8080", "https:" rejects every HTTPS
   * link, and "pay" matches inside longer words. A repeated entry only costs one extra comparison.
   */
  private static Vector vBadKeys        = new Vector();
  private static Vector vBadKeysImages  = new Vector();

  static {
    vBadKeys.addElement("kaza");
    vBadKeys.addElement("teoma");
    vBadKeys.addElement("dogpile");
    vBadKeys.addElement("askjeeves");
    vBadKeys.addElement("ask.com");
    vBadKeys.addElement("irc");
    vBadKeys.addElement("icq");
    vBadKeys.addElement("wisenut");
    vBadKeys.addElement("overture");
    vBadKeys.addElement("opera");
    vBadKeys.addElement("stats");
    vBadKeys.addElement("fastsearch");    
    vBadKeys.addElement("dell");
    vBadKeys.addElement("freenet.de");
    vBadKeys.addElement("abacho");
    vBadKeys.addElement("dino-online");
    vBadKeys.addElement("essex.ac");
    vBadKeys.addElement("dfl.org");
    vBadKeys.addElement("aids");
    vBadKeys.addElement("suze-centerfolds.com");
    vBadKeys.addElement("suze.net");
    vBadKeys.addElement("sallys-place.com");
    vBadKeys.addElement("alaskanative.net");
    vBadKeys.addElement("o3.ru");
    vBadKeys.addElement("salon.com");
    vBadKeys.addElement("zdnet.com");
    vBadKeys.addElement("divx-digest.com");
    vBadKeys.addElement("sexshare.com");
    vBadKeys.addElement("siecus.org");
    vBadKeys.addElement("https:");
    vBadKeys.addElement("asacp.org");
    vBadKeys.addElement("artorlando.com");
    vBadKeys.addElement("bebits.com");
    vBadKeys.addElement("benews.com");
    vBadKeys.addElement("bebits.com");
    vBadKeys.addElement("maxpages.com");
    vBadKeys.addElement("we-blocker.com");
    vBadKeys.addElement("webalias.com");
    vBadKeys.addElement("about.com");
    vBadKeys.addElement("yqi");
    vBadKeys.addElement("muzi.com");
    vBadKeys.addElement("dot-com-free");
    vBadKeys.addElement("vivo.com");
    vBadKeys.addElement("bill");
    vBadKeys.addElement("search123.com");
    vBadKeys.addElement("trust.org");
    vBadKeys.addElement("bootie");
    vBadKeys.addElement("epochsystems");
    vBadKeys.addElement("onamission");
    vBadKeys.addElement("bucks");
    vBadKeys.addElement("webmaster");
    vBadKeys.addElement("msn.com");
    vBadKeys.addElement("teennudegirls.com");
    vBadKeys.addElement("ultrapartners.com");
    vBadKeys.addElement("worldbabe.com");
    vBadKeys.addElement("hyperlocate.com");
    vBadKeys.addElement(":80");
    vBadKeys.addElement("americanpie.net");
    vBadKeys.addElement("ultrapartners.com");
    vBadKeys.addElement("adultrevenueservice.com");
    vBadKeys.addElement("dot-com-black");
    vBadKeys.addElement("smutgremlins.com");
    vBadKeys.addElement("alltheweb.com");
    vBadKeys.addElement("websense");
    vBadKeys.addElement("go.com");
    vBadKeys.addElement("real.com");
    vBadKeys.addElement("cdnet");
    vBadKeys.addElement("cnet");
    vBadKeys.addElement("cnn");
    vBadKeys.addElement(".asx");
    vBadKeys.addElement("micro");
    vBadKeys.addElement("webster");
    vBadKeys.addElement("disney");
    vBadKeys.addElement("av.com");
    vBadKeys.addElement("javascript");
    vBadKeys.addElement("banner");
    vBadKeys.addElement("pay");
    vBadKeys.addElement("join");
    vBadKeys.addElement("apply");
    vBadKeys.addElement("shop");
    vBadKeys.addElement("message");
    vBadKeys.addElement("board");
    vBadKeys.addElement("mailto");
    vBadKeys.addElement("cash");
    vBadKeys.addElement("forum");
    vBadKeys.addElement("icq");
    vBadKeys.addElement("money");
    vBadKeys.addElement("disclaimer");
    vBadKeys.addElement("casino");
    vBadKeys.addElement("404");
    vBadKeys.addElement("amazon.com");
    vBadKeys.addElement("store");
    vBadKeys.addElement(".exe");
    vBadKeys.addElement("surfwatch");
    vBadKeys.addElement("cyberpatrol");
    vBadKeys.addElement("cybersi");
    vBadKeys.addElement("ageveri");
    vBadKeys.addElement("netnanny");
    vBadKeys.addElement("cyberage");
    vBadKeys.addElement("safesurf");
    vBadKeys.addElement("solidiak");
    vBadKeys.addElement("counter");
    vBadKeys.addElement("vote");
    vBadKeys.addElement("hitbox");
    vBadKeys.addElement("click.net");
    vBadKeys.addElement("#");
    vBadKeys.addElement("ask.com");
    vBadKeys.addElement("404");
    vBadKeys.addElement("microsoft");
    vBadKeys.addElement("netscape");
    vBadKeys.addElement("msdn");
    vBadKeys.addElement("register");
    vBadKeys.addElement("infoseek");
    vBadKeys.addElement("findwhat");
    vBadKeys.addElement("webcrawler");
    vBadKeys.addElement("altavista");
    vBadKeys.addElement("hotbot");
    vBadKeys.addElement("lycos");
    vBadKeys.addElement("google");
    vBadKeys.addElement("excite");
    vBadKeys.addElement("yahoo");
    vBadKeys.addElement("goto.com");
    vBadKeys.addElement("go.com");
    vBadKeys.addElement("inktomi");
    vBadKeys.addElement("directhit");
    vBadKeys.addElement("lexiquest");
    vBadKeys.addElement("dmoz.org");
    vBadKeys.addElement("fast.no");
    vBadKeys.addElement("infospace");
    vBadKeys.addElement("metacrawler");
    vBadKeys.addElement("metasearch");
    vBadKeys.addElement("go2net.com");
    vBadKeys.addElement("realnames.com");
    vBadKeys.addElement("sprinks.com");
    vBadKeys.addElement("sextracker.com");
    vBadKeys.addElement("looksmart.com");
    vBadKeys.addElement("count");
    vBadKeys.addElement("click");
    vBadKeys.addElement("2000girls.");
    vBadKeys.addElement("visoo.com");
    vBadKeys.addElement("ditto.com");

    // These keys are lowercase and isBadImage compares them with the lowercased URL, so "Thumb" or
    // "TOP" in a path match too.
    vBadKeysImages.addElement("logo");
    vBadKeysImages.addElement("bann");
    vBadKeysImages.addElement("top");
    vBadKeysImages.addElement("thumb");

  }

  public static boolean isBadImage(String surl){
    try{
      for (int i=0;i!=mem.vBadKeysImages.size();i++){
        if (surl.toLowerCase().indexOf(mem.vBadKeysImages.elementAt(i).toString())>-1){
          return true;
        }
      }
      // Each element of listdata.vURLTable is cast to String[]. A failing cast is caught below and
      // returns false, even if a later row would have matched.
      if (PICGRABBER.bFamilyFilter){
        for (int i=0;i!=listdata.vURLTable.size();i++){
          String str[]=(String [])listdata.vURLTable.elementAt(i);
          for (int y=0;y!=str.length;y++){
            if (surl.toLowerCase().indexOf(str[y])>-1){
              return true;
            }
          }
        }
        return false;
      }else{
        return false;
      }
    }catch(Exception es){}
    return false;
  }

  public static boolean isBadURL(String url){
    try{
      for (int i=0;i!=mem.vBadKeys.size();i++){
        // Unlike isBadImage, the fixed keys are compared with the URL as given, so a URL written
        // in upper case does not match its lowercase key.
        if (url.indexOf(mem.vBadKeys.elementAt(i).toString())>-1){
          return true;
        }
      }
      if (PICGRABBER.bFamilyFilter){
        for (int i=0;i!=listdata.vURLTable.size();i++){
          String str[]=(String [])listdata.vURLTable.elementAt(i);
          for (int y=0;y!=str.length;y++){
            // Family-table entries are compared with the lowercased URL, so only lowercase entries
            // can ever match.
            if (url.toLowerCase().indexOf(str[y])>-1){
              return true;
            }
          }
        }
        return false;
      }else{
        return false;
      }
    }catch(Exception es){}
    return false;
  }

  public static boolean isSearchMachineResult(String url){
    try{

      Hashtable h;
      // Hashtable enumeration order is unspecified; the result is the same whichever engine
      // matches first.
      Enumeration enumn=mem.hashSEData.keys();
      while(enumn.hasMoreElements()){

        h=(Hashtable)mem.hashSEData.get(enumn.nextElement());
        // ResultID2 is tried only when ResultID is empty or not in the URL. An entry without
        // either key makes get return null and toString throw, which ends the scan with false for
        // all remaining engines.
        if (!h.get("ResultID").toString().equals("") &&
          url.indexOf(h.get("ResultID").toString())>-1){
          return true;
        }else if(!h.get("ResultID2").toString().equals("") &&
                 url.indexOf(h.get("ResultID2").toString())>-1){
          return true;
        }

      }
    }catch(Exception es){}
    // Reached when no engine marker matched or when the loop threw.
    return false;
  }

}
