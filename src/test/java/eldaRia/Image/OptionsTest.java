/*
 * Checks that settings saved with saveSettings() return at the next start. The test deletes the
 * settings file, starts the program, changes fields in the options dialog and the main window, and
 * saves. It then runs main of this class in a fresh JVM, which starts the program, prints the
 * restored values on one line beginning with "restored:", and exits.
 */
package eldaRia.Image;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

public class OptionsTest {
	/** Prints the settings that a start restored, then ends; run in a JVM of its own. */
	public static void main(String[] args) throws Exception {
		PICGRABBER.main(new String[0]);
		PICGRABBER pg = Program.mainWindow();
		System.out.println("restored:" + pg.dialogoptions.formattedTextField3.getText() + " " + pg.dialogoptions.checkbox1.getState()
				+ " " + pg.dialogoptions.list1.getItem(pg.dialogoptions.list1.getItemCount() - 1) + " "
				+ pg.dialogoptions.numericSpinner2.getCurrent() + " " + pg.choice2.getSelectedIndex() + " " + dhHTMLScanner.nSearchMode
				+ " " + pg.checkbox4.getState() + " " + pg.keyassist.checkbox13.getState() + " " + pg.dialogoptions.formattedTextField2.getText());
		// The AWT threads would keep the child JVM alive, so it ends explicitly.
		System.exit(0);
	}

	@Test
	public void savedSettingsComeBackAtTheNextStart() throws Exception {
		new File("DAT/property.dat").delete();
		PICGRABBER.main(new String[0]);
		PICGRABBER pg = Program.mainWindow();
		pg.dialogoptions.formattedTextField3.setText("pictures/");
		pg.dialogoptions.checkbox1.setState(true);
		pg.dialogoptions.list1.add("tracker.");
		pg.dialogoptions.numericSpinner2.setCurrent(7);
		pg.choice2.select(2);
		pg.checkbox4.setState(false);
		pg.keyassist.checkbox13.setState(false);
		pg.dialogoptions.formattedTextField2.setText("320");
		pg.saveSettings();

		// A separate JVM shares no static state with this one, so only the settings file can carry
		// the values across.
		Process next = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				OptionsTest.class.getName()).redirectErrorStream(true).start();
		String line, restored = null;
		BufferedReader out = new BufferedReader(new InputStreamReader(next.getInputStream()));
		// Reading all output up to its end also keeps the child from blocking on a full pipe;
		// redirectErrorStream merges stderr into the same pipe.
		while ((line = out.readLine()) != null)
			if (line.startsWith("restored:"))
				restored = line;
		next.waitFor();
		// Order of values: path, checkbox, last filter, spinner, choice2 index,
		// dhHTMLScanner.nSearchMode, checkbox4, checkbox13, field2. Selecting choice index 2 is
		// expected to come back both as the index and as the search mode.
		assertEquals("restored:pictures/ true tracker. 7 2 2 false false 320", restored);
	}
}
