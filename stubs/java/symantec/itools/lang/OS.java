// Stand-in for the Visual Cafe class symantec.itools.lang.OS, written from its callers in this
// project: tells from os.name whether this is a Macintosh.
package symantec.itools.lang;

public class OS {
	public static boolean isMacintosh() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
	}
}
