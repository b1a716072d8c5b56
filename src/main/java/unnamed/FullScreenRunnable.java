/*
 * Runs from the main menu and asks AdManager for the welcome full-screen ad on the engine's
 * current activity, cast from the Director's context.
 */
package unnamed;

import android.app.Activity;

import com.sybevel.sweetmania.MainMenuScene;
import com.wiyun.engine.nodes.Director;

/**
 * The menu's once-per-launch full-screen ad.
 */
public class FullScreenRunnable implements Runnable {

    private final MainMenuScene menu;

    public FullScreenRunnable(MainMenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        AdManager.showWelcomeAd((Activity) Director.getInstance().getContext());
    }
}
