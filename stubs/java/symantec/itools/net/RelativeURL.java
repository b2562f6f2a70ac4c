// Stand-in for the Visual Cafe class symantec.itools.net.RelativeURL, written from its callers in
// this project: turns a path into a file: URL under the working directory.
package symantec.itools.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class RelativeURL {
	public static URL getURL(String path) throws MalformedURLException {
		return new File(System.getProperty("user.dir"), path).toURI().toURL();
	}
}
