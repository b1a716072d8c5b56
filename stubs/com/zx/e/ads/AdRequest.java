// Stand-in for the zx ad SDK's AdRequest: a banner request; its test flag and refresh interval change nothing here.
package com.zx.e.ads;

public class AdRequest {

	public void setTestAd(boolean testAd) {
	}

	public void setRefresh(int seconds) {
	}
}
