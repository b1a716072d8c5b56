// Stand-in for the zx ad SDK's AdView: a banner View that fetches when it has an app id and slot id, result on the main looper.
package com.zx.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String appId;
	private final String slotId;
	private InterstitialAdListener listener;

	public AdView(Activity activity, AdSize size, String appId, String slotId) {
		super(activity);
		this.appId = appId;
		this.slotId = slotId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void fetchAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				if (listener == null) return;
				if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
					listener.onAdReceive();
				} else {
					listener.onFail();
				}
			}
		});
	}
}
