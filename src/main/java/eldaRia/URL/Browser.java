package eldaRia.URL;

/**
 * Ein kleiner String Browser
 *
 */
public class Browser {

  public native String getURL(String url);
  static{
    System.loadLibrary("eldaRia_URL_Browser");
  }
}
