// Stand-in for the bcrytr ad SDK's IMvzgdfuyu: a full-screen ad that loads when it has an app id and shows (dismissed 3 s later), callbacks on the main looper.
package com.bcrytr.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class IMvzgdfuyu {

	public enum State { INIT, LOADING, READY, ACTIVE }

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String appId;
	private IMvzgdfuyuListener listener;
	private State state = State.INIT;

	public IMvzgdfuyu(Activity activity, String appId) {
		this.appId = appId;
	}

	public void setIMvzgdfuyuListener(IMvzgdfuyuListener listener) {
		this.listener = listener;
	}

	public State getState() {
		return state;
	}

	public void loadvzgdfuyu() {
		state = State.LOADING;
		handler.post(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(appId)) {
					state = State.INIT;
					if (listener != null) listener.onvzgdfuyuFailed(IMvzgdfuyu.this, IMErrorCode.INVALID_REQUEST);
				} else {
					state = State.READY;
					if (listener != null) listener.onvzgdfuyuLoaded(IMvzgdfuyu.this);
				}
			}
		});
	}

	/** Shows a READY ad: onShowvzgdfuyuScreen now, onDismissvzgdfuyuScreen 3 s later. */
	public void show() {
		if (state != State.READY) {
			return;
		}
		state = State.ACTIVE;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) listener.onShowvzgdfuyuScreen(IMvzgdfuyu.this);
			}
		});
		handler.postDelayed(new Runnable() {
			public void run() {
				state = State.INIT;
				if (listener != null) listener.onDismissvzgdfuyuScreen(IMvzgdfuyu.this);
			}
		}, 3000);
	}
}
