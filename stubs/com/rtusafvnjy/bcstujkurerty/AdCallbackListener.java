// Stand-in for the rtusafvnjy ad SDK's AdCallbackListener (+ AdType): the callbacks of its cached ads and in-app banner.
package com.rtusafvnjy.bcstujkurerty;

public interface AdCallbackListener {

	enum AdType { interstitial, inappad }

	void onAdError(String msg);
	void onSmartWallAdClosed();
	void onAdCached(AdType type);
	void onSDKIntegrationError(String msg);
	void onSmartWallAdShowing();
	void onVideoAdShowing();
	void onVideoAdFinished();
}
