package eldaRia.html;

import java.util.Hashtable;

/**
 * A tag read by HtmlParser.parseTag: its type, whether it is an end tag, and its attributes.
 * The type numbers are those dhHTMLScanner compares: 1 for A, 38 for FRAME and IFRAME, 50 for IMG,
 * 0 for any other tag.
 */
public class HtmlTag {
	public static final int T_UNKNOWN = 0, T_A = 1, T_FRAME = 38, T_IMG = 50;
	public static final int P_HREF = 0, P_SRC = 1, P_WIDTH = 2, P_HEIGHT = 3;
	static final String[] PARAMS = { "href", "src", "width", "height" };

	int tagType = T_UNKNOWN;
	boolean endTag;
	Hashtable params = new Hashtable();

	public int getTagType() {
		return tagType;
	}

	public boolean isEndTag() {
		return endTag;
	}

	/** The attribute's value, "" when the tag has none. */
	public String getParam(int param) {
		Object value = params.get(PARAMS[param]);
		return value == null ? "" : (String) value;
	}
}
