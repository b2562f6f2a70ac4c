package eldaRia.Image;

import eldaRia.Component.dhFileProgressBar;
import eldaRia.Component.dhImageViewer;
import eldaRia.File.FileHandle;
import eldaRia.Handles.URLFunctions;
import eldaRia.URL.TimedUrlConnectionDelay;
import eldaRia.URL.dhURL;

import java.io.File;

/**
 * Saves one file that dhHTMLScanner.fileAdder found and checked, on its own progress bar: an
 * image (TYPE_IMAGE) as a preview in the strip, a movie or PDF (TYPE_MOVIE, TYPE_PDF) with the
 * media placeholder. The static counters are the scan's figures in the main window.
 */
public class dhDownloader extends Thread {
	public static int nFILEFound = 0;
	public static int nCountFiltered = 0;
	public static int nCountYetSaved = 0;
	public static int nCountSaved = 0;

	PICGRABBER pg;
	dhURL ownerURL;
	TimedUrlConnectionDelay connection;
	int nType;
	String sURL;
	dhFileProgressBar bar;

	public dhDownloader(PICGRABBER pg, dhURL ownerURL, TimedUrlConnectionDelay connection, int nType, String sURL, dhFileProgressBar bar) {
		this.pg = pg;
		this.ownerURL = ownerURL;
		this.connection = connection;
		this.nType = nType;
		this.sURL = sURL;
		this.bar = bar;
	}

	/**
	 * The name a file of this URL is saved under in the download folder; fileAdder checks it for
	 * "already saved". A .mov name longer than 8 characters keeps only its last 8:
	 * "host-clip1234.mov" becomes "1234.mov".
	 */
	static String saveName(String sURL) {
		String sName = URLFunctions.getLocalFileName(sURL);
		if (sName.toLowerCase().endsWith("mov") && sName.length() > 8)
			sName = sName.substring(sName.length() - 8, sName.length());
		return sName;
	}

	public void run() {
		try {
			String sName = saveName(sURL);
			String sSaveFile = PICGRABBER.sCurrentDIR + "/" + sName;
			File fLocal = new File(sSaveFile);
			dhImageViewer viewer = null;

			if (nType == URLFunctions.TYPE_IMAGE) {
				viewer = new URLFunctions().getPICfromURL(sSaveFile, pg.panel1, pg, connection, fLocal, bar);
				if (viewer != null && !viewer.isValidImage()) {
					fLocal.delete();
					pg.list2.addItem(sName.substring(sName.lastIndexOf("-") + 1) + ": " + viewer.getError(), 0);
					if (pg.list2.getItemCount() > 3) { try { pg.list2.remove(3); } catch (Exception e) {} }
					try { pg.label3D34.setText(++nCountFiltered + ""); } catch (Exception e) {}
					viewer = null;
				}
			} else if ((nType == URLFunctions.TYPE_MOVIE || nType == URLFunctions.TYPE_PDF) && URLFunctions.getFILEfromURL(connection, fLocal, bar)) {
				viewer = new dhImageViewer(pg, pg.panel1, sSaveFile, PICGRABBER.imgMedia, false, pg.getImageMinDimension());
			}

			if (viewer != null) {
				if (PICGRABBER.showPreview) {
					pg.panel1.add(viewer);
					pg.panel1.getParent().validate();
					pg.panel1.repaint();
				}
				ownerURL.addFile();
				ownerURL.updateNodeText();
				pg.treeView2.redraw();
				PICGRABBER.winviewer.addListItem(PICGRABBER.sCurrentDIR, sName);
				PICGRABBER.winviewer.initNow("refresh");
				try { pg.label3D31.setText(++nCountSaved + ""); } catch (Exception e) {}
				if (nType == URLFunctions.TYPE_IMAGE)
					FileHandle.writeProperty("IMAGES_SAVED_TOTAL", String.valueOf(++PICGRABBER.nImagesSavedTotal), true);
				else
					FileHandle.writeProperty("MOVIES_SAVED_TOTAL", String.valueOf(++PICGRABBER.nMoviesSavedTotal), true);
			}
		} catch (Exception e) {
			System.out.println("dhDownloader: " + e);
		}
		// stop() frees the bar; resetNow() would delete the file just saved
		bar.stop();
	}
}
