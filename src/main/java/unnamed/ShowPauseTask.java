package unnamed;

import com.sybevel.sweetmania.Main_Scene;

/**
 * Pause button: asks for the pause screen's ad.
 */
public class ShowPauseTask implements Runnable {

    private final Main_Scene owner;

    public ShowPauseTask(Main_Scene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.postShowExitAd();
    }
}
