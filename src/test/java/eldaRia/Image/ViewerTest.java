/*
 * Exercises the file viewer on a folder of its own. Four blank JPEGs, two of them in subfolders,
 * and a PDF-named file are written once, and the options dialog's download path is set to that
 * folder. One test then walks through listing, showing, printing, deleting and entering folders,
 * each step relying on the files left by the step before. The viewer lists on its own thread, so
 * every listing is read through rows(), which polls until it stops changing.
 */
package eldaRia.Image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.BeforeClass;
import org.junit.Test;

public class ViewerTest {
	static PICGRABBER pg;
	static WinViewer viewer;
	/**
	 * An absolute path makes the path in the print log hold the full folder.
	 */
	static File folder = new File("viewer-test").getAbsoluteFile();

	@BeforeClass
	public static void start() throws Exception {
		new File("DAT/property.dat").delete();
		new File(folder, "sub/inner").mkdirs();
		// new.jpg is removed so the last step starts without it.
		new File(folder, "new.jpg").delete();
		ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpeg", new File(folder, "127.0.0.1-a-one.jpg"));
		ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "jpeg", new File(folder, "127.0.0.1-a-two.jpg"));
		ImageIO.write(new BufferedImage(250, 250, BufferedImage.TYPE_INT_RGB), "jpeg", new File(folder, "sub/127.0.0.1-b-three.jpg"));
		ImageIO.write(new BufferedImage(250, 250, BufferedImage.TYPE_INT_RGB), "jpeg", new File(folder, "sub/inner/five.jpg"));
		try (FileOutputStream out = new FileOutputStream(new File(folder, "doc.pdf"))) {
			// The file holds 2500 zero bytes and is listed as 2 KB.
			out.write(new byte[2500]);
		}
		PICGRABBER.main(new String[0]);
		pg = Program.mainWindow();
		pg.dialogoptions.formattedTextField3.setText(folder.getPath() + "/");
		viewer = PICGRABBER.winviewer;
	}

	/** The rows, once the listing thread has written them all: each to its last cell, the date. */
	static String rows() throws Exception {
		// Cells 1 to 3 are joined by |, with ? added while cell 4, the date, is still empty. The
		// rows are reread every 300 ms and returned once two reads match and neither holds a ?.
		String rows, last = null;
		while (true) {
			Thread.sleep(300);
			rows = "";
			for (int r = 0; r < viewer.list1.getNumberOfRows(); r++)
				rows += viewer.list1.getCellText(r, 1) + "|" + viewer.list1.getCellText(r, 2) + "|" + viewer.list1.getCellText(r, 3)
						+ (viewer.list1.getCellText(r, 4).equals("") ? "?" : "") + " ";
			if (rows.equals(last) && !rows.contains("?"))
				return rows;
			last = rows;
		}
	}

	static void press(int row, int clicks) {
		// A 20-pixel header, 18 pixels per row and 5 into the row; for example, row 2 lies at y
		// 61.
		int y = 20 + row * 18 + 5;
		// A press and then a click with the given count; a count of 2 is the double click that
		// opens a folder.
		viewer.list1.dispatchEvent(new MouseEvent(viewer.list1, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 30, y, clicks, false, MouseEvent.BUTTON1));
		viewer.list1.dispatchEvent(new MouseEvent(viewer.list1, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON1_DOWN_MASK, 30, y, clicks, false, MouseEvent.BUTTON1));
	}

	static int shownWidth() {
		// The width of the shown image is read through ImageIcon, which waits for the image to
		// load.
		return new ImageIcon(viewer.imageViewer1.getImage()).getIconWidth();
	}

	@Test
	public void listsShowsDeletesAndEntersFolders() throws Exception {
		pg.button1_ActionPerformed(null);
		assertTrue(viewer.isVisible());
		// Folders come first with empty size and source cells. doc.pdf has no host prefix, so its
		// source cell is empty.
		assertEquals("sub|| one.jpg|1 KB|127.0.0.1/a/ two.jpg|1 KB|127.0.0.1/a/ doc.pdf|2 KB| ", rows());

		// The first press selects row 0, the folder; the second moves on to one.jpg and shows it,
		// 300 wide.
		viewer.imageButton2_actionPerformed(null);
		assertEquals(0, viewer.list1.getSelectedRow());
		viewer.imageButton2_actionPerformed(null);
		assertEquals(300, shownWidth());
		assertTrue(viewer.label3D1.getText().startsWith("Filename: one.jpg"));
		File log = new File("rundll32.log");
		log.delete();
		// The print item is expected to write rundll32.log with the print call and the image's
		// full path, which is read once the log has content.
		viewer.menuItem6_ActionPerformed(null);
		Program.waitFor(() -> log.length() > 0);
		assertEquals("MSHTML.DLL,PrintHTML " + folder + "/127.0.0.1-a-one.jpg", new String(Files.readAllBytes(log.toPath())).trim());
		// A single press on row 2 shows two.jpg, 200 wide.
		press(2, 1);
		assertEquals(200, shownWidth());

		// imageButton8 deletes the shown file, two.jpg, and the relisted rows no longer hold it.
		viewer.imageButton8_actionPerformed(null);
		assertFalse(new File(folder, "127.0.0.1-a-two.jpg").exists());
		assertEquals("sub|| one.jpg|1 KB|127.0.0.1/a/ doc.pdf|2 KB| ", rows());

		// Double clicks: row 0 enters sub, then row 1 enters inner, and each time row 0, "..",
		// goes back up a level.
		press(0, 2);
		assertEquals("..|| inner|| three.jpg|1 KB|127.0.0.1/b/ ", rows());
		press(1, 2);
		assertEquals("..|| five.jpg|1 KB| ", rows());
		press(0, 2);
		assertEquals("..|| inner|| three.jpg|1 KB|127.0.0.1/b/ ", rows());
		press(0, 2);
		assertEquals("sub|| one.jpg|1 KB|127.0.0.1/a/ doc.pdf|2 KB| ", rows());

		// Delete in the preview's popup with the first row shown: the file now in that row is shown
		new File(folder, "sub/127.0.0.1-b-three.jpg").delete();
		new File(folder, "sub/inner/five.jpg").delete();
		new File(folder, "sub/inner").delete();
		new File(folder, "sub").delete();
		pg.button1_ActionPerformed(null);
		assertEquals("one.jpg|1 KB|127.0.0.1/a/ doc.pdf|2 KB| ", rows());
		press(0, 1);
		viewer.popupitem11.dispatchEvent(new ActionEvent(viewer.popupitem11, ActionEvent.ACTION_PERFORMED, ""));
		assertFalse(new File(folder, "127.0.0.1-a-one.jpg").exists());
		// The selection stays on row 0, and the file now in that row, doc.pdf, is shown.
		assertEquals(0, viewer.list1.getSelectedRow());
		assertTrue(viewer.label3D1.getText().startsWith("Filename: doc.pdf"));

		// A preview click lists the newly saved files: the new file is shown, though its row has the shown row's number
		ImageIO.write(new BufferedImage(150, 100, BufferedImage.TYPE_INT_RGB), "jpeg", new File(folder, "new.jpg"));
		// The trailing slash lets the folder and the file name be joined by plain concatenation.
		PICGRABBER.sCurrentDIR = folder.getPath() + "/";
		viewer.addListItem(PICGRABBER.sCurrentDIR, "new.jpg");
		viewer.initNow(PICGRABBER.sCurrentDIR + "new.jpg");
		// The list holds only the added row, with empty size and source cells, and new.jpg is
		// shown 150 wide.
		assertEquals("new.jpg|| ", rows());
		assertEquals(150, shownWidth());
	}
}
