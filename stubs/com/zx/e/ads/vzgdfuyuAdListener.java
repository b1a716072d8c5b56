// Stand-in for the zx ad SDK's vzgdfuyuAdListener: the callbacks of its full-screen ad and banner.
package com.zx.e.ads;

public interface vzgdfuyuAdListener {
	void onAdReceive();
	void onBack();
	void onFail();
}
