package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * AdManager's messages, run on the main thread: 101 exit ad, 102 banners back, 104 welcome
 * animation, 105 next interstitial network, 107 first banner once due, 108 in-app banner refresh,
 * 109 first interstitial load.
 */
class AdHandler extends Handler {

	AdHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			AdManager.showExitAd(AdManager.activity);
			break;
		case 102:
			AdManager.resetBanners();
			break;
		case 104:
			AdManager.welcomeLayout.startAnimation(AdManager.welcomeAnimation);
			break;
		case 105:
			AdManager.loadNextAdFromList(AdManager.activity);
			break;
		case 107:
			AdManager.loadAdIfDue(AdManager.activity);
			break;
		case 108:
			AdManager.showInAppAd(AdManager.activity);
			break;
		case 109:
			AdManager.loadInterstitialByType(AdManager.activity);
			break;
		}
	}
}
