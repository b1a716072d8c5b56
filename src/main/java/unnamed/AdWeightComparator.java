package unnamed;

import com.telvano.lib.BaseApplication;

import java.util.Comparator;

/**
 * Orders ads as AppWeightComparator orders the apps: heaviest first by (tagMatches + 1) x the
 * weight of the ad's own config.json entry, the scaled weight that sortByWeight gives the app at
 * the same position. With a stable sort, pendingAds keeps pendingApps' order even where a package
 * repeats.
 */
public class AdWeightComparator implements Comparator<AdEntry> {

	public AdWeightComparator(BaseApplication app) {
	}

	private static int weightOf(AdEntry ad) {
		return (ad.tagMatches + 1) * ad.weight;
	}

	@Override
	public int compare(AdEntry a, AdEntry b) {
		return Integer.compare(weightOf(b), weightOf(a));
	}
}
