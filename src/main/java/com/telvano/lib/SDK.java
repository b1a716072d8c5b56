package com.telvano.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telvano.lib.ads.AdBannerType;
import com.telvano.lib.ads.dialog.listener.OnExitListener;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.BannerEntry;

/**
 * The library's entry points, called from the activity's lifecycle.
 */
public class SDK {

	public static void onCreate(Activity activity) {
		AdManager.init(activity);
	}

	public static void init(Activity activity) {
		AdManager.startBackgroundWork(activity);
		AdConfig.sdkReady = true;
	}

	public static void adRequestBanner(Activity activity, AdBannerType bannerType, boolean isAttachToWindow) {
		AdManager.createBannerLayout(activity, bannerType, isAttachToWindow);
	}

	/**
	 * Shows the exit dialog, whose yes finishes the activity, unless a showing ad took the key.
	 */
	public static void onBackPressed() {
		if (AdManager.isBackUnhandled()) {
			final Activity activity = AdManager.activity;
			AdManager.exit(activity, new OnExitListener() {
				@Override
				public void onExitEvent() {
					activity.finish();
				}
			});
		}
	}

	public static void onPause(Activity activity) {
		AdManager.onActivityPause(activity);
	}

	public static void onResume(Activity activity) {
		AdManager.onActivityResume(activity);
	}

	public static void onStart(Activity activity) {
		AdManager.onActivityStart(activity);
	}

	public static void onStop(Activity activity) {
		AdManager.onActivityStop(activity);
	}

	public static void onDestroy(Activity activity) {
		AdManager.destroyAds(activity);
	}

	/**
	 * Opens the store page of a cross-promoted app; nothing when there is none.
	 */
	public static void showMoreGames(Activity activity) {
		BannerEntry entry = BaseApplication.getInstance().pickWeightedAd();
		if (entry == null) {
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.marketUrl)));
	}
}
