/*
 * Callbacks of the in-app ad SDK. An error hands over to AdManager.showNextFromList and a cached
 * ad sets AdManager.inAppAdReady; the other events are ignored.
 */
package unnamed;

import com.rtusafvnjy.bcstujkurerty.AdCallbackListener;

class InAppAdListener implements AdCallbackListener {

    @Override
    public void onAdError(String msg) {
        AdManager.showNextFromList();
    }

    @Override
    public void onSmartWallAdClosed() {
    }

    @Override
    public void onAdCached(AdCallbackListener.AdType type) {
        // The flag is set for any ad type, and nothing in these callbacks clears it.
        AdManager.inAppAdReady = true;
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
