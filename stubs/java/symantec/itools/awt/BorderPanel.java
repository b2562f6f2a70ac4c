// Stand-in for the Visual Cafe component symantec.itools.awt.BorderPanel, written from its callers
// in this project: a container with a bevelled border, an optional label in the border, outer
// paddings and inner insets.
package symantec.itools.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.beans.PropertyVetoException;

public class BorderPanel extends Panel {
	int bevelStyle = 0;
	String label = "";
	int padLeft = 0, padRight = 0, padTop = 0, padBottom = 0;
	int iPadTop = 0, iPadSides = 0, iPadBottom = 0;

	public BorderPanel() {
	}

	/** 0 lowered, 1 raised, 2 a line, 3 none. */
	public void setBevelStyle(int style) throws PropertyVetoException {
		// No vetoable or bound property change is fired, and the declared PropertyVetoException is
		// never thrown in this stub, unlike the Visual Cafe BorderPanel, whose setters let
		// vetoable change listeners refuse a new value.
		bevelStyle = style;
		invalidate();
		repaint();
	}

	public void setLabel(String label) throws PropertyVetoException {
		this.label = label == null ? "" : label;
		invalidate();
		repaint();
	}

	public void setPaddingLeft(int p) throws PropertyVetoException {
		padLeft = p;
		invalidate();
	}

	public void setPaddingRight(int p) throws PropertyVetoException {
		padRight = p;
		invalidate();
	}

	public void setPaddingTop(int p) throws PropertyVetoException {
		padTop = p;
		invalidate();
	}

	public void setPaddingBottom(int p) throws PropertyVetoException {
		padBottom = p;
		invalidate();
	}

	public void setIPadTop(int p) throws PropertyVetoException {
		iPadTop = p;
		invalidate();
	}

	public void setIPadSides(int p) throws PropertyVetoException {
		iPadSides = p;
		invalidate();
	}

	public void setIPadBottom(int p) throws PropertyVetoException {
		iPadBottom = p;
		invalidate();
	}

	int labelHeight() {
		FontMetrics fm = label.equals("") ? null : getFontMetrics(getFont());
		return fm == null ? 0 : fm.getHeight();
	}

	public Insets getInsets() {
		int b = bevelStyle == 3 ? 0 : 2;
		return new Insets(padTop + b + iPadTop + labelHeight(), padLeft + b + iPadSides,
				padBottom + b + iPadBottom, padRight + b + iPadSides);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		int lh = labelHeight();
		int x = padLeft, y = padTop + lh / 2, w = d.width - padLeft - padRight - 1, h = d.height - y - padBottom - 1;
		g.setColor(getBackground() == null ? Color.lightGray : getBackground());
		if (bevelStyle == 0 || bevelStyle == 1) {
			g.draw3DRect(x, y, w, h, bevelStyle == 1);
			g.draw3DRect(x + 1, y + 1, w - 2, h - 2, bevelStyle != 1);
		} else if (bevelStyle == 2) {
			g.setColor(Color.darkGray);
			g.drawRect(x, y, w, h);
		}
		if (lh > 0) {
			FontMetrics fm = g.getFontMetrics();
			g.setColor(getBackground() == null ? Color.lightGray : getBackground());
			g.fillRect(x + 6, padTop, fm.stringWidth(label) + 4, lh);
			g.setColor(getForeground() == null ? Color.black : getForeground());
			g.drawString(label, x + 8, padTop + fm.getAscent());
		}
		super.paint(g);
	}
}
