package unnamed;

import com.sybevel.sweetmania.GameOverLayer;

/**
 * Game-over screen's menu: takes the result ad away.
 */
public class MenuRunnable implements Runnable {

    private final GameOverLayer owner;

    public MenuRunnable(GameOverLayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.postResetBanners();
    }
}
