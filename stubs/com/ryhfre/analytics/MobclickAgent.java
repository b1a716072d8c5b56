// Stand-in for the ryhfre analytics SDK's MobclickAgent: a small working online configuration (JSON parameters fetched from a URL, kept in preferences); the analytics calls keep nothing.
package com.ryhfre.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * The parameters' URL (http:// or file:) is the system property "online.config.url", else the
 * manifest meta-data "ONLINE_CONFIG_URL"; with neither the parameters are an empty object.
 * updateOnlineConfig fetches on a new thread; on the main looper it then replaces the kept
 * parameters (preferences file "online_config", each value as its string form) and hands the
 * object to the listener. A fetch or parse that fails changes nothing and tells no one.
 */
public class MobclickAgent {

	private static final String PREFS = "online_config";
	private static ryhfreOnlineConfigureListener listener;

	public static void setOnlineConfigureListener(ryhfreOnlineConfigureListener l) {
		listener = l;
	}

	public static void updateOnlineConfig(Context context) {
		final Context app = context.getApplicationContext();
		final String url = configUrl(app);
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			final JSONObject params;
			try {
				params = TextUtils.isEmpty(url) ? new JSONObject() : new JSONObject(read(url));
			} catch (Exception e) {
				return;
			}
			main.post(() -> {
				SharedPreferences.Editor editor = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear();
				for (Iterator<String> keys = params.keys(); keys.hasNext();) {
					String key = keys.next();
					editor.putString(key, String.valueOf(params.opt(key)));
				}
				editor.commit();
				if (listener != null) {
					listener.onDataReceived(params);
				}
			});
		}).start();
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void setSessionContinueMillis(long millis) {
	}

	public static void onError(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	private static String configUrl(Context app) {
		String url = System.getProperty("online.config.url");
		if (TextUtils.isEmpty(url)) {
			url = metaData(app.getApplicationInfo().metaData);
		}
		if (TextUtils.isEmpty(url)) {
			try {
				url = metaData(app.getPackageManager().getApplicationInfo(app.getPackageName(),
						PackageManager.GET_META_DATA).metaData);
			} catch (PackageManager.NameNotFoundException e) {
				url = null;
			}
		}
		return url;
	}

	private static String metaData(Bundle metaData) {
		return metaData == null ? null : metaData.getString("ONLINE_CONFIG_URL");
	}

	private static String read(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}
}
