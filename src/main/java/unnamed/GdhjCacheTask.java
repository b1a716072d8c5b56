/*
 * Asks the shared gdhjgfjutr instance to cache an interstitial and ignores any exception it
 * throws.
 */
package unnamed;

import com.gdhjgfjutr.sdk.gdhjgfjutr;

class GdhjCacheTask implements Runnable {

    GdhjCacheTask() {
    }

    @Override
    public void run() {
        try {
            gdhjgfjutr.sharedgdhjgfjutr().cacheInterstitial();
        } catch (Exception e) {
        }
    }
}
