/*
 * Saves an AWT Image as a 24-bit BMP: the image is scaled to the given size into a three-byte BGR
 * BufferedImage that the ImageIO BMP writer accepts.
 */
package eldaRia.File;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/** Saves an AWT image as a 24-bit BMP file through javax.imageio. */
public class BMPFile {
	public void saveBitmap(String file, Image image, int width, int height) throws IOException {
		BufferedImage bmp = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
		bmp.getGraphics().drawImage(new ImageIcon(image).getImage(), 0, 0, width, height, null);
		// ImageIO.write returns false when no writer takes the image, which becomes an
		// IOException.
		if (!ImageIO.write(bmp, "bmp", new File(file)))
			throw new IOException("no BMP writer");
	}
}
