// Stand-in for the Visual Cafe component symantec.itools.awt.WrappingLabel, written from its
// callers in this project: a label whose text is wrapped at word boundaries to its width.
package symantec.itools.awt;

import java.awt.Canvas;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.PropertyVetoException;
import java.util.StringTokenizer;

public class WrappingLabel extends Canvas {
	String text = "";

	public WrappingLabel() {
	}

	public String getText() {
		return text;
	}

	public void setText(String s) throws PropertyVetoException {
		text = s == null ? "" : s;
		repaint();
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int y = fm.getAscent();
		String line = "";
		StringTokenizer st = new StringTokenizer(text, " \n", true);
		while (st.hasMoreTokens()) {
			String word = st.nextToken();
			boolean newline = word.equals("\n");
			if (newline || (!line.equals("") && fm.stringWidth(line + word) > getSize().width)) {
				g.drawString(line, 0, y);
				y += fm.getHeight();
				line = (newline || word.equals(" ")) ? "" : word;
			} else
				line += word;
		}
		g.drawString(line, 0, y);
	}
}
