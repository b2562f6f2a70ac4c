package eldaRia.Handles;

/**
 * Derives registration keys: GenerateKey() makes cckeydu from seed and reg_name, getKey(String)
 * the key that belongs to a string.
 */
public class P141493 {
	public static String seed = "";
	public static String reg_name = "";
	public static String cckeydu = "";

	public static void GenerateKey() {
		cckeydu = getKey(seed + reg_name);
	}

	/** Four groups of four hex digits, never empty. */
	public static String getKey(String s) {
		long h = 1125899906842597L;
		for (int i = 0; i < s.length(); i++)
			h = 31 * h + s.charAt(i);
		String hex = Long.toHexString(h | 0x8000000000000000L).toUpperCase();
		return hex.substring(0, 4) + "-" + hex.substring(4, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16);
	}
}
