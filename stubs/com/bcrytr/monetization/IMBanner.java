// Stand-in for the bcrytr ad SDK's IMBanner: a banner View that loads when it has an app id, result on the main looper.
package com.bcrytr.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RelativeLayout;

public class IMBanner extends RelativeLayout {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String appId;
	private IMBannerListener listener;

	public IMBanner(Activity activity, String appId, int adSize) {
		super(activity);
		this.appId = appId;
	}

	public void setIMBannerListener(IMBannerListener listener) {
		this.listener = listener;
	}

	public void setRefreshInterval(int seconds) {
	}

	public void loadBanner() {
		handler.post(new Runnable() {
			public void run() {
				if (listener == null) return;
				if (TextUtils.isEmpty(appId)) {
					listener.onBannerRequestFailed(IMBanner.this, IMErrorCode.INVALID_REQUEST);
				} else {
					listener.onBannerRequestSucceeded(IMBanner.this);
				}
			}
		});
	}
}
