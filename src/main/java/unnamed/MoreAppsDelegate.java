/*
 * Answers the gdhjgfjutr SDK's delegate questions and events for one activity. More-apps display,
 * requests and the loading view are all declined, while interstitials are always allowed,
 * including in the first session. Only three events act: a dismissal shows the banner layouts, a
 * load failure posts message 105 to AdManager.uiHandler, and showing an interstitial resets
 * AdManager.adTypeIndex to 0 and loads another by type.
 */
package unnamed;

import android.app.Activity;

import com.gdhjgfjutr.sdk.gdhjgfjutrDelegate;

class MoreAppsDelegate implements gdhjgfjutrDelegate {

    private final Activity ownerActivity;

    MoreAppsDelegate(Activity activity) {
        this.ownerActivity = activity;
    }

    @Override
    public boolean shouldDisplayMoreApps() {
        return false;
    }

    @Override
    public boolean shouldRequestMoreApps() {
        return false;
    }

    @Override
    public boolean shouldDisplayLoadingViewForMoreApps() {
        return false;
    }

    @Override
    public void didCacheMoreApps() {
    }

    @Override
    public void didCloseMoreApps() {
    }

    @Override
    public void didClickMoreApps() {
    }

    @Override
    public void didClickInterstitial(String type) {
    }

    @Override
    public void didCloseInterstitial(String type) {
    }

    @Override
    public void didCacheInterstitial(String type) {
    }

    @Override
    public void didDismissMoreApps() {
    }

    @Override
    public void didDismissInterstitial(String type) {
        AdManager.showBannerLayouts();
    }

    @Override
    public void didFailToLoadMoreApps() {
    }

    @Override
    public void didFailToLoadUrl(String url) {
    }

    @Override
    public void didFailToLoadInterstitial(String type) {
        AdManager.uiHandler.sendEmptyMessage(105);
    }

    @Override
    public void didShowMoreApps() {
    }

    @Override
    public void didShowInterstitial(String type) {
        // The reload starts as soon as an interstitial is shown, not when it closes; the close and
        // dismiss events do not reload.
        AdManager.adTypeIndex = 0;
        AdManager.loadInterstitialByType(this.ownerActivity);
    }

    @Override
    public boolean shouldDisplayInterstitial(String type) {
        return true;
    }

    @Override
    public boolean shouldRequestInterstitial(String type) {
        return true;
    }

    @Override
    public boolean shouldRequestInterstitialsInFirstSession() {
        return true;
    }
}
