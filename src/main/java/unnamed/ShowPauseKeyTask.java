package unnamed;

import com.sybevel.sweetmania.Main_Scene;

/**
 * Back key during play: asks for the pause screen's ad.
 */
public class ShowPauseKeyTask implements Runnable {

    private final Main_Scene owner;

    public ShowPauseKeyTask(Main_Scene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.postShowExitAd();
    }
}
