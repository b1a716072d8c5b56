// Stand-in for the bcrytr ad SDK's IMInterstitialListener: the full-screen ad's callbacks.
package com.bcrytr.monetization;

import java.util.Map;

public interface IMInterstitialListener {
	void onInterstitialLoaded(IMInterstitial adUnit);
	void onInterstitialFailed(IMInterstitial adUnit, IMErrorCode status);
	void onShowInterstitialScreen(IMInterstitial adUnit);
	void onDismissInterstitialScreen(IMInterstitial adUnit);
	void onLeaveApplication(IMInterstitial adUnit);
	void onInterstitialInteraction(IMInterstitial adUnit, Map info);
}
