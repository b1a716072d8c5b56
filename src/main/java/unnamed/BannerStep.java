package unnamed;

import android.app.Activity;

/**
 * An AdStep that attaches telvanoInterstitialB to the primary container. prepare delegates to
 * showTelvanoInterstitial.
 */
class BannerStep implements AdStep {

    private final Activity ownerActivity;
    BannerStep(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void display() {
        AdManager.interstitialListIndex = 0;
        AdManager.primaryBannerContainer.addView(AdManager.telvanoInterstitialB);
    }

    @Override
    public void prepare() {
        AdManager.showTelvanoInterstitial(this.ownerActivity);
    }
}
