package unnamed;

import android.graphics.Bitmap;

/**
 * A cross-promoted app as localeFilteredAds holds it (one entry of config.json, see
 * ConfigDownloadTask).
 */
public class BannerEntry {
	public String packageName;
	public String title;
	public String marketUrl;
	public String imageUrl;
	public Bitmap image;
	public String includeLocales;
	public String excludeLocales;
}
