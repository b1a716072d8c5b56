// Stand-in for the cyvolor ad SDK's InterstitialAd: a full-screen ad that loads when it has a unit id and shows (dismissed 3 s later), callbacks on the main looper.
package com.cyvolor.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd implements Ad {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String unitId;
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return ready;
	}

	public void loadAd(AdRequest request) {
		ready = false;
		handler.post(new Runnable() {
			public void run() {
				ready = !TextUtils.isEmpty(unitId);
				if (listener == null) return;
				if (ready) {
					listener.onReceiveAd(InterstitialAd.this);
				} else {
					listener.onFailedToReceiveAd(InterstitialAd.this, AdRequest.ErrorCode.INVALID_REQUEST);
				}
			}
		});
	}

	/** Shows a ready ad: onPresentScreen now, onDismissScreen 3 s later. */
	public void show() {
		if (!ready) {
			return;
		}
		ready = false;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) listener.onPresentScreen(InterstitialAd.this);
			}
		});
		handler.postDelayed(new Runnable() {
			public void run() {
				if (listener != null) listener.onDismissScreen(InterstitialAd.this);
			}
		}, 3000);
	}
}
