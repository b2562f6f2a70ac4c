package com.rentario.tooltray;

/**
 * Told when the user clicks a DesktopIndicator in the system tray.
 */
public interface DesktopIndicatorListener {
  void onDesktopIndicatorClicked(DesktopIndicator source);
}
