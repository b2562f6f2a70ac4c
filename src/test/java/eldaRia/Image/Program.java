/*
 * Helpers for the UI tests. They find the program's AWT windows among all open ones and poll a
 * condition until the program's own threads make it true, failing after thirty seconds.
 */
package eldaRia.Image;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import org.junit.Assert;

/** Finds the program's windows and waits for what it does on its own threads. */
public class Program {
	static PICGRABBER mainWindow() throws Exception {
		// Startup counts as done once either the main window or the login dialog shows. The loop
		// below returns a main window even if it is not visible, and returns null when none
		// exists.
		waitFor(() -> visible(PICGRABBER.class) != null || visible(DialogLogin.class) != null);
		for (Window w : Window.getWindows())
			if (w instanceof PICGRABBER)
				return (PICGRABBER) w;
		return null;
	}

	@SuppressWarnings("unchecked")
	static <T extends Window> T visible(Class<T> type) {
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isVisible())
				return (T) w;
		return null;
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		// The condition is polled every 100 ms, with a deadline 30 s after the first check.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				Assert.fail("timed out");
			Thread.sleep(100);
		}
	}
}
