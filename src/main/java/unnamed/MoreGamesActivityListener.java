/*
 * On a telvano dialog more click, opens the telvano SDK's more-games screen with the activity
 * given at construction.
 */
package unnamed;

import android.app.Activity;

import com.telvano.lib.SDK;
import com.telvano.lib.ads.dialog.listener.OnMoreListener;

class MoreGamesActivityListener implements OnMoreListener {

    private final Activity ownerActivity;
    MoreGamesActivityListener(Activity activity) { this.ownerActivity = activity; }

    @Override
    public void onMoreClick() {
        SDK.showMoreGames(this.ownerActivity);
    }
}
