// Stand-in for the rtusafvnjy ad SDK's bdffgh: caches a smart-wall ad (this SDK takes no id, so a cache request always succeeds when caching is on) and runs it (closed 3 s later), callbacks on the main looper.
package com.rtusafvnjy.bcstujkurerty;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class bdffgh {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final AdCallbackListener listener;
	private final boolean caching;
	private boolean cached;

	public bdffgh(Activity activity, AdCallbackListener listener, boolean caching) {
		this.listener = listener;
		this.caching = caching;
	}

	/** Caches the smart-wall ad: onAdCached(interstitial), or onAdError when caching is off. */
	public void callSmartWallAd() {
		handler.post(new Runnable() {
			public void run() {
				cached = caching;
				if (caching) {
					listener.onAdCached(AdCallbackListener.AdType.interstitial);
				} else {
					listener.onAdError("caching is off");
				}
			}
		});
	}

	/** Runs the cached ad: onSmartWallAdShowing now, onSmartWallAdClosed 3 s later; onAdError when none is cached. */
	public void runCachedAd(Activity activity, AdCallbackListener.AdType type) {
		if (!cached) {
			handler.post(new Runnable() {
				public void run() {
					listener.onAdError("no ad cached");
				}
			});
			return;
		}
		cached = false;
		handler.post(new Runnable() {
			public void run() {
				listener.onSmartWallAdShowing();
			}
		});
		handler.postDelayed(new Runnable() {
			public void run() {
				listener.onSmartWallAdClosed();
			}
		}, 3000);
	}
}
