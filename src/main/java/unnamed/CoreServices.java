package unnamed;

import android.app.Activity;
import android.content.Context;

import com.telvano.lib.SDK;

/**
 * The exit dialog's "more": shows more games.
 */
public class CoreServices {

	public CoreServices(Context context) {
		SDK.showMoreGames((Activity) context);
	}
}
