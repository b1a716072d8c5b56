/*
 * Launches the app with a given online configuration and checks what the ad library does with it:
 * the values copied into AdConfig, the network picked and loaded, banners placed, rotated and
 * removed, interstitials shown and handed over on failure, and the exit, welcome and pause ads and
 * their store links. Tests go through LibFixture's start, pump and pumpUntil, with one server
 * shared by the whole class. Much of the state is held in static fields of AdManager and AdConfig,
 * which the tests read and sometimes set directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LibFixture.addApp;
import static unnamed.LibFixture.pump;
import static unnamed.LibFixture.pumpUntil;
import static unnamed.LibFixture.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bcrytr.monetization.IMInterstitial;
import com.sybevel.sweetmania.MainActivity;
import com.sybevel.sweetmania.R;
import com.telvano.lib.SDK;
import com.telvano.lib.selfad.SelfAdLayout;
import com.telvano.lib.selfad.SelfAdView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's jobs, from the app as Robolectric starts it, with the online parameters
 * served from 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

	/**
	 * One server for the whole class, started before any test and stopped after the last.
	 */
	@BeforeClass
	public static void serve() throws Exception {
		LibFixture.startServer();
	}

	@AfterClass
	public static void stop() {
		LibFixture.stopServer();
	}

	/**
	 * Filters on isShowing, so a dialog dismissed earlier in the test is not counted.
	 */
	private static List<Dialog> shown(Class<?> type) {
		List<Dialog> list = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (type.isInstance(d) && d.isShowing()) {
				list.add(d);
			}
		}
		return list;
	}

	/**
	 * Returns null when the activity started nothing, which the more-games test checks.
	 */
	private static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Sends a full press, down then up, then pumps 100 ms so that whatever the key posted has run
	 * before the test looks.
	 */
	private static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		pump(100);
	}

	@Test
	public void onlineConfigurationReachesAdConfigAndTheLoadedNetwork() throws Exception {
		start("{'en_server':{'version':'1'},'ad_ctrl':{'tag':'puzzle,kids','ad_delay':'2'},"
				+ "'cn_ad_ids':{'bxcry':'cn-b','bxcry_full':'cn-full','mq_appid':'cn-app'},"
				+ "'ad_ids':{'bxcry':'b1','bxcry_full':'full1','bcrytr':'im1','bcjuiyxza':'k1,k2','mq':'mq1'},"
				+ "'op_ctrl':{'mybanner':'1','exit':'3'},'cn_b_ctrl':{'set':'2'},'cn_ngs_ctrl':{'set':'0'},"
				+ "'ngs_ctrl':{'exe':'on','bxcry':'5'}}");

		// ad_delay is in seconds, so 2 becomes 2000 ms, and comma lists are split into arrays;
		// mq_appid is given only under cn_ad_ids and is taken from there, while the other ids come
		// from ad_ids.
		assertEquals(Arrays.asList("puzzle", "kids"), Arrays.asList(AdConfig.tags));
		assertEquals(2000, AdConfig.adDelay);
		assertEquals("b1", AdConfig.firstNetworkId);
		assertEquals("full1", AdConfig.firstNetworkFullId);
		assertEquals("im1", AdConfig.secondNetworkId);
		assertEquals(Arrays.asList("k1", "k2"), Arrays.asList(AdConfig.thirdNetworkIds));
		assertEquals("cn-app", AdConfig.mqAppId);
		assertEquals("mq1", AdConfig.mqId);
		// The op_ctrl values and the set values of both cn controls are kept as the strings given.
		assertEquals("1", AdConfig.myBannerSetting);
		assertEquals("3", AdConfig.exitAdMode);
		assertEquals("2", AdConfig.bannerSet);
		assertEquals("0", AdConfig.ngsSet);
		// the first pick loads the network with the id given under ad_ids
		assertEquals("bxcry", AdManager.currentAdType);
		// bxcry is the only weighted network, so it is picked and its interstitial loaded.
		assertTrue(AdManager.interstitialAd.isReady());
	}

	@Test
	public void networkChoiceFollowsTheControlOfTheSetValue() throws Exception {
		start("{'en_server':{'version':'1'},'ad_ctrl':{'ad_delay':'0'},"
				+ "'ad_ids':{'bcrytr_full':'im-full','mq_appid':'app','mq':'slot'},'cn_ngs_ctrl':{'set':'0'},"
				+ "'ngs_ctrl':{'exe':'on','bcrytr':'3'},'banner_ctrl':{'exe':'on','mq':'2','mq_delay':'45'}}");

		assertEquals("bcrytr", AdManager.currentAdType);
		// imInterstitial is private, so it is read through LibFixture.get; with bcrytr the only
		// weighted network, its state is READY.
		assertEquals("READY", String.valueOf(((IMInterstitial) LibFixture.get(AdManager.class, "imInterstitial")).getState()));
		// banner_ctrl weights only mq, so the primary container holds zxBannerLayout.
		assertSame(AdManager.zxBannerLayout, AdManager.primaryBannerContainer.getChildAt(0));
		assertEquals(45, AdConfig.mqDelaySeconds);
	}

	@Test
	public void gdhjgfjutrChosenFirstShowsItsAdAfterTheStart() throws Exception {
		Activity activity = start("{'en_server':{'version':'1'},'ad_ids':{'gdhjgfjutr':'app,sig'},"
				+ "'ngs_ctrl':{'exe':'on','gdhjgfjutr':'1'}}");
		// The id for gdhjgfjutr is given as the single string app,sig under ad_ids.
		assertEquals("gdhjgfjutr", AdManager.currentAdType);

		// Showing this type hides the primary banner container and opens no popup dialog.
		AdManager.showAdByType(activity);
		assertEquals(View.GONE, AdManager.primaryBannerContainer.getVisibility());
		assertEquals(0, shown(PopupAdDialog.class).size());
	}

	@Test
	public void bannersAttachRotateAndGo() throws Exception {
		MainActivity activity = start("{'en_server':{'version':'1'},'ad_ctrl':{'ad_delay':'0'},"
				+ "'ad_ids':{'bxcry':'b1'},'banner_ctrl':{'exe':'on','bcrytr':'5','bxcry':'0'}}");

		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		assertSame(decor, AdManager.bannerRootLayout.getParent());
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) AdManager.primaryBannerContainer.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
		// bcrytr is picked and fails (no id): the rotation tries it again, then moves on to bxcry
		assertTrue(AdConfig.bannerLoaded);
		assertEquals(2, AdManager.bannerListIndex);
		// The container holds exactly one banner after the rotation, the smart banner.
		assertEquals(1, AdManager.primaryBannerContainer.getChildCount());
		assertSame(AdManager.smartBannerAd, AdManager.primaryBannerContainer.getChildAt(0));

		// New params move the container to the top without taking it off bannerRootLayout.
		RelativeLayout.LayoutParams top = new RelativeLayout.LayoutParams(10, 10);
		top.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		AdManager.setBannerLayoutParams(top);
		assertSame(top, AdManager.primaryBannerContainer.getLayoutParams());
		assertSame(AdManager.bannerRootLayout, AdManager.primaryBannerContainer.getParent());

		// Destroying through SDK empties the container and marks the banner unloaded.
		SDK.onDestroy(activity);
		assertEquals(0, AdManager.primaryBannerContainer.getChildCount());
		assertFalse(AdConfig.bannerLoaded);
	}

	@Test
	public void bannerWaitsItsDelayFromTheFirstStart() throws Exception {
		// ad_delay 60 is in seconds, counted from the first start's time, which is kept as time in
		// the telvano_config preferences.
		String json = "{'en_server':{'version':'1'},'ad_ctrl':{'ad_delay':'60'},"
				+ "'ad_ids':{'bxcry':'b1'},'banner_ctrl':{'exe':'on','bxcry':'5'}}";
		start(json);
		assertFalse(AdConfig.bannerLoaded);
		assertEquals(0, AdManager.primaryBannerContainer.getChildCount());

		// A later launch, more than the delay after the first start, shows the banner.
		RuntimeEnvironment.getApplication().getSharedPreferences("telvano_config", 0).edit()
				.putLong("time", System.currentTimeMillis() - 120000).commit();
		// With the stored first start moved 120 s back, twice the 60 s delay, this second start
		// loads the banner at once.
		start(json);
		assertTrue(AdConfig.bannerLoaded);
		assertSame(AdManager.smartBannerAd, AdManager.primaryBannerContainer.getChildAt(0));
	}

	@Test
	public void inAppBannerShowsAndRefreshesWhileShown() throws Exception {
		start("{'en_server':{'version':'1'},'ad_ctrl':{'ad_delay':'0'},"
				+ "'banner_ctrl':{'exe':'on','nfhtuire':'1','air_delay':'30'}}");
		// adShowing is static, so the finally block sets it back to false whatever the assertions
		// do.
		try {
			// the refresher keeps adShowing and its first round puts the in-app banner in place
			assertTrue(AdManager.adShowing);
			assertSame(AdManager.inAppAdLayout, AdManager.primaryBannerContainer.getChildAt(0));
			assertTrue(AdManager.inAppAdReady);
			RelativeLayout first = AdManager.inAppAdLayout;
			// Message 108 on uiHandler refreshes the in-app banner: a new layout replaces the old
			// one and the container still has a single child.
			AdManager.uiHandler.sendEmptyMessage(108);
			pump(100);
			assertNotSame(first, AdManager.inAppAdLayout);
			assertEquals(1, AdManager.primaryBannerContainer.getChildCount());
		} finally {
			AdManager.adShowing = false;
		}
	}

	@Test
	public void interstitialShowsTheReadyOneOverHiddenBanners() throws Exception {
		Activity activity = start("{'en_server':{'version':'1'},'ad_ctrl':{'ad_delay':'0'},"
				+ "'ad_ids':{'bxcry':'b1','bxcry_full':'full1'},'banner_ctrl':{'exe':'on','bxcry':'1'},"
				+ "'ngs_ctrl':{'exe':'on','bxcry':'1'}}");
		// With bxcry_full given, an interstitial is ready before it is shown.
		assertTrue(AdManager.interstitialAd.isReady());

		// Showing it uses up the ready ad and hides the banners while it is up.
		AdManager.showAdByType(activity);
		assertEquals(View.GONE, AdManager.primaryBannerContainer.getVisibility());
		assertFalse(AdManager.interstitialAd.isReady());
		// dismissed 3 s later: banners back and the next one loaded
		pump(3300);
		// The 3300 ms pumped above cover the 3 s before dismissal with 300 ms to spare.
		assertEquals(View.VISIBLE, AdManager.primaryBannerContainer.getVisibility());
		assertTrue(AdManager.interstitialAd.isReady());
	}

	@Test
	public void failedNetworksHandOverUntilSelfWhichShowsThePopup() throws Exception {
		addApp("com.example.one", 1);
		Activity activity = start("{'en_server':{'version':'1'},"
				+ "'ngs_ctrl':{'exe':'on','bxcry':'2','mq':'1','self':'1'}}");
		// A self weight turns popupFallback on.
		assertTrue(AdConfig.popupFallback);
		// The welcome popup from the start is dismissed, so the count below sees only the popup
		// that showAdByType opens.
		for (Dialog d : shown(PopupAdDialog.class)) {
			d.dismiss();
		}
		// bxcry and mq have no ids: from the top of the list each failure hands over to the next,
		// and past the last comes "self"
		AdManager.adTypeIndex = 0;
		// Message 105 starts the pick again from index 0; since neither bxcry nor mq has an id
		// here, each fails in turn.
		AdManager.uiHandler.sendEmptyMessage(105);
		pump(200);
		assertFalse(AdManager.interstitialAd.isReady());
		assertNotNull(LibFixture.get(AdManager.class, "zxInterstitial"));
		// The pick ends on self, with the index back at 0 and no network interstitial ready.
		assertEquals("self", AdManager.currentAdType);
		assertEquals(0, AdManager.adTypeIndex);

		AdManager.showAdByType(activity);
		assertEquals(1, shown(PopupAdDialog.class).size());
	}

	@Test
	public void exitDialogOnceWithYesMoreAndNo() throws Exception {
		// The added app gives More a store page to open.
		addApp("com.example.more", 1);
		MainActivity activity = start("{'en_server':{'version':'1'},'op_ctrl':{'mybanner':'on'}}");

		// Two presses still leave a single exit dialog, so a second press does not open another.
		back(activity);
		back(activity);
		List<Dialog> dialogs = shown(ExitDialog.class);
		assertEquals(1, dialogs.size());
		Dialog dialog = dialogs.get(0);
		// mybanner on: a self ad above the question
		ViewGroup content = (ViewGroup) dialog.findViewById(R.id.quit_question).getParent();
		// mybanner on puts a SelfAdView first in the view that holds the question.
		assertTrue(content.getChildAt(0) instanceof SelfAdView);

		// More opens the added app's market page and keeps the dialog up.
		dialog.findViewById(R.id.more).performClick();
		assertEquals("market://details?id=com.example.more", nextStarted(activity).getDataString());
		assertTrue(dialog.isShowing());

		// No closes it and clears exitDialogShowing, so the next back opens it again.
		dialog.findViewById(R.id.no).performClick();
		pump(100);
		assertFalse(dialog.isShowing());
		assertFalse(AdManager.exitDialogShowing);

		back(activity);
		dialogs = shown(ExitDialog.class);
		assertEquals(1, dialogs.size());
		assertFalse(activity.isFinishing());
		// Yes finishes the activity.
		dialogs.get(0).findViewById(R.id.yes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void welcomeDialogOncePerLaunchAndPopupMore() throws Exception {
		addApp("com.example.welcome", 1);
		Activity activity = start("{'en_server':{'version':'1'}}");
		// The start shows the welcome dialog for the added app exactly once.
		List<Dialog> welcome = shown(PopupAdDialog.class);
		assertEquals(1, welcome.size());
		welcome.get(0).findViewById(R.id.imageView).performClick();
		assertEquals("market://details?id=com.example.welcome", nextStarted(activity).getDataString());
		welcome.get(0).findViewById(R.id.no).performClick();
		assertFalse(welcome.get(0).isShowing());

		// showPopupAd opens the popup on demand, and its More button opens the same market page.
		AdManager.showPopupAd();
		Dialog popup = shown(PopupAdDialog.class).get(0);
		popup.findViewById(R.id.more).performClick();
		assertEquals("market://details?id=com.example.welcome", nextStarted(activity).getDataString());
	}

	@Test
	public void welcomeWithAnImageShowsTheStripThenTheImage() throws Exception {
		// reset and serve run first; the activity is then built directly with an intent carrying
		// the img and action extras.
		LibFixture.reset();
		LibFixture.serve("{'en_server':{'version':'1'}}");
		Intent intent = new Intent().putExtra("img", LibFixture.url("/img.png"))
				.putExtra("action", "market://details?id=com.example.action");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

		// Waits up to 2 s for the welcome strip, which sits on the decor view with one child while
		// no popup shows yet.
		assertTrue(pumpUntil(() -> AdManager.welcomeLayout != null, 2000));
		assertSame(activity.getWindow().getDecorView(), AdManager.welcomeLayout.getParent());
		assertEquals(1, AdManager.welcomeLayout.getChildCount());
		assertTrue(shown(PopupAdDialog.class).isEmpty());
		// the strip fades out, then the image shows; a click opens the action
		assertTrue(pumpUntil(() -> !shown(PopupAdDialog.class).isEmpty(), 4000));
		// After up to 4 s the image popup shows, and a click on its image starts the action
		// extra's URL.
		shown(PopupAdDialog.class).get(0).findViewById(R.id.imageView).performClick();
		assertEquals("market://details?id=com.example.action", nextStarted(activity).getDataString());
	}

	@Test
	public void pauseAdByExitModeAndItsRemoval() throws Exception {
		addApp("com.example.pause", 1);
		// Exit mode 3 shows a SelfAdView in the secondary container and hides the primary one.
		start("{'en_server':{'version':'1'},'op_ctrl':{'exit':'3'}}");

		AdManager.postShowExitAd();
		pump(100);
		assertEquals(View.GONE, AdManager.primaryBannerContainer.getVisibility());
		assertTrue(AdManager.secondaryBannerContainer.getChildAt(0) instanceof SelfAdView);
		// Resetting empties the secondary container and shows the primary one again.
		AdManager.postResetBanners();
		pump(100);
		assertEquals(0, AdManager.secondaryBannerContainer.getChildCount());
		assertEquals(View.VISIBLE, AdManager.primaryBannerContainer.getVisibility());

		// any other mode shows one of the two self-ad views
		AdConfig.exitAdMode = "1";
		// Show and reset are both posted, so each is pumped; in every one of six rounds the view
		// shown must be one of the two self-ad kinds.
		for (int i = 0; i < 6; i++) {
			AdManager.postShowExitAd();
			pump(50);
			View ad = AdManager.secondaryBannerContainer.getChildAt(0);
			assertTrue(ad instanceof SelfAdView || ad instanceof SelfAdLayout);
			AdManager.postResetBanners();
			pump(50);
		}

		// Mode 0 shows nothing and leaves the primary container visible.
		AdConfig.exitAdMode = "0";
		AdManager.postShowExitAd();
		pump(100);
		assertEquals(0, AdManager.secondaryBannerContainer.getChildCount());
		assertEquals(View.VISIBLE, AdManager.primaryBannerContainer.getVisibility());
	}

	@Test
	public void moreGamesOpensAStorePageOrNothingAndShareSendsTheScore() throws Exception {
		Activity activity = start("{'en_server':{'version':'1'}}");
		// With no promoted app, more games starts nothing.
		SDK.showMoreGames(activity);
		assertNull(nextStarted(activity));

		addApp("com.example.game", 1);
		SDK.showMoreGames(activity);
		Intent store = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.game", store.getDataString());

		// The message and the link are joined by a space and sent as ACTION_SEND inside a chooser.
		AdManager.shareScore(activity, "Sweet Mania", "I scored 1,234", "market://details?id=com.sybevel.sweetmania");
		Intent chooser = nextStarted(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Sweet Mania", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I scored 1,234 market://details?id=com.sybevel.sweetmania", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
