// Stand-in for the zx ad SDK's InterstitialAdListener: the callbacks of its full-screen ad and banner.
package com.zx.e.ads;

public interface InterstitialAdListener {
	void onAdReceive();
	void onBack();
	void onFail();
}
