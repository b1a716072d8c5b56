package unnamed;

import android.view.View;

/**
 * Listener for the view built in TelvanoAdLoader.prepare. owner is stored but not read here.
 */
class TelvanoAdListener implements AdStep {

    final TelvanoAdLoader owner;
    TelvanoAdListener(TelvanoAdLoader parent) { this.owner = parent; }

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
