package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the last server update saved (the version and the files of its zip) and the time the
 * library first started (refresh), kept in preferences.
 */
public class ConfigStore {

	private final SharedPreferences prefs;

	public ConfigStore(Context context) {
		prefs = context.getSharedPreferences("telvano_config", Context.MODE_PRIVATE);
	}

	public String getSavedVersion() {
		return prefs.getString("version", "0.0");
	}

	public void saveVersion(String version) {
		prefs.edit().putString("version", version).commit();
	}

	/**
	 * Comma-separated names under the files directory, or null when none was saved.
	 */
	public String getFileList() {
		return prefs.getString("files", null);
	}

	public void saveFileList(String fileList) {
		prefs.edit().putString("files", fileList).commit();
	}

	// 0 until refresh has run once
	public long getSavedTime() {
		return prefs.getLong("time", 0L);
	}

	// Saves the current time once, at the first start: banners wait their delay from there.
	public void refresh() {
		if (getSavedTime() == 0L) {
			prefs.edit().putLong("time", System.currentTimeMillis()).commit();
		}
	}
}
