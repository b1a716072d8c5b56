/*
 * Builds the quit dialog in code: a vertical column holding the question, then a row of Yes, More
 * and No. Each button forwards to one of the three listeners passed in, and these are called
 * without null checks. When the setting turns the self ad on, a SelfAdView loads inside the
 * constructor and inserts itself only if an app was picked. If no app was picked, the dialog looks
 * the same as with the setting off.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevel.sweetmania.R;
import com.telvano.lib.ads.dialog.listener.OnExitListener;
import com.telvano.lib.ads.dialog.listener.OnMoreListener;
import com.telvano.lib.ads.dialog.listener.OnNoListener;
import com.telvano.lib.selfad.SelfAdView;

/**
 * The quit question with yes, more and no. Yes closes it and tells its OnExitListener; more
 * tells its OnMoreListener and stays; no or the back key close it and tell its OnNoListener.
 * With the mybanner setting on ("1", "on" or "true") a self ad shows above the question.
 */
public class ExitDialog extends Dialog {

	public ExitDialog(Context context, String setting, final OnExitListener yesListener,
			final OnMoreListener moreListener, final OnNoListener noListener) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView question = new TextView(context);
		question.setId(R.id.quit_question);
		question.setText("Quit the game?");
		layout.addView(question);

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		Button yes = new Button(context);
		yes.setId(R.id.yes);
		yes.setText("Yes");
		Button more = new Button(context);
		more.setId(R.id.more);
		more.setText("More");
		Button no = new Button(context);
		no.setId(R.id.no);
		no.setText("No");
		buttons.addView(yes);
		buttons.addView(more);
		buttons.addView(no);
		layout.addView(buttons);

		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss(), unlike cancel(), does not fire the cancel listener, so Yes never
				// reaches the OnNoListener.
				dismiss();
				yesListener.onExitEvent();
			}
		});
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moreListener.onMoreClick();
			}
		});
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel() runs the cancel listener, so No and the back key share one path to
				// OnNoListener.
				cancel();
			}
		});
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				noListener.onCancelEvent();
			}
		});

		// The constants are on the left of each comparison, so a null setting simply counts as off
		// instead of throwing.
		if ("1".equals(setting) || "on".equalsIgnoreCase(setting) || "true".equalsIgnoreCase(setting)) {
			final SelfAdView selfAd = new SelfAdView(context);
			selfAd.setAdListener(new AdStep() {
				@Override
				public void display() {
					// Index 0 puts the ad above the question. display() runs synchronously inside
					// load, before setContentView.
					layout.addView(selfAd, 0);
				}

				@Override
				public void prepare() {
				}
			});
			// The cast throws ClassCastException unless the dialog was built with an Activity, but
			// only when the self ad is on.
			selfAd.load((Activity) context);
		}

		setContentView(layout);
	}
}
