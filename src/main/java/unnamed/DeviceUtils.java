package unnamed;

/**
 * What AppInitializer.init found out about the device.
 */
public class DeviceUtils {

	static float density = 1f;
	static boolean restricted = false;

	public static float getDensity() {
		return density;
	}

	/**
	 * True when the user restricts this app's background data (Data Saver).
	 */
	public static boolean isRestricted() {
		return restricted;
	}
}
