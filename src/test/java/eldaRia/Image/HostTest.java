/*
 * Runs the whole program and checks its two hand-offs to the desktop. Opening a page is observed
 * through the contents of rundll32.log. Setting a wallpaper is observed through DAT/sea.bmp and
 * the entries in stubs/registry.properties. start() deletes the settings file before launching,
 * and both tests share the one main window it opens.
 */
package eldaRia.Image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

public class HostTest {
	static PICGRABBER pg;

	@BeforeClass
	public static void start() throws Exception {
		// Without a settings file the program starts from its defaults.
		new File("DAT/property.dat").delete();
		PICGRABBER.main(new String[0]);
		pg = Program.mainWindow();
	}

	/** The page goes to the browser command of the registry, the stand-in shell. */
	@Test
	public void pageShownInTheBrowserReachesTheShell() throws Exception {
		File log = new File("rundll32.log");
		log.delete();
		// The space in the URL must arrive encoded as %20, as the assertion below shows.
		PICGRABBER.showPageInBrowser("http://pictures.example/a page.html");
		// The log appears asynchronously, so the test polls until it has content before reading
		// it.
		Program.waitFor(() -> log.exists() && log.length() > 0);
		assertEquals("url.dll,FileProtocolHandler http://pictures.example/a%20page.html",
				new String(Files.readAllBytes(log.toPath())).trim());

		// a command that says where the URL goes
		log.delete();
		// A command with a %1 marker takes the URL in place of the marker; the expected log has
		// the same form as with the default command.
		PICGRABBER.sBrowserPath = "rundll32 url.dll,FileProtocolHandler \"%1\"";
		PICGRABBER.showPageInBrowser("http://pictures.example/b.html");
		Program.waitFor(() -> log.exists() && log.length() > 0);
		assertEquals("url.dll,FileProtocolHandler http://pictures.example/b.html", new String(Files.readAllBytes(log.toPath())).trim());
	}

	@Test
	public void centredAndTiledWallpaperWriteTheBitmapAndTheRegistry() throws Exception {
		File folder = new File("wallpaper-test").getAbsoluteFile();
		folder.mkdirs();
		ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "jpeg", new File(folder, "127.0.0.1-a-sea.jpg"));
		pg.dialogoptions.formattedTextField3.setText(folder.getPath() + "/");
		// With the download folder pointed at the test folder, button1 makes the viewer list the
		// single image found there.
		pg.button1_ActionPerformed(null);
		WinViewer viewer = PICGRABBER.winviewer;
		// the row is complete once its last cell, the date, is written
		Program.waitFor(() -> viewer.list1.getNumberOfRows() == 1 && !viewer.list1.getCellText(0, 4).equals(""));
		viewer.imageButton2_actionPerformed(null);
		// The wallpaper is made from the loaded image, so the test waits until the image reports a
		// positive width.
		Program.waitFor(() -> viewer.imageViewer1.getImage() != null && viewer.imageViewer1.getImage().getWidth(null) > 0);
		new File("DAT/sea.bmp").delete();
		viewer.menuItem3_ActionPerformed();

		BufferedImage bmp = ImageIO.read(new File("DAT/sea.bmp"));
		// The bitmap keeps the 120x80 size of the JPEG and has 24 bits per pixel, as BMPFile
		// writes it.
		assertEquals(120, bmp.getWidth());
		assertEquals(80, bmp.getHeight());
		assertEquals(24, bmp.getColorModel().getPixelSize());
		Properties registry = new Properties();
		try (FileInputStream in = new FileInputStream("stubs/registry.properties")) {
			registry.load(in);
		}
		assertEquals("DAT/sea.bmp", registry.getProperty("HKEY_CURRENT_USER/Control Panel/Desktop/Wallpaper"));
		// A TileWallpaper value of "0" means centred; the tiled run below expects "1".
		assertEquals("0", registry.getProperty("HKEY_CURRENT_USER/Control Panel/Desktop/TileWallpaper"));
		// The http open command checked here starts with rundll32, the same program whose log the
		// browser test reads.
		assertTrue(registry.getProperty("HKEY_CLASSES_ROOT/http/shell/open/command/@").startsWith("rundll32"));

		// tiled: the same bitmap
		new File("DAT/sea.bmp").delete();
		viewer.menuItem4_ActionPerformed();
		assertTrue(new File("DAT/sea.bmp").exists());
		// Loading into the same Properties object overwrites the keys, so the asserts below see
		// the new values.
		try (FileInputStream in = new FileInputStream("stubs/registry.properties")) {
			registry.load(in);
		}
		assertEquals("DAT/sea.bmp", registry.getProperty("HKEY_CURRENT_USER/Control Panel/Desktop/Wallpaper"));
		assertEquals("1", registry.getProperty("HKEY_CURRENT_USER/Control Panel/Desktop/TileWallpaper"));
	}
}
