package unnamed;

import com.sybevel.sweetmania.GameOverLayer;

/**
 * Game-over screen's restart: takes the result ad away.
 */
public class RestartRunnable implements Runnable {

    private final GameOverLayer owner;

    public RestartRunnable(GameOverLayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.postResetBanners();
    }
}
