/*
 * Encodes an AWT Image as JPEG through javax.imageio, reusing GifEncoder's helpers: the image is
 * drawn into an opaque RGB BufferedImage and written with an explicit compression quality.
 */
package eldaRia.Convert;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;

/** Writes an AWT image as JPEG of the given quality (0 to 100) through javax.imageio. */
public class JpegEncoder {
	Image image;
	int quality;
	OutputStream out;

	public JpegEncoder(Image image, int quality, OutputStream out) {
		this.image = image;
		this.quality = quality;
		this.out = out;
	}

	public void Compress() throws IOException {
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		// Float division maps 0..100 onto 0..1, so 75 becomes 0.75f; a value outside 0..1 makes
		// setCompressionQuality throw IllegalArgumentException.
		param.setCompressionQuality(quality / 100f);
		GifEncoder.write(writer, param, GifEncoder.toBuffered(image, BufferedImage.TYPE_INT_RGB), out);
	}
}
