/*
 * Banner ad listener that reacts only to a failed load, by moving AdManager on to the next ad in
 * its list; every other callback does nothing.
 */
package unnamed;

import com.cyvolor.ads.Ad;
import com.cyvolor.ads.AdListener;
import com.cyvolor.ads.AdRequest;

class SmartBannerListener implements AdListener {

    @Override
    public void onReceiveAd(Ad adObj) {
    }

    @Override
    public void onFailedToReceiveAd(Ad adObj, AdRequest.ErrorCode error) {
        AdManager.showNextFromList();
    }

    @Override
    public void onPresentScreen(Ad adObj) {
    }

    @Override
    public void onDismissScreen(Ad adObj) {
    }

    @Override
    public void onLeaveApplication(Ad adObj) {
    }
}
