// Stand-in for the zx ad SDK's InterstitialAd: a full-screen ad that loads when it has an app id and slot id and shows (onBack 3 s later), callbacks on the main looper.
package com.zx.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String appId;
	private final String slotId;
	private InterstitialAdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String appId, String slotId) {
		this.appId = appId;
		this.slotId = slotId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		ready = false;
		handler.post(new Runnable() {
			public void run() {
				ready = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId);
				if (listener == null) return;
				if (ready) {
					listener.onAdReceive();
				} else {
					listener.onFail();
				}
			}
		});
	}

	/** Shows a ready ad; it is closed (onBack) 3 s later. */
	public void show() {
		if (!ready) {
			return;
		}
		ready = false;
		handler.postDelayed(new Runnable() {
			public void run() {
				if (listener != null) listener.onBack();
			}
		}, 3000);
	}
}
