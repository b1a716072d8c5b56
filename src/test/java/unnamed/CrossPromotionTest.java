/*
 * Drives GameApplication's cross-promotion loading under Robolectric. setUp starts a loopback
 * HttpServer whose one handler answers each path with the bytes a test put in served, or 404, and
 * counts every request in hits. Tests either publish online parameters through online, after which
 * the application fetches them and downloads its zip, or write config.json into the files
 * directory and run ConfigDownloadTask through load. Downloads run on other threads, so await
 * keeps running the main looper until a condition holds, and the checks read the application's
 * four lists while holding each list's lock. setUp forces Locale.US and nulls AdConfig.tags, and
 * tearDown puts the locale and the property back, so each test starts from the same locale and tag
 * state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ryhfre.analytics.MobclickAgent;
import com.sun.net.httpserver.HttpServer;
import com.telvano.lib.GameApplication;
import com.telvano.lib.selfad.SelfAdLayout;
import com.telvano.lib.selfad.SelfAdView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GetInstallerPackageNameMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The cross-promotion path (server update, config.json, filters, weights, images, picks
 * and the self-ad views) through the application Robolectric creates, against a server on
 * 127.0.0.1 that serves the online parameters, the zips and the images.
 */
@RunWith(RobolectricTestRunner.class)
@GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
public class CrossPromotionTest {

	private HttpServer server;
	/**
	 * A path with no entry gets a 404, so a test adds an image or zip only once the server should
	 * have it.
	 */
	private final Map<String, byte[]> served = new ConcurrentHashMap<>();
	/**
	 * Counted before the lookup, so 404 requests count too; the download-once checks compare these
	 * numbers.
	 */
	private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
	private String base;
	private GameApplication app;
	/**
	 * The default locale before the test, restored in tearDown because several tests change it.
	 */
	private Locale locale;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, read back for base.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
			byte[] body = served.get(path);
			if (body == null) {
				// A length of -1 sends the status with no body.
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		// online stores the parameters under /online, so this property must name that path on this
		// server.
		System.setProperty("online.config.url", base + "/online");
		app = (GameApplication) RuntimeEnvironment.getApplication();
		locale = Locale.getDefault();
		Locale.setDefault(Locale.US);
		// Starts each test with no tags, so entry order and weights come only from the file until
		// a test publishes tags.
		AdConfig.tags = null;
	}

	@After
	public void tearDown() {
		Locale.setDefault(locale);
		System.clearProperty("online.config.url");
		server.stop(0);
	}

	// ---- jobs ----

	@Test
	public void onlineVersionDownloadsAndUnpacksTheZip() throws Exception {
		served.put("/img/banner.png", png());
		served.put("/pack.zip", zip("config.json", config(entry("com.a", 1).put("image", base + "/img/banner.png")),
				"icon.png", png()));
		// Under Locale.US the en_server block is the one used; it names the zip and version "2".
		online(new JSONObject().put("en_server", server("/pack.zip", "2")));
		// The entry gives a full URL, so its image comes from the server, not from the zip.
		await(() -> loaded("com.a"));

		assertEquals("2", app.getConfigStore().getSavedVersion());
		// The list is the zip's entry names joined by commas, in zip order.
		assertEquals("config.json,icon.png", app.getConfigStore().getFileList());
		assertTrue(new File(app.getFilesDir(), "icon.png").exists());
		// Only the downloaded banner lands in storagePath; the zip's files went to getFilesDir.
		assertEquals(1, new File(GameApplication.storagePath).list().length);
	}

	@Test
	public void configFillsTheListsAndEachImageIsDownloadedOnce() throws Exception {
		served.put("/img/one.png", png());
		served.put("/img/two.png", png());
		// com.a and com.b share one image URL, so the hit counts below show one download serving
		// both.
		write("config.json", config(entry("com.a", 1).put("image", base + "/img/one.png"),
				entry("com.b", 2).put("image", base + "/img/one.png"),
				entry("com.c", 3).put("image", base + "/img/two.png")));
		// Loads a config.json already in getFilesDir; no zip or online parameters take part.
		app.fetchConfig("config.json");
		await(() -> loaded("com.a", "com.b", "com.c"));

		List<String> abc = Arrays.asList("com.a", "com.b", "com.c");
		// No entry has include or exclude, so all three lists keep the file's order.
		assertEquals(abc, packages(app.pendingApps));
		assertEquals(abc, packages(app.localeFilteredApps));
		assertEquals(abc, packages(app.localeFilteredAds));
		for (Object o : app.localeFilteredAds) {
			assertTrue(((BannerEntry) o).image != null);
		}
		assertEquals(1, hits("/img/one.png"));
		assertEquals(1, hits("/img/two.png"));
		// Two files, one for each distinct URL.
		assertEquals(2, new File(GameApplication.storagePath).list().length);

		// A later load takes the images from storagePath.
		app.fetchConfig("config.json");
		await(() -> loaded("com.a", "com.b", "com.c"));
		assertEquals(1, hits("/img/one.png"));
	}

	@Test
	public void picksGoByWeight() throws Exception {
		// The image names lack "://", so load writes a.png and b.png into the files directory
		// first.
		load(entry("com.a", 1).put("image", "a.png"), entry("com.b", 3).put("image", "b.png"));

		// Weights 1 and 3 give com.b 3 / (1 + 3) = 0.75 of picks; 0.05 allows for 2000 random
		// draws.
		assertEquals(0.75, share(() -> app.pickWeightedApp(), "com.b"), 0.05);
		assertEquals(0.75, share(() -> app.pickWeightedAd(), "com.b"), 0.05);
		// With com.b in the list all 2000 picks give com.a, so a listed package is never picked.
		assertEquals(1.0, share(() -> app.pickItem(Collections.singletonList("com.b")), "com.a"), 0);
	}

	@Test
	public void viewsShowAPickedAppAndOpenItsStorePage() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		load(entry("com.a", 1).put("image", "a.png").put("title", "Game A"));
		// The view's bitmap is compared by identity with this entry's image, showing the view
		// draws the loaded Bitmap itself.
		AdEntry ad = (AdEntry) app.pendingAds.get(0);

		Step step = new Step();
		SelfAdView view = new SelfAdView(activity);
		view.setAdListener(step);
		view.load(activity);
		// Step keeps the last callback; "display" means a pick was shown.
		assertEquals("display", step.told);
		assertSame(ad.image, ((BitmapDrawable) view.getDrawable()).getBitmap());
		view.performClick();
		// The click must start ACTION_VIEW on the entry's market URL, which entry builds from the
		// package.
		assertStorePage(activity, "com.a");

		step = new Step();
		SelfAdLayout layout = new SelfAdLayout(activity);
		layout.setAdListener(step);
		layout.load(activity);
		assertEquals("display", step.told);
		// In the layout, child 0 is the image and child 1 the title text.
		assertEquals("Game A", ((TextView) layout.getChildAt(1)).getText().toString());
		assertTrue(((ImageView) layout.getChildAt(0)).getDrawable() != null);
		layout.performClick();
		assertStorePage(activity, "com.a");
	}

	// ---- rules ----

	@Test
	public void startAndVersionChecks() throws Exception {
		// extra.png is in this zip but not in v3's, so its absence later shows the old zip's files
		// are removed.
		served.put("/v2.zip", zip("config.json", config(entry("com.a", 1).put("image", "icon.png").put("title", "two")),
				"icon.png", png(), "extra.png", png()));
		online(new JSONObject().put("en_server", server("/v2.zip", "2")));
		// titled waits for one ad with this title and its image loaded.
		await(() -> titled("two"));

		// Same version, every listed file there: a start reads config.json again and nothing else.
		write("config.json", config(entry("com.a", 1).put("image", "icon.png").put("title", "reread")));
		app.onCreate();
		await(() -> titled("reread"));
		// Still one request: the start did not download the zip again.
		assertEquals(1, hits("/v2.zip"));

		// A listed file missing: a start brings the whole zip again.
		assertTrue(new File(app.getFilesDir(), "icon.png").delete());
		app.onCreate();
		await(() -> titled("two"));
		assertEquals(2, hits("/v2.zip"));
		assertTrue(new File(app.getFilesDir(), "icon.png").exists());

		// A new online version: the old zip's files go, the new one's are saved.
		served.put("/v3.zip", zip("config.json", config(entry("com.a", 1).put("image", "icon.png").put("title", "three")),
				"icon.png", png()));
		online(new JSONObject().put("en_server", server("/v3.zip", "3")));
		await(() -> titled("three"));
		assertEquals("3", app.getConfigStore().getSavedVersion());
		// The list now names only v3's entries, not extra.png.
		assertEquals("config.json,icon.png", app.getConfigStore().getFileList());
		assertFalse(new File(app.getFilesDir(), "extra.png").exists());
	}

	@Test
	public void serverChoiceByLocaleAndNoZip() throws Exception {
		served.put("/en.zip", zip("config.json", config(entry("com.a", 1).put("image", "i.png").put("title", "en")),
				"i.png", png()));
		served.put("/cn.zip", zip("config.json", config(entry("com.a", 1).put("image", "i.png").put("title", "cn")),
				"i.png", png()));

		// Under exactly zh_CN, cn_server replaces en_server when its use_gp is on.
		Locale.setDefault(Locale.CHINA);
		// Both servers carry version 1, so only the locale and use_gp decide which zip is fetched.
		online(new JSONObject().put("en_server", server("/en.zip", "1"))
				.put("cn_server", server("/cn.zip", "1").put("use_gp", "on")));
		await(() -> titled("cn"));
		// en.zip was never requested while cn_server was in use.
		assertEquals(0, hits("/en.zip"));

		// The version moves to 2, so the change of server leads to a new download.
		online(new JSONObject().put("en_server", server("/en.zip", "2"))
				.put("cn_server", server("/cn.zip", "2").put("use_gp", "off")));
		await(() -> titled("en"));

		// No zip URL: the ad configuration is applied at once and nothing is downloaded.
		AdConfig.adDelay = 0;
		online(new JSONObject().put("en_server", new JSONObject().put("version", "3"))
				.put("ad_ctrl", new JSONObject().put("ad_delay", "7")));
		// The ad_delay of "7" is kept as 7 × 1000 = 7000.
		await(() -> AdConfig.adDelay == 7000);
		// Still "2", and en.zip still has one request, because this version has no zip to
		// download.
		assertEquals("2", app.getConfigStore().getSavedVersion());
		assertEquals(1, hits("/en.zip"));
	}

	@Test
	public void localesIncludeAndExclude() throws Exception {
		JSONObject[] entries = {
				entry("com.all", 1),
				entry("com.inc", 1).put("include", "fr_FR,EN_us"),
				entry("com.fr", 1).put("include", "fr_FR"),
				entry("com.notus", 1).put("exclude", "en_US"),
				entry("com.notde", 1).put("exclude", "de_DE"),
				// include wins over exclude
				entry("com.both", 1).put("include", "en_US").put("exclude", "en_US") };

		load(entries);
		// Under en_US: com.inc matches EN_us despite the case, com.fr lacks en_US, com.notus
		// excludes it, com.notde excludes another locale, and com.both is kept since include wins.
		assertLists("com.all", "com.inc", "com.notde", "com.both");

		Locale.setDefault(Locale.FRANCE);
		// Under fr_FR com.fr and com.notus return, and com.both goes because its include names
		// only en_US.
		load(entries);
		assertLists("com.all", "com.inc", "com.fr", "com.notus", "com.notde");
	}

	@Test
	public void installedAndRelatedPackagesAreDropped() throws Exception {
		install("com.installed");
		install("com.related");
		// The installer name is set on com.related to match a Play Store install.
		app.getPackageManager().setInstallerPackageName("com.related", "com.android.vending");
		// com.installed is installed itself; com.b names com.related, which is installed; com.c
		// names only com.other, which is not.
		load(entry("com.a", 1),
				entry("com.installed", 1),
				entry("com.b", 1).put("related", "com.other,com.related"),
				entry("com.c", 1).put("related", "com.other"));

		List<String> kept = Arrays.asList("com.a", "com.c");
		assertEquals(kept, packages(app.pendingApps));
		assertEquals(kept, packages(app.pendingAds));
		// Only the absence of com.installed is checked in the locale-filtered lists.
		assertFalse(packages(app.localeFilteredApps).contains("com.installed"));
		assertFalse(packages(app.localeFilteredAds).contains("com.installed"));
	}

	@Test
	public void tagMatchesScaleWeightsAndBothListsKeepOneOrder() throws Exception {
		JSONObject[] entries = {
				entry("com.a", 10).put("tags", "puzzle,casual"),
				entry("com.b", 20),
				entry("com.c", 25).put("tags", " PUZZLE "),
				entry("com.d", 5).put("tags", "arcade") };

		// No tags online: the file's order and weights stay.
		load(entries);
		assertEquals(Arrays.asList("com.a", "com.b", "com.c", "com.d"), packages(app.pendingApps));

		// Tags reach the application only through the ad_ctrl parameters.
		online(new JSONObject().put("ad_ctrl", new JSONObject().put("tag", "puzzle,casual")));
		// Waits until the fetched parameters are kept, so the next load sees the tags.
		await(() -> MobclickAgent.getConfigParams(app, "ad_ctrl").length() > 0);
		load(entries);
		List<String> order = Arrays.asList("com.c", "com.a", "com.b", "com.d");
		// Value = base weight × (1 + matches): com.c 25 × 2 = 50 (" PUZZLE " matches after trim
		// and case), com.a 10 × 3 = 30, com.b 20 and com.d 5 unchanged; the lists run by value,
		// largest first.
		assertEquals(order, packages(app.pendingApps));
		assertEquals(order, packages(app.pendingAds));
		AdConfigItem a = (AdConfigItem) app.pendingApps.get(1);
		assertEquals(30, a.value);
		assertEquals(10, a.baseWeight);
		assertEquals(2, ((AdEntry) app.pendingAds.get(1)).tagMatches);
		assertEquals(50, ((AdConfigItem) app.pendingApps.get(0)).value);
		assertEquals(1, ((AdEntry) app.pendingAds.get(0)).tagMatches);

		// A repeated package: each ad stays at the position of the app of its own entry.
		load(entry("com.a", 3), entry("empty", 5).put("title", "five"), entry("com.b", 4),
				entry("empty", 1).put("title", "one"));
		// None of these entries has tags, so order is by weight: empty 5, com.b 4, com.a 3, empty
		// 1.
		assertEquals(Arrays.asList("empty", "com.b", "com.a", "empty"), packages(app.pendingApps));
		List<String> titles = new ArrayList<>();
		for (Object o : app.pendingAds) {
			titles.add(((AdEntry) o).title);
		}
		// "five" first and "one" last show each ad kept its own entry's place despite the repeated
		// package; entries without a title give "".
		assertEquals(Arrays.asList("five", "", "", "one"), titles);
	}

	@Test
	public void picksSkipEmptySlotsMissingImagesAndNothing() throws Exception {
		// No entries at all: every pick returns null.
		load();
		assertNull(app.pickWeightedApp());
		assertNull(app.pickWeightedAd());
		assertNull(app.pickItem(new ArrayList()));

		// "empty" is a slot that shows nothing.
		load(entry("empty", 1).put("image", "a.png"), entry("com.a", 1).put("image", "a.png"));
		// With equal weights the empty slot wins about half the draws, and such a pick returns
		// null.
		assertEquals(0.5, share(() -> app.pickWeightedApp(), null), 0.05);
		assertEquals(0.5, share(() -> app.pickItem(new ArrayList()), null), 0.05);

		// An app whose image isn't there yet (the server hasn't got it) is not shown by pickWeightedApp.
		load(entry("com.a", 1).put("image", base + "/img/later.png"));
		// Waits until the server has been asked for the image; it answers 404, so the entry stays
		// without one.
		await(() -> hits("/img/later.png") == 1);
		// pickWeightedApp skips the entry without an image, while pickWeightedAd below still
		// returns it.
		assertNull(app.pickWeightedApp());
		assertEquals("com.a", app.pickWeightedAd().packageName);
	}

	@Test
	public void withNothingToShowTheViewsPrepareAndTheExitFallbackRuns() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		load();
		Step step = new Step();
		SelfAdView view = new SelfAdView(activity);
		view.setAdListener(step);
		view.load(activity);
		// "prepare" is what the view reports when there is nothing to show.
		assertEquals("prepare", step.told);
		step = new Step();
		SelfAdLayout layout = new SelfAdLayout(activity);
		layout.setAdListener(step);
		layout.load(activity);
		assertEquals("prepare", step.told);

		// The exit ad's fallback (TelvanoAdLoader.prepare) puts a SelfAdView in the secondary container.
		load(entry("com.a", 1).put("image", "a.png"));
		// The containers are static and shared, so the old ones are saved and put back in finally.
		RelativeLayout primary = AdManager.primaryBannerContainer;
		RelativeLayout secondary = AdManager.secondaryBannerContainer;
		AdManager.primaryBannerContainer = new RelativeLayout(activity);
		AdManager.secondaryBannerContainer = new RelativeLayout(activity);
		try {
			new TelvanoAdLoader(activity).prepare();
			// The view placed in the secondary container is the one kept in
			// telvanoExitInterstitialA.
			assertSame(AdManager.telvanoExitInterstitialA, AdManager.secondaryBannerContainer.getChildAt(0));
			assertEquals(View.GONE, AdManager.primaryBannerContainer.getVisibility());
		} finally {
			AdManager.primaryBannerContainer = primary;
			AdManager.secondaryBannerContainer = secondary;
		}
	}

	// ---- helpers ----

	private static class Step implements AdStep {
		String told;

		@Override
		public void display() {
			told = "display";
		}

		@Override
		public void prepare() {
			told = "prepare";
		}
	}

	/**
	 * Each entry's url is the market page for its package, which assertStorePage expects after a
	 * click.
	 */
	private static JSONObject entry(String pkg, int weight) throws Exception {
		return new JSONObject().put("package", pkg).put("weight", weight)
				.put("url", "market://details?id=" + pkg);
	}

	private static byte[] config(JSONObject... entries) throws Exception {
		// Wraps the entries in an "apps" array, written as indented UTF-8 JSON.
		return new JSONObject().put("apps", new JSONArray(Arrays.asList(entries))).toString(1).getBytes("UTF-8");
	}

	private JSONObject server(String zip, String version) throws Exception {
		return new JSONObject().put("zip", base + zip).put("version", version);
	}

	/**
	 * A 2×2 RGB PNG, the image every served or written file uses.
	 */
	private static byte[] png() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	/**
	 * Arguments alternate entry name and bytes, in the order they go into the zip.
	 */
	private static byte[] zip(Object... namesAndBytes) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			for (int i = 0; i < namesAndBytes.length; i += 2) {
				zip.putNextEntry(new ZipEntry((String) namesAndBytes[i]));
				zip.write((byte[]) namesAndBytes[i + 1]);
			}
		}
		return out.toByteArray();
	}

	private void write(String name, byte[] bytes) throws Exception {
		try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name))) {
			out.write(bytes);
		}
	}

	// config.json with these entries, loaded now; file images are the names they give
	private void load(JSONObject... entries) throws Exception {
		for (JSONObject e : entries) {
			// Names without "://" are files, so a PNG is written under that name; full URLs are
			// left to the server.
			if (e.has("image") && !e.getString("image").contains("://")) {
				write(e.getString("image"), png());
			}
		}
		write("config.json", config(entries));
		// Runs the task on the test thread; the idle then runs whatever it posted to the main
		// looper.
		new ConfigDownloadTask(app, "config.json").run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private void online(JSONObject params) throws Exception {
		// The body is replaced before the fetch, so the application reads these parameters.
		served.put("/online", params.toString().getBytes("UTF-8"));
		MobclickAgent.updateOnlineConfig(app);
	}

	private void await(BooleanSupplier done) throws Exception {
		// A 15-second deadline; each pass runs the main looper, so posts from the download threads
		// reach the lists.
		long end = System.nanoTime() + 15_000_000_000L;
		while (System.nanoTime() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		// The message shows the ad packages and request counts at the moment of failure.
		throw new AssertionError("timed out; pendingAds " + packages(app.pendingAds) + ", hits " + hits);
	}

	private int hits(String path) {
		AtomicInteger n = hits.get(path);
		return n == null ? 0 : n.get();
	}

	// the ads are those packages, each with its image set
	private boolean loaded(String... pkgs) {
		// Holds the list's lock while reading, since it is filled from other threads.
		synchronized (app.pendingAds) {
			if (!packages(app.pendingAds).equals(Arrays.asList(pkgs))) {
				return false;
			}
			for (Object o : app.pendingAds) {
				if (((AdEntry) o).image == null) {
					return false;
				}
			}
			return true;
		}
	}

	private boolean titled(String title) {
		synchronized (app.pendingAds) {
			return app.pendingAds.size() == 1 && title.equals(((AdEntry) app.pendingAds.get(0)).title)
					&& ((AdEntry) app.pendingAds.get(0)).image != null;
		}
	}

	private static List<String> packages(List list) {
		List<String> names = new ArrayList<>();
		synchronized (list) {
			for (Object o : list) {
				// Each item is an AdConfigItem, AdEntry or BannerEntry; anything else fails the
				// cast.
				names.add(o instanceof AdConfigItem ? ((AdConfigItem) o).packageName
						: o instanceof AdEntry ? ((AdEntry) o).packageName : ((BannerEntry) o).packageName);
			}
		}
		return names;
	}

	private void assertLists(String... pkgs) {
		List<String> expected = Arrays.asList(pkgs);
		assertEquals(expected, packages(app.pendingApps));
		assertEquals(expected, packages(app.pendingAds));
		assertEquals(expected, packages(app.localeFilteredApps));
		assertEquals(expected, packages(app.localeFilteredAds));
	}

	private interface Pick {
		Object pick();
	}

	// the share of 2000 picks that gave this package (null: picks that gave nothing)
	private static double share(Pick pick, String pkg) {
		int n = 0;
		for (int i = 0; i < 2000; i++) {
			Object o = pick.pick();
			// A null pick counts as null, which share(..., null) measures.
			String got = o == null ? null : o instanceof AdEntry ? ((AdEntry) o).packageName : ((BannerEntry) o).packageName;
			if (pkg == null ? got == null : pkg.equals(got)) {
				n++;
			}
		}
		// For example, 1500 matches give 1500 / 2000.0 = 0.75.
		return n / 2000.0;
	}

	private static void assertStorePage(Activity activity, String pkg) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=" + pkg), intent.getData());
	}
}
