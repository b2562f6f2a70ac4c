/*
 * A frame that holds a grayscale copy of an image. It paints that copy with a dark raised box and
 * four bundle texts placed a third of the way down. setImage waits for the filtered image before
 * returning, and update paints without clearing the background first.
 */
package eldaRia.Image;

import eldaRia.Convert.GrayImageFilter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.FilteredImageSource;
import java.util.ResourceBundle;

public class OfflineImg extends Frame {
  /**
   * Filtered grayscale image; null until setImage runs.
   */
  Image img;
  
	public void paint(Graphics g) {
		// While img is null, drawImage is skipped but getHeight throws, so the catch ends painting
		// with only a console message.
		try {
			if (img != null)
				g.drawImage(img, 0, 0, null);
			// For a 300-pixel-high image, y is 100, the box spans 100..174, and the text baselines
			// sit at 115, 133, 151 and 166.
			int y=img.getHeight(this)/3;
			g.setFont(new Font("Arial", Font.BOLD, 13));

			g.setColor(Color.darkGray);
			// Starts at x=2 and is 5 pixels narrower than the image, so it stays inside the
			// picture.
			g.fill3DRect(2, y, img.getWidth(this)-5, 74, true);


			g.setColor(Color.cyan);
			g.drawString(offlineImgBundle.getString("label1_text"),6, 15+y);

			g.drawString(offlineImgBundle.getString("label2_text"),6, 33+y);

			// The last two lines are drawn in blue instead of cyan.
			g.setColor(new Color(0, 128, 255));

			g.drawString(offlineImgBundle.getString("label3_text"),6, 51+y);
			g.drawString(offlineImgBundle.getString("label4_text"),6, 66+y);
		} catch (Exception e) { System.out.println("off err");}
	}

	static ResourceBundle offlineImgBundle = ResourceBundle.getBundle("eldaRia.Image.OfflineImgBundle");
	
  public void setImage(Image img1) {
	try {
		img = img1;
		GrayImageFilter grayfilter=new GrayImageFilter();
		// The original img1 is replaced; only the grayscale result is kept and painted.
		img=this.createImage(new FilteredImageSource(img.getSource(), grayfilter));
	    {
		  // Blocks the caller until the filtered image is fully produced, so paint sees real width
		  // and height; an interrupt is printed and the image is used as is.
		  MediaTracker tracker = new MediaTracker(this);
		  tracker.addImage(img, 0);
		  try {tracker.waitForID(0);}
		  catch (InterruptedException e){System.out.println("error sde: "+e.getMessage());}
	    }	
	} catch(Exception e) {System.out.println("imgset off err");}
  }
  
  /**
   * Skips the default background clear, which avoids flicker on repaint.
   */
  public void update(Graphics g) {
    // it`s still OK to call paint directly
    paint(g);
  }

}
