// Stand-in for the bcjuiyxza ad SDK's bcjuiyxza: preloads and shows a full-screen ad, callbacks posted to the main looper (shown at once, closed 3 s later).
package com.bcjuiyxza;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class bcjuiyxza {

	public interface AFEventDelegate {
		void onClick(JSONObject data);
		void onClose(JSONObject data);
		void onFinished(boolean success, int code);
	}

	public interface AFRequestDelegate {
		void onFinish(JSONObject data);
	}

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static String appKey;
	private static String secretKey;
	private static AFEventDelegate eventDelegate;
	private static boolean loaded;

	public static void initialize(Activity activity, String key, String secret, int adTypes) {
		appKey = key;
		secretKey = secret;
	}

	public static void setEventDelegate(AFEventDelegate delegate) {
		eventDelegate = delegate;
	}

	/** Reports {"result":"true"} when initialize had both keys, else {"result":"false"}. */
	public static void preload(int adType, final AFRequestDelegate delegate) {
		final boolean ok = !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(secretKey);
		handler.post(new Runnable() {
			public void run() {
				loaded = ok;
				try {
					delegate.onFinish(new JSONObject().put("result", String.valueOf(ok)));
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** Shows the preloaded ad (nothing when none is loaded); onClose follows 3 s later. */
	public static void showFullScreen(Activity activity) {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.postDelayed(new Runnable() {
			public void run() {
				if (eventDelegate != null) {
					eventDelegate.onClose(new JSONObject());
				}
			}
		}, 3000);
	}

	public static void destroy() {
		loaded = false;
		handler.removeCallbacksAndMessages(null);
	}
}
