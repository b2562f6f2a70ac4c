/*
 * Drives full scans through the main window against the local Site. Each test puts pages and files
 * on the site, starts a scan as the start button would, and waits for the button to show its start
 * image again. It then checks saved files, counters, the notes list and the site's hit counts. The
 * site, the window and the download folder are shared by all tests, so scans start under the lock
 * on ScanTest.class and file counters are compared as differences. Saved files are named by host,
 * a dash, then the path with slashes as dashes.
 */
package eldaRia.Image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

import eldaRia.Component.TreeNode;
import symantec.itools.awt.Label3D;

public class ScanTest {
	static Site site;
	static PICGRABBER pg;
	static int port;
	/**
	 * The folder is relative to the working directory and is emptied once before the tests.
	 */
	static File folder = new File("PICgrabber-DOWNLOADS");

	@BeforeClass
	public static void start() throws Exception {
		new File("DAT/property.dat").delete();
		File[] old = folder.listFiles();
		// listFiles gives null while the folder does not exist yet, which the loop guard covers.
		for (int i = 0; old != null && i < old.length; i++)
			old[i].delete();
		site = new Site();
		port = site.server.getAddress().getPort();
		PICGRABBER.main(new String[0]);
		pg = Program.mainWindow();
	}

	static File saved(String name) {
		return new File(folder, "127.0.0.1-" + name);
	}

	/** Starts a scan as the start button does, through the keyword assistant that shows first. */
	static synchronized void scan(String text) throws Exception {
		pg.textFieldWEB.setText(text);
		pg.buttonStartWEB_MouseReleased(null);
		Program.waitFor(() -> pg.keyassist.isVisible());
		pg.keyassist.buttonImg_ActionPerformed(null);
		Program.waitFor(() -> pg.buttonStartWEB.getImage() == PICGRABBER.imgSTOP);
	}

	static void awaitEnd() throws Exception {
		// The start image back on the button marks the end of the scan.
		Program.waitFor(() -> pg.buttonStartWEB.getImage() == PICGRABBER.imgSTART);
	}

	/** URLs found, scanned; files found, saved, filtered, already saved. */
	static int[] counters() {
		// The labels are read in the order named above, and each must hold a plain integer or
		// parseInt throws.
		Label3D[] labels = { pg.label3D27, pg.label3D26, pg.label3D28, pg.label3D31, pg.label3D34, pg.label3D35 };
		int[] n = new int[labels.length];
		for (int i = 0; i < n.length; i++)
			n[i] = Integer.parseInt(labels[i].getText());
		return n;
	}

	/** The URL counts are the scan's own, the file counts run on: those are taken since before. */
	static int[] since(int[] before) {
		// Indexes 0 and 1 are kept as read, and from index 2 on the earlier value is subtracted.
		// For example, 4 files saved before and 8 now give 4.
		int[] n = counters();
		for (int i = 2; i < n.length; i++)
			n[i] -= before[i];
		return n;
	}

	@Test
	public void urlScanSavesFiltersAndCounts() throws Exception {
		site.page("/a/index.html", "<html><a href=\"page2.html\">two</a><img src=\"big1.jpg\" width=400>"
				+ "<a href=\"clip.mpg\">movie</a><img src=\"small.jpg\"><IMG\nSRC=narrow.jpg>"
				+ "<a href=\"http://localhost:" + port + "/a/other.html\">other host</a></html>");
		site.page("/a/page2.html", "<html><img src='big2.jpg'></html>");
		site.page("/a/other.html", "<html><img src='big3.jpg'></html>");
		site.jpeg("/a/big1.jpg", 400, 300);
		site.jpeg("/a/big2.jpg", 300, 300);
		site.jpeg("/a/big3.jpg", 300, 300);
		// small.jpg, at 30 by 30, is expected to be filtered for file size, and narrow.jpg, 150
		// wide, for width.
		site.jpeg("/a/small.jpg", 30, 30);
		site.jpeg("/a/narrow.jpg", 150, 400);
		site.movie("/a/clip.mpg", 150000);
		int[] before = counters();
		int previews = pg.panel1.getComponentCount();
		scan(site.url("/a/index.html"));
		awaitEnd();
		assertTrue(saved("a-big1.jpg").exists() && saved("a-big2.jpg").exists() && saved("a-clip.mpg").exists());
		// A file from localhost carries that host in its name.
		assertTrue(new File(folder, "localhost-a-big3.jpg").exists());
		assertFalse(saved("a-small.jpg").exists());
		assertFalse(saved("a-narrow.jpg").exists());
		String notes = Arrays.toString(pg.list2.getItems());
		assertTrue(notes, notes.contains("small.jpg: File-Size to small"));
		assertTrue(notes, notes.contains("narrow.jpg: File-Width to small"));
		// The start page is fetched just once.
		assertEquals(1, site.hits("/a/index.html"));
		// found: page2 and other; scanned: those and the start page; files: 6 found, 4 saved, 2 filtered
		assertArrayEquals(new int[] { 2, 3, 6, 4, 2, 0 }, since(before));
		// Each of the four saved files adds one preview to panel1.
		assertEquals(previews + 4, pg.panel1.getComponentCount());
		Component preview = pg.panel1.getComponent(previews);
		// The preview's first child fills the preview exactly.
		assertEquals(preview.getSize(), ((Container) preview).getComponent(0).getSize());

		// the tree's keys: Left folds the start page's links away, Right shows them again
		pg.treeView2.setSelectedNode(pg.treeView2.getRootNode());
		int shown = pg.treeView2.getViewCount();
		for (int key : new int[] { KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT }) {
			pg.treeView2.dispatchEvent(new KeyEvent(pg.treeView2, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
			// key is effectively final within each pass, so the lambda can read it. Left waits for
			// a view count of 1, Right for the count from before.
			Program.waitFor(() -> pg.treeView2.getViewCount() == (key == KeyEvent.VK_LEFT ? 1 : shown));
		}

		// The saved big1 is still 400 wide, but at (200,50) red and blue are within 12 of each
		// other. The noise was coloured, so the saved image has been grayed.
		BufferedImage image = ImageIO.read(saved("a-big1.jpg"));
		assertEquals(400, image.getWidth());
		int rgb = image.getRGB(200, 50);
		assertTrue("gray", Math.abs(((rgb >> 16) & 255) - (rgb & 255)) < 12);
		// The mark is read at x 390 and y 300/3+60 = 160, near the right edge, where blue and
		// green must both be near 64.
		int stamp = image.getRGB(390, 300 / 3 + 60);
		assertTrue("stamp", Math.abs((stamp & 255) - 64) < 12 && Math.abs(((stamp >> 8) & 255) - 64) < 12);

		// the same site again: its files count as already saved
		before = counters();
		scan(site.url("/a/index.html"));
		awaitEnd();
		assertEquals(4, since(before)[5]);
	}

	@Test
	public void webScanFollowsTheEnginesResults() throws Exception {
		// The results page holds its own image, which must not be saved, and a hit link whose to=
		// parameter carries the URL-encoded address of /w/page.html.
		site.page("/search/results.html?q=sun%26set", "<html><img src='/w/onresults.jpg'>"
				+ "<a href=\"/go/hit.html?to=http%3A%2F%2F127.0.0.1%3A" + port + "%2Fw%2Fpage.html\">hit</a></html>");
		site.page("/w/page.html", "<html><img src='sun.jpg'></html>");
		site.jpeg("/w/onresults.jpg", 300, 300);
		site.jpeg("/w/sun.jpg", 300, 300);
		Hashtable engine = new Hashtable();
		// Domain followed by Search, with sun&set put in for {KEYS} as sun%26set, gives the
		// results URL served above.
		String[][] keys = { { "Name", "Local" }, { "Default", "on" }, { "Domain", "http://127.0.0.1:" + port },
				{ "Search", "/search/results.html?q={KEYS}" }, { "Start", "to=" }, { "End", "" }, { "ResultID", "/go/hit" },
				{ "ResultID2", "" } };
		for (String[] kv : keys)
			engine.put(kv[0], kv[1]);
		// Adding the engine, ticking the checkboxes and starting happen under the class lock, so
		// no other test's scan can change panel9 in between.
		synchronized (ScanTest.class) {
			pg.addSearchengine(engine);
			// Each engine checkbox in panel9 is turned off except the one labelled Local.
			for (int i = 0; i < pg.panel9.getComponentCount(); i++)
				((Checkbox) pg.panel9.getComponent(i)).setState(((Checkbox) pg.panel9.getComponent(i)).getLabel().equals("Local"));
			scan("sun&set");
		}
		awaitEnd();
		assertEquals(1, site.hits("/search/results.html?q=sun%26set"));
		assertTrue(saved("w-sun.jpg").exists());
		// Only the page reached through the hit link has its image saved.
		assertFalse(saved("w-onresults.jpg").exists());

		// the tree popup's URL scan on a found page fetches that page and asks no engine
		synchronized (ScanTest.class) {
			// Firing the item on the event thread waits for its handler to run. The page's hit
			// count reaching 2 shows it was fetched again.
			pg.treeView2.setSelectedNode(find(pg.treeView2.getRootNode(), "/w/page.html"));
			EventQueue.invokeAndWait(() -> pg.popupitem3.dispatchEvent(new ActionEvent(pg.popupitem3, ActionEvent.ACTION_PERFORMED, "")));
			Program.waitFor(() -> site.hits("/w/page.html") == 2);
			awaitEnd();
		}
		// There is still a single request under /search/, so the popup scan asked no engine.
		assertEquals(1, site.hits.keySet().stream().filter(path -> path.startsWith("/search/")).count());

		// a secure start address is kept as it is given; the popup's filter on it, with no scan running, filters its host
		synchronized (ScanTest.class) {
			assertEquals("https://localhost:" + port + "/t/", new dhHTMLScanner(pg, "https://localhost:" + port + "/t/", false).sMotherURL);
			// The tree text for this address has a space before it, which the search string
			// includes.
			pg.treeView2.setSelectedNode(find(pg.treeView2.getRootNode(), " https://localhost:" + port + "/t/"));
			EventQueue.invokeAndWait(() -> pg.popupitem2.dispatchEvent(new ActionEvent(pg.popupitem2, ActionEvent.ACTION_PERFORMED, "")));
			// The host with its port lands in the options dialog's filter list. It is removed
			// again so later scans of localhost are not filtered.
			assertTrue(Arrays.asList(pg.dialogoptions.list1.getItems()).contains("localhost:" + port));
			pg.dialogoptions.list1.remove("localhost:" + port);
		}
	}

	static TreeNode find(TreeNode node, String end) {
		// Depth first along the sibling chain: a node whose text ends with end is returned, else
		// the first match among its children; null if there is none.
		for (; node != null; node = node.getSibling()) {
			TreeNode child = node.getText().endsWith(end) ? node : find(node.getChild(), end);
			if (child != null)
				return child;
		}
		return null;
	}

	@Test
	public void stopEndsTheScan() throws Exception {
		String links = "";
		// Thirty linked pages, with each request delayed 400 ms, keep the scan running well after
		// p2 has been fetched.
		for (int i = 0; i < 30; i++) {
			links += "<a href='p" + i + ".html'>" + i + "</a>";
			site.page("/s/p" + i + ".html", "<html>page</html>");
		}
		site.page("/s/index.html", "<html>" + links + "</html>");
		site.delayMillis = 400;
		try {
			synchronized (ScanTest.class) {
				scan(site.url("/s/index.html"));
				Program.waitFor(() -> site.hits("/s/p2.html") > 0);
				// The button now shows stop, so this second press ends the scan, and the start
				// image is back as soon as it returns.
				pg.buttonStartWEB_MouseReleased(null);
			}
			assertTrue(pg.buttonStartWEB.getImage() == PICGRABBER.imgSTART);
			// After a second for requests in flight, the hit total must hold steady for two more
			// seconds and stay below the 30 pages.
			Thread.sleep(1000);
			int fetched = 0, later = 0;
			for (int i = 0; i < 30; i++)
				fetched += site.hits("/s/p" + i + ".html");
			Thread.sleep(2000);
			for (int i = 0; i < 30; i++)
				later += site.hits("/s/p" + i + ".html");
			assertEquals(fetched, later);
			assertTrue(fetched < 30);
		} finally {
			// The delay is reset even when an assertion fails, since every test uses the same
			// site.
			site.delayMillis = 0;
		}
	}

	@Test
	public void hostOnlyModeKeepsOffOtherHosts() throws Exception {
		// The links are: same host; the same folder through localhost, which is another host; a
		// same-host link with an @ in its query; and a link into sub/.
		site.page("/h/index.html", "<html><a href='same.html'>same</a><a href='http://localhost:" + port + "/h/other.html'>other</a>"
				+ "<a href='same.html?by=me@example.org'>by mail</a><a href='sub/dot.html'>dot</a></html>");
		// links and files given with "./" lie in the page's own folder
		site.page("/h/sub/dot.html", "<html><a href='./next.html'>next</a><img src='./pic.jpg'></html>");
		site.page("/h/sub/next.html", "<html>next</html>");
		site.jpeg("/h/sub/pic.jpg", 300, 300);
		site.page("/h/same.html", "<html>same host</html>");
		site.page("/h/other.html", "<html>other host</html>");
		synchronized (ScanTest.class) {
			// Item 1 of choice2 is the mode under test. The finally block restores item 0 for the
			// other tests while still holding the lock.
			pg.choice2.select(1);
			pg.choice2_ItemStateChanged(null);
			try {
				scan(site.url("/h/index.html"));
				awaitEnd();
			} finally {
				pg.choice2.select(0);
				pg.choice2_ItemStateChanged(null);
			}
		}
		assertEquals(1, site.hits("/h/same.html"));
		// An @ in the query does not make the link count as another host.
		assertEquals(1, site.hits("/h/same.html?by=me@example.org"));
		assertEquals(1, site.hits("/h/sub/next.html"));
		assertEquals(1, site.hits("/h/sub/pic.jpg"));
		// The page reached through localhost is never asked for.
		assertEquals(0, site.hits("/h/other.html"));
	}
}
