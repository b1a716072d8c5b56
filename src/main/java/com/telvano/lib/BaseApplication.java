/*
 * Base Android Application that loads remote online-config parameters through MobclickAgent, keeps
 * downloaded config files current, and picks promotional entries and ad-network settings by
 * weighted random draw. onCreate builds the ConfigStore and StoreInfo and checks the saved config
 * version. That check may start file verification, which ends in a config.json download, a server
 * package download, or applyAdConfig filling AdConfig statics. Two pairs of synchronized lists,
 * pendingApps/pendingAds and localeFilteredApps/localeFilteredAds, are read by index together,
 * filtered by locale and by installed packages, then sampled by each AdConfigItem's value.
 * Background work runs on one shared five-thread pool through execute.
 */
package com.telvano.lib;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ryhfre.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdConfig;
import unnamed.AdConfigItem;
import unnamed.AdEntry;
import unnamed.AdWeightComparator;
import unnamed.AppWeightComparator;
import unnamed.BannerEntry;
import unnamed.ConfigDownloadTask;
import unnamed.ConfigParser;
import unnamed.ConfigStore;
import unnamed.DebugLog;
import unnamed.ImageDownloadTask;
import unnamed.JsonUtils;
import unnamed.OnlineConfigReceiver;
import unnamed.ServerDownloadTask;
import unnamed.StoreInfo;

public class BaseApplication extends Application {

	/**
	 * Set in onCreate, so getInstance returns null until the framework has created the
	 * application.
	 */
	private static BaseApplication instance;

	/**
	 * Shared pool of five threads for image, config and server downloads; shut down in
	 * onTerminate.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(5);

	protected ConfigStore configStore;

	protected StoreInfo regionChecker;

	/**
	 * Gate for clearOldFiles; it stays false until setDataCleanEnabled turns it on.
	 */
	private boolean isDataCleanEnabled = false;

	/**
	 * Read as a pair by index: element i of pendingApps holds the weight and tag data used for
	 * element i of pendingAds.
	 */
	public List pendingApps;
	public List pendingAds;

	/**
	 * Second index-paired set, used by pickItem and pickWeightedAd: index i of localeFilteredApps
	 * holds the weight for index i of localeFilteredAds.
	 */
	public List localeFilteredApps;
	public List localeFilteredAds;

	public List unusedList;

	/**
	 * Reads "version" from the "en_server" map. It uses "cn_server" instead when the default
	 * locale is exactly zh_CN and that map's "use_gp" is "true", "on" or "1" (case-sensitive).
	 * Returns null when the chosen map is null.
	 */
	private String resolveVersion() {

		Map serverConfig = JsonUtils.toMap(MobclickAgent.getConfigParams(this, "en_server"));

		// Locale.equals compares the full locale, so zh_TW or a bare zh locale stay on the
		// en_server map.
		if (Locale.CHINA.equals(Locale.getDefault())) {
			Map altConfig = JsonUtils.toMap(MobclickAgent.getConfigParams(this, "cn_server"));

			String gpFlag = altConfig != null ? (String) altConfig.get("use_gp") : null;
			boolean useGp = gpFlag != null && ("true".equals(gpFlag) || "on".equals(gpFlag) || "1".equals(gpFlag));
			if (useGp) {
				serverConfig = altConfig;
			}
		}
		if (serverConfig != null) {
			return (String) serverConfig.get("version");
		}
		return null;
	}

	// Accessors used by the helper tasks outside this package
	public static String readServerVersion(BaseApplication app) {
		return app.resolveVersion();
	}

	public static void runFilterInstalled(BaseApplication app, int type) {
		app.filterInstalled(type);
	}

	public static void runApplyAdConfig(BaseApplication app, Application application) {
		app.applyAdConfig(application);
	}

	public static void setDataCleanEnabled(BaseApplication app, boolean enabled) {
		app.isDataCleanEnabled = enabled;
	}

	/**
	 * A saved version of "0.0" always counts as changed. Otherwise the version is unchanged when
	 * the server version equals the saved one or cannot be read. Only the unchanged case calls
	 * verifyFilesAndUpdate, and only when the application context is a GameApplication; a changed
	 * version does nothing here.
	 */
	private void checkVersionChanged() {

		boolean changed = true;
		String savedVersion = getConfigStore().getSavedVersion();

		if (!"0.0".equals(savedVersion)) {
			String currentVersion = resolveVersion();
			if (currentVersion == null || savedVersion.equals(currentVersion)) {
				changed = false;
			}
		}

		if (!changed && getApplicationContext() instanceof GameApplication) {

			((GameApplication) getApplicationContext())
					.verifyFilesAndUpdate();
		}
	}

	public static BaseApplication getInstance() {
		return instance;
	}

	/**
	 * Returns null without drawing when localeFilteredApps is empty. Otherwise it drops installed
	 * packages and locale mismatches from the localized pair before pickWeightedItem samples it.
	 */
	public BannerEntry pickItem(List excludeList) {
		if (localeFilteredApps != null && localeFilteredApps.size() > 0) {

			filterInstalled(1);
			filterLocalizedLists();
			return pickWeightedItem(excludeList);
		} else {

			return null;
		}
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}

	/**
	 * Blank or null URLs are skipped. The cache name is "img-" plus the hash code of the text
	 * after the last slash, or of the whole URL when the last slash is at index 0 or absent. For
	 * example ".../icons/a.png" is stored under the hash of "a.png", so URLs ending in the same
	 * file name share one file. The download is queued only if that file is not there yet.
	 */
	public void cacheImage(String url) {
		if (url != null && url.trim().length() != 0) {
			String fileName = GameApplication.storagePath + File.separator + "img-"
					+ url.hashCode();
			int lastSlash = url.lastIndexOf('/');
			if (lastSlash > 0) {
				String segment = url.substring(lastSlash + 1);
				fileName = GameApplication.storagePath + File.separator + "img-"
						+ segment.hashCode();
			}
			File target = new File(fileName);

			if (!target.exists()) {
				execute(new ImageDownloadTask(this, fileName, url));
			}
		}
	}

	/**
	 * Deletes each comma-separated name in the stored file list from the app files directory. It
	 * does nothing unless data clean was enabled or when no list is stored. Each file's exception
	 * is swallowed, so the remaining files are still tried.
	 */
	public void clearOldFiles() {
		if (isDataCleanEnabled) {
			ConfigStore config = getConfigStore();
			String fileList = config.getFileList();
			if (fileList != null) {
				String[] names = fileList.split(",");
				for (String name : names) {
					try {
						File target = new File(getFilesDir(), name);
						if (target.exists()) {
							target.delete();
						}
					} catch (Exception ignore) {
					}
				}
			}
		}
	}

	/**
	 * The download runs on the pool, so this returns before the file is written.
	 */
	public void fetchConfig(String fileName) {
		execute(new ConfigDownloadTask(this, fileName));
	}


	/**
	 * Reads a file from the app's private files directory as UTF-8 and joins lines with no
	 * separator, so "a\nb" comes back as "ab". A null or empty name, or any read error, gives "".
	 */
	public String readFileText(String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return "";
		} else {
			File file = getFileStreamPath(fileName);
			if (file != null) {
				try {
					Scanner scanner = new Scanner(file, "UTF-8");
					StringBuilder sb = new StringBuilder();
					while (scanner.hasNextLine()) {
						sb.append(scanner.nextLine());
					}
					String result = sb.toString();
					scanner.close();
					return result;
				} catch (Exception e) {
				}
			}
			return "";
		}
	}

	/**
	 * If any file in the stored comma-separated list is missing, every listed file is deleted and
	 * a server package is fetched. When all exist, or no list is stored, only config.json is
	 * downloaded. A file whose check throws counts as neither missing nor present.
	 */
	public void verifyFilesAndUpdate() {
		boolean needUpdate = false;
		ConfigStore config = getConfigStore();
		String fileList = config.getFileList();

		if (fileList != null) {
			String[] names = fileList.split(",");

			for (String name : names) {
				try {
					File target = new File(getFilesDir(), name);
					if (!target.exists()) {
						needUpdate = true;
					}
				} catch (Exception ignore) {
				}
			}
		}

		// Deleting the files that do exist means the server download starts from none of the
		// listed files rather than a mix of old and new.
		if (needUpdate) {

			if (fileList != null) {
				String[] names = fileList.split(",");
				for (String name : names) {
					try {
						File f = new File(getFilesDir(), name);
						if (f.exists()) {
							f.delete();
						}
					} catch (Exception ignore) {
					}
				}
			}

			fetchServerUpdate();
		} else {
			fetchConfig("config.json");
		}
	}

	/**
	 * Chooses the server map the same way resolveVersion does. Without a "zip" URL, the ad config
	 * is applied at once from online params; otherwise ServerDownloadTask fetches the zip on the
	 * pool with the version string. A null map does nothing.
	 */
	public void fetchServerUpdate() {
		Map serverConfig = JsonUtils.toMap(MobclickAgent.getConfigParams(this, "en_server"));

		if (Locale.CHINA.equals(Locale.getDefault())) {
			Map altConfig = JsonUtils.toMap(MobclickAgent.getConfigParams(this, "cn_server"));

			String gpFlag = altConfig != null ? (String) altConfig.get("use_gp") : null;
			boolean useGp = gpFlag != null && ("true".equals(gpFlag) || "on".equals(gpFlag) || "1".equals(gpFlag));
			if (useGp) {
				serverConfig = altConfig;
			}
		}

		if (serverConfig != null) {
			String zipUrl = (String) serverConfig.get("zip");
			String version = (String) serverConfig.get("version");

			if (TextUtils.isEmpty(zipUrl)) {

				applyAdConfig(getInstance());
			} else {
				execute(new ServerDownloadTask(this, zipUrl, version));
			}
		}
	}

	// Drops entries whose locale include/exclude lists rule out the current locale
	public void filterByLocale() {

		// Iterating a Collections.synchronizedList needs a manual lock on the list itself, hence
		// the synchronized block around each iterator here and below.
		synchronized (pendingApps) {
			Iterator iter = pendingApps.iterator();
			while (iter.hasNext()) {
				AdConfigItem entry = (AdConfigItem) iter.next();
				boolean shouldRemove = false;

				// A non-empty include list wins and the exclude list is then ignored. Tokens must
				// equal Locale.toString() ignoring case, so "en_us" matches en_US but "en" alone
				// does not. An entry whose include list has no match is removed.
				if (!TextUtils.isEmpty(entry.includeLocales)) {

					String[] tokens = entry.includeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean excluded = true;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							excluded = false;
						}
					}
					if (excluded) {
						shouldRemove = true;
					}
				} else if (!TextUtils.isEmpty(entry.excludeLocales)) {

					// With no include list, the entry is removed only when some exclude token
					// equals the current locale string.
					String[] tokens = entry.excludeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean matched = false;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							matched = true;
						}
					}
					if (matched) {
						shouldRemove = true;
					}
				}

				if (shouldRemove) {
					iter.remove();
				}
			}
		}

		// Same include-then-exclude rules, applied to the AdEntry list.
		synchronized (pendingAds) {
			Iterator iter = pendingAds.iterator();
			while (iter.hasNext()) {
				AdEntry entry = (AdEntry) iter.next();
				boolean shouldRemove = false;

				if (!TextUtils.isEmpty(entry.includeLocales)) {

					String[] tokens = entry.includeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean excluded = true;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							excluded = false;
						}
					}
					if (excluded) {
						shouldRemove = true;
					}
				} else if (!TextUtils.isEmpty(entry.excludeLocales)) {

					String[] tokens = entry.excludeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean matched = false;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							matched = true;
						}
					}
					if (matched) {
						shouldRemove = true;
					}
				}

				if (shouldRemove) {
					iter.remove();
				}
			}
		}
	}

	/**
	 * Applies the same include/exclude locale rules as filterByLocale, but to the
	 * localeFilteredApps and localeFilteredAds pair.
	 */
	public void filterLocalizedLists() {

		synchronized (localeFilteredApps) {
			Iterator iter = localeFilteredApps.iterator();
			while (iter.hasNext()) {
				AdConfigItem entry = (AdConfigItem) iter.next();
				boolean shouldRemove = false;

				if (!TextUtils.isEmpty(entry.includeLocales)) {

					String[] tokens = entry.includeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean excluded = true;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							excluded = false;
						}
					}
					if (excluded) {
						shouldRemove = true;
					}
				} else if (!TextUtils.isEmpty(entry.excludeLocales)) {

					String[] tokens = entry.excludeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean matched = false;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							matched = true;
						}
					}
					if (matched) {
						shouldRemove = true;
					}
				}

				if (shouldRemove) {
					iter.remove();
				}
			}
		}

		synchronized (localeFilteredAds) {
			Iterator iter = localeFilteredAds.iterator();
			while (iter.hasNext()) {
				BannerEntry entry = (BannerEntry) iter.next();
				boolean shouldRemove = false;

				if (!TextUtils.isEmpty(entry.includeLocales)) {

					String[] tokens = entry.includeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean excluded = true;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							excluded = false;
						}
					}
					if (excluded) {
						shouldRemove = true;
					}
				} else if (!TextUtils.isEmpty(entry.excludeLocales)) {

					String[] tokens = entry.excludeLocales.split(",");
					String currentLang = Locale.getDefault().toString();

					boolean matched = false;
					for (String token : tokens) {
						if (!TextUtils.isEmpty(token) && token.equalsIgnoreCase(currentLang)) {
							matched = true;
						}
					}
					if (matched) {
						shouldRemove = true;
					}
				}

				if (shouldRemove) {
					iter.remove();
				}
			}
		}
	}

	// Removes entries whose package is already installed on the device
	private void filterInstalled(int type) {
		PackageManager pm;
		// Type 0 filters the pending pair and type 1 the localized pair; any other value changes
		// nothing. getPackageInfo throws when the package is not installed, so iter.remove is
		// reached only for installed packages.
		if (type == 0) {

			synchronized (pendingApps) {
				Iterator iter = pendingApps.iterator();
				while (iter.hasNext()) {
					AdConfigItem entry = (AdConfigItem) iter.next();
					pm = getPackageManager();
					try {
						pm.getPackageInfo(entry.packageName, 0);
						iter.remove();
					} catch (Exception e) {
					}
				}
			}

			synchronized (pendingAds) {
				Iterator iter = pendingAds.iterator();
				while (iter.hasNext()) {
					AdEntry entry = (AdEntry) iter.next();
					pm = getPackageManager();
					try {
						pm.getPackageInfo(entry.packageName, 0);
						iter.remove();
					} catch (Exception e) {
					}
				}
			}

			// Locks pendingApps before pendingAds; other code holding both must take them in the
			// same order. Walks both lists in step and removes the entries at the current position
			// from each when any non-empty related package of the ad passes the installer lookup.
			// break stops testing further related packages once the pair is gone.
			synchronized (pendingApps) {
				synchronized (pendingAds) {
					Iterator adIter = pendingAds.iterator();
					Iterator appIter = pendingApps.iterator();
					while (adIter.hasNext() && appIter.hasNext()) {
						AdEntry adEntry = (AdEntry) adIter.next();
						AdConfigItem appEntry = (AdConfigItem) appIter.next();
						if (adEntry.relatedPackages != null) {
							for (int i = 0; i < adEntry.relatedPackages.length; i++) {
								if (!TextUtils.isEmpty(adEntry.relatedPackages[i])) {

									try {
										pm = getPackageManager();
										// Throws when the package is not installed
										pm.getInstallerPackageName(adEntry.relatedPackages[i]);

										adIter.remove();
										appIter.remove();
										break;
									} catch (Exception e) {
									}
								}

							}
						}
					}
				}
			}
		} else if (type == 1) {

			// Only single-list removals here; unlike type 0 there is no related-package pass.
			synchronized (localeFilteredApps) {
				Iterator iter = localeFilteredApps.iterator();
				while (iter.hasNext()) {
					AdConfigItem entry = (AdConfigItem) iter.next();
					pm = getPackageManager();
					try {
						pm.getPackageInfo(entry.packageName, 0);
						iter.remove();
					} catch (Exception e) {
					}
				}
			}

			synchronized (localeFilteredAds) {
				Iterator iter = localeFilteredAds.iterator();
				while (iter.hasNext()) {
					BannerEntry entry = (BannerEntry) iter.next();
					pm = getPackageManager();
					try {
						pm.getPackageInfo(entry.packageName, 0);

						iter.remove();
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Runs only when AdConfig.tags is non-empty. Each app's value becomes (tag matches + 1) times
	 * its previous value, and the previous value is kept in baseWeight. For example, value 10 with
	 * 2 matching tags gives 30, while 0 matches keeps 10. The ad at the same index gets the same
	 * match count, so pendingAds must be at least as long as pendingApps. Both lists are then
	 * sorted by their comparators.
	 */
	public void sortByWeight() {

		if (AdConfig.tags != null && AdConfig.tags.length > 0) {

				for (int i = 0; i < pendingApps.size(); i++) {
					AdConfigItem app = (AdConfigItem) pendingApps.get(i);

					app.tagMatches = countMatches(AdConfig.tags,
							app.tags);
					AdEntry ad = (AdEntry) pendingAds.get(i);

					ad.tagMatches = app.tagMatches;

					app.baseWeight = app.value;
					app.value = (app.tagMatches + 1) * app.value;
				}

			Collections.sort(pendingApps, new AppWeightComparator(this));
			Collections.sort(pendingAds, new AdWeightComparator(this));
		}
	}

	/**
	 * Roulette-wheel pick over pendingApps values. With weights 2, 3, 5 (total 10) and a draw of
	 * 6.4, the running sums 2, 5, 10 first reach 6.4 at index 2, so the ad at index 2 of
	 * pendingAds is chosen. Returns null for an empty list, an index past pendingAds, an "empty"
	 * placeholder package, or an ad with no image.
	 */
	public AdEntry pickWeightedApp() {
		if (pendingApps != null && pendingApps.size() > 0) {

			double totalWeight = 0;
			for (int k = 0; k < pendingApps.size(); k++) {
				AdConfigItem app = (AdConfigItem) pendingApps.get(k);
				totalWeight += app.value;
			}

			Random random = new Random();
			double threshold = random.nextDouble() * totalWeight;
			int index = -1;

			double cumulative = 0;
			Iterator iter = pendingApps.iterator();
			while (iter.hasNext()) {
				index += 1;
				AdConfigItem app = (AdConfigItem) iter.next();
				cumulative += app.value;
				if (cumulative >= threshold) {
					break;
				}
			}

			// index is -1 only when the loop never ran; if no running sum reaches the threshold,
			// the last index is kept.
			if (index >= 0 && index < pendingAds.size()) {
				AdEntry selected = (AdEntry) pendingAds.get(index);

				if ("empty".equals(selected.packageName)) {
					return null;
				}

				if (selected.image != null) {
					return selected;
				}
			}
		}

		return null;
	}

	/**
	 * Same weighted draw as pickWeightedApp, run on the localized pair after removing installed
	 * and locale-mismatched entries. There is no image requirement, but an "empty" package still
	 * yields null.
	 */
	public BannerEntry pickWeightedAd() {
		if (localeFilteredApps != null && localeFilteredApps.size() > 0) {

			filterInstalled(1);
			filterLocalizedLists();

			double totalWeight = 0;
			for (int k = 0; k < localeFilteredApps.size(); k++) {
				AdConfigItem app = (AdConfigItem) localeFilteredApps.get(k);
				totalWeight += app.value;
			}

			Random random = new Random();
			double threshold = random.nextDouble() * totalWeight;
			int index = -1;

			double cumulative = 0;
			Iterator iter = localeFilteredApps.iterator();
			while (iter.hasNext()) {
				index += 1;
				AdConfigItem app = (AdConfigItem) iter.next();
				cumulative += app.value;
				if (cumulative >= threshold) {
					break;
				}
			}

			if (index >= 0 && index < localeFilteredAds.size()) {
				BannerEntry selected = (BannerEntry) localeFilteredAds.get(index);

				if ("empty".equals(selected.packageName)) {
					return null;
				}

				return selected;
			}
		}

		return null;
	}

	/**
	 * Chooses which key to parse. ngsSet "0" always uses "ngs_ctrl". "2" uses "cn_ngs_ctrl"
	 * whenever the region checker reports a China locale. Any other value uses "cn_ngs_ctrl" only
	 * when that check passes and isPlayStoreInstalled() is false. Returns null when ngs is
	 * disabled.
	 */
	public String pickNgsSetting() {
		List configList;

		if (AdConfig.ngsSet.equalsIgnoreCase("0")) {

			configList = new ConfigParser().parseNgsConfig(MobclickAgent
					.getConfigParams(this, "ngs_ctrl"));
			DebugLog.logDebug("nE", "setting:");
		} else if (AdConfig.ngsSet.equalsIgnoreCase("2")) {

			if (getRegionChecker().isChinaLocale()) {
				configList = new ConfigParser().parseNgsConfig(
						MobclickAgent.getConfigParams(this, "cn_ngs_ctrl"));
				DebugLog.logDebug("nC", "setting:");
			} else {
				configList = new ConfigParser().parseNgsConfig(MobclickAgent
						.getConfigParams(this, "ngs_ctrl"));
				DebugLog.logDebug("nE", "setting:");
			}
		} else {
			if (!getRegionChecker().isPlayStoreInstalled()
					&& getRegionChecker().isChinaLocale()) {
				configList = new ConfigParser().parseNgsConfig(MobclickAgent
						.getConfigParams(this, "cn_ngs_ctrl"));
				DebugLog.logDebug("nC", "setting:");
			} else {
				configList = new ConfigParser().parseNgsConfig(MobclickAgent
						.getConfigParams(this, "ngs_ctrl"));
				DebugLog.logDebug("nE", "setting:");
			}
		}

		if (AdConfig.ngsEnabled) {

			// ngsItems is built only on the first call and kept afterwards. Insertion keeps it
			// sorted by value, highest first, with ties placed after existing equal items; for
			// example, values 3, 5, 3 give [3], then [5, 3], then [5, 3, 3].
			if (AdConfig.ngsItems == null) {
				AdConfig.ngsItems = new ArrayList();
				for (int i = 0; i < configList.size(); i++) {
					int initialSize = 0;
					if (AdConfig.ngsItems.size() != 0) {
						initialSize = AdConfig.ngsItems.size();
						for (int k = 0; k < AdConfig.ngsItems.size(); k++) {
							if (((AdConfigItem) configList.get(i)).value > AdConfig.ngsItems
									.get(k).value) {

								AdConfig.ngsItems.add(k,
										(AdConfigItem) configList.get(i));
								break;
							}
						}
						if (initialSize == AdConfig.ngsItems.size()) {

							AdConfig.ngsItems.add((AdConfigItem) configList
									.get(i));
						}
					} else {
						AdConfig.ngsItems.add((AdConfigItem) configList.get(i));
					}
				}

				// For each id found in the "ad_ids" params, a named item with default fields is
				// appended unless an item with that name (ignoring case) is already listed.
				// "nfhtuire" is appended whenever the map is non-empty.
				Map adMap = JsonUtils.toMap(MobclickAgent
						.getConfigParams(this, "ad_ids"));
				if (adMap != null && adMap.size() > 0) {

					if (!TextUtils.isEmpty((CharSequence) adMap.get("bxcry_full"))) {
						boolean alreadyListed = false;

						for (AdConfigItem item : AdConfig.ngsItems) {
							if (item.name.equalsIgnoreCase("bxcry")) {
								alreadyListed = true;
							}
						}
						if (!alreadyListed) {
							AdConfigItem newItem = new AdConfigItem();
							newItem.name = "bxcry";

							AdConfig.ngsItems.add(newItem);
						}
					}

					if (!TextUtils.isEmpty((CharSequence) adMap.get("bcrytr_full"))) {
						boolean alreadyListed = false;

						for (AdConfigItem item : AdConfig.ngsItems) {
							if (item.name.equalsIgnoreCase("bcrytr")) {
								alreadyListed = true;
							}
						}
						if (!alreadyListed) {
							AdConfigItem newItem = new AdConfigItem();
							newItem.name = "bcrytr";
							AdConfig.ngsItems.add(newItem);
						}
					}

					if (!TextUtils.isEmpty((CharSequence) adMap.get("bcjuiyxza"))) {
						boolean alreadyListed = false;

						for (AdConfigItem item : AdConfig.ngsItems) {
							if (item.name.equalsIgnoreCase("bcjuiyxza")) {
								alreadyListed = true;
							}
						}
						if (!alreadyListed) {
							AdConfigItem newItem = new AdConfigItem();
							newItem.name = "bcjuiyxza";
							AdConfig.ngsItems.add(newItem);
						}
					}

					if (!TextUtils.isEmpty((CharSequence) adMap.get("gdhjgfjutr"))) {
						boolean alreadyListed = false;

						for (AdConfigItem item : AdConfig.ngsItems) {
							if (item.name.equalsIgnoreCase("gdhjgfjutr")) {
								alreadyListed = true;
							}
						}
						if (!alreadyListed) {
							AdConfigItem newItem = new AdConfigItem();
							newItem.name = "gdhjgfjutr";
							AdConfig.ngsItems.add(newItem);
						}
					}

					if (!TextUtils.isEmpty((CharSequence) adMap.get("mq_full"))) {
						boolean alreadyListed = false;

						for (AdConfigItem item : AdConfig.ngsItems) {
							if (item.name.equalsIgnoreCase("mq")) {
								alreadyListed = true;
							}
						}
						if (!alreadyListed) {
							AdConfigItem newItem = new AdConfigItem();
							newItem.name = "mq";
							AdConfig.ngsItems.add(newItem);
						}
					}

					boolean alreadyListed = false;

					for (AdConfigItem item : AdConfig.ngsItems) {
						if (item.name.equalsIgnoreCase("nfhtuire")) {
							alreadyListed = true;
						}
					}
					if (!alreadyListed) {
						AdConfigItem newItem = new AdConfigItem();
						newItem.name = "nfhtuire";

						AdConfig.ngsItems.add(newItem);
					}
				}
			}

			// Removes items whose value is -1; i-- rechecks the element that shifted into the
			// removed slot.
			for (int i = 0; i < AdConfig.ngsItems.size(); i++) {
				if (AdConfig.ngsItems.get(i).value == -1) {
					AdConfig.ngsItems.remove(i);
					i--;
				}
			}

			String selected = "";
			// The draw runs over the parsed list itself, not over ngsItems. Only positive values
			// count toward the total; for example, values 4, -1, 6 give 10.
			if (configList != null && configList.size() > 0) {
				double totalWeight = 0.0D;

				for (int i = 0; i < configList.size(); i++) {
					if (((AdConfigItem) configList.get(i)).value > 0) {
						totalWeight += ((AdConfigItem) configList.get(i)).value;
					}
				}

				Random random = new Random();
				double target = random.nextDouble() * totalWeight;
				double accumulated = 0.0D;
				Iterator iter = configList.iterator();

				while (iter.hasNext()) {
					AdConfigItem item = (AdConfigItem) iter.next();
					accumulated += item.value;
					if (accumulated >= target) {
						selected = item.name;
						break;
					}
				}
			}

			// When nothing was drawn, the first (highest-valued) remaining ngsItems entry is used.
			// With none left, the result is "bxcry" or "self" depending on ngsFallbackEnabled.
			if (TextUtils.isEmpty(selected)) {
				if (AdConfig.ngsItems == null || AdConfig.ngsItems.size() == 0) {
					if (AdConfig.ngsFallbackEnabled) {
						selected = "bxcry";
					} else {
						selected = "self";
					}
				} else {

					selected = AdConfig.ngsItems.get(0).name;
				}
			}
			return selected;
		} else {
			return null;
		}
	}

	/**
	 * Picks the banner key with the same "0"/"2"/other rules as pickNgsSetting, using
	 * "banner_ctrl" and "cn_b_ctrl". Unlike ngsItems, bannerItems is rebuilt on every call, with
	 * the same descending insertion and -1 removal. A null parsed list returns null.
	 */
	public String pickBannerSetting() {
		List configList;

		if (AdConfig.bannerSet.equalsIgnoreCase("0")) {

			configList = new ConfigParser()
					.parseBannerConfig(MobclickAgent.getConfigParams(this,
							"banner_ctrl"));
			DebugLog.logDebug("bE", "setting:");
		} else if (AdConfig.bannerSet.equalsIgnoreCase("2")) {

			if (getRegionChecker().isChinaLocale()) {
				configList = new ConfigParser().parseBannerConfig(MobclickAgent
						.getConfigParams(this, "cn_b_ctrl"));
				DebugLog.logDebug("bC", "setting:");
			} else {
				configList = new ConfigParser().parseBannerConfig(MobclickAgent
						.getConfigParams(this, "banner_ctrl"));
				DebugLog.logDebug("bE", "setting:");
			}
		} else {

			if (!getRegionChecker().isPlayStoreInstalled()
					&& getRegionChecker().isChinaLocale()) {
				configList = new ConfigParser().parseBannerConfig(MobclickAgent
						.getConfigParams(this, "cn_b_ctrl"));
				DebugLog.logDebug("bC", "setting:");
			} else {
				configList = new ConfigParser().parseBannerConfig(MobclickAgent
						.getConfigParams(this, "banner_ctrl"));
				DebugLog.logDebug("bE", "setting:");
			}
		}

		if (configList == null) {
			return null;
		} else {

			AdConfig.bannerItems = new ArrayList();
			for (int i = 0; i < configList.size(); i++) {
				int initialSize = 0;

				if (AdConfig.bannerItems.size() != 0) {
					initialSize = AdConfig.bannerItems.size();
					for (int k = 0; k < AdConfig.bannerItems.size(); k++) {
						if (((AdConfigItem) configList.get(i)).value > AdConfig.bannerItems
								.get(k).value) {
							AdConfig.bannerItems.add(k, (AdConfigItem) configList.get(i));
							break;
						}
					}
					if (initialSize == AdConfig.bannerItems.size()) {
						AdConfig.bannerItems.add((AdConfigItem) configList.get(i));
					}
				} else {
					AdConfig.bannerItems.add((AdConfigItem) configList.get(i));
				}
			}

			for (int j = 0; j < AdConfig.bannerItems.size(); j++) {
				if (AdConfig.bannerItems.get(j).value == -1) {
					AdConfig.bannerItems.remove(j);
					j--;
				}
			}

			String selected = "";
			if (configList != null && configList.size() > 0) {
				double totalWeight = 0.0D;

				for (int i = 0; i < configList.size(); i++) {
					if (((AdConfigItem) configList.get(i)).value > 0) {
						totalWeight += ((AdConfigItem) configList.get(i)).value;
					}
				}

				Random random = new Random();
				double target = random.nextDouble() * totalWeight;
				double accumulated = 0.0D;
				Iterator iter = configList.iterator();

				while (iter.hasNext()) {
					AdConfigItem item = (AdConfigItem) iter.next();
					accumulated += item.value;
					if (accumulated >= target) {
						selected = item.name;
						break;
					}
				}
			}

			// With no draw and no remaining banner items, the result stays "" unless
			// bannerFallbackEnabled turns it into "bxcry".
			if (TextUtils.isEmpty(selected)) {
				if (AdConfig.bannerItems == null || AdConfig.bannerItems.size() == 0) {
					if (AdConfig.bannerFallbackEnabled) {
						selected = "bxcry";
					}
				} else {

					selected = AdConfig.bannerItems.get(0).name;
				}
			}
			return selected;
		}
	}

	// Weighted random pick among entries whose package is not in excludeList
	private BannerEntry pickWeightedItem(List excludeList) {

		// An app is kept only if its package matches no string in excludeList; entries with a null
		// package are never excluded. The same filter runs over the ads, and the index drawn from
		// candidateApps is then read from candidateAds. For example, excluding the package at
		// position 1 of three paired entries leaves positions 0 and 2 in both candidate lists.
		double totalWeight = 0;
		List candidateApps = new ArrayList();
		Iterator iter = localeFilteredApps.iterator();

		while (iter.hasNext()) {
			AdConfigItem app = (AdConfigItem) iter.next();
			boolean excluded = false;

			Iterator excludeIter = excludeList.iterator();
			while (excludeIter.hasNext()) {
				String excludedPackage = (String) excludeIter.next();
				if (app.packageName != null && app.packageName.equals(excludedPackage)) {
					excluded = true;
				}
			}

			if (!excluded) {
				candidateApps.add(app);
			}
		}

		List candidateAds = new ArrayList();
		Iterator adIter = localeFilteredAds.iterator();
		while (adIter.hasNext()) {
			BannerEntry ad = (BannerEntry) adIter.next();
			boolean excluded = false;

			Iterator excludeIter = excludeList.iterator();
			while (excludeIter.hasNext()) {
				String excludedPackage = (String) excludeIter.next();
				if (ad.packageName != null && ad.packageName.equals(excludedPackage)) {
					excluded = true;
				}
			}
			if (!excluded) {
				candidateAds.add(ad);
			}
		}

		for (int i = 0; i < candidateApps.size(); i++) {
			AdConfigItem entry = (AdConfigItem) candidateApps.get(i);
			totalWeight += entry.value;
		}

		Random rng = new Random();
		// With no candidates the total is 0, the loop never runs, selectedIndex stays -1, and null
		// is returned.
		double target = rng.nextDouble() * totalWeight;
		int selectedIndex = -1;

		double cumulative = 0;
		Iterator cumIter = candidateApps.iterator();
		while (cumIter.hasNext()) {
			selectedIndex += 1;
			AdConfigItem app = (AdConfigItem) cumIter.next();
			cumulative += app.value;
			if (cumulative >= target) {
				break;
			}
		}

		if (selectedIndex >= 0 && selectedIndex < candidateAds.size()) {
			BannerEntry selected = (BannerEntry) candidateAds.get(selectedIndex);
			if ("empty".equals(selected.packageName)) {
				return null;
			} else {
				return selected;
			}
		} else {
			return null;
		}
	}

	/**
	 * Order matters here. instance must be set before StoreInfo is built from getInstance(), and
	 * configStore must exist before checkVersionChanged reads the saved version. The online-config
	 * listener is registered last.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		configStore = new ConfigStore(getApplicationContext());
		regionChecker = new StoreInfo(getInstance());
		DebugLog.loadDebugFlag();

		checkVersionChanged();

		MobclickAgent.setOnlineConfigureListener(new OnlineConfigReceiver(this));
	}

	/**
	 * Exceptions from shutdown are ignored; shutdown lets tasks already queued finish and refuses
	 * new ones.
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		try {
			executor.shutdown();
		} catch (Exception e) {
		}
	}

	public ConfigStore getConfigStore() {
		return configStore;
	}

	public StoreInfo getRegionChecker() {
		return regionChecker;
	}

	/**
	 * Runs before onCreate, so the shared lists exist before any other method can reach them, and
	 * the AdConfig startup flags are reset for each new application object.
	 */
	public BaseApplication() {
		pendingApps = Collections.synchronizedList(new ArrayList());
		pendingAds = Collections.synchronizedList(new ArrayList());
		localeFilteredApps = Collections.synchronizedList(new ArrayList());
		localeFilteredAds = Collections.synchronizedList(new ArrayList());
		unusedList = Collections.synchronizedList(new ArrayList());
		AdConfig.launchFlag = false;
		AdConfig.startupFlag = false;
		AdConfig.initFlag = false;
	}

	/**
	 * Counts every case-insensitive match of trimmed strings across both arrays, so duplicates
	 * count more than once: needles ["a", "b"] against ["A", " b ", "a"] give 3. Any exception,
	 * such as a null array or element, gives 0.
	 */
	private int countMatches(String[] needles, String[] haystack) {
		try {
			int matchCount = 0;

			for (int i = 0; i < needles.length; i++) {
				String needle = needles[i].trim();
				for (int j = 0; j < haystack.length; j++) {
					if (needle.equalsIgnoreCase(haystack[j].trim())) {
						matchCount++;
					}
				}
			}

			return matchCount;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Copies online params into AdConfig statics. The "ad_ctrl" tag becomes the comma-split list
	 * used by sortByWeight. "ad_delay" is multiplied by 1000, so "5" becomes 5000, and a
	 * non-numeric delay leaves the old value.
	 */
	private void applyAdConfig(Application app) {

		Map adCtrl = JsonUtils.toMap(MobclickAgent.getConfigParams(app, "ad_ctrl"));
		if (adCtrl != null && adCtrl.size() > 0) {
			if (adCtrl.get("tag") != null) {
				AdConfig.tags = TextUtils.split(((String) adCtrl.get("tag")).trim(), ",");
			}
			if (adCtrl.get("ad_delay") != null) {
				String delayStr = (String) adCtrl.get("ad_delay");
				try {
					AdConfig.adDelay = Integer.parseInt(delayStr) * 1000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// "cn_ad_ids" is applied first and "ad_ids" afterwards, so a key with non-empty values in
		// both ends with the "ad_ids" value. Empty values never overwrite an existing id.
		Map cnAdIds = JsonUtils.toMap(MobclickAgent
				.getConfigParams(app, "cn_ad_ids"));
		if (cnAdIds != null && cnAdIds.size() > 0) {

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("bxcry"))) {
				AdConfig.firstNetworkId = (String) cnAdIds.get("bxcry");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("bxcry_full"))) {
				AdConfig.firstNetworkFullId = (String) cnAdIds.get("bxcry_full");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("bcrytr"))) {
				AdConfig.secondNetworkId = (String) cnAdIds.get("bcrytr");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("bcrytr_full"))) {
				AdConfig.secondNetworkFullId = (String) cnAdIds.get("bcrytr_full");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("bcjuiyxza"))) {
				AdConfig.thirdNetworkIds = ((String) cnAdIds.get("bcjuiyxza")).split(",");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("gdhjgfjutr"))) {
				AdConfig.fourthNetworkIds = ((String) cnAdIds.get("gdhjgfjutr")).split(",");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("mq_appid"))) {
				AdConfig.mqAppId = (String) cnAdIds.get("mq_appid");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("mq"))) {
				AdConfig.mqId = (String) cnAdIds.get("mq");
			}

			if (!TextUtils.isEmpty((CharSequence) cnAdIds.get("mq_full"))) {
				AdConfig.mqFullId = (String) cnAdIds.get("mq_full");
			}
		}

		Map adIds = JsonUtils.toMap(MobclickAgent.getConfigParams(app, "ad_ids"));
		if (adIds != null && adIds.size() > 0) {

			if (!TextUtils.isEmpty((CharSequence) adIds.get("bxcry"))) {
				AdConfig.firstNetworkId = (String) adIds.get("bxcry");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("bxcry_full"))) {
				AdConfig.firstNetworkFullId = (String) adIds.get("bxcry_full");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("bcrytr"))) {
				AdConfig.secondNetworkId = (String) adIds.get("bcrytr");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("bcrytr_full"))) {
				AdConfig.secondNetworkFullId = (String) adIds.get("bcrytr_full");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("bcjuiyxza"))) {
				AdConfig.thirdNetworkIds = ((String) adIds.get("bcjuiyxza")).split(",");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("gdhjgfjutr"))) {
				AdConfig.fourthNetworkIds = ((String) adIds.get("gdhjgfjutr")).split(",");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("mq_appid"))) {
				AdConfig.mqAppId = (String) adIds.get("mq_appid");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("mq"))) {
				AdConfig.mqId = (String) adIds.get("mq");
			}

			if (!TextUtils.isEmpty((CharSequence) adIds.get("mq_full"))) {
				AdConfig.mqFullId = (String) adIds.get("mq_full");
			}
		}

		// Only non-empty "mybanner" and "exit" values replace the current settings.
		Map opCtrl = JsonUtils.toMap(MobclickAgent.getConfigParams(app, "op_ctrl"));
		if (opCtrl != null && opCtrl.size() > 0) {
			if (!TextUtils.isEmpty((CharSequence) opCtrl.get("mybanner"))) {
				AdConfig.myBannerSetting = (String) opCtrl.get("mybanner");
			}
			if (!TextUtils.isEmpty((CharSequence) opCtrl.get("exit"))) {
				AdConfig.exitAdMode = (String) opCtrl.get("exit");
			}
		}

		// The "set" fields of "cn_b_ctrl" and "cn_ngs_ctrl" become bannerSet and ngsSet, which
		// decide the key choice in pickBannerSetting and pickNgsSetting.
		Map bannerCtrl = JsonUtils.toMap(MobclickAgent.getConfigParams(app, "cn_b_ctrl"));
		if (bannerCtrl != null && bannerCtrl.size() > 0) {
			if (!TextUtils.isEmpty((CharSequence) bannerCtrl.get("set"))) {
				AdConfig.bannerSet = (String) bannerCtrl.get("set");
			}
		}

		Map ngsCtrl = JsonUtils.toMap(MobclickAgent.getConfigParams(app, "cn_ngs_ctrl"));
		if (ngsCtrl != null && ngsCtrl.size() > 0) {
			if (!TextUtils.isEmpty((CharSequence) ngsCtrl.get("set"))) {
				AdConfig.ngsSet = (String) ngsCtrl.get("set");
			}
		}

	}
}
