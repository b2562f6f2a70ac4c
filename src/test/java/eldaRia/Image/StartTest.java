/*
 * Starts the program from a fresh property file. It checks that the main window is visible, that
 * panel9 holds the engine checkboxes in the order and states given, and that the trial notice
 * dialog appears.
 */
package eldaRia.Image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.io.File;

import org.junit.Test;

public class StartTest {
	/** main() opens the main window with the engines of DAT/se.txt and the trial notice. */
	@Test
	public void startShowsTheWindowTheEnginesAndTheTrialNotice() throws Exception {
		new File("DAT/property.dat").delete();
		PICGRABBER.main(new String[0]);
		PICGRABBER pg = Program.mainWindow();
		assertTrue(pg.isVisible());
		String engines = "";
		for (int i = 0; i < pg.panel9.getComponentCount(); i++)
			engines += ((Checkbox) pg.panel9.getComponent(i)).getLabel() + ((Checkbox) pg.panel9.getComponent(i)).getState() + " ";
		// Each label is followed directly by its state and then one space, so only the first
		// engine is ticked.
		assertEquals("Excitetrue Lycosfalse AltaVistafalse ", engines);
		Program.waitFor(() -> Program.visible(DialogTrialInfo.class) != null);
	}
}
