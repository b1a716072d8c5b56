/*
 * Handles cyvolor ad events for one activity; only failure and dismissal act, and the other three
 * callbacks are empty.
 */
package unnamed;

import android.app.Activity;

import com.cyvolor.ads.Ad;
import com.cyvolor.ads.AdListener;
import com.cyvolor.ads.AdRequest;

class AdScreenListener implements AdListener {

    private final Activity ownerActivity;
    AdScreenListener(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void onReceiveAd(Ad adObj) {
    }

    @Override
    public void onFailedToReceiveAd(Ad adObj, AdRequest.ErrorCode error) {
        AdManager.uiHandler.sendEmptyMessage(105);
    }

    @Override
    public void onPresentScreen(Ad adObj) {
    }

    @Override
    public void onDismissScreen(Ad adObj) {
        // On dismissal the type index is set to 0 before an interstitial is loaded for the stored
        // activity, and then the banner layouts are shown.
        AdManager.adTypeIndex = 0;
        AdManager.loadInterstitialByType(this.ownerActivity);
        AdManager.showBannerLayouts();
    }

    @Override
    public void onLeaveApplication(Ad adObj) {
    }
}
