/*
 * Checks the password lock. Before main runs, startLocked stores the password "pw" with mode
 * MODE_ALWAYS, so the program opens showing the login dialog with the main window hidden. login()
 * types a password and calls the button handler directly, without sending an event. Both tests
 * share one main window and one settings store, so the setup test writes "pw" back when it ends.
 */
package eldaRia.Image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import eldaRia.File.FileHandle;

public class PasswordTest {
	static PICGRABBER pg;

	@BeforeClass
	public static void startLocked() throws Exception {
		new File("DAT/property.dat").delete();
		FileHandle.writeProperty("PASSWORD", "pw", false);
		FileHandle.writeProperty("PASSWORD_MODE", String.valueOf(DialogPasswordSetup.MODE_ALWAYS), true);
		PICGRABBER.main(new String[0]);
		pg = Program.mainWindow();
	}

	static void login(String password) {
		PICGRABBER.dialogLogin.maskedTextField1.setText(password);
		PICGRABBER.dialogLogin.button1_ActionPerformed(null);
	}

	@Test
	public void loginAtStartAndAfterHidingToTheTray() throws Exception {
		assertTrue(PICGRABBER.dialogLogin.isVisible());
		assertFalse(pg.isVisible());
		login("wrong");
		// A wrong password clears the field and leaves the main window hidden.
		assertEquals("", PICGRABBER.dialogLogin.maskedTextField1.getText());
		assertFalse(pg.isVisible());
		login("pw");
		Program.waitFor(() -> pg.isVisible());
		assertFalse(PICGRABBER.dialogLogin.isVisible());

		// This hides the main window to the tray; the simulated tray click must bring the login
		// dialog back.
		pg.menuItem35_ActionPerformed(null);
		assertFalse(pg.isVisible());
		PICGRABBER.indicator.indicator.fireClicked();
		Program.waitFor(() -> PICGRABBER.dialogLogin.isVisible());
		login("pw");
		Program.waitFor(() -> pg.isVisible());
	}

	@Test
	public void setupRefusesAnEmptyPasswordAndAMismatch() {
		DialogPasswordSetup setup = new DialogPasswordSetup(pg);
		setup.maskedTextField1.setText("");
		// The handler never reads its event, so null is enough here.
		setup.button1_ActionPerformed(null);
		assertEquals("Please enter a password.", setup.labelError.getText());
		setup.maskedTextField1.setText("new");
		setup.maskedTextField2.setText("other");
		setup.button1_ActionPerformed(null);
		assertEquals("The two passwords differ.", setup.labelError.getText());
		// Neither refused attempt stored anything.
		assertEquals("pw", FileHandle.readProperty("PASSWORD"));
		setup.maskedTextField2.setText("new");
		setup.checkbox1.setState(false);
		setup.button1_ActionPerformed(null);
		assertEquals("new", FileHandle.readProperty("PASSWORD"));
		// Leaving the box unticked stores MODE_HIDE as "0".
		assertEquals("0", FileHandle.readProperty("PASSWORD_MODE"));
		// Restores "pw", the password this class started with, in the shared settings.
		FileHandle.writeProperty("PASSWORD", "pw", true);
	}
}
