/*
 * Provides static file, URL and property helpers around one shared settings table, hashProp,
 * stored in DAT/property.dat. Loading decodes the file's digit text back into bytes and
 * deserializes a Hashtable from them. Saving serializes the table to the file, rereads it as
 * ISO-8859-1 text, encodes it and overwrites the file. Keys are upper-cased on every read and
 * write, so lookups ignore case.
 */
package eldaRia.File;

import eldaRia.Handles.StringHandles;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringBufferInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;

public class FileHandle {
	/**
	 * Declared above the static block, so it is already an empty table when loading runs; it stays
	 * empty if the file cannot be decoded.
	 */
	public static Hashtable hashProp=new Hashtable();
	protected static String sPropFile="DAT/property.dat";

	static{
		File fProp=new File(sPropFile);
		if(fProp.exists() == false){
			new File("DAT","").mkdir();
			writeFile(fProp, "");
		}
		initPropertys(sPropFile);
	}

	public static boolean copy(String sFromFile, String sToFile){
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		try{
			// Copies in 512-byte chunks, returns false on any exception, and closes both streams
			// in finally.
			byte[] data = new byte[512];
			in = new BufferedInputStream(new FileInputStream(sFromFile));
			out = new BufferedOutputStream(new FileOutputStream(sToFile));
			int count = 0;
			while((count = in.read(data)) > -1){
				out.write(data, 0, count);
			}
			System.out.println("k1: ");
		}catch(Exception e){
			System.out.println("Exception: "+e.getMessage());
			e.printStackTrace();
			return false;
		}finally{
			try{
				if(in != null) in.close();
				if(out != null) out.close();
			}catch (IOException e){}
		}
		System.out.println("k: ");
		return true;
	} 

	public static void copyFilesTo(String strPath, String sSziel){
		int c;
		try{
			File fSource = new File(strPath);
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(fSource));
			FileOutputStream os = new FileOutputStream(sSziel);
			while((c = in.read()) != -1) os.write(c);
			in.close();
			os.flush();
			os.close();
		}catch (Exception e){
			System.out.println("error " + e);
		}
	}

	protected static StringBuffer entschluesseln(StringBuffer sbFileContent){
		StringBuffer sbBack=new StringBuffer();
		String sFileContent=sbFileContent.toString();
		int i;
		Integer I;

		// Each encoded character is two random digits, then the code times 171, then two random
		// digits, then a dot. For example, 'A' (65) with randoms 42 and 17 becomes "421111517.";
		// substring(2, dot-2) gives 11115, and 11115/171 = 65. Any text after the last dot is
		// ignored.
		i=sFileContent.indexOf(".");
		while(i>-1){
			I=new Integer(sFileContent.substring(2,sFileContent.indexOf(".")-2));
			sbBack.append((char)(I.intValue()/171));
			sFileContent=sFileContent.substring(sFileContent.indexOf(".")+1,sFileContent.length());
			i=sFileContent.indexOf(".");
		}

		return sbBack;
	}

	protected static void initPropertys(String sPropFile){
		// An empty or undecodable file makes readObject return null, which leaves the current
		// table in place.
		Hashtable hprop=(Hashtable)readObject(FileHandle.entschluesseln(FileHandle.readFile(new File(sPropFile))).toString());
		if(hprop!=null){
			hashProp=hprop;
		}
	}

	public static StringBuffer readFile(File fFile){
		StringBuffer sbContent=new StringBuffer();

		try{
			InputStream inProperty=null;
			if(fFile.exists()==false){
				File fParent=fFile.getParentFile();
				if(fParent!=null)fParent.mkdirs();
				writeFile(fFile, "");
			}


			try{
				inProperty=new FileInputStream(fFile);
				// The whole file is read in one call sized by available(). ISO-8859-1 maps each
				// byte to one char, so serialized bytes survive as text.
				byte[] b = new byte[inProperty.available()];
				inProperty.read(b);
				sbContent=new StringBuffer(new String(b, "ISO-8859-1"));
			}finally{
				if(inProperty!=null)inProperty.close();
			}
		}catch(Exception e){}

		return sbContent;
	}

	public static StringBuffer readFileFromURL(String sURL) throws Exception{
		StringBuffer sbBack=new StringBuffer();
		URLConnection urlconnection=new URL(sURL).openConnection();
		String s;

		// When the stored PROXY_USE is "1", the stored auth value is sent as the
		// Proxy-Authorization header. The lines read are joined without their terminators.
		if(readProperty("PROXY_USE").equals("1")){
			urlconnection.setRequestProperty("Proxy-Authorization", readProperty("auth"));
		}

		urlconnection.setDoInput(true);
		urlconnection.setDoOutput(true);
		BufferedReader in=new BufferedReader(new InputStreamReader(urlconnection.getInputStream()));
		while((s=in.readLine())!=null){sbBack.append(s);}
		in.close();

		return sbBack;
	}

	public static Object readObject(String sObject){
		Object o=null;

		try{
			InputStream inProperty;
			ObjectInputStream objin;

			// StringBufferInputStream takes the low byte of each char, which matches the
			// ISO-8859-1 decoding in readFile; any failure returns null.
			inProperty=new StringBufferInputStream(sObject); //oder ein File, oder...
			objin= new ObjectInputStream(inProperty);
			o=objin.readObject();
			objin.close();
			inProperty.close();
		}catch(Exception e1){}

		return o;
	}

	public static String readProperty(String sKey){
		if(hashProp.containsKey(sKey.toUpperCase())==true){
			return hashProp.get(sKey.toUpperCase()).toString();
		}else{
			return "";
		}
	}

	public static String readPropertyFromResult(String sKey, String sResult){
		int i;
		String sBack="";

		sKey=sKey.toUpperCase();
		// Only the key is upper-cased, so the match against sResult is case-sensitive. The value
		// starts one character after the key and ends before the first char 91 or at the end; key
		// "name" in "XNAME=abc" gives "abc".
		if(sResult.indexOf(sKey)!=-1){
			sResult=StringHandles.replaceChars(sResult, (char)10);
			sResult=StringHandles.replaceChars(sResult, (char)13);
			sBack=sResult.substring(sResult.indexOf(sKey)+sKey.length()+1, sResult.length());
			if(sBack.indexOf((char)91)>-1){i=sBack.indexOf((char)91);}else{i=sBack.length();}
			sBack=sBack.substring(0, i);
		}

		return sBack;
	}

	public static int readPropertyInt(String sKey){
		if(hashProp.containsKey(sKey.toUpperCase())==true){
			// A missing key gives -1, while a stored value that is not a decimal integer makes
			// parseInt throw NumberFormatException.
			return Integer.parseInt(hashProp.get(sKey.toUpperCase()).toString());
		}else{
			return -1;
		}
	}

	public static Object readPropertyObj(String sKey){
		if(hashProp.containsKey(sKey.toUpperCase())==true){
			return hashProp.get(sKey.toUpperCase());
		}else{
			return null;
		}
	}

	public static StringBuffer verschluesseln(StringBuffer sbIn){
		StringBuffer sbBack= new StringBuffer();
		int i, j;
		char[] ca=sbIn.toString().toCharArray();
		for(i=0;i!=sbIn.length();i++){
			// Math.random()*89+10 gives 10 to 98, always two digits, which the fixed two-digit
			// trims in entschluesseln depend on.
			j=(int)((Math.random()*89)+10);
			sbBack.append(j);
			sbBack=sbBack.append(((int)ca[i])*171);
			j=(int)((Math.random()*89)+10);
			sbBack=sbBack.append(new StringBuffer(String.valueOf(j)).append(".").toString());
		}

		j=(int)((Math.random()*89)+10);
		// The closing random multiple of 2567 follows the last dot, so the decoder never reads it.
		sbBack.append(j*2567);

		return sbBack;
	}

	public static void writeFile(File fFile, String sContent){
		try{
			FileWriter fwFile=new FileWriter(fFile);
			fwFile.write(sContent);
			fwFile.flush();
			fwFile.close();
		}catch(Exception e){}
	}

	public static void writeObject(String sPropFile, Object o){
		try{
			File fProperties = new File(sPropFile);
			FileOutputStream fPropStream =  new FileOutputStream(fProperties);
			ObjectOutputStream objPropStream = new ObjectOutputStream(fPropStream);
			objPropStream.writeObject(o);
			objPropStream.close();
			fPropStream.close();
		}catch(Exception e1){}
	}

	public static void writeProperty(String sKey, Object oValue, boolean bWriteToFile){
		hashProp.put(sKey.toUpperCase(), oValue);
		if(bWriteToFile) {
			// The serialized table is written first and then reread and rewritten in encoded form,
			// because the encoding works on the bytes just written.
			writeObject(sPropFile, hashProp);
			File fFile=new File(sPropFile);
			writeFile(fFile, verschluesseln(readFile(fFile)).toString());
		}
	}
}
