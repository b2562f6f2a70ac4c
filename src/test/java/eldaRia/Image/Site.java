package eldaRia.Image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

/** A web site on 127.0.0.1 for the scans: pages, noise images and a movie, served by path. */
public class Site {
	final HttpServer server;
	/**
	 * The keys are request URIs as getRequestURI gives them, query included, so a page reached
	 * with ?q=... must be stored with that query.
	 */
	final Map<String, byte[]> bodies = new HashMap<>();
	final Map<String, String> types = new HashMap<>();
	final Map<String, Integer> hits = new HashMap<>();
	/**
	 * This many milliseconds pass between counting a hit and answering it; 0 answers at once.
	 */
	int delayMillis;

	Site() throws Exception {
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// the crawler skips URLs holding ":80" or "404"
		while (String.valueOf(s.getAddress().getPort()).contains("404") || String.valueOf(s.getAddress().getPort()).startsWith("80")) {
			s.stop(0);
			s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		}
		server = s;
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().toString();
			// The cached pool handles requests on several threads, so updates to hits are made
			// under its lock.
			synchronized (hits) {
				hits.merge(path, 1, Integer::sum);
			}
			try {
				Thread.sleep(delayMillis);
			} catch (InterruptedException e) {
			}
			byte[] body = bodies.get(path);
			if (body == null) {
				// A length of -1 sends the 404 with no body.
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.getResponseHeaders().set("Content-Type", types.get(path));
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		server.start();
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	void page(String path, String html) {
		bodies.put(path, html.getBytes());
		types.put(path, "text/html");
	}

	/** A JPEG of colour noise, so that it is large and not gray. */
	void jpeg(String path, int width, int height) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		// Seeding by the pixel count makes equal sizes give identical images.
		Random random = new Random(width * height);
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				image.setRGB(x, y, random.nextInt(0x1000000));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpeg", out);
		bodies.put(path, out.toByteArray());
		types.put(path, "image/jpeg");
	}

	void movie(String path, int bytes) {
		byte[] body = new byte[bytes];
		// Seeding by the length makes equal lengths give identical bytes.
		new Random(bytes).nextBytes(body);
		bodies.put(path, body);
		types.put(path, "video/mpeg");
	}

	int hits(String path) {
		synchronized (hits) {
			// A path never requested gives 0.
			return hits.getOrDefault(path, 0);
		}
	}
}
