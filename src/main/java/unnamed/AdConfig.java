package unnamed;

import java.util.List;

/**
 * Process-wide ad settings: network ids, the online parameters' settings, delays, the network
 * lists and the flags the parsers set.
 */
public class AdConfig {

	// ad ids (cn_ad_ids, then ad_ids)
	public static String firstNetworkId;
	public static String firstNetworkFullId;
	public static String secondNetworkId;
	public static String secondNetworkFullId;
	public static String[] thirdNetworkIds;
	public static String[] fourthNetworkIds;
	public static String mqAppId;
	public static String mqId;
	public static String mqFullId;

	// op_ctrl
	public static String exitAdMode = "1";
	public static String myBannerSetting = "0";

	// ad_ctrl
	public static String[] tags;
	public static int adDelay = 0;

	// cn_b_ctrl / cn_ngs_ctrl "set"
	public static String bannerSet = "1";
	public static String ngsSet = "1";

	public static String welcomeDialogType = "1";

	// parsers
	public static int airDelayMillis = 0;
	public static int mqDelaySeconds = 30;
	public static boolean autoEnabled = false;
	public static boolean ngsEnabled = false;
	public static boolean ngsFallbackEnabled = true;
	public static boolean bannerFallbackEnabled = true;
	public static boolean popupFallback = false;

	public static List<AdConfigItem> ngsItems;
	public static List<AdConfigItem> bannerItems;

	public static boolean bannerLoaded = false;
	public static boolean sdkReady = false;

	public static boolean launchFlag;
	public static boolean startupFlag;
	public static boolean initFlag;
}
