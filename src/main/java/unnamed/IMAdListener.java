/*
 * Handles bcrytr IMInterstitial events for one activity. Only failure and dismissal act; the load,
 * show, leave and interaction callbacks are empty.
 */
package unnamed;

import android.app.Activity;

import com.bcrytr.monetization.IMErrorCode;
import com.bcrytr.monetization.IMInterstitial;
import com.bcrytr.monetization.IMInterstitialListener;

import java.util.Map;

class IMAdListener implements IMInterstitialListener {

    private final Activity ownerActivity;
    IMAdListener(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void onInterstitialLoaded(IMInterstitial adUnit) {
    }

    @Override
    public void onInterstitialFailed(IMInterstitial adUnit, IMErrorCode status) {
        // Failure loads nothing here; it only posts message 105 to AdManager.uiHandler.
        AdManager.uiHandler.sendEmptyMessage(105);
    }

    @Override
    public void onShowInterstitialScreen(IMInterstitial adUnit) {
    }

    @Override
    public void onDismissInterstitialScreen(IMInterstitial adUnit) {
        // Dismissal sets the type index to 0 first, then loads an interstitial for the stored
        // activity and shows the banner layouts.
        AdManager.adTypeIndex = 0;
        AdManager.loadInterstitialByType(this.ownerActivity);
        AdManager.showBannerLayouts();
    }

    @Override
    public void onLeaveApplication(IMInterstitial adUnit) {
    }

    @Override
    public void onInterstitialInteraction(IMInterstitial adUnit, Map info) {
    }
}
