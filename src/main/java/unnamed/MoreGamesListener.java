/*
 * On a more click, opens more games using AdManager.activity as read at click time.
 */
package unnamed;

import com.telvano.lib.SDK;
import com.telvano.lib.ads.dialog.listener.OnMoreListener;

class MoreGamesListener implements OnMoreListener {

    MoreGamesListener() {
    }

    @Override
    public void onMoreClick() {
        SDK.showMoreGames(AdManager.activity);
    }
}
