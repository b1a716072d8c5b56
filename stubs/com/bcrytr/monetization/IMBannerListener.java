// Stand-in for the bcrytr ad SDK's IMBannerListener: the banner's load result.
package com.bcrytr.monetization;

public interface IMBannerListener {
	void onBannerRequestSucceeded(IMBanner banner);
	void onBannerRequestFailed(IMBanner banner, IMErrorCode errorCode);
}
