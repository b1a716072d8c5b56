/*
 * Calls ConfigParser and the application's two pickers directly, after LibFixture.reset clears
 * state before each test and fetch loads a configuration. It checks which inputs each parser
 * rejects, the order and weights of the items it builds and the AdConfig flags it sets. It then
 * samples the weighted picks and the fallback when no weight can be drawn, and finally which
 * control list serves for each set value, locale and store presence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LibFixture.fetch;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.telvano.lib.BaseApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The rules the ad jobs rest on: both parsers' branches, the weighted network pick and
 * its fallbacks, and the control that the set value, the locale and the store choose.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

	/**
	 * The running BaseApplication, taken again in setUp after each reset.
	 */
	private BaseApplication app;

	@BeforeClass
	public static void serve() throws Exception {
		LibFixture.startServer();
	}

	@AfterClass
	public static void stop() {
		LibFixture.stopServer();
	}

	@Before
	public void setUp() throws Exception {
		LibFixture.reset();
		app = BaseApplication.getInstance();
	}

	/**
	 * Formats each item as name=value, the form used in the expected lists.
	 */
	private static List<String> names(List<?> items) {
		List<String> names = new ArrayList<>();
		for (Object o : items) {
			names.add(((AdConfigItem) o).name + "=" + ((AdConfigItem) o).value);
		}
		return names;
	}

	/**
	 * Swaps single quotes for double quotes so JSON can be written inside Java strings without
	 * escapes.
	 */
	private static String q(String json) {
		return json.replace('\'', '"');
	}

	@Test
	public void bannerParserReadsExeAutoDelaysAndWeights() {
		ConfigParser parser = new ConfigParser();
		// No input, bad JSON, no exe key and exe off all give null; exe TRUE alone gives an empty
		// list, so TRUE counts as on, like 1 and on.
		assertNull(parser.parseBannerConfig(null));
		assertNull(parser.parseBannerConfig("not json"));
		assertNull(parser.parseBannerConfig(q("{'bxcry':'1'}")));
		assertNull(parser.parseBannerConfig(q("{'exe':'off','bxcry':'1'}")));
		assertTrue(parser.parseBannerConfig(q("{'exe':'TRUE'}")).isEmpty());

		// Items come back in ascending weight, gdhjgfjutr is left out of the banner list and bxcry
		// -1 turns bannerFallbackEnabled off.
		List<?> items = parser.parseBannerConfig(q("{'exe':'1','self':'4','gdhjgfjutr':'9','nfhtuire':'3',"
				+ "'bcrytr':'2','mq':'1','bxcry':'-1','auto':'on','air_delay':'45','mq_delay':'45'}"));
		assertEquals(Arrays.asList("bxcry=-1", "mq=1", "bcrytr=2", "nfhtuire=3", "self=4"), names(items));
		assertFalse(AdConfig.bannerFallbackEnabled);
		assertTrue(AdConfig.autoEnabled);
		assertEquals(45000, AdConfig.airDelayMillis);
		assertEquals(45, AdConfig.mqDelaySeconds);

		// Each row holds the delay given, the expected airDelayMillis and the expected
		// mqDelaySeconds: 10 is raised to 30, 90 is capped at 60 and 45 is kept, while 0 or no key
		// gives 0 ms for air and 60 s for mq.
		String[][] delays = { { "10", "30000", "30" }, { "90", "60000", "60" }, { "0", "0", "60" },
				{ null, "0", "60" } };
		for (String[] d : delays) {
			String delay = d[0] == null ? "" : ",'air_delay':'" + d[0] + "','mq_delay':'" + d[0] + "'";
			parser.parseBannerConfig(q("{'exe':'on','auto':'no'" + delay + "}"));
			assertEquals(d[0], Integer.parseInt(d[1]), AdConfig.airDelayMillis);
			assertEquals(d[0], Integer.parseInt(d[2]), AdConfig.mqDelaySeconds);
			assertFalse(AdConfig.autoEnabled);
		}
		AdConfig.autoEnabled = true;
		// Without an auto key, autoEnabled keeps its value.
		parser.parseBannerConfig(q("{'exe':'on'}"));
		assertTrue(AdConfig.autoEnabled);
	}

	@Test
	public void ngsParserReadsExeSelfAndWeights() {
		ConfigParser parser = new ConfigParser();
		AdConfig.ngsEnabled = true;
		// Without exe the parser returns null and leaves ngsEnabled as it was; exe off also
		// returns null but clears it.
		assertNull(parser.parseNgsConfig(q("{'bxcry':'1'}")));
		assertTrue(AdConfig.ngsEnabled);
		assertNull(parser.parseNgsConfig(q("{'exe':'off','bxcry':'1'}")));
		assertFalse(AdConfig.ngsEnabled);

		// Networks come back in ascending weight with self appended last whatever its weight;
		// airDelayMillis stays 0 despite air_delay, and bxcry -1 turns ngsFallbackEnabled off.
		List<?> items = parser.parseNgsConfig(q("{'exe':'on','self':'2','bcrytr':'6','nfhtuire':'5',"
				+ "'bcjuiyxza':'4','gdhjgfjutr':'3','mq':'2','bxcry':'-1','air_delay':'45'}"));
		assertEquals(Arrays.asList("bxcry=-1", "mq=2", "gdhjgfjutr=3", "bcjuiyxza=4", "nfhtuire=5",
				"bcrytr=6", "self=2"), names(items));
		assertTrue(AdConfig.ngsEnabled);
		assertFalse(AdConfig.ngsFallbackEnabled);
		assertTrue(AdConfig.bannerFallbackEnabled);
		assertEquals(0, AdConfig.airDelayMillis);
		assertTrue(AdConfig.popupFallback);

		// A config with no self key leaves popupFallback on, and self 0 turns it off.
		parser.parseNgsConfig(q("{'exe':'on','mq':'1'}"));
		assertTrue(AdConfig.popupFallback);
		parser.parseNgsConfig(q("{'exe':'on','self':'0'}"));
		assertFalse(AdConfig.popupFallback);
	}

	@Test
	public void pickIsWeightedWithItsFallbacks() throws Exception {
		fetch("{'ngs_ctrl':{'exe':'on','bxcry':'1','mq':'3'},'banner_ctrl':{'exe':'on','bcrytr':'3','self':'1'}}");
		int mq = 0;
		int bcrytr = 0;
		// Weights of 3 to 1 should draw mq and bcrytr three times in four, about 1500 of 2000; the
		// bounds allow 150 either way.
		for (int i = 0; i < 2000; i++) {
			mq += "mq".equals(app.pickNgsSetting()) ? 1 : 0;
			bcrytr += "bcrytr".equals(app.pickBannerSetting()) ? 1 : 0;
		}
		assertTrue("mq " + mq, mq > 1350 && mq < 1650);
		assertTrue("bcrytr " + bcrytr, bcrytr > 1350 && bcrytr < 1650);
		// After the picks, the lists are ordered heaviest first.
		assertEquals(Arrays.asList("mq=3", "bxcry=1"), names(AdConfig.ngsItems));
		assertEquals(Arrays.asList("bcrytr=3", "self=1"), names(AdConfig.bannerItems));

		// network ids of ad_ids join the list once, after the configured ones; nfhtuire always
		AdConfig.ngsItems = null;
		// bxcry_full adds nothing because bxcry is already listed, gdhjgfjutr joins with weight 0,
		// and nfhtuire is appended though ad_ids lacks it.
		fetch("{'ngs_ctrl':{'exe':'on','mq':'1','bxcry':'2'},'ad_ids':{'bxcry_full':'f','gdhjgfjutr':'a,b'}}");
		app.pickNgsSetting();
		assertEquals(Arrays.asList("bxcry=2", "mq=1", "gdhjgfjutr=0", "nfhtuire=0"), names(AdConfig.ngsItems));

		// nothing drawn: the heaviest left after -1 is dropped, else bxcry, or "self" / "" when
		// bxcry -1 turned the fallback off; no list at all gives null
		String[][] cases = { { "'bxcry':'-1'", "self", "" }, { "'mq':'-1'", "bxcry", "bxcry" },
				{ "'mq':'-2','bcrytr':'-1'", "mq", "mq" } };
		// Each row gives the weights, the expected ngs pick and the expected banner pick; with mq
		// -2 and bcrytr -1, bcrytr is dropped and mq, the heaviest left, wins both.
		for (String[] c : cases) {
			LibFixture.reset();
			fetch("{'ngs_ctrl':{'exe':'on'," + c[0] + "},'banner_ctrl':{'exe':'on'," + c[0] + "}}");
			assertEquals(c[0], c[1], app.pickNgsSetting());
			assertEquals(c[0], c[2], app.pickBannerSetting());
		}
		LibFixture.reset();
		// With exe off and no banner_ctrl, both pickers return null.
		fetch("{'ngs_ctrl':{'exe':'off','bxcry':'1'}}");
		assertNull(app.pickNgsSetting());
		assertNull(app.pickBannerSetting());
	}

	@Test
	public void setValueLocaleAndStoreChooseTheControl() throws Exception {
		fetch("{'ngs_ctrl':{'exe':'on','bxcry':'1'},'cn_ngs_ctrl':{'exe':'on','mq':'1'},"
				+ "'banner_ctrl':{'exe':'on','bxcry':'1'},'cn_b_ctrl':{'exe':'on','mq':'1'}}");
		// regionChecker is private and is replaced with a new StoreInfo each round, so it sees
		// that round's locale and packages.
		Field checker = BaseApplication.class.getDeclaredField("regionChecker");
		checker.setAccessible(true);
		Locale before = Locale.getDefault();
		// Installed through the shadow package manager for the second pass, this package makes the
		// Play Store present.
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		store.applicationInfo = new ApplicationInfo();
		store.applicationInfo.packageName = store.packageName;
		try {
			for (boolean playStore : new boolean[] { false, true }) {
				if (playStore) {
					shadowOf(app.getPackageManager()).installPackage(store);
				}
				for (boolean china : new boolean[] { false, true }) {
					for (String set : new String[] { "0", "2", "1" }) {
						Locale.setDefault(china ? Locale.CHINA : Locale.US);
						checker.set(app, new StoreInfo(app));
						// Set 0 never uses the cn lists, 2 uses them in a Chinese locale, and 1
						// only in a Chinese locale without the Play Store; the cn lists weight mq,
						// the others bxcry.
						boolean cn = set.equals("0") ? false : set.equals("2") ? china : china && !playStore;
						String expected = cn ? "mq" : "bxcry";
						String what = set + " " + china + " " + playStore;
						// ngsItems is cleared so the pick builds its list again under the new set
						// value.
						AdConfig.ngsItems = null;
						AdConfig.ngsSet = set;
						AdConfig.bannerSet = set;
						assertEquals(what, expected, app.pickNgsSetting());
						assertEquals(what, expected, app.pickBannerSetting());
					}
				}
			}
		} finally {
			// The default locale is shared by the whole JVM, so it is put back whatever the loop
			// did.
			Locale.setDefault(before);
		}
	}
}
