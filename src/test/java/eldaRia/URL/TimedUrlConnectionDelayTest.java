/*
 * Checks TimedUrlConnectionDelay against a server that answers, a port where nothing listens and a
 * server whose accept queue is full. connect returns whether a connection was made, and with true
 * it also fills nFileSize. The JUnit timeout on the last test fails it if the connect does not
 * keep to its time limit.
 */
package eldaRia.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class TimedUrlConnectionDelayTest {
	@Test
	public void connectsToAServerThatAnswers() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The content length of 5 matches the five bytes of hello, and nFileSize reports it.
			exchange.sendResponseHeaders(200, 5);
			exchange.getResponseBody().write("hello".getBytes());
			exchange.close();
		});
		server.start();
		try {
			URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/page.html");
			TimedUrlConnectionDelay con = new TimedUrlConnectionDelay("", url.openConnection(), 5000, true);
			assertTrue(con.connect(true));
			// The server's declared length of 5 is what nFileSize receives.
			assertEquals(5, con.nFileSize);
			assertTrue("a second connect is taken", con.connect(false));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void failsWhereNothingListens() throws Exception {
		int port;
		// The port is bound and closed at once, so nothing listens on it by the time of the
		// connect.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		TimedUrlConnectionDelay con = new TimedUrlConnectionDelay("", new URL("http://127.0.0.1:" + port + "/").openConnection(), 3000, true);
		assertFalse(con.connect(false));
	}

	/** A server whose queue is full takes no connection: the connect gives up in its time, also when asked for the length. */
	@Test(timeout = 10000)
	public void givesUpOnAServerThatTakesNoConnection() throws Exception {
		// A backlog of 1 and no accept: once the queue fills, further connects may time out after
		// 300 ms, and that exception is ignored.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			Socket[] queued = new Socket[3];
			for (int i = 0; i < queued.length; i++) {
				queued[i] = new Socket();
				try {
					queued[i].connect(s.getLocalSocketAddress(), 300);
				} catch (IOException e) {
				}
			}
			// The 1000 ms limit lies well inside the test's 10 s timeout.
			TimedUrlConnectionDelay con = new TimedUrlConnectionDelay("", new URL("http://127.0.0.1:" + s.getLocalPort() + "/").openConnection(), 1000, true);
			assertFalse(con.connect(true));
		}
	}
}
