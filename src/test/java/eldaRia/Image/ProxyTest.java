/*
 * Checks that a page download follows the proxy settings stored as properties. A local HTTP server
 * plays the proxy: it records the request target and the Proxy-Authorization header, and answers
 * with a fixed HTML page. The property file is deleted and rewritten with only the proxy settings
 * before the program starts. A page on an unrelated host is then fetched through the main window's
 * progress bar.
 */
package eldaRia.Image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Base64;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import eldaRia.File.FileHandle;
import eldaRia.Handles.URLFunctions;
import eldaRia.URL.dhURL;

public class ProxyTest {
	/** With the proxy on, a page of any host is fetched through it, with the user's credentials. */
	@Test
	public void pageFetchGoesThroughTheProxyWithItsCredentials() throws Exception {
		// seen[0] receives the request target, which for a proxied request is the absolute URL.
		// seen[1] receives the proxy credentials header.
		String[] seen = new String[2];
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", exchange -> {
			seen[0] = exchange.getRequestURI().toString();
			seen[1] = exchange.getRequestHeaders().getFirst("Proxy-Authorization");
			byte[] body = "<html>through the proxy</html>".getBytes();
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		proxy.start();
		new File("DAT/property.dat").delete();
		FileHandle.writeProperty("PROXY_USE", "1", false);
		FileHandle.writeProperty("PROXY_HOST", "127.0.0.1", false);
		// The port is only known after binding to port 0, so it is read back from the started
		// server.
		FileHandle.writeProperty("PROXY_PORT", String.valueOf(proxy.getAddress().getPort()), false);
		FileHandle.writeProperty("PROXY_USERNAME", "anna", false);
		FileHandle.writeProperty("PROXY_PASSWORD", "secret", true);
		PICGRABBER.main(new String[0]);
		PICGRABBER pg = Program.mainWindow();

		// The host here does not resolve to the local server, so the HTML can only come from the
		// proxy.
		String html = URLFunctions.downloadHTML(new dhURL("http://pictures.example/gallery.html", null), pg.dhFileProgressBar6, false);
		assertTrue(html, html.contains("through the proxy"));
		assertEquals("http://pictures.example/gallery.html", seen[0]);
		// Basic authentication sends the word Basic, a space, and the Base64 of username, colon
		// and password.
		assertEquals("Basic " + Base64.getEncoder().encodeToString("anna:secret".getBytes()), seen[1]);
	}
}
