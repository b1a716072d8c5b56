package unnamed;

/**
 * An AdStep that attaches telvanoBannerA to the primary container. With nothing to show
 * the banner rotation moves on.
 */
class SelfAdViewListener implements AdStep {

    @Override
    public void display() {
        AdManager.bannerListIndex = 0;
        AdManager.primaryBannerContainer.addView(AdManager.telvanoBannerA);
    }

    @Override
    public void prepare() {
        AdManager.showNextFromList();
    }
}
