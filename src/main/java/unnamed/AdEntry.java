package unnamed;

import android.graphics.Bitmap;

/**
 * A cross-promoted app as pendingAds holds it (one entry of config.json, see ConfigDownloadTask).
 */
public class AdEntry {
	public String packageName;
	public String title;
	public String marketUrl;
	public String imageUrl;
	// Set once the image file is there; pickWeightedApp returns no entry without it.
	public Bitmap image;
	public String includeLocales;
	public String excludeLocales;
	public String[] relatedPackages;
	// Its config.json entry's weight; AdWeightComparator orders by it as the apps are ordered.
	public int weight;
	public int tagMatches;
}
