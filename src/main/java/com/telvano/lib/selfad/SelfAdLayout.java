package com.telvano.lib.selfad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvano.lib.BaseApplication;

import java.util.Collections;

import unnamed.AdStep;
import unnamed.BannerEntry;

/**
 * A cross-promotion strip: the image and title of an app picked by weight (pickItem, never this
 * app itself). A tap opens that app's store page.
 */
public class SelfAdLayout extends LinearLayout implements View.OnClickListener {

	private AdStep adListener;

	private BannerEntry entry;

	private final ImageView imageView;

	private final TextView titleView;

	public SelfAdLayout(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		imageView = new ImageView(context);
		titleView = new TextView(context);
		addView(imageView);
		addView(titleView);
		setOnClickListener(this);
	}

	public void setAdListener(AdStep listener) {
		adListener = listener;
	}

	/**
	 * Shows a picked app and tells the listener display(), or prepare() when there is none.
	 */
	public void load(Activity activity) {
		entry = BaseApplication.getInstance().pickItem(
				Collections.singletonList(activity.getPackageName()));
		if (entry != null) {
			imageView.setImageBitmap(entry.image);
			titleView.setText(entry.title);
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
			openStore(getContext(), entry.marketUrl);
		}
	}

	static void openStore(Context context, String marketUrl) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
