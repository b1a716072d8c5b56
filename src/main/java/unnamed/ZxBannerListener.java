package unnamed;

import com.zx.e.ads.vzgdfuyuAdListener;

class ZxBannerListener implements vzgdfuyuAdListener {

    @Override
    public void onAdReceive() {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onFail() {
        AdManager.showNextFromList();
    }
}
