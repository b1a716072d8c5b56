/*
 * An AdStep whose display hides the primary banner container and adds telvanoExitInterstitialA to
 * the secondary one; prepare does nothing.
 */
package unnamed;

import android.view.View;

class InterstitialFallback implements AdStep {

    @Override
    public void display() {
        try {
            AdManager.primaryBannerContainer.setVisibility(View.GONE);
            AdManager.secondaryBannerContainer.addView(AdManager.telvanoExitInterstitialA);
        } catch (Exception e) {
        }
    }

    @Override
    public void prepare() {
    }
}
