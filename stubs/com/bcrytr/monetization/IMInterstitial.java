// Stand-in for the bcrytr ad SDK's IMInterstitial: a full-screen ad that loads when it has an app id and shows (dismissed 3 s later), callbacks on the main looper.
package com.bcrytr.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class IMInterstitial {

	public enum State { INIT, LOADING, READY, ACTIVE }

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String appId;
	private IMInterstitialListener listener;
	private State state = State.INIT;

	public IMInterstitial(Activity activity, String appId) {
		this.appId = appId;
	}

	public void setIMInterstitialListener(IMInterstitialListener listener) {
		this.listener = listener;
	}

	public State getState() {
		return state;
	}

	public void loadInterstitial() {
		state = State.LOADING;
		handler.post(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(appId)) {
					state = State.INIT;
					if (listener != null) listener.onInterstitialFailed(IMInterstitial.this, IMErrorCode.INVALID_REQUEST);
				} else {
					state = State.READY;
					if (listener != null) listener.onInterstitialLoaded(IMInterstitial.this);
				}
			}
		});
	}

	/** Shows a READY ad: onShowInterstitialScreen now, onDismissInterstitialScreen 3 s later. */
	public void show() {
		if (state != State.READY) {
			return;
		}
		state = State.ACTIVE;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) listener.onShowInterstitialScreen(IMInterstitial.this);
			}
		});
		handler.postDelayed(new Runnable() {
			public void run() {
				state = State.INIT;
				if (listener != null) listener.onDismissInterstitialScreen(IMInterstitial.this);
			}
		}, 3000);
	}
}
