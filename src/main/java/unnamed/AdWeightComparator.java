package unnamed;

import com.telvano.lib.BaseApplication;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Orders ads as AppWeightComparator orders the apps: by the weight of the app in pendingApps with
 * the same package, heaviest first. The weights are read when the comparator is made.
 */
public class AdWeightComparator implements Comparator<AdEntry> {

	private final Map<String, Double> weights = new HashMap<String, Double>();

	public AdWeightComparator(BaseApplication app) {
		synchronized (app.pendingApps) {
			for (Object o : app.pendingApps) {
				AdConfigItem item = (AdConfigItem) o;
				weights.put(item.packageName, (double) item.value);
			}
		}
	}

	private double weightOf(AdEntry ad) {
		Double w = weights.get(ad.packageName);
		return w != null ? w : 0;
	}

	@Override
	public int compare(AdEntry a, AdEntry b) {
		return Double.compare(weightOf(b), weightOf(a));
	}
}
