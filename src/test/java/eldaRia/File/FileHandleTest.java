package eldaRia.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Hashtable;

import org.junit.Test;

public class FileHandleTest {
	/** Settings written to DAT/property.dat come back from a fresh read of the file. */
	@Test
	public void settingsSurviveANewRead() {
		FileHandle.writeProperty("DOWNLOAD_PATH", "C:/Bilder/grabbed", false);
		FileHandle.writeProperty("FILTERS", new String[] { "ads.", "banner" }, false);
		FileHandle.writeProperty("MIN_WIDTH", "200", true);

		FileHandle.hashProp = new Hashtable();
		FileHandle.initPropertys(FileHandle.sPropFile);

		assertEquals("C:/Bilder/grabbed", FileHandle.readProperty("download_path"));
		assertEquals(200, FileHandle.readPropertyInt("MIN_WIDTH"));
		assertArrayEquals(new String[] { "ads.", "banner" }, (String[]) FileHandle.readPropertyObj("FILTERS"));
		assertEquals("", FileHandle.readProperty("NOT_SET"));
	}

	/** A settings file that can't be read leaves the settings as they are. */
	@Test
	public void unreadableSettingsAreSkipped() {
		File unreadable = new File("unreadable-settings");
		unreadable.mkdirs();
		FileHandle.writeProperty("MIN_HEIGHT", "220", false);
		FileHandle.initPropertys(unreadable.getPath());
		assertEquals("220", FileHandle.readProperty("MIN_HEIGHT"));
	}
}
