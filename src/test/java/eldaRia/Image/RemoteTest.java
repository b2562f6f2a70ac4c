/*
 * Serves the program's fixed remote hosts from one local HTTP server configured as its proxy, so
 * every absolute URL the program requests arrives here. Tests put bodies into pages, keyed by full
 * URL, and read hits to see which URLs were asked for and how often. The server, the properties
 * and the main window are set up once for the class. Both tests share that state, including the
 * update check the program runs at start.
 */
package eldaRia.Image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Label;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import eldaRia.File.FileHandle;

/** The fixed hosts (the film site, the vendor) served through the program's own proxy setting. */
public class RemoteTest {
	/**
	 * The server's pool threads read this map while the tests write it, hence the concurrent map.
	 */
	static final Map<String, byte[]> pages = new ConcurrentHashMap<>();
	/**
	 * Each request is counted before its body is looked up, so URLs that get no answer are counted
	 * too.
	 */
	static final Map<String, Integer> hits = new ConcurrentHashMap<>();
	static PICGRABBER pg;

	@BeforeClass
	public static void start() throws Exception {
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", exchange -> {
			String url = exchange.getRequestURI().toString();
			hits.merge(url, 1, Integer::sum);
			byte[] body = pages.get(url);
			if (body == null) {
				// An unknown URL is answered 503 with no body; a length of -1 means none.
				exchange.sendResponseHeaders(503, -1);
			} else {
				// The content type is chosen by ending: .jar, then .jpg, else HTML.
				exchange.getResponseHeaders().set("Content-Type", url.endsWith(".jar") ? "application/java-archive"
						: url.endsWith(".jpg") ? "image/jpeg" : "text/html");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		// A cached pool lets several requests be served at once instead of on the server's single
		// default thread.
		proxy.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		proxy.start();
		// This must be in place before main(), since the start-up check fetches it. Version 5.45
		// is what the update test expects to remain recorded, so no newer version is offered at
		// start.
		pages.put("http://www.vendor.example/UPDATENOW/version.txt", "VERSION=5.45[COMPONENTS=1.0[INFORMATION=none[".getBytes());
		new File("DAT/property.dat").delete();
		// With no jar at this path, the update test can detect the downloaded one by its length.
		new File("CLASSES/PIC-GRABBER.jar").delete();
		FileHandle.writeProperty("PROXY_USE", "1", false);
		FileHandle.writeProperty("PROXY_HOST", "127.0.0.1", false);
		FileHandle.writeProperty("PROXY_PORT", String.valueOf(proxy.getAddress().getPort()), true);
		PICGRABBER.main(new String[0]);
		pg = Program.mainWindow();
	}

	@Test
	public void filmListIsBuiltFromTheChartsWithPosters() throws Exception {
		String chart = "<html><table><tr><td><a href=\"/Title?0000001\">First Film</a></td></tr>"
				+ "<tr><td><a href=\"/Title?0000002\">Second Film</a></td></tr>";
		// Nine more rows, Film 10 to Film 18, give eleven films in all. "00000" plus 10 gives
		// seven digits, /Title?0000010, like the first two films.
		for (int i = 10; i <= 18; i++)
			chart += "<tr><td><a href=\"/Title?00000" + i + "\">Film " + i + "</a></td></tr>";
		pages.put("http://us.imdb.com/Charts/", (chart + "</table></html>").getBytes());
		// Only the first two films get title pages with a poster; the others' title pages answer
		// 503.
		for (int i = 1; i <= 2; i++)
			pages.put("http://us.imdb.com/Title?000000" + i, ("<html><img src=\"http://ia.imdb.com/media/imdb/poster" + i
					+ ".jpg\"></html>").getBytes());
		pg.choiceTrailerAuswahl.select(1);
		// The panel count is asserted right after the handler returns, so the list is expected to
		// be built by then.
		pg.choiceTrailerAuswahl_ItemStateChanged(null);
		assertEquals(11, pg.panel4.getComponentCount());
		assertEquals(" First Film", ((Label) pg.panel[0].getComponent(0)).getText());
		// The second component of the second row shows the row number with a leading space.
		assertEquals(" 2", ((Label) pg.panel[1].getComponent(1)).getText());
		// The poster arrives later as a third component, on the program's own thread, and the
		// title page is fetched just once.
		Program.waitFor(() -> pg.panel[1].getComponentCount() == 3);
		assertEquals(1, (int) hits.get("http://us.imdb.com/Title?0000002"));

		// the eleventh film plays its trailer as the first does
		pg.panel[10].dispatchEvent(new MouseEvent(pg.panel[10], MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_MASK, 5, 5, 1, false));
		assertTrue(hits.containsKey("http://us.imdb.com/Trailers?0000018"));
	}

	@Test
	public void updateCheckShowsTheDialogOnlyForANewerVersion() throws Exception {
		Program.waitFor(() -> hits.containsKey("http://www.vendor.example/UPDATENOW/version.txt"));
		// The start-up check has fetched the version file; the extra second gives a dialog time to
		// appear before asserting that none did.
		Thread.sleep(1000);
		assertNull("same version: closed", Program.visible(DialogUpdate.class));

		// Now a newer version, 5.50, is offered together with a 1234-byte jar.
		pages.put("http://www.vendor.example/UPDATENOW/version.txt",
				"VERSION=5.50[COMPONENTS=1.0[INFORMATION=Faster scans<br>New viewer[".getBytes());
		pages.put("http://www.vendor.example/UPDATENOW/PIC-GRABBER-5.50.jar", new byte[1234]);
		// the jar can't be installed: the new version is not recorded
		new File("CLASSES/PIC-GRABBER.jar").mkdirs();
		DialogUpdate failed = new DialogUpdate(pg, true);
		// The wait lasts until the jar has been requested and the dialog no longer reports
		// downloading.
		Program.waitFor(() -> hits.containsKey("http://www.vendor.example/UPDATENOW/PIC-GRABBER-5.50.jar") && !failed.bDownloading);
		assertEquals("5.45", FileHandle.readProperty("VERSION"));
		new File("CLASSES/PIC-GRABBER.jar").delete();

		new DialogUpdate(pg, true);
		// A length of 1234 means the whole jar body was written to that path.
		Program.waitFor(() -> new File("CLASSES/PIC-GRABBER.jar").length() == 1234);
		DialogUpdate update = Program.visible(DialogUpdate.class);
		// The <br> in INFORMATION appears as a line break in the dialog's text.
		assertTrue(update.textArea1.getText().contains("Faster scans\nNew viewer"));
		assertEquals("5.50", FileHandle.readProperty("VERSION"));
	}
}
