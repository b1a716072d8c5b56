/*
 * Rate button action: opens the menu's marketUrl as a VIEW intent, letting Android pick a store or
 * browser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sybevel.sweetmania.MainMenuScene;
import com.wiyun.engine.nodes.Director;

/**
 * The menu's rate button: opens the menu's marketUrl in the store.
 */
public class RateRunnable implements Runnable {

    private final MainMenuScene menu;

    public RateRunnable(MainMenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        // The engine's context must be an Activity here, or the cast throws ClassCastException.
        Activity activity = (Activity) Director.getInstance().getContext();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(menu.marketUrl)));
    }
}
