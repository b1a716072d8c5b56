package unnamed;

import com.telvano.lib.BaseApplication;

import java.util.Comparator;

/**
 * Heaviest app first. The sort is stable, so equal weights keep their order (as AdWeightComparator
 * does for the ads, which keeps pendingApps and pendingAds aligned).
 */
public class AppWeightComparator implements Comparator<AdConfigItem> {

	public AppWeightComparator(BaseApplication app) {
	}

	@Override
	public int compare(AdConfigItem a, AdConfigItem b) {
		return Integer.compare(b.value, a.value);
	}
}
