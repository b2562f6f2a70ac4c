/*
 * A plain AWT panel whose preferred size is a stored dimension, 300 by 300 until setPreferredSize
 * replaces it; painting is left to Panel.
 */
package eldaRia.Component;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;

public class dhBorderPanel extends Panel {

  public dhBorderPanel() {
    super();
  }

  public Dimension getPreferredSize() {
    return dimPref;
  }
  
  public void paint(Graphics g) {
  	super.paint(g);
  	
  }
  
  Dimension dimPref = new Dimension(300,300);
  
  public void setPreferredSize(int w, int h) {
  	dimPref = new Dimension(w,h);
  }
}
