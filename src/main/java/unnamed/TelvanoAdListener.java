package unnamed;

import android.view.View;

/**
 * Listener for the view built in TelvaNoAdLoader.prepare. owner is stored but not read here.
 */
class TelvaNoAdListener implements AdStep {

    final TelvaNoAdLoader owner;
    TelvaNoAdListener(TelvaNoAdLoader parent) { this.owner = parent; }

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
