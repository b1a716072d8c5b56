/*
 * Asks the shared gdhjgfjutr instance to cache an interstitial; any exception from the call is
 * swallowed.
 */
package unnamed;

import com.gdhjgfjutr.sdk.gdhjgfjutr;

class GdhjCacheRetryTask implements Runnable {

    GdhjCacheRetryTask() {
    }

    @Override
    public void run() {
        try {
            gdhjgfjutr.sharedgdhjgfjutr().cacheInterstitial();
        } catch (Exception e) {
        }
    }
}
