package unnamed;

import com.sybevel.sweetmania.Main_Scene;

/**
 * Leaving the pause screen: takes its ad away.
 */
public class HidePauseTask implements Runnable {

    private final Main_Scene owner;

    public HidePauseTask(Main_Scene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.postResetBanners();
    }
}
