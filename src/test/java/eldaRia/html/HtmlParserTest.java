/*
 * Checks how HtmlParser splits a page into tokens and how parseTag fills an HtmlTag, read the way
 * the scanner reads pages. Each token of type -3 is taken as a tag and parsed into its type
 * number, end flag and parameters. The page contents show the numbers expected: 0 for html, 1 for
 * a, 38 for frame and iframe, 50 for img.
 */
package eldaRia.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HtmlParserTest {
	/** The tags of a page, read as dhHTMLScanner.parseHTML reads them. */
	static List<HtmlTag> tags(String page) throws Exception {
		// ISO-8859-1 writes each character below 256 as one byte, so the bytes match the string
		// exactly.
		HtmlParser parser = new HtmlParser(new ByteArrayInputStream(page.getBytes("ISO-8859-1")));
		List<HtmlTag> tags = new ArrayList<HtmlTag>();
		// The stream ends at -1, and tokens of other types, such as text, are skipped.
		while (parser.nextToken() != -1)
			if (parser.getTokenType() == -3) {
				HtmlTag tag = new HtmlTag();
				HtmlParser.parseTag(parser.getStringValue(), tag);
				tags.add(tag);
			}
		return tags;
	}

	@Test
	public void linksFramesAndImagesKeepTheirTypesAndParams() throws Exception {
		List<HtmlTag> t = tags("<html><body>Text <A HREF=\"page2.html\">two</a>"
				+ "<frame src='left.html'><IFRAME SRC=right.html></iframe>"
				+ "<img src=\"pic.jpg\" WIDTH=\"300\" height=220><p class=x>end</body>");
		// The ten tags are html, body, a, /a, frame, iframe, /iframe, img, p and /body; the text
		// between them yields no tags.
		assertEquals(10, t.size());
		assertEquals(0, t.get(0).getTagType());
		HtmlTag a = t.get(2);
		assertEquals(1, a.getTagType());
		assertFalse(a.isEndTag());
		assertEquals("page2.html", a.getParam(HtmlTag.P_HREF));
		assertEquals(1, t.get(3).getTagType());
		assertTrue(t.get(3).isEndTag());
		assertEquals(38, t.get(4).getTagType());
		assertEquals("left.html", t.get(4).getParam(HtmlTag.P_SRC));
		// iframe shares type 38 with frame, and single, double or no quotes around a value all
		// give the bare value.
		assertEquals(38, t.get(5).getTagType());
		assertEquals("right.html", t.get(5).getParam(HtmlTag.P_SRC));
		HtmlTag img = t.get(7);
		assertEquals(50, img.getTagType());
		assertEquals("pic.jpg", img.getParam(HtmlTag.P_SRC));
		assertEquals("300", img.getParam(HtmlTag.P_WIDTH));
		assertEquals("220", img.getParam(HtmlTag.P_HEIGHT));
		// A parameter the tag lacks reads as an empty string.
		assertEquals("", img.getParam(HtmlTag.P_HREF));
	}

	/** downloadHTML joins a page's lines with no separator. */
	@Test
	public void aTagBrokenAcrossJoinedLinesStillParses() throws Exception {
		// With the lines joined, attributes run straight on from the tag name, as in
		// <imgsrc="big.jpg"height="400">, and the img type and both values are still found.
		List<HtmlTag> t = tags("<img" + "src=\"big.jpg\"" + "height=\"400\"><a" + "href=\"x.html?a=1&amp;b=2\">");
		assertEquals(50, t.get(0).getTagType());
		assertEquals("big.jpg", t.get(0).getParam(HtmlTag.P_SRC));
		assertEquals("400", t.get(0).getParam(HtmlTag.P_HEIGHT));
		assertEquals("", t.get(0).getParam(HtmlTag.P_WIDTH));
		assertEquals(1, t.get(1).getTagType());
		// The &amp; in the href is decoded to a plain &.
		assertEquals("x.html?a=1&b=2", t.get(1).getParam(HtmlTag.P_HREF));
	}
}
