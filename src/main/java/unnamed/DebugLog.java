/*
 * Reads a DEBUG_SETTING boolean from the application's manifest meta-data and writes info logs
 * only while that flag is set.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.telvano.lib.BaseApplication;

public class DebugLog {
	
	/** Also makes AdManager ask for test banners. */
	static boolean debugEnabled = false;
	
	public static void loadDebugFlag() {
		// Any failure, including a missing meta-data bundle, leaves the flag false.
		try {
			BaseApplication app = BaseApplication.getInstance();
			ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
			debugEnabled = appInfo.metaData.getBoolean("DEBUG_SETTING");
		} catch (Exception e) {
			debugEnabled = false;
		}
	}
	
	/**
	 * Logs under tag GAME7_SDK; prefix "Ad:" and msg "ok" give "[Ad:ok]". An empty or null msg is
	 * skipped.
	 */
	public static void logDebug(String msg, String prefix) {
		try {
			if (debugEnabled) {
				if (!TextUtils.isEmpty(msg)) {
					Log.i("GAME7_SDK", "[" + prefix + msg + "]");
				}
			}
		} catch (Exception e) {
			
		}
	}

}
