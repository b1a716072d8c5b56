/*
 * Fills DeviceUtils from an activity: the display density and whether Data Saver restricts this
 * app's background data. Until it runs, DeviceUtils reports density 1 and unrestricted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

public class AppInitializer {

	/**
	 * Reads the screen density and the data restriction into DeviceUtils.
	 */
	public static void init(Activity activity) {
		DeviceUtils.density = activity.getResources().getDisplayMetrics().density;
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getRestrictBackgroundStatus exists from API 24 only, so older devices, or a missing
		// ConnectivityManager, count as unrestricted.
		DeviceUtils.restricted = Build.VERSION.SDK_INT >= 24 && cm != null
				&& cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
	}
}
