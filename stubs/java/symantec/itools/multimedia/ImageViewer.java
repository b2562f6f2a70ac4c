// Stand-in for the Visual Cafe component symantec.itools.multimedia.ImageViewer, written from its
// callers in this project: a lightweight component that paints an image, given directly or
// loaded from a URL. Being lightweight, a click on one without mouse listeners reaches its parent.
package symantec.itools.multimedia;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.beans.PropertyVetoException;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageViewer extends Component {
	/** Style 2 scales the image to fit; any other centres it. */
	public static final int IMAGE_SCALED_TO_FIT = 2;
	Image image;
	int style = 0;

	public ImageViewer() {
	}

	public ImageViewer(String url) throws MalformedURLException {
		this();
		image = Toolkit.getDefaultToolkit().getImage(new URL(url));
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) throws PropertyVetoException {
		this.image = image;
		repaint();
	}

	public void setImageURL(URL url) throws PropertyVetoException {
		setImage(url == null ? null : Toolkit.getDefaultToolkit().getImage(url));
	}

	public void setStyle(int style) throws PropertyVetoException {
		this.style = style;
		repaint();
	}

	public Dimension getPreferredSize() {
		int w = image == null ? -1 : image.getWidth(this), h = image == null ? -1 : image.getHeight(this);
		return new Dimension(Math.max(w, 10), Math.max(h, 10));
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		if (getBackground() != null) {
			g.setColor(getBackground());
			g.fillRect(0, 0, d.width, d.height);
		}
		if (image == null)
			return;
		if (style == IMAGE_SCALED_TO_FIT)
			g.drawImage(image, 0, 0, d.width, d.height, this);
		else {
			int w = image.getWidth(this), h = image.getHeight(this);
			if (w > 0 && h > 0)
				g.drawImage(image, (d.width - w) / 2, (d.height - h) / 2, this);
		}
	}
}
