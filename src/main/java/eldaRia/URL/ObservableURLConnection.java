package eldaRia.URL;

import java.net.URLConnection;
import java.util.Observable;

/**
 * Connects its URLConnection on its own thread and tells its observers once the connection is
 * made; a failed connect tells them nothing. A connection that is already connected counts as
 * made.
 */
public class ObservableURLConnection extends Observable implements Runnable {
	private final URLConnection con;

	public ObservableURLConnection(URLConnection con) {
		this.con = con;
	}

	public void run() {
		try {
			con.connect();
			setChanged();
			notifyObservers();
		} catch (Exception e) {
		}
	}
}
