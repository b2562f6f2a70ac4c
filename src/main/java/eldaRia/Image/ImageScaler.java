package eldaRia.Image;

import java.awt.Image;

import javax.swing.ImageIcon;

/** Image helpers of the viewer's zoom. */
public class ImageScaler {
	/** An ImageIcon of the image scaled to w x h. */
	public static ImageIcon scale(ImageIcon icon, int w, int h) {
		return new ImageIcon(icon.getImage().getScaledInstance(w, h, Image.SCALE_SMOOTH));
	}
}
