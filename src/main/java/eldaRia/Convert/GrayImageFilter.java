package eldaRia.Convert;

import java.awt.image.RGBImageFilter;

/** Turns each pixel gray, by its luminance, and keeps its alpha. */
public class GrayImageFilter extends RGBImageFilter {
	public GrayImageFilter() {
		canFilterIndexColorModel = true;
	}

	public int filterRGB(int x, int y, int rgb) {
		int gray = (((rgb >> 16) & 0xff) * 30 + ((rgb >> 8) & 0xff) * 59 + (rgb & 0xff) * 11) / 100;
		return (rgb & 0xff000000) | (gray << 16) | (gray << 8) | gray;
	}
}
