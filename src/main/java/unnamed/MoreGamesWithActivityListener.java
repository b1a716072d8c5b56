/*
 * On a telvano dialog more click, calls SDK.showMoreGames with the activity captured when this
 * listener was built.
 */
package unnamed;

import android.app.Activity;

import com.telvano.lib.SDK;
import com.telvano.lib.ads.dialog.listener.OnMoreListener;

class MoreGamesWithActivityListener implements OnMoreListener {

    private final Activity ownerActivity;

    MoreGamesWithActivityListener(Activity act) {
        this.ownerActivity = act;
    }

    @Override
    public void onMoreClick() {
        SDK.showMoreGames(this.ownerActivity);
    }
}
