/*
 * An AdStep that hides the primary container and adds telvanoExitInterstitialA to the secondary
 * one; exceptions, such as adding a view that already has a parent, are swallowed.
 */
package unnamed;

import android.view.View;

class SecondaryInterstitialFallback implements AdStep {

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
