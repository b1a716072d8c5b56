/*
 * Interstitial listener that, only on failure, hands over to AdManager's next listed ad.
 */
package unnamed;

import com.zx.e.ads.InterstitialAdListener;

class ZxBannerListener implements InterstitialAdListener {

    @Override
    public void onAdReceive() {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onFail() {
        AdManager.showNextFromList();
    }
}
