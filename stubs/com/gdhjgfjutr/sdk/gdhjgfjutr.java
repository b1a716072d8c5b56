// Stand-in for the gdhjgfjutr ad SDK's gdhjgfjutr: the shared session that caches a full-screen ad when it has an app id and signature and shows it (closed 3 s later or by the back key), callbacks on the main looper.
package com.gdhjgfjutr.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class gdhjgfjutr {

	private static final String LOCATION = "Default";
	private static gdhjgfjutr shared;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String appId;
	private String appSignature;
	private gdhjgfjutrDelegate delegate;
	private boolean cached;

	private final Runnable close = new Runnable() {
		public void run() {
			if (delegate != null) {
				delegate.didCloseInterstitial(LOCATION);
				delegate.didDismissInterstitial(LOCATION);
			}
		}
	};

	public static synchronized gdhjgfjutr sharedgdhjgfjutr() {
		if (shared == null) {
			shared = new gdhjgfjutr();
		}
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, gdhjgfjutrDelegate delegate) {
		this.appId = appId;
		this.appSignature = appSignature;
		this.delegate = delegate;
	}

	public void setDelegate(gdhjgfjutrDelegate delegate) {
		this.delegate = delegate;
	}

	/** Caches a first ad when the delegate asks for ads in the first session. */
	public void startSession() {
		if (delegate != null && delegate.shouldRequestInterstitialsInFirstSession()) {
			cacheInterstitial();
		}
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	/** True when an ad is showing (its close is pending): the back key closes it at once. */
	public boolean onBackPressed() {
		if (!handler.hasCallbacks(close)) {
			return false;
		}
		handler.removeCallbacks(close);
		close.run();
		return true;
	}

	public void cacheInterstitial() {
		final boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSignature);
		handler.post(new Runnable() {
			public void run() {
				cached = ok;
				if (delegate == null) return;
				if (ok) {
					delegate.didCacheInterstitial(LOCATION);
				} else {
					delegate.didFailToLoadInterstitial(LOCATION);
				}
			}
		});
	}

	public boolean hasCachedInterstitial() {
		return cached;
	}

	/** Shows the cached ad: didShowInterstitial now, didCloseInterstitial and didDismissInterstitial 3 s later. */
	public void showInterstitial() {
		if (!cached) {
			return;
		}
		cached = false;
		handler.post(new Runnable() {
			public void run() {
				if (delegate != null) delegate.didShowInterstitial(LOCATION);
			}
		});
		handler.postDelayed(close, 3000);
	}
}
