package com.rentario.tooltray;

import java.util.Enumeration;
import java.util.Vector;

public class DesktopIndicator {

    /**
   * This function is used to release an image that has been previously allocated
   * using the loadImage and loadImageFromResource functions.
   * 
   * @param hImage the image to be freed
   */
  public static void freeImage(int hImage) {
    try {
      nativeFreeImage(hImage);
    } catch (UnsatisfiedLinkError ule) {
    }
  }

  /**
   * This function is used to initialize the DesktopIndicator class before it can
   * be used. If it returns false then it is not safe to use any of this class.
   * If it returns true then it is safe to use the class.
   * 
   * @return true if the class was initialized successfully
   */
  public static boolean initialize() {
    try {
      System.loadLibrary("DesktopIndicator");
      return true;
    } catch (UnsatisfiedLinkError ule) {
    }
    return false;
  }

  /**
   * This function is used to load an image from a file on disk and pass back
   * an image handle.
   * 
   * @param strFileName the absolute file name of the image
   * @return an image handle, or -1 if the native library is not available
   */
  public static int loadImage(String strFileName) {
    try {
      return nativeLoadImage(strFileName);
    } catch (UnsatisfiedLinkError ule) {
    }
    return -1;
  }

  /**
   * This function is used to load an image from a resource.
   * 
   * @param resource the resource identifier
   * @return an image handle, or -1 if the native library is not available
   */
  public static int loadImageFromResource(int resource) {
    try {
      return nativeLoadImageFromResource(resource);
    } catch (UnsatisfiedLinkError ule) {
    }
    return -1;
  }

  /**
   * This is the image to display in the system tray.
   */
  private int image;

  /**
   * This is the tooltip to display in the system tray.
   */
  private String tooltip;

  /**
   * This is the list of DesktopIndicatorListeners for this class.
   */
  private Vector listeners = new Vector();

  /**
   * This is the value used as a handler to the native code.
   */
  private int handler = 0;

  /**
   * A default constructor.
   */
  public DesktopIndicator() {
  }

  /**
   * This is a constructor to create a DesktopIndicator.
   * 
   * @param image this is the icon to display in the system tray
   * @param tooltip this is the tooltip to display in the system tray.
   */
  public DesktopIndicator(int image, String tooltip) {
    this.image = image;
    this.tooltip = tooltip;
  }

  /**
   * This function will add a listener so that the caller is notified when
   * an event needs to be handled.
   * 
   * @param listener a listener to handle events
   */
  public void addDesktopIndicatorListener(DesktopIndicatorListener listener) {
    listeners.addElement(listener);
  }

  /**
   * This function will finalize the object.
   */
  protected void finalize() {
    nativeDisable();
  }

  /**
   * This function will fire a clicked event to all listeners.
   */
  public void fireClicked() {
    Vector copy = (Vector) listeners.clone();
    Enumeration e = copy.elements();
    while (e.hasMoreElements()) {
      DesktopIndicatorListener listener = (DesktopIndicatorListener) e.nextElement();
      listener.onDesktopIndicatorClicked(this);
    }
  }

  /**
   * This function will hide the DesktopIndicator from the system tray.
   */
  public void hide() {
    try {
      nativeHide();
    } catch (UnsatisfiedLinkError ule) {
    }
  }

  /**
   * This function is a native API call to free an image.
   * 
   * @param hImage this is an image to be freed
   */
  private static native synchronized void nativeFreeImage(int hImage) throws UnsatisfiedLinkError;

  /**
   * This function is a native API call to hide the DesktopIndicator.
   */
  private native synchronized void nativeHide() throws UnsatisfiedLinkError;

  /**
   * This is a native API call to load an image from a file on disk into an
   * image handle.
   * 
   * @param strFileName this is the absolute file name of the file to translate
   *    to an image
   * @return a handle to an image
   */
  private static native synchronized int nativeLoadImage(String strFileName) throws UnsatisfiedLinkError;

  /**
   * This is a native API call to load an image from a resource into an image
   * handle.
   * 
   * @param resource this is the resource identifier to load as an image
   * @return a handle to an image
   */
  private static native synchronized int nativeLoadImageFromResource(int resource) throws UnsatisfiedLinkError;

  /**
   * This is the native API call to disable the DesktopIndicator.
   */
  private native synchronized void nativeDisable() throws UnsatisfiedLinkError;

  /**
   * This is the native API call to enable the DesktopIndicator.
   * 
   * @param dwImage this is the image to display in the system tray
   * @param strTooltip this is the tooltip to display in the system tray
   */
  private native synchronized void nativeEnable(int dwImage, String strTooltip) throws UnsatisfiedLinkError;

  /**
   * This function will remove a previously created listener.
   * 
   * @param listener a listener previously created
   */
  public void removeDesktopIndicatorListener(DesktopIndicatorListener listener) {
    listeners.removeElement(listener);
  }

  /**
   * This function will show the DesktopIndicator in the system tray.
   */
  public void show() {
    try {
      nativeEnable(image, tooltip);
    } catch (UnsatisfiedLinkError ule) {
    }
  }

  /**
   * This is a function to set the image and tooltip for a DesktopIndicator.
   * 
   * @param image this is the icon to display in the system tray
   * @param tooltip this is the tooltip to display in the system tray.
   */
  public void update(int image, String tooltip) {
    this.image = image;
    this.tooltip = tooltip;
    try {
      nativeEnable(image, tooltip);
    } catch (UnsatisfiedLinkError ule) {
    }
  }
}
