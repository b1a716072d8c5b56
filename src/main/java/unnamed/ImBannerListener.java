/*
 * Banner request callbacks: a failure hands over to AdManager.showNextFromList, and a success
 * needs nothing further here.
 */
package unnamed;

import com.bcrytr.monetization.IMBanner;
import com.bcrytr.monetization.IMBannerListener;
import com.bcrytr.monetization.IMErrorCode;

class ImBannerListener implements IMBannerListener {

    @Override
    public void onBannerRequestSucceeded(IMBanner banner) {
    }

    @Override
    public void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode) {
        AdManager.showNextFromList();
    }
}
