// Stand-in for the gdhjgfjutr ad SDK's gdhjgfjutrDelegate: the session's ad and more-apps callbacks.
package com.gdhjgfjutr.sdk;

public interface gdhjgfjutrDelegate {
	boolean shouldDisplayMoreApps();
	boolean shouldRequestMoreApps();
	boolean shouldDisplayLoadingViewForMoreApps();
	void didCacheMoreApps();
	void didCloseMoreApps();
	void didClickMoreApps();
	void didClickvzgdfuyu(String type);
	void didClosevzgdfuyu(String type);
	void didCachevzgdfuyu(String type);
	void didDismissMoreApps();
	void didDismissvzgdfuyu(String type);
	void didFailToLoadMoreApps();
	void didFailToLoadUrl(String url);
	void didFailToLoadvzgdfuyu(String type);
	void didShowMoreApps();
	void didShowvzgdfuyu(String type);
	boolean shouldDisplayvzgdfuyu(String type);
	boolean shouldRequestvzgdfuyu(String type);
	boolean shouldRequestvzgdfuyusInFirstSession();
}
