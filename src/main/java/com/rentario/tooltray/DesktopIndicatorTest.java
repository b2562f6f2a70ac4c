package com.rentario.tooltray;

import eldaRia.Image.PICGRABBER;

import java.io.File;

/**
 * The program's tray icon: made with the program's icon and title, hidden until the window is
 * hidden with a password. A click on it shows the login dialog, whose right password brings the
 * window back.
 */
public class DesktopIndicatorTest implements DesktopIndicatorListener {
  public DesktopIndicator indicator;

  public DesktopIndicatorTest(PICGRABBER pg) {
    DesktopIndicator.initialize();
    int image = DesktopIndicator.loadImage(new File("IMAGES/PICgrabber.gif").getAbsolutePath());
    indicator = new DesktopIndicator(image, pg.getTitle());
    indicator.addDesktopIndicatorListener(this);
  }

  public void onDesktopIndicatorClicked(DesktopIndicator source) {
    PICGRABBER.dialogLogin.setVisible(true);
  }
}
