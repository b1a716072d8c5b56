/*
 * Reads and writes long values by key in the app's default shared preferences, fetched afresh from
 * the given Context on each call.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Long values kept in the app's default shared preferences.
 */
final class PreferenceStore {

	static long readLong(Context ctx, String key, long defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(ctx).getLong(key, defaultValue);
	}

	static void writeLong(Context ctx, String key, long value) {
		// commit() finishes the write on the calling thread before returning.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putLong(key, value).commit();
	}
}
