/*
 * Runs for the main menu's back key. It asks AdManager for the exit question on the engine's
 * current activity and finishes that activity once the user confirms.
 */
package unnamed;

import android.app.Activity;

import com.sybevel.sweetmania.MainMenuScene;
import com.telvano.lib.ads.dialog.listener.OnExitListener;
import com.wiyun.engine.nodes.Director;

/**
 * The menu's back key: the exit dialog, whose yes finishes the activity.
 */
public class BackKeyRunnable implements Runnable {

    private final MainMenuScene menu;

    public BackKeyRunnable(MainMenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        // The Director's context is cast to Activity, so this throws unless the engine runs inside
        // an activity.
        final Activity activity = (Activity) Director.getInstance().getContext();
        AdManager.exit(activity, new OnExitListener() {
            @Override
            public void onExitEvent() {
                activity.finish();
            }
        });
    }
}
