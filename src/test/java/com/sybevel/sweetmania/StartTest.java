/*
 * Starts the app through Play.start(), with the online configuration served by a local HTTP server
 * and one promoted app queued beforehand. It then checks the main menu's view, window size,
 * buttons and music, and where the ad manager placed its banner containers. After waiting for the
 * configuration value to arrive, it confirms that the full-screen ad dialog appears only once,
 * even when the menu scene is pushed again.
 */
package com.sybevel.sweetmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ryhfre.analytics.MobclickAgent;
import com.sun.net.httpserver.HttpServer;
import com.telvano.lib.GameApplication;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.PrefUtil;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdConfigItem;
import unnamed.AdEntry;
import unnamed.AdManager;
import unnamed.PopupAdDialog;

/** The app started the way Android starts it, up to its main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsToTheMainMenuWithItsMusicAdsAndConfiguration() throws Exception {
		// The body served at /config; the loop below waits until its start value reads yes.
		byte[] params = "{\"start\":\"yes\"}".getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port, which is read back from getAddress() to build
		// the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config", ex -> {
			ex.sendResponseHeaders(200, params.length);
			ex.getResponseBody().write(params);
			ex.close();
		});
		server.start();
		// Points the app's configuration fetch at this server; the finally block stops the server
		// and clears the property so neither outlasts the test.
		System.setProperty("online.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
		try {
			assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
			// Must run before Play.start(), so the queued app is already there when the launch
			// asks for the full-screen ad.
			addCrossPromotedApp((GameApplication) RuntimeEnvironment.getApplication());
			Play p = Play.start();

			// The game view is the first child of the activity's content view.
			assertSame(p.view, ((ViewGroup) p.activity.findViewById(android.R.id.content)).getChildAt(0));
			assertEquals(480, Director.getInstance().getWindowSize().width, 0);
			assertEquals(800, Director.getInstance().getWindowSize().height, 0);
			MainMenuScene menu = p.find(MainMenuScene.class);
			assertNotNull(menu);
			List<Button> buttons = p.all(Button.class);
			// The menu has four buttons, and the last two share one position at (420, 140).
			assertEquals(4, buttons.size());
			float[][] at = {{240, 362}, {320, 140}, {420, 140}, {420, 140}};
			for (int i = 0; i < at.length; i++) {
				assertEquals(at[i][0], buttons.get(i).getPositionX(), 0);
				assertEquals(at[i][1], buttons.get(i).getPositionY(), 0);
			}
			assertTrue(menu.soundButton.isVisible());
			assertFalse(menu.soundOffButton.isVisible());
			assertEquals(R.raw.music, AudioManager.getBackgroundMusic());
			assertEquals(1f, AudioManager.getBackgroundVolume(), 0);

			// The ad manager holds this activity and hangs its banner root on the decor view; both
			// containers sit at the bottom, centred.
			assertSame(p.activity, AdManager.activity);
			assertSame(p.activity.getWindow().getDecorView(), AdManager.bannerRootLayout.getParent());
			for (RelativeLayout container : new RelativeLayout[] {AdManager.primaryBannerContainer, AdManager.secondaryBannerContainer}) {
				assertSame(AdManager.bannerRootLayout, container.getParent());
				int[] rules = ((RelativeLayout.LayoutParams) container.getLayoutParams()).getRules();
				assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
				assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
			}
			// The configuration arrives asynchronously, so for up to five seconds the loop sleeps
			// 20 ms of real time and idles the main looper by 20 ms, letting posted work run; the
			// assertion after the loop fails if the value never came.
			long end = System.currentTimeMillis() + 5000;
			while (!"yes".equals(MobclickAgent.getConfigParams(p.activity, "start")) && System.currentTimeMillis() < end) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			}
			assertEquals("yes", MobclickAgent.getConfigParams(p.activity, "start"));

			// The full-screen ad is asked for once a launch.
			assertEquals(1, PrefUtil.getIntPref("SweetManiaFullScreen", 0));
			assertEquals(1, countWelcomeDialogs());
			// Pushing another MainMenuScene and advancing 500 ms opens no second dialog.
			Director.getInstance().pushScene(new MainMenuScene());
			p.advance(500);
			assertEquals(1, countWelcomeDialogs());
		} finally {
			server.stop(0);
			System.clearProperty("online.config.url");
		}
	}

	/** One app to promote, so that the full-screen ad has something to show. */
	private static void addCrossPromotedApp(GameApplication app) {
		// Adds a config item and a matching ad entry, with a market link and an 8x8 image, to the
		// application's pending lists under one package name.
		AdConfigItem item = new AdConfigItem();
		item.packageName = "com.example.other";
		item.value = 1;
		AdEntry ad = new AdEntry();
		ad.packageName = item.packageName;
		ad.marketUrl = "market://details?id=" + item.packageName;
		ad.image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		app.pendingApps.add(item);
		app.pendingAds.add(ad);
	}

	/**
	 * Counts each PopupAdDialog in ShadowDialog's list of shown dialogs without checking whether
	 * it is still showing.
	 */
	private static int countWelcomeDialogs() {
		int n = 0;
		for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof PopupAdDialog) {
				n++;
			}
		}
		return n;
	}
}
