package eldaRia.html;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Splits an HTML page into tags and text. nextToken() returns the type of the next token, TT_TAG
 * (-3) for a tag, whose text (all between '<' and '>') getStringValue() gives, TT_TEXT for the text
 * between tags, and TT_EOF (-1) at the end of the input.
 */
public class HtmlParser {
	public static final int TT_EOF = -1, TT_TEXT = -2, TT_TAG = -3;
	static final String[] TAGS = { "iframe", "frame", "img", "a" };
	static final int[] TYPES = { HtmlTag.T_FRAME, HtmlTag.T_FRAME, HtmlTag.T_IMG, HtmlTag.T_A };

	String html;
	int pos;
	int tokenType = TT_EOF;
	String value = "";

	public HtmlParser(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0;)
			out.write(b, 0, n);
		html = out.toString("ISO-8859-1");
	}

	public int nextToken() {
		if (pos >= html.length())
			return tokenType = TT_EOF;
		int start = pos;
		if (html.charAt(pos) != '<') {
			int end = html.indexOf('<', pos);
			pos = end == -1 ? html.length() : end;
			value = html.substring(start, pos);
			return tokenType = TT_TEXT;
		}
		char quote = 0;
		for (pos = start + 1; pos < html.length(); pos++) {
			char c = html.charAt(pos);
			if (quote != 0) {
				if (c == quote)
					quote = 0;
			} else if (c == '"' || c == '\'')
				quote = c;
			else if (c == '>')
				break;
		}
		value = html.substring(start + 1, Math.min(pos, html.length()));
		pos++;
		return tokenType = TT_TAG;
	}

	public int getTokenType() {
		return tokenType;
	}

	public String getStringValue() {
		return value;
	}

	/**
	 * Fills the tag from its text. Lines joined with no separator may run the tag's name into its
	 * first attribute ("imgsrc=..."): a name that is no known tag but begins with one and is
	 * followed by '=' is split there.
	 */
	public static void parseTag(String text, HtmlTag tag) {
		tag.params.clear();
		tag.tagType = HtmlTag.T_UNKNOWN;
		int i = skipSpace(text, 0);
		tag.endTag = i < text.length() && text.charAt(i) == '/';
		if (tag.endTag)
			i++;
		int start = i;
		while (i < text.length() && Character.isLetterOrDigit(text.charAt(i)))
			i++;
		String name = text.substring(start, i).toLowerCase();
		for (int t = 0; t < TAGS.length; t++) {
			if (name.equals(TAGS[t]) || (name.startsWith(TAGS[t]) && i < text.length() && text.charAt(i) == '=')) {
				tag.tagType = TYPES[t];
				i = start + TAGS[t].length();
				break;
			}
		}
		while ((i = skipSpace(text, i)) < text.length()) {
			start = i;
			while (i < text.length() && "= \t\r\n/>".indexOf(text.charAt(i)) == -1)
				i++;
			String param = text.substring(start, i).toLowerCase();
			if (i == start) {
				i++;
				continue;
			}
			String val = "";
			i = skipSpace(text, i);
			if (i < text.length() && text.charAt(i) == '=') {
				i = skipSpace(text, i + 1);
				if (i < text.length() && (text.charAt(i) == '"' || text.charAt(i) == '\'')) {
					int end = text.indexOf(text.charAt(i), i + 1);
					if (end == -1)
						end = text.length();
					val = text.substring(i + 1, end);
					i = end + 1;
				} else {
					start = i;
					while (i < text.length() && " \t\r\n>".indexOf(text.charAt(i)) == -1)
						i++;
					val = text.substring(start, i);
				}
			}
			if (!tag.params.containsKey(param))
				tag.params.put(param, val.trim().replace("&amp;", "&"));
		}
	}

	static int skipSpace(String text, int i) {
		while (i < text.length() && Character.isWhitespace(text.charAt(i)))
			i++;
		return i;
	}
}
