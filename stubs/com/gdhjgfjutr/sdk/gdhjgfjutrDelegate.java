// Stand-in for the gdhjgfjutr ad SDK's gdhjgfjutrDelegate: the session's ad and more-apps callbacks.
package com.gdhjgfjutr.sdk;

public interface gdhjgfjutrDelegate {
	boolean shouldDisplayMoreApps();
	boolean shouldRequestMoreApps();
	boolean shouldDisplayLoadingViewForMoreApps();
	void didCacheMoreApps();
	void didCloseMoreApps();
	void didClickMoreApps();
	void didClickInterstitial(String type);
	void didCloseInterstitial(String type);
	void didCacheInterstitial(String type);
	void didDismissMoreApps();
	void didDismissInterstitial(String type);
	void didFailToLoadMoreApps();
	void didFailToLoadUrl(String url);
	void didFailToLoadInterstitial(String type);
	void didShowMoreApps();
	void didShowInterstitial(String type);
	boolean shouldDisplayInterstitial(String type);
	boolean shouldRequestInterstitial(String type);
	boolean shouldRequestInterstitialsInFirstSession();
}
