package unnamed;

/**
 * An AdStep that attaches telvanoInterstitialA to the primary container. With nothing to show
 * the banner rotation moves on.
 */
class SelfAdViewListener implements AdStep {

    @Override
    public void display() {
        AdManager.interstitialListIndex = 0;
        AdManager.primaryBannerContainer.addView(AdManager.telvanoInterstitialA);
    }

    @Override
    public void prepare() {
        AdManager.showNextFromList();
    }
}
