/*
 * Encodes an AWT Image to an OutputStream as GIF. encode() takes the first GIF ImageWriter, sets
 * interlacing through progressive mode, draws the image into an ARGB BufferedImage with toBuffered
 * and passes both to write. The two static helpers are shared with JpegEncoder, which supplies its
 * own writer, settings and image type.
 */
package eldaRia.Convert;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.ImageIcon;

/** Writes an AWT image as GIF, interlaced when asked, through javax.imageio. */
public class GifEncoder {
	Image image;
	OutputStream out;
	boolean interlaced;

	public GifEncoder(Image image, OutputStream out, boolean interlaced) {
		this.image = image;
		this.out = out;
		this.interlaced = interlaced;
	}

	public void encode() throws IOException {
		// next() throws NoSuchElementException when no GIF writer is registered.
		ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		// MODE_DEFAULT lets the GIF writer interlace the rows; MODE_DISABLED writes them in plain
		// top-to-bottom order.
		param.setProgressiveMode(interlaced ? ImageWriteParam.MODE_DEFAULT : ImageWriteParam.MODE_DISABLED);
		write(writer, param, toBuffered(image, BufferedImage.TYPE_INT_ARGB), out);
	}

	/** The image, once it has loaded, drawn into a BufferedImage of that type. */
	static BufferedImage toBuffered(Image image, int type) throws IOException {
		// ImageIcon waits through a MediaTracker until the image has loaded, so its size is known
		// here; a failed or unloaded image reports -1, which the check below turns into an
		// IOException before BufferedImage would reject the size.
		ImageIcon icon = new ImageIcon(image);
		if (icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0)
			throw new IOException("image not loaded");
		BufferedImage buffered = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), type);
		Graphics g = buffered.getGraphics();
		g.drawImage(icon.getImage(), 0, 0, null);
		g.dispose();
		return buffered;
	}

	static void write(ImageWriter writer, ImageWriteParam param, BufferedImage image, OutputStream out) throws IOException {
		ImageOutputStream ios = ImageIO.createImageOutputStream(out);
		// The finally releases the writer and the cached stream even when writing fails; closing
		// ios is also what flushes its cached bytes into out.
		try {
			writer.setOutput(ios);
			writer.write(null, new IIOImage(image, null, null), param);
		} finally {
			writer.dispose();
			ios.close();
		}
	}
}
