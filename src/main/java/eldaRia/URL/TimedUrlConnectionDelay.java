/*
 * Wraps an HttpURLConnection so a caller sets the identifying headers at construction and then
 * opens it with a time limit. connect runs an ObservableURLConnection on its own thread, with this
 * object as its observer, and waits up to the timeout. update, called when that observable
 * notifies, is the only place where the connected flag becomes true. The accessor methods pass
 * straight through to the wrapped connection.
 */
package eldaRia.URL;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Observable;
import java.util.Observer;

public class TimedUrlConnectionDelay implements Observer{
    public HttpURLConnection ucon = null;
    /**
     * Both constructors overwrite this with their timeout argument; a value of 0 makes the join in
     * connect wait without limit.
     */
    private int time=30000; // millisecs
    private boolean connected=false;
    public int nFileSize=0;
    public String accept="text/html";
    public static String agentName="Mozilla/4.0" + "(compatible; MSIE 5.5; Windows 98)";
    public boolean getAllowUserInteraction(){
      return ucon.getAllowUserInteraction();
    }
    public int getContentLength(){
      return ucon.getContentLength();
    }
    public String getContentType(){
      return ucon.getContentType();
    }
    public InputStream getInputStream() throws Exception{
      return ucon.getInputStream();
    }
    public URL getURL(){
      return ucon.getURL();
    }
    public String guessContentTypeFromStream(InputStream stream) throws Exception{
      return URLConnection.guessContentTypeFromStream(stream);
    }
    public void setAllowUserInteraction(boolean allowuserinteraction){
      ucon.setAllowUserInteraction(allowuserinteraction);
    }
    public void setRequestProperty(String key,String value){
      ucon.setRequestProperty(key,value);
    }    
    /**
     * The cast throws ClassCastException for a non-HTTP connection. setFollowRedirects is static,
     * so the follow flag applies to every HttpURLConnection in the JVM, not only this one.
     */
    public TimedUrlConnectionDelay(String referer,URLConnection con, int to,boolean follow) {
      time = to;
      ucon = (HttpURLConnection) con;
      ucon.setRequestProperty ("User-Agent", agentName);
      ucon.setRequestProperty("Referer",referer);
      HttpURLConnection.setFollowRedirects(follow);
    }
    
    public TimedUrlConnectionDelay(String referer,URLConnection con,String userPassword,int to,boolean follow) {
      time = to;
      ucon = (HttpURLConnection) con;
      ucon.setRequestProperty ("User-Agent", agentName);
      ucon.setRequestProperty("Referer",referer);
      // userPassword goes into the Basic header unchanged, so the caller supplies it already
      // Base64-encoded.
      ucon.setRequestProperty("Authorization","Basic " + userPassword);
      HttpURLConnection.setFollowRedirects(follow);      
    }

    public boolean connect(boolean get_content_length) {

      ObservableURLConnection cthread = new ObservableURLConnection(ucon);
      cthread.addObserver(this);
      Thread tte = new Thread(cthread);
      tte.start();
      try {
        // join returns after at most time ms whether or not the thread has finished, so the
        // connected flag alone decides the result.
        tte.join(time);
      } catch (InterruptedException e) {
        connected = false;
      }
      // The size is read only after a successful connect, and getContentLength gives -1 when the
      // server sends no length.
      if (get_content_length && connected) {
        nFileSize=ucon.getContentLength();
      }
      return connected;
    }

    public void update(Observable obj, Object status) {
      connected = true;    
    }
}
// connect() returns true if connection was established in time, otherwise false
