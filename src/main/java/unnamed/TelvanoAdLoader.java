/*
 * Two ad steps over shared AdManager fields: prepare puts a new SelfAdView in
 * telvanoExitInterstitialA, gives it a TelvanoAdListener and loads it with the stored activity,
 * while display hides the primary banner container and adds a view to the secondary one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.telvano.lib.selfad.SelfAdView;

class TelvanoAdLoader implements AdStep {

    private final Activity ownerActivity;
    TelvanoAdLoader(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void display() {
        // Any exception from hiding or adding is caught and dropped, so display never throws.
        try {
            AdManager.primaryBannerContainer.setVisibility(View.GONE);
            AdManager.secondaryBannerContainer.addView(AdManager.telvanoExitInterstitialB);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces telvanoExitInterstitialA with a new view whose listener attaches that new view.
     * display here attaches telvanoExitInterstitialB instead.
     */
    @Override
    public void prepare() {
        AdManager.telvanoExitInterstitialA = new SelfAdView(this.ownerActivity);
        // The listener is set before load so it is in place for any callback that load triggers.
        AdManager.telvanoExitInterstitialA.setAdListener(new TelvanoAdListener(this));
        AdManager.telvanoExitInterstitialA.load(this.ownerActivity);
    }
}
