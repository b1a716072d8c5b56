// Stand-in for the rtusafvnjy ad SDK's AdView: the in-app banner View, which loads itself once created (onAdCached(inappad) with a banner type, else onAdError), on the main looper.
package com.rtusafvnjy.bcstujkurerty;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	private AdCallbackListener listener;

	public AdView(Activity activity, final String bannerType, String placementType, boolean testMode,
			boolean canShowMrec, String animation) {
		super(activity);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener == null) return;
				if (TextUtils.isEmpty(bannerType)) {
					listener.onAdError("no banner type");
				} else {
					listener.onAdCached(AdCallbackListener.AdType.inappad);
				}
			}
		});
	}

	public void setAdListener(AdCallbackListener listener) {
		this.listener = listener;
	}
}
