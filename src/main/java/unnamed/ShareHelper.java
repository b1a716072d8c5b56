package unnamed;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

	/**
	 * Offers the text to the apps that can send it: the title as subject and chooser title, the
	 * content followed by the extra as text in ScoreMode.
	 */
	public static void share(Activity activity, String title, String content, ShareMode mode, String extra) {
		String text = content;
		if (mode == ShareMode.ScoreMode && extra != null) {
			text = content + " " + extra;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, title));
	}
}
