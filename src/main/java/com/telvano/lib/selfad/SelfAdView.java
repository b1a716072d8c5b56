package com.telvano.lib.selfad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telvano.lib.BaseApplication;

import unnamed.AdEntry;
import unnamed.AdStep;

/**
 * A cross-promotion banner: the image of an app picked by weight (pickWeightedApp). A tap opens
 * that app's store page.
 */
public class SelfAdView extends ImageView implements View.OnClickListener {

	private AdStep adListener;

	private AdEntry entry;

	public SelfAdView(Context context) {
		super(context);
		setOnClickListener(this);
	}

	public void setAdListener(AdStep listener) {
		adListener = listener;
	}

	/**
	 * Shows a picked app and tells the listener display(), or prepare() when there is none.
	 */
	public void load(Activity activity) {
		entry = BaseApplication.getInstance().pickWeightedApp();
		if (entry != null) {
			setImageBitmap(entry.image);
			if (adListener != null) {
				adListener.display();
			}
		} else if (adListener != null) {
			adListener.prepare();
		}
	}

	@Override
	public void onClick(View v) {
		if (entry != null) {
			SelfAdLayout.openStore(getContext(), entry.marketUrl);
		}
	}
}
