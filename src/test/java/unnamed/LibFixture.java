package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.ryhfre.analytics.MobclickAgent;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sybevel.sweetmania.MainActivity;
import com.telvano.lib.BaseApplication;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * What the library's tests share: a server on 127.0.0.1 for the online parameters (and an image),
 * the library's process-wide state put back as a new process has it, and the main looper run
 * while the library's threads work.
 */
final class LibFixture {

	static HttpServer server;
	static volatile byte[] params = "{}".getBytes(StandardCharsets.UTF_8);
	static byte[] png;
	private static int serial;

	static void startServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config", ex -> send(ex, params));
		server.createContext("/img.png", ex -> send(ex, png));
		server.start();
		System.setProperty("online.config.url", url("/config"));
		BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		png = out.toByteArray();
	}

	static void stopServer() {
		server.stop(0);
		System.clearProperty("online.config.url");
	}

	private static void send(HttpExchange ex, byte[] body) throws IOException {
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	static String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Serves these parameters from now on (single quotes stand for double ones). */
	static void serve(String json) {
		params = json.replace('\'', '"').getBytes(StandardCharsets.UTF_8);
	}

	/** Fetches the served parameters the way the library does and waits until they are kept. */
	static void fetch(String json) {
		final String mark = String.valueOf(++serial);
		serve(json.isEmpty() ? "{'n':'" + mark + "'}" : json.substring(0, json.length() - 1) + ",'n':'" + mark + "'}");
		BaseApplication app = BaseApplication.getInstance();
		MobclickAgent.updateOnlineConfig(app);
		pumpUntil(() -> mark.equals(MobclickAgent.getConfigParams(app, "n")), 5000);
	}

	/** AdConfig and AdManager as a new process has them. */
	static void reset() throws Exception {
		zero(AdConfig.class);
		AdConfig.exitAdMode = "1";
		AdConfig.myBannerSetting = "0";
		AdConfig.bannerSet = "1";
		AdConfig.ngsSet = "1";
		AdConfig.welcomeDialogType = "1";
		AdConfig.mqDelaySeconds = 30;
		AdConfig.ngsFallbackEnabled = true;
		AdConfig.bannerFallbackEnabled = true;
		zero(AdManager.class);
		AdManager.uiHandler = new AdHandler();
	}

	static Object get(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	private static void zero(Class<?> c) throws Exception {
		for (Field f : c.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				Class<?> t = f.getType();
				f.set(null, t == boolean.class ? Boolean.FALSE : t == int.class ? Integer.valueOf(0) : null);
			}
		}
	}

	/** Starts the app with these online parameters and lets its first loads run (3 s). */
	static MainActivity start(String json) throws Exception {
		reset();
		serve(json);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		pump(3000);
		return activity;
	}

	/** Runs the main looper, its clock kept with real time, while the library's threads work. */
	static void pump(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			step();
		}
	}

	static boolean pumpUntil(BooleanSupplier done, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			step();
		}
		return done.getAsBoolean();
	}

	private static void step() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** A cross-promoted app in all four lists, with its image. */
	static void addApp(String pkg, int weight) {
		BaseApplication app = BaseApplication.getInstance();
		AdConfigItem item = new AdConfigItem();
		item.packageName = pkg;
		item.value = weight;
		AdEntry ad = new AdEntry();
		ad.packageName = pkg;
		ad.marketUrl = "market://details?id=" + pkg;
		ad.image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		BannerEntry banner = new BannerEntry();
		banner.packageName = pkg;
		banner.marketUrl = ad.marketUrl;
		banner.image = ad.image;
		app.pendingApps.add(item);
		app.pendingAds.add(ad);
		app.localeFilteredApps.add(item);
		app.localeFilteredAds.add(banner);
	}
}
