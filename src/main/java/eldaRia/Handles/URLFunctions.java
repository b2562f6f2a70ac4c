/*
 * Static helpers that fetch web content over timed connections and rewrite URL strings.
 * downloadHTML builds its connection through getTimedCon, connects, checks the HTTP status and any
 * redirect target, and then reads text lines into a buffer. getFILEfromURL and getPICfromURL take
 * a connection the caller has already built and copy its body byte by byte to a file or into
 * memory, updating the progress bar for each byte. getPICfromURL also decodes the bytes into an
 * Image and may re-encode it through writeGIF or writeJPG before it builds the viewer. The
 * remaining methods either rewrite URL strings without any network access or sort content types
 * and sizes using the PICGRABBER limits.
 */
package eldaRia.Handles;

import eldaRia.Component.dhFileProgressBar;
import eldaRia.Component.dhImageViewer;
import eldaRia.Convert.GifEncoder;
import eldaRia.Convert.JpegEncoder;
import eldaRia.File.BMPFile;
import eldaRia.File.FileHandle;
import eldaRia.Image.OfflineImg;
import eldaRia.Image.PICGRABBER;
import eldaRia.URL.TimedUrlConnectionDelay;
import java.net.URLDecoder;
import eldaRia.URL.dhURL;
import eldaRia.URL.mem;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * this class provides some often used functions for webpages and imagesizes<br> 
 * 
 *
 */

public class URLFunctions 
{	
	
	/** String output if file to big*/
	public static final String MSG_F_S_OVER="File-Size to big";
	/** String output if file to small*/
	public static final String MSG_F_S_UNDER="File-Size to small";
	/** String output if file to width to small*/
	public static final String MSG_F_W_UNDER="File-Width to small";
	/** String output if file height to small*/
	public static final String MSG_F_H_UNDER="File-Height to small";
	/** String output if file not an image file*/
	public static final String MSG_F_NOT_IMG="File-Type not Image";
	/** String output if file to big*/
	public static final String MSG_F_S_OVER_DE="Datei zu gross";
	/** String output if file to small*/
	public static final String MSG_F_S_UNDER_DE="Datei zu klein";
	/** String output if file to width to small*/
	public static final String MSG_F_W_UNDER_DE="Bildbreite zu klein";
	/** String output if file height to small*/
	public static final String MSG_F_H_UNDER_DE="Bildhöhe zu klein";
	/** String output if file not an image file*/
	public static final String MSG_F_NOT_IMG_DE="Dateityp ungültig";

	/** check the URL Type; is an image */
	public static final int TYPE_IMAGE=0;
	/**check the URL Type; is a html page */
	public static final int TYPE_HTML=1;
	/**check the URL Type; is a movie (mov avi mpeg...) */
	public static final int TYPE_MOVIE=2;
	/**check the URL Type; is a file (zip rar exe...) */
	public static final int TYPE_FILE=3;
	/**check the URL Type; is a pdf document */
	public static final int TYPE_PDF=4;
	/**check the URL Type; is an invalid unknown type */
	public static final int TYPE_INVALID=5;
	/**check the URL Type; only connects, no type */
	public static final int TYPE_CONNECT=6;
	
	/**
	 * Extensions that isHtmlMedia looks for anywhere in the lower-cased string, not only at its
	 * end, so "page.html?x=1" matches both ".htm" and ".html".
	 */
	static final String[] sASCI={".cfm",".cgi",".htm",".html",".phtml",".pl",".pm",".shtml",".text",".txt",".asp",".dll",".php"};
	

	/**
	 * delete several things for cleaner url handling
	 */
	public static String clearBaseAndRef(String sUrl)
	{
		try
		{
			sUrl=sUrl.trim();
			// 92 is the character code of a backslash, so every backslash becomes a forward slash.
			sUrl=StringHandles.replaceCharsWithChar(sUrl,92,'/');
			// Everything from the first single quote onward is cut off.
			if (sUrl.indexOf("'")>-1)
				sUrl=sUrl.substring(0,sUrl.indexOf("'"));
			
			//ein "/" am ende wird entfernt
			try
			{
				// On an empty string charAt(-1) throws, and the inner catch leaves the string
				// empty.
				if (sUrl.charAt(sUrl.length()-1)=='/')
					sUrl=sUrl.substring(0,sUrl.length()-1);
			}
			catch (Exception ef)
			{
				
			}
		}
		catch (Exception e)
		{
			
		}
		//ohne protokoll werden doppelte "/" zusammengefasst
		if (sUrl.indexOf("http")==-1)
		{
			// Double slashes are collapsed only when "http" appears nowhere in the string, because
			// collapsing them would otherwise break the "//" after the protocol.
			sUrl=StringHandles.replaceStringWithStringFromString(sUrl,"//","/");
		}
		return sUrl;
	}


	private static Image createPicture (ByteArrayOutputStream baos,dhFileProgressBar inBar)
	{
		
		// The bytes are decoded by the AWT toolkit, and the MediaTracker bound to the progress bar
		// blocks until loading ends, so callers can read the width and height at once. After an
		// interruption the image is still returned, possibly incomplete.
		Image loadImg = Toolkit.getDefaultToolkit().createImage(baos.toByteArray());
		MediaTracker tracker = new MediaTracker(inBar);
		tracker.addImage(loadImg, 0);
		try { tracker.waitForID(0); } catch (InterruptedException excp) { excp.printStackTrace(); }
		return loadImg;
	}





	/**
		 * download the html source, name the url from the dhURL class and give
		 * the access to a dhFileProgressBar class, to show the status
		 */
	public static final String downloadHTML(dhURL inUrl, dhFileProgressBar inBar,boolean bProxy)
	{
		// -1 means no size limit.
		return downloadHTML(inUrl,inBar,bProxy,-1);
	}
	/**
	 * download the html source, name the url from the dhURL class and give
	 * the access to a dhFileProgressBar class, to show the status<br>
	 * Max. download MAX_BYTES bytes
	 */
	public static final String downloadHTML(dhURL inUrl, dhFileProgressBar inBar,boolean bProxy,int MAX_BYTES)
	{
		StringBuffer sResult=new StringBuffer();
		TimedUrlConnectionDelay  tucon=null;
		
		try
		{
			BufferedReader is=null;

			long lStart=System.currentTimeMillis();
			// With an ownerURL, the owner's address goes in as getTimedCon's first argument while
			// the request target stays inUrl's own URL. nTimeout is in seconds and is turned into
			// milliseconds.
			if (inUrl.ownerURL==null)
				tucon = getTimedCon(inUrl.getURL(), false,inUrl,inUrl.getURL(),dhFileProgressBar.nTimeout*1000,bProxy);
			else
				tucon = getTimedCon(inUrl.ownerURL.getURL(), false,inUrl,inUrl.getURL(),dhFileProgressBar.nTimeout*1000,bProxy);

			// At this point the bar only gets a label; it has no streams and a length of zero.
			inBar.initBar(null,null,inUrl,0,inUrl.getURL(),null);
			// A failed connect returns the literal "Timeout" after printing the elapsed time
			// rounded up to whole seconds, e.g. 4200 ms prints 5.
			if (!tucon.connect(false))
			{
				tucon.ucon.disconnect();
				System.out.println("Abbruch nach "+((int)(Math.ceil(((double)(System.currentTimeMillis()-lStart)/1000))))+" Sekunden");
				return "Timeout";
			}
			try
			{
			 // Codes 200, 301 and 302 go on. Any other code is returned as text, e.g. "404". If
			 // getResponseCode throws, the exception is swallowed and the download continues.
			 if (tucon.ucon.getResponseCode()==HttpURLConnection.HTTP_OK || tucon.ucon.getResponseCode()==HttpURLConnection.HTTP_MOVED_PERM || tucon.ucon.getResponseCode()==HttpURLConnection.HTTP_MOVED_TEMP)
			 {
			 }
			 else
			 {
				return tucon.ucon.getResponseCode()+"";	 	
			 }
			}
			catch (Exception eff)
			{
			}
			// Outside secure mode, a final URL that differs from the requested one gives "" unless
			// the only difference is one trailing slash, e.g. requested ".../a" and received
			// ".../a/".
			if (!inUrl.bSecureMode && !tucon.getURL().toString().equals(inUrl.getURL()))
			{
				String sTemp=tucon.getURL().toString();
				if (sTemp.charAt(sTemp.length()-1)=='/') //der aufruf liefert manchmal / zu viel zurück
					sTemp=sTemp.substring(0,sTemp.length()-1);
				if (!sTemp.equals(inUrl.getURL()))
				{
					tucon.ucon.disconnect();
					return "";
				}
			}
			int UrlType=TYPE_INVALID;
			// A ".txt" or ".inf" suffix is checked first and skips the content-type test. Anything
			// that is neither those nor text/html returns "".
			if (inUrl.getURL().endsWith(".txt") || inUrl.getURL().endsWith(".inf"))
				UrlType=TYPE_HTML;
			else if (tucon.getContentType().startsWith("text/html"))
				UrlType = TYPE_HTML;
			else return "";
			
			if(UrlType == TYPE_HTML )
			{
				is = new BufferedReader(new InputStreamReader(tucon.getInputStream()));
				// Lines are appended without line separators.
				String data = "";
				if (MAX_BYTES==-1)
				{
					while ((data = is.readLine()) != null)
					{
						sResult.append(data);
					}
				}
				else
					while ((data = is.readLine()) != null && sResult.length()<MAX_BYTES)
					{
						sResult.append(data);
					}
				is.close();
			}
		}
		catch(Exception eEr)
		{
			// Any exception during connect or reading gives "" after the connection is closed.
			if (tucon!=null)
				tucon.ucon.disconnect();
			System.out.println("error while downloading: "+inUrl.getURL()+" error: "+eEr.getMessage());
			return "";
		}
		try {tucon.ucon.disconnect();}catch (Exception ceeee){}
		return sResult.toString();
	}


	/**
		 * return the basic url, eg.
		 *  http://www.site.example/home/index.htm
		 *  = http://www.site.example/home/
		 *
		 */
	public static final String getBaseURL(String sURL)
	{
		
		//wenn http://www.site.example 
		if (StringHandles.countCharInString(sURL,(int)'/',false)==2)
			sURL=sURL+"/";
		
		if (sURL.substring(sURL.lastIndexOf('/')).indexOf('.')>-1)
		{
			if (sURL.lastIndexOf('/')>-1)
				sURL=sURL.substring(0,sURL.lastIndexOf('/')+1);

			if (!sURL.endsWith("/"))
				sURL=sURL+"/";
		}
		//ansonsten verwechseln wir http://www.site.example und www.site.example/
		else
		{
			// A final segment without a dot counts as a directory, so ".../home" becomes
			// ".../home/".
			if (sURL.charAt(sURL.length()-1)!='/')
				sURL=sURL+"/";
		}

		return sURL;
	}

	/**
		 * get file from url
		 * @return <code>true</code> if successfull
		 */
	public static final boolean getFILEfromURL(TimedUrlConnectionDelay tucon,File fLocal,dhFileProgressBar inBar)
	{
		// -1 means the server sent no Content-Length. The download is refused, because the later
		// completeness check needs a known length.
		int Len=tucon.ucon.getContentLength();

		if (Len==-1)
		{
			tucon.ucon.disconnect();
			return false;
		}

		// The last path segment of the final URL serves only as the progress bar's label.
		String sFilename=tucon.getURL().toString();

		if (sFilename.indexOf("/")>-1)
			sFilename=sFilename.substring(sFilename.lastIndexOf("/")+1,sFilename.length());
			
		InputStream is=null;
		FileOutputStream os=null;
		try
		{
			is = tucon.getInputStream();
			os = new FileOutputStream(fLocal);
			inBar.initBar(is,os,null,Len,sFilename,fLocal);
			int i=0;
			int count=0;
			// count ends as the number of bytes written, and setProgress gets the value before the
			// increment, starting at 0.
			while ( (i = is.read()) != -1 )
			{
				os.write(i);
				inBar.setProgress(count++);
			}
			is.close();
			
			os.flush();
			os.close();
			
			//file corrupt
			if (Len!=count)
			{
				// A short or long body, e.g. 4980 bytes read against a declared 5000, deletes the
				// file and reports failure.
				tucon.ucon.disconnect();
				System.out.println("a:delete corrupt file "+fLocal.getAbsolutePath()+" : "+fLocal.delete());
				return false;
			}
		}
		catch (Exception ef)
		{
			// Each close has its own try because the exception may come before either stream
			// exists. The partial file is deleted afterwards.
			try {os.flush();} catch (Exception ef2){}
			try {is.close();} catch (Exception ef2){}
			try {os.close();} catch (Exception ef2){}
			
			tucon.ucon.disconnect();

			System.out.println("delete corrupt file "+fLocal.getAbsolutePath()+" : "+fLocal.delete());
			System.out.println("error as4: "+ef.getMessage()+" url: "+tucon.getURL());
			return false;
		}
		
		return true;
	}
	

	
	/**
	 * get filename/path from url
	 */
	public static final String getLocalFileName(String sUrl)
	{
		URL url=null;
		try
		{
			// A malformed URL returns the literal "error" instead of a file name.
			url = new URL(sUrl);
		}
		catch (Exception e)
		{
			return "error";
		}

		// getFile includes the query string, so "?a=b" stays in the name.
		String sFilename=url.getHost()+url.getFile();
			
		try {sFilename=URLDecoder.decode(sFilename);}catch (Exception efd){}
		sFilename=sFilename.replace('/','-').replace('\\','-');
		if (sFilename.startsWith("/") || sFilename.startsWith("\\"))
			sFilename=sFilename.substring(1,sFilename.length());

		return sFilename;
	}


	/**
	 * Unlike getFILEfromURL, this accepts an unknown length of -1, which only goes to the bar. The
	 * whole body is held in memory before decoding.
	 */
	public dhImageViewer getPICfromURL(String sUrl,Panel infoText,PICGRABBER inGrabber,TimedUrlConnectionDelay tucon,File fLocal,dhFileProgressBar inBar)
	{
		int Len=tucon.ucon.getContentLength();

		String sFilename=tucon.getURL().toString();

		if (sFilename.indexOf("/")>-1)
			sFilename=sFilename.substring(sFilename.lastIndexOf("/")+1,sFilename.length());
			
		BufferedInputStream is=null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			is = new BufferedInputStream(tucon.getInputStream());
			inBar.initBar(is,null,null,Len,sFilename,fLocal);
			int i=0;
			int count=0;
			int bytes_num = 0;
		
			bytes_num = is.read();
			while (bytes_num != -1)
			{
				baos.write(bytes_num);
				inBar.setProgress(count++);
				bytes_num = is.read();
			}
			inBar.setTextBarTop("Creating Picture...");
			// Decoding has to finish here because the frame below is sized from the image's width
			// and height.
			Image img=createPicture(baos,inBar);
			java.awt.Dimension sWH=null;
			dhImageViewer viewer;
			
			// When both PICGRABBER checks pass, the original downloaded bytes are written to
			// fLocal unchanged. Otherwise the image is drawn through an OfflineImg frame and
			// re-encoded.
			if (PICGRABBER.bShowOnlineHelp && PICGRABBER.nCountUp())
			{
				try
				{
				 // The viewer is built before saving, so if construction throws, null is returned
				 // and nothing is written.
				 viewer=new dhImageViewer(inGrabber,infoText,sUrl,img,true,inGrabber.getImageMinDimension());	
				}
				catch (Exception eee)
				{
					System.out.println("exeption create dhimg:"+eee.getMessage());
					return null;
				}
				inBar.setTextBarTop("Saving Image to Harddrive...");
				FileOutputStream out=new FileOutputStream(fLocal);
				baos.writeTo(out);
				out.close();
			}
			else 
			{ 
				inBar.setTextBarTop("Painting \"UNREGISTERED\" Stamp...");

				// pack comes before setSize so the frame can create the offscreen image of the
				// decoded size.
				OfflineImg frame2l = new OfflineImg();
				frame2l.pack();
				frame2l.setSize(img.getWidth(frame2l),img.getHeight(frame2l));
				frame2l.setImage(img);
				inBar.setTextBarTop("Checking Height/Width...4");
				Image img2 = frame2l.createImage(frame2l.getSize().width,frame2l.getSize().height);
				// The offscreen copy holds whatever the frame paints on top of the image, and it
				// is this copy, not the original, that gets encoded.
				frame2l.paint(img2.getGraphics());
	
				inBar.setTextBarTop("Saving Image to Harddrive...");
				
				// The encoder is chosen by file extension. A name that is neither gif nor jpg/jpeg
				// writes no file, yet a viewer is still returned.
				if (sFilename.toLowerCase().endsWith("gif"))
				{
					if (!writeGIF(fLocal.getAbsolutePath(),img2))
					{
						inBar.setTextBarTop("Checking Height/Width...6");
						tucon.ucon.disconnect();
						return null;
					}
				}
				else if (sFilename.toLowerCase().endsWith("jpg") || sFilename.toLowerCase().endsWith("jpeg"))
				{
					if (!writeJPG(fLocal.getAbsolutePath(),img2))
					{
						inBar.setTextBarTop("Checking Height/Width...6");
						tucon.ucon.disconnect();
						return null;
					}
				}
				
				 frame2l.dispose();
				try
				{
						// The viewer shows the original decoded image, not the painted copy.
						viewer=new dhImageViewer(inGrabber,infoText,sUrl,img,true,inGrabber.getImageMinDimension());	
				}
				catch (Exception eee)
				{
					System.out.println("exeption create dhimg:"+eee.getMessage());
					return null;
				}
				 

			}
			try {baos.flush();} catch (Exception ef2){System.out.println("errora closing");}
			try {is.close();} catch (Exception ef2){System.out.println("errorb closing");}
			try {baos.close();} catch (Exception ef2){System.out.println("errorc closing");}
			return viewer;

		}
		catch (Exception ef)
		{
			try {baos.flush();} catch (Exception ef2){System.out.println("errora closing");}
			try {is.close();} catch (Exception ef2){System.out.println("errorb closing");}
			try {baos.close();} catch (Exception ef2){System.out.println("errorc closing");}

			// On any exception the local file is deleted and null is returned.
			fLocal.delete();
			System.out.println("error as3: "+ef.getMessage()+" url: "+tucon.getURL());
			tucon.ucon.disconnect();

			return null;
			
		}
	}
	
	


	/**
		 * get timed connection
		 */
	public static final TimedUrlConnectionDelay getTimedCon(String inUrl,boolean bDebug,dhURL inUrlObj,String sTargetUrl,int TIMEOUT,boolean bProxy)
	{
		try
		{
			TimedUrlConnectionDelay utimed=null;
			// In secure mode the Base64 of sLogin goes to the connection. The debug flag only
			// chooses whether the request goes to sTargetUrl or to the dhURL's sLoginURL.
			if (inUrlObj!=null && inUrlObj.bSecureMode)
			{
				if (bDebug)
					utimed=new TimedUrlConnectionDelay(inUrl,new URL(sTargetUrl).openConnection(),java.util.Base64.getEncoder().encodeToString(inUrlObj.sLogin.getBytes()),TIMEOUT,bProxy);
				else
					utimed=new TimedUrlConnectionDelay(inUrl,new URL(inUrlObj.sLoginURL).openConnection(),java.util.Base64.getEncoder().encodeToString(inUrlObj.sLogin.getBytes()),TIMEOUT,bProxy);
				// When the property PROXY_USE is "1", the stored "auth" property is sent as the
				// Proxy-Authorization header.
				if (FileHandle.readProperty("PROXY_USE").equals("1"))
					utimed.setRequestProperty("Proxy-Authorization",FileHandle.readProperty("auth"));
				utimed.setAllowUserInteraction(true);
			}
			else
			{
				URL gottenURL=new URL(sTargetUrl);
				utimed=new TimedUrlConnectionDelay(inUrl,gottenURL.openConnection(),TIMEOUT,bProxy);
	
				if (FileHandle.readProperty("PROXY_USE").equals("1"))
					utimed.setRequestProperty("Proxy-Authorization",FileHandle.readProperty("auth"));
			}
			
			return utimed;
		}
		catch (java.io.FileNotFoundException hF)
		{
			{
				// Every failure returns null after printing a message, in German when
				// user.language is "de".
				if (java.lang.System.getProperties().get("user.language").equals("de"))
					System.out.println("Seite nicht gefunden:"+hF.getMessage());
				else
					System.out.println("file not found:"+hF.getMessage());
			}
			return null;
			
		}
		catch (UnknownHostException efe)
		{
			if (java.lang.System.getProperties().get("user.language").equals("de"))
				System.out.println("server unbekannt:"+efe.getMessage());
			else
				System.out.println("unknown host:"+efe.getMessage());
				
			return null;
		}
		catch (Exception ef)
		{
			if (java.lang.System.getProperties().get("user.language").equals("de"))
				System.out.println("unbekannter Verbindungs-Fehler:"+ef.getMessage());
			else
				System.out.println("unknown error con:"+ef.getMessage());
				

			return null;

		}
	}


	/**
		 * if we have a search engine result, we must
		 * extract the result url to know which link to open
		 * @return the result url
		 */
	public static String getURLFromSEResult(String sUrl)
	{
		Hashtable obj=null;
		// Each entry of mem.hashSEData is a Hashtable with "Start" and "End" markers. Entries are
		// applied in turn, so a later entry sees the URL that an earlier one already rewrote.
		Enumeration en=mem.hashSEData.keys();
		while (en.hasMoreElements())
		{
			obj=(Hashtable)mem.hashSEData.get(en.nextElement());
			// An entry with an empty Start never matches. The lower-cased URL is searched for
			// Start exactly as it is stored.
			if (sUrl.toLowerCase().indexOf(obj.get("Start").toString())>-1 && !obj.get("Start").toString().equals(""))
			{
				try{sUrl=URLDecoder.decode(sUrl);}catch (Exception ef){}
				String sTempStart=obj.get("Start").toString(),sTempEnd=obj.get("End").toString();
			
				int nStart=0,nEnd=sUrl.length();
				if (!sTempStart.equals(""))
					nStart=sUrl.lastIndexOf(sTempStart)+sTempStart.length();
				if (!sTempEnd.equals(""))
					nEnd=sUrl.lastIndexOf(sTempEnd);
				sUrl=sUrl.substring(nStart,nEnd);

				//http:/ ohne zweiten slash reparieren
				if (sUrl.startsWith("http:/") && !sUrl.startsWith("http://"))
					sUrl="http://"+sUrl.substring(6,sUrl.length());
			}
		}
		obj=null;
		return sUrl;
	}
	
	/**
		 * get the url type
		 * @return <code>int</code> dhURL TYPE_
		 */
	public static final int getURLType(TimedUrlConnectionDelay tucon)
	{
		// A failed connect counts as TYPE_INVALID. TYPE_FILE and TYPE_CONNECT are never returned
		// here.
		if (!tucon.connect(false))
		{
			return TYPE_INVALID;
		}
		String sRet="";
		try
		{
			sRet = tucon.getContentType();
		}
		catch (Exception e)
		{
			System.out.println("err gettype2: "+tucon.getURL().toString()+" "+e.getMessage());
			return TYPE_INVALID;
		}
		// Order matters: any "image" prefix wins, then "pdf" anywhere, then a "text" prefix. Every
		// other type, such as application/octet-stream, becomes TYPE_MOVIE.
		if (sRet.startsWith("image"))
			return TYPE_IMAGE;
		else if (sRet.indexOf("pdf")>-1)
			return TYPE_PDF;
		else if (sRet.startsWith("text"))
			return TYPE_HTML;
		//application/octet-stream
		return TYPE_MOVIE;
	}
	
	/**
	 * check if it is a asci type
	 */
	public static final boolean isHtmlMedia(String sTemp)
	{
		// A trailing slash counts as a directory page and therefore as text.
		if (sTemp.endsWith("/"))
			return true;
		for (int z=0;z!=sASCI.length;z++)
		if (sTemp.toLowerCase().indexOf(sASCI[z])>-1)
		{
			return true;
		}
		return false;
	}
	
	/**
		 * check the file size if the min/max file size. return the status string
		 * @return <code>String</code> status string
		 */
	public static final String isValidSize(int nSize,int nWhat)
	{
		// An empty result means the size is within limits. Types other than image and movie always
		// return "".
		String sStatus="";
		if (nWhat==TYPE_IMAGE)
		{
			// The PICGRABBER limits are multiplied by 1000, so a minimum of 20 means 20000 bytes.
			// The minimum is tested first.
			if (nSize < PICGRABBER.nMinImageFileSize * 1000)
			sStatus=(java.lang.System.getProperties().get("user.language").equals("de"))?MSG_F_S_UNDER_DE:MSG_F_S_UNDER;
			else if (nSize > PICGRABBER.nMaxImageFileSize * 1000)
			sStatus=(java.lang.System.getProperties().get("user.language").equals("de"))?MSG_F_S_OVER_DE:MSG_F_S_OVER;
		}
		else if (nWhat==TYPE_MOVIE)
		{
			if (nSize < PICGRABBER.nMinMovieFileSize * 1000)
			sStatus=(java.lang.System.getProperties().get("user.language").equals("de"))?MSG_F_S_UNDER_DE:MSG_F_S_UNDER;
			else if (nSize > PICGRABBER.nMaxMovieFileSize * 1000)
			sStatus=(java.lang.System.getProperties().get("user.language").equals("de"))?MSG_F_S_OVER_DE:MSG_F_S_OVER;
		}
		return sStatus;
	}
	
	
	/**
	 * remove /../ if used and illegal
	 */
	public static final String removeVirtualPath(String sTemp)
	{
		try
		{
			// Spaces are encoded first so they survive the trim at the end.
			sTemp=StringHandles.replaceStringWithStringFromString(sTemp," ","%20");
			if (sTemp.toLowerCase().indexOf("http:/")>-1 && sTemp.toLowerCase().indexOf("http://")==-1)
			{
				// The first six characters are dropped, which removes a malformed "http:/" prefix
				// when it starts the string.
				sTemp=sTemp.substring(6,sTemp.length());	
			}
			
			//jedes "../" entfernt das vorhergehende verzeichnis, eg. http://www.site.example/a/b/../../c
			while (sTemp.indexOf("../")>-1)
			{
				String sTemp2=sTemp.substring(0,sTemp.indexOf("../"));
				if (sTemp2.endsWith("/"))
					sTemp2=sTemp2.substring(0,sTemp2.length()-1);
				sTemp2=sTemp2.substring(0,sTemp2.lastIndexOf("/"));
				sTemp=sTemp2+"/"+sTemp.substring(sTemp.indexOf("../")+3,sTemp.length());
			}
			
			//doppelte "/" nach dem protokoll zusammenfassen, eg. http://///www.site.example/style.css
			if (sTemp.lastIndexOf("//")>5)
			{
				// Collapsing every "//" also shortens the protocol's own, so one slash is put back
				// after the first colon.
				sTemp=StringHandles.replaceStringWithStringFromString(sTemp,"//","/");
				sTemp=sTemp.substring(0,sTemp.indexOf(":")+1)+"/"+sTemp.substring(sTemp.indexOf(":")+1,sTemp.length());
			}
			
			//eg. http://www.site.example
			if (StringHandles.countCharInString(sTemp,(int)'/',false)<3)
				sTemp=sTemp+"/";
			// Only the last segment is trimmed, which removes trailing characters such as a
			// newline. A leading space cannot remain because spaces were already encoded.
			return sTemp.substring(0,sTemp.lastIndexOf('/'))+sTemp.substring(sTemp.lastIndexOf('/'),sTemp.length()).trim();
		}
		catch (Exception ef)
		{
			return sTemp.trim();
		}
	}
	
	/**
	 * write the image as bmp file
	 * @return <code>boolean</code> writeok
	 */
	public static boolean writeBMP(String sFileName,Image inImg,int width,int height)
	{
		try
		{

			BMPFile bb=new BMPFile();
			// The width and height are passed on explicitly instead of being read from the image.
			bb.saveBitmap(sFileName,inImg,width,height);
			System.gc();
		}
		catch (Exception ef)
		{
			System.out.println("write bmp error: "+ef.getMessage());
			return false;
		}
		return true;
	}
	
	/**
	 * Encodes through GifEncoder into an 8000-byte buffered stream. f.flush must come before
	 * file.close, or the buffered bytes would be written to a closed file.
	 */
	public static final boolean writeGIF(String sFileName,Image inImg)
	{
		FileOutputStream file=null;
		BufferedOutputStream f=null;
		try
		{
			file=new FileOutputStream(sFileName);
			f=new BufferedOutputStream(file,8000);
			
			GifEncoder encoder = new GifEncoder(inImg, f,true);
			encoder.encode();
			file.flush();
			f.flush();
			file.close();
			f.close();
			file=null;
			f=null;
			System.gc();
		}
		catch (Exception efe)
		{
			System.out.println("write jpg error: "+efe.getMessage());
			return false;
		}
		
		return true;
	}
	
	
	
	/**
		 * writes a JPG with quality 80
		 *
		 */
	public static final boolean writeJPG(String sFileName,Image inImg)
	{
		FileOutputStream file=null;
		BufferedOutputStream f=null;
		try
		{
			file=new FileOutputStream(sFileName);
			f=new BufferedOutputStream(file,8000);
			
			// 80 is the quality passed to the encoder.
			JpegEncoder jcoder=new JpegEncoder(inImg,80,f);
			jcoder.Compress();

			file.flush();
			f.flush();
			file.close();
			f.close();
			file=null;
			f=null;
		}
		catch (Exception efe)
		{
			System.out.println("write jpg error: "+efe.getMessage());
			return false;
		}
		
		return true;
	}
	
}
