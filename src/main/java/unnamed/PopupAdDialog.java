/*
 * Builds an ad dialog in code and fills it before it is shown. display() finds an image, loaded()
 * takes it, and the AdEventCallback is told the outcome; onComplete() is the step that shows the
 * dialog. A given imageUrl is fetched on a new thread, and the result is posted to the main
 * thread, so the listener is told there. Without an imageUrl, a weighted pick from the application
 * is used at once, on the caller's thread. setListener must come before display() or a Close tap,
 * because listener is called unchecked.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sybevel.sweetmania.R;
import com.telvano.lib.BaseApplication;
import com.telvano.lib.ads.dialog.listener.OnMoreListener;

import java.io.InputStream;
import java.net.URL;

/**
 * A full-screen ("1") or popup ("2") ad dialog: an image, a click on which opens its target, with
 * "more" (its OnMoreListener) and "close". display() loads the image, from imageUrl (a click opens
 * clickAction) or else from a cross-promoted app picked by weight (a click opens its store page),
 * then tells its listener onAdReady, or onAdError when there is nothing; onComplete() shows it.
 */
public class PopupAdDialog extends Dialog implements CompletionCallback, AdInstance {

	private final String imageUrl;
	private final String clickAction;
	private final ImageView image;
	private AdEventCallback listener;
	/**
	 * This is set only by a successful loaded(). While it is null or empty, image taps do nothing.
	 */
	private String target;

	public PopupAdDialog(final Activity activity, String type, final OnMoreListener moreListener,
			String imageUrl, String clickAction) {
		super(activity);
		this.imageUrl = imageUrl;
		this.clickAction = clickAction;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		image = new ImageView(activity);
		image.setId(R.id.imageView);
		layout.addView(image);

		LinearLayout buttons = new LinearLayout(activity);
		Button more = new Button(activity);
		more.setId(R.id.more);
		more.setText("More");
		Button close = new Button(activity);
		close.setId(R.id.no);
		close.setText("Close");
		buttons.addView(more);
		buttons.addView(close);
		layout.addView(buttons);
		setContentView(layout);
		// Only type "1" stretches the window to fill the screen; any other type keeps the dialog's
		// default size.
		if ("1".equals(type)) {
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}

		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(target)) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
				}
			}
		});
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moreListener.onMoreClick();
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener hears of it, and the listener
				// receives this dialog as the AdInstance.
				dismiss();
				listener.onAdClosed(PopupAdDialog.this);
			}
		});
	}

	public void setListener(AdEventCallback listener) {
		this.listener = listener;
	}

	public void display() {
		if (!TextUtils.isEmpty(imageUrl)) {
			final Handler main = new Handler(Looper.getMainLooper());
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Any failure to open or decode leaves bitmap null, which loaded() then
					// reports as onAdError.
					Bitmap bitmap = null;
					try {
						InputStream in = new URL(imageUrl).openStream();
						bitmap = BitmapFactory.decodeStream(in);
						in.close();
					} catch (Exception e) {
					}
					final Bitmap downloaded = bitmap;
					main.post(new Runnable() {
						@Override
						public void run() {
							loaded(downloaded, clickAction);
						}
					});
				}
			}).start();
		} else {
			// A picked entry without an image is still reported as an error by loaded(), because
			// it checks the bitmap and not the entry.
			AdEntry entry = BaseApplication.getInstance().pickWeightedApp();
			if (entry != null) {
				loaded(entry.image, entry.marketUrl);
			} else {
				loaded(null, null);
			}
		}
	}

	/**
	 * A null bitmap means there is nothing to show, whatever the target. The target is kept only
	 * together with an image that is actually displayed.
	 */
	private void loaded(Bitmap bitmap, String target) {
		if (bitmap == null) {
			listener.onAdError(this);
			return;
		}
		image.setImageBitmap(bitmap);
		this.target = target;
		listener.onAdReady(this);
	}

	@Override
	public void onComplete() {
		// This only shows the dialog. If loaded() never set an image, the dialog appears with an
		// empty image view.
		show();
	}
}
