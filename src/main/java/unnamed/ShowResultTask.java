package unnamed;

import com.sybevel.sweetmania.Main_Scene;

/**
 * Time over: asks for the result screen's ad.
 */
public class ShowResultTask implements Runnable {

    private final Main_Scene owner;

    public ShowResultTask(Main_Scene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.postShowExitAd();
    }
}
