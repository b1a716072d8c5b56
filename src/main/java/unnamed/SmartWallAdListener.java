/*
 * Handles rtusafvnjy smart wall events for one activity: caching sets AdManager.smartWallAdCached,
 * and closing resets adTypeIndex to 0 and loads an interstitial by type.
 */
package unnamed;

import android.app.Activity;

import com.rtusafvnjy.bcstujkurerty.AdCallbackListener;

class SmartWallAdListener implements AdCallbackListener {

    private final Activity ownerActivity;

    SmartWallAdListener(Activity activity) {
        this.ownerActivity = activity;
    }

    @Override
    public void onAdError(String msg) {
    }

    @Override
    public void onSmartWallAdClosed() {
        AdManager.adTypeIndex = 0;
        AdManager.loadInterstitialByType(this.ownerActivity);
    }

    @Override
    public void onAdCached(AdCallbackListener.AdType type) {
        // Any ad type sets the flag, because the type argument is not checked.
        AdManager.smartWallAdCached = true;
    }

    @Override
    public void onSDKIntegrationError(String msg) {
    }

    @Override
    public void onSmartWallAdShowing() {
    }

    @Override
    public void onVideoAdShowing() {
    }

    @Override
    public void onVideoAdFinished() {
    }
}
