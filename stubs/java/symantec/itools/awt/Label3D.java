// Stand-in for the Visual Cafe component symantec.itools.awt.Label3D, written from its callers in
// this project: a label that paints its text with a bevel, a text colour and a bordered colour.
package symantec.itools.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class Label3D extends Canvas {
	String text = "";
	Color textColor = Color.black;
	Color borderedColor = null;
	int bevelStyle = 0;
	int alignStyle = 0;

	public Label3D() {
	}

	public String getText() {
		return text;
	}

	public void setText(String s) throws PropertyVetoException {
		text = s == null ? "" : s;
		repaint();
	}

	public void setTextColor(Color c) throws PropertyVetoException {
		textColor = c;
		repaint();
	}

	public void setBorderedColor(Color c) throws PropertyVetoException {
		borderedColor = c;
		repaint();
	}

	/** 0 lowered, 1 raised, other values flat. */
	public void setBevelStyle(int style) throws PropertyVetoException {
		bevelStyle = style;
		repaint();
	}

	/** 0 left, 1 centred, 2 right. */
	public void setAlignStyle(int style) throws PropertyVetoException {
		alignStyle = style;
		repaint();
	}

	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		return fm == null ? new Dimension(100, 20) : new Dimension(fm.stringWidth(text) + 8, fm.getHeight() + 6);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		if (bevelStyle == 0 || bevelStyle == 1) {
			g.setColor(getBackground() == null ? Color.lightGray : getBackground());
			g.draw3DRect(0, 0, d.width - 1, d.height - 1, bevelStyle == 1);
		}
		FontMetrics fm = g.getFontMetrics();
		int w = fm.stringWidth(text);
		int x = alignStyle == 1 ? (d.width - w) / 2 : alignStyle == 2 ? d.width - w - 4 : 4;
		int y = (d.height + fm.getAscent() - fm.getDescent()) / 2;
		if (borderedColor != null) {
			g.setColor(borderedColor);
			g.drawString(text, x + 1, y + 1);
		}
		g.setColor(textColor);
		g.drawString(text, x, y);
	}
}
