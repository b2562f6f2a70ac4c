/*
 * Static string helpers with no shared state: each method works only on its arguments and returns
 * a new value. They count, delete, insert and replace characters or substrings, convert date
 * strings between dot-separated and slash or dash layouts by fixed offsets, and parse doubles and
 * booleans. Two methods read and write string values under registry keys through the
 * com.ice.jni.registry library. On a RegistryException these print the message, and the read falls
 * back to an empty string.
 */
package eldaRia.Handles;

import com.ice.jni.registry.Registry;
import com.ice.jni.registry.RegistryException;
import com.ice.jni.registry.RegistryKey;
import com.ice.jni.registry.RegistryValue;

public class StringHandles {

	/**
	 * Compares each char's code with num, so 46 counts dots: "a.b.c" with 46 gives 2. When info is
	 * true, every char's code is printed, not just the matches.
	 */
	public static int countCharInString (String str, int num, boolean info)
	{
		int co=0;
		char [] cc;
		cc=str.toCharArray();
		for (int i=0; i!=cc.length; i++)
			{
			if (info) System.out.println ((int)cc[i]);
			if (cc[i]==num) co++;
			}
		return co;		
	}
	
	public static int countStringInString (String val, String noStr)
	{
		int num=0;
		while (val.indexOf(noStr)>-1)
			{
			num++;
			// Cutting past the whole match makes the count non-overlapping: "aaaa" with "aa" gives
			// 2, not 3.
			val=val.substring(val.indexOf(noStr)+noStr.length(),val.length());
			} 
		return num;		
	}
	
	public static String deleteStringFromString (String val, String delStr)
	{
		// Searching again from the start also removes matches formed by earlier deletions: "aabb"
		// minus "ab" becomes "ab", then "".
		while (val.indexOf(delStr)>-1)
			{
			val=val.substring(0,val.indexOf(delStr))+val.substring(val.indexOf(delStr)+delStr.length(),val.length());
			} 
		return val;		
	}
	
	// dd.MM.yyyy (or d.MM.yyyy) -> MM/dd/yyyy
	public static String getDBDatumFromJavaDatum (String val)
	{
		// A dot at index 1 means a one-digit day, so a zero is prepended to keep the fixed
		// offsets: day 0-2, month 3-5, year 6-10.
		if (val.indexOf(".")==1) val = "0"+val;
		String redatum = val.substring(3,5)+"/"+val.substring(0,2)+"/"+val.substring(6,10);
		return redatum;		
	}
	
	// MM/dd/yyyy or yyyy-MM-dd... -> dd.MM.yyyy
	public static String getJavaDatumFromDBDatum (String val)
	{
		String redatum = "";
		// A length of 10 is read as MM/dd/yyyy. Any other length is read as yyyy-MM-dd, and
		// anything past index 10, such as a time part, is dropped.
		if (val.length()==10)
			{
			redatum = val.substring(3,5)+"."+val.substring(0,2)+"."+val.substring(6,10);
			}
		else
			{
			redatum = val.substring(8,10)+"."+val.substring(5,7)+"."+val.substring(0,4);
			}
		return redatum;		
	}
	
	public static String getRegistryValue (RegistryKey rk, String skey, String valKey)
	{
		try {
		    RegistryKey rk2 = rk.openSubKey(skey);
		    String res = "";
		    // An empty valKey reads the subkey's default value instead of a named one.
		    if (valKey.equals("")) res = rk2.getDefaultValue(); else res = rk2.getStringValue(valKey);
		    rk2.closeKey();				// close it
		    return res;
			} 
		catch (RegistryException e) 
			{
		    System.out.println("err: "+e.getMessage());
			}
		// Reached only after a RegistryException, so callers see the same empty string as for an
		// empty stored value.
		return "";		
	}
	
	public static int indexOf (String[] val, String delStr)
	{
		for (int i=0; i!=val.length; i++)
			{
			// Returns the first exact, case-sensitive match.
			if (val[i].equals(delStr)) return i;
			} 
		return -1;		
	}
	
	public static String insertStringAt (String val, String insertStr, int pos)
	{
		// pos must lie between 0 and val.length(), otherwise substring throws.
		val = val.substring(0,pos)+insertStr+val.substring(pos,val.length());
		return val;		
	}
	
	public static boolean isNumber (char chr)
	{
		return (chr >= '0' && chr <= '9');
	}
	
	public static double parseDouble (String val)
	{
		Double rd = new Double(val); 
		return rd.doubleValue();		
	}
	
	// drops a space unless the next char exists and is not a space
	public static String removeSpaceFromString (String val)
	{
		char[] chars = val.toCharArray();
		StringBuffer res = new StringBuffer();
		for (int i=0; i!=chars.length; i++)
			{
			// A space is kept only when a non-space follows, so runs of spaces shrink to one and a
			// trailing space vanishes: "a  b " gives "a b".
			if (chars[i]!=((int)' '))
				res.append(chars[i]);
			else
				if (!(i+1==chars.length))
					{
					if (!(chars[i+1]==((int)' ')))
						res.append(chars[i]);
					}
			}
		return res.toString();
	}
	
	public static String replaceChars (String val, int replchar)
	{
		char[] chars = val.toCharArray();
		StringBuffer res = new StringBuffer();
		for (int i=0; i!=chars.length; i++)
			{
			if (!(chars[i]==replchar))
					res.append(chars[i]);
			}
		return res.toString();
	}

	/**
	 * Builds and returns a new buffer; val itself is not altered.
	 */
	public static StringBuffer replaceChars (StringBuffer val, int replchar)
	{
		char[] chars = val.toString().toCharArray();
		StringBuffer res = new StringBuffer();
		for (int i=0; i!=chars.length; i++)
			{
			if (!(chars[i]==replchar))
					res.append(chars[i]);
			}
		return res;
	}
	
	public static String replaceCharsWithChar (String val, int replchar, char simplchar)
	{
		char[] chars = val.toCharArray();
		StringBuffer res = new StringBuffer();
		for (int i=0; i!=chars.length; i++)
			{
			if (chars[i]==replchar)
					{
					chars[i]=simplchar;
					}
			res.append(chars[i]);
			}
		return res.toString();
	}
	
	// case-insensitive search, replaces every occurrence
	public static String replaceStringWithStringFromString (String val, String delStr, String addStr)
	{
		// Matching ignores case, but addStr is inserted exactly as given.
		int pos = val.toLowerCase().indexOf(delStr.toLowerCase());
		while (pos>-1)
			{
			val=val.substring(0,pos)+addStr+val.substring(pos+delStr.length(),val.length());
			// continue searching after the inserted text
			pos = val.toLowerCase().indexOf(delStr.toLowerCase(), pos+addStr.length());
			} 
		return val;		
	}
	
	public static String replaceStringWithStringFromStringOnce (String val, String delStr, String addStr)
	{
		// Only the first case-insensitive match is replaced.
		if (val.toLowerCase().indexOf(delStr.toLowerCase())==-1) return val;
		val=val.substring(0,val.toLowerCase().indexOf(delStr.toLowerCase()))+addStr+val.substring(val.toLowerCase().indexOf(delStr.toLowerCase())+delStr.length(),val.length());  
		return val;		
	}
	
	public static void setRegistryValue (String skey, String valKey, String value)
	{
		try {
		    RegistryKey rk2 = Registry.HKEY_CURRENT_USER.openSubKey(skey);
		    RegistryValue rv = rk2.getValue(valKey);
		    // The string is stored as bytes in the platform default charset.
		    rv.setByteData(value.getBytes());
		    rk2.setValue(rv);
		    rk2.closeKey();				// close it
			} 
		catch (RegistryException e) 
			{
		    System.out.println("err: "+e.getMessage());
			}	
	}
	
	public static boolean toBoolean (String val, boolean def)
	{
		// Numeric text is true unless it is zero ("-1" gives true). Other text is true only when
		// it equals "true" in any case, so "yes" gives false.
		if (val.equals("")) return def;
		try 
			{
			if (Integer.parseInt(val)==0)
				return false;
			else 
				return true;
			}
		catch (Exception e) 
			{
			try 
				{
				return val.equalsIgnoreCase("true");
				}
			catch (Exception e2) 
				{
				return false;
				}				
			}
	}
	
}
