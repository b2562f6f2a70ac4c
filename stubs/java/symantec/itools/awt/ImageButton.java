// Stand-in for the Visual Cafe component symantec.itools.awt.ImageButton, written from its callers
// in this project: a bevelled button that paints an image loaded from a URL and sends an
// ActionEvent when it is clicked.
package symantec.itools.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.net.URL;

public class ImageButton extends Canvas {
	Image image;
	int bevelHeight = 2;
	Color borderColor = Color.gray;
	String frame = "";
	boolean pressed;
	ActionListener actionListener;

	public ImageButton() {
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				pressed = true;
				repaint();
			}

			public void mouseReleased(MouseEvent e) {
				boolean inside = pressed && contains(e.getX(), e.getY());
				pressed = false;
				repaint();
				if (inside && actionListener != null)
					actionListener.actionPerformed(new ActionEvent(ImageButton.this, ActionEvent.ACTION_PERFORMED, frame));
			}
		});
	}

	public void setImageURL(URL url) throws PropertyVetoException {
		// No veto or property change event is fired, and PropertyVetoException is never thrown
		// here, unlike the Visual Cafe ImageButton, whose property setters let vetoable change
		// listeners refuse the new value.
		image = url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
		repaint();
	}

	public void setBevelHeight(int h) throws PropertyVetoException {
		bevelHeight = h;
		repaint();
	}

	public void setBorderColor(Color c) throws PropertyVetoException {
		borderColor = c;
		repaint();
	}

	/** The target frame named for the button; also sent as the action command. */
	public void setFrame(String frame) throws PropertyVetoException {
		this.frame = frame;
	}

	public synchronized void addActionListener(ActionListener l) {
		actionListener = AWTEventMulticaster.add(actionListener, l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		actionListener = AWTEventMulticaster.remove(actionListener, l);
	}

	public Dimension getPreferredSize() {
		int w = image == null ? -1 : image.getWidth(this), h = image == null ? -1 : image.getHeight(this);
		return new Dimension(Math.max(w, 16) + 2 * bevelHeight + 2, Math.max(h, 16) + 2 * bevelHeight + 2);
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		g.setColor(getBackground() == null ? Color.lightGray : getBackground());
		for (int i = 1; i <= bevelHeight; i++)
			g.draw3DRect(i, i, d.width - 1 - 2 * i, d.height - 1 - 2 * i, !pressed);
		g.setColor(borderColor);
		g.drawRect(0, 0, d.width - 1, d.height - 1);
		if (image != null) {
			int w = image.getWidth(this), h = image.getHeight(this);
			if (w > 0 && h > 0)
				g.drawImage(image, (d.width - w) / 2 + (pressed ? 1 : 0), (d.height - h) / 2 + (pressed ? 1 : 0), this);
		}
	}
}
