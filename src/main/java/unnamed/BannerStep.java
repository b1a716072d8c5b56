package unnamed;

import android.app.Activity;

/**
 * An AdStep that attaches telvanoBannerB to the primary container. prepare delegates to
 * showTelvanoBanner.
 */
class BannerStep implements AdStep {

    private final Activity ownerActivity;
    BannerStep(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void display() {
        AdManager.bannerListIndex = 0;
        AdManager.primaryBannerContainer.addView(AdManager.telvanoBannerB);
    }

    @Override
    public void prepare() {
        AdManager.showTelvanoBanner(this.ownerActivity);
    }
}
