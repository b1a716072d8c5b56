package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.telvano.lib.BaseApplication;
import com.telvano.lib.GameApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the cross-promoted apps from a config file of the files directory (config.json, unpacked
 * from the server's zip):
 * <pre>
 * {"apps": [
 *   {"package": "com.example.game",    store package; "empty" marks a slot that shows nothing
 *    "title": "Example Game",          shown by SelfAdLayout
 *    "url": "market://details?id=com.example.game",   the store page a tap opens
 *    "image": "banner.png",            a file of the zip, or an http(s) URL downloaded once
 *                                      into storagePath
 *    "weight": 10,                     chance of being picked, against the others' weights
 *    "tags": "puzzle,casual",          each match with ad_ctrl's tag adds the weight once more
 *    "include": "en_US,en_GB",         shown only under these locales (Locale.toString())
 *    "exclude": "zh_CN",               not shown under these (read when include is empty)
 *    "related": "com.example.game.hd"  dropped when one of these is installed
 *   }, ...]}
 * </pre>
 * Each entry gives one app to pendingApps and localeFilteredApps and one ad to pendingAds and
 * localeFilteredAds, in the file's order. The file is read on the calling thread; the lists are
 * replaced, filtered and sorted on the main thread, after the ad configuration is applied (the sort
 * reads its tags).
 */
public class ConfigDownloadTask implements Runnable {

	private final BaseApplication app;
	private final String name;

	public ConfigDownloadTask(BaseApplication app, String name) {
		this.app = app;
		this.name = name;
	}

	@Override
	public void run() {
		final List apps = new ArrayList();
		final List ads = new ArrayList();
		final List filteredApps = new ArrayList();
		final List filteredAds = new ArrayList();
		try {
			JSONArray list = new JSONObject(app.readFileText(name)).getJSONArray("apps");
			for (int i = 0; i < list.length(); i++) {
				JSONObject o = list.getJSONObject(i);
				apps.add(appOf(o));
				filteredApps.add(appOf(o));

				AdEntry ad = new AdEntry();
				ad.packageName = o.optString("package");
				ad.title = o.optString("title");
				ad.marketUrl = o.optString("url");
				ad.imageUrl = o.optString("image");
				ad.weight = o.optInt("weight");
				ad.includeLocales = o.optString("include");
				ad.excludeLocales = o.optString("exclude");
				ad.relatedPackages = o.optString("related").split(",");
				ad.image = imageOf(ad.imageUrl);
				ads.add(ad);

				BannerEntry banner = new BannerEntry();
				banner.packageName = ad.packageName;
				banner.title = ad.title;
				banner.marketUrl = ad.marketUrl;
				banner.imageUrl = ad.imageUrl;
				banner.image = ad.image;
				banner.includeLocales = ad.includeLocales;
				banner.excludeLocales = ad.excludeLocales;
				filteredAds.add(banner);
			}
		} catch (Exception e) {
			DebugLog.logDebug(name, "config failed:");
		}

		// The pickers walk the lists on the main thread, so the lists change there only.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				replace(app.pendingApps, apps);
				replace(app.pendingAds, ads);
				replace(app.localeFilteredApps, filteredApps);
				replace(app.localeFilteredAds, filteredAds);

				BaseApplication.runApplyAdConfig(app, app);
				BaseApplication.runFilterInstalled(app, 0);
				app.filterByLocale();
				BaseApplication.runFilterInstalled(app, 1);
				app.filterLocalizedLists();
				app.sortByWeight();

				// Images not there yet are downloaded, each once.
				Set urls = new HashSet();
				for (Object o : app.pendingAds.toArray()) {
					AdEntry ad = (AdEntry) o;
					if (ad.image == null && ad.imageUrl.contains("://")) {
						urls.add(ad.imageUrl);
					}
				}
				for (Object o : app.localeFilteredAds.toArray()) {
					BannerEntry banner = (BannerEntry) o;
					if (banner.image == null && banner.imageUrl.contains("://")) {
						urls.add(banner.imageUrl);
					}
				}
				for (Object url : urls) {
					app.cacheImage((String) url);
				}
			}
		});
	}

	private static void replace(List list, List items) {
		synchronized (list) {
			list.clear();
			list.addAll(items);
		}
	}

	// A file of the zip, or a URL's file in storagePath (see cacheImage); null when not there yet
	private Bitmap imageOf(String image) {
		File file;
		if (image.length() == 0) {
			return null;
		} else if (image.contains("://")) {
			file = new File(GameApplication.storagePath, "img-"
					+ image.substring(image.lastIndexOf('/') + 1).hashCode());
		} else {
			file = new File(app.getFilesDir(), image);
		}
		return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}

	private static AdConfigItem appOf(JSONObject o) {
		AdConfigItem item = new AdConfigItem();
		item.packageName = o.optString("package");
		item.value = o.optInt("weight");
		item.tags = o.optString("tags").split(",");
		item.includeLocales = o.optString("include");
		item.excludeLocales = o.optString("exclude");
		return item;
	}
}
