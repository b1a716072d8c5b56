package unnamed;

import com.sybevel.sweetmania.WinLayer;

/**
 * Win screen's next: takes the result ad away.
 */
public class WinLayerUiTask implements Runnable {

    private final WinLayer owner;

    public WinLayerUiTask(WinLayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.postResetBanners();
    }
}
