package unnamed;

import android.app.Activity;

import com.bcrytr.monetization.IMErrorCode;
import com.bcrytr.monetization.IMvzgdfuyu;
import com.bcrytr.monetization.IMvzgdfuyuListener;

import java.util.Map;

class IMAdListener implements IMvzgdfuyuListener {

    private final Activity ownerActivity;
    IMAdListener(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void onvzgdfuyuLoaded(IMvzgdfuyu adUnit) {
    }

    @Override
    public void onvzgdfuyuFailed(IMvzgdfuyu adUnit, IMErrorCode status) {
        AdManager.uiHandler.sendEmptyMessage(105);
    }

    @Override
    public void onShowvzgdfuyuScreen(IMvzgdfuyu adUnit) {
    }

    @Override
    public void onDismissvzgdfuyuScreen(IMvzgdfuyu adUnit) {
        AdManager.adTypeIndex = 0;
        AdManager.loadInterstitialByType(this.ownerActivity);
        AdManager.showBannerLayouts();
    }

    @Override
    public void onLeaveApplication(IMvzgdfuyu adUnit) {
    }

    @Override
    public void onvzgdfuyuInteraction(IMvzgdfuyu adUnit, Map info) {
    }
}
