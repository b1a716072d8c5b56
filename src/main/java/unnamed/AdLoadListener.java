/*
 * Handles zx interstitial events for one activity: receipt sets AdManager.zxInterstitialReady,
 * going back loads an interstitial by type, and failure posts message 105 to AdManager.uiHandler.
 */
package unnamed;

import android.app.Activity;

import com.zx.e.ads.InterstitialAdListener;

class AdLoadListener implements InterstitialAdListener {

    private final Activity ownerActivity;
    AdLoadListener(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void onAdReceive() {
        AdManager.zxInterstitialReady = true;
    }

    @Override
    public void onBack() {
        AdManager.loadInterstitialByType(this.ownerActivity);
    }

    @Override
    public void onFail() {
        AdManager.uiHandler.sendEmptyMessage(105);
    }
}
