/*
 * Sleeps 800 ms, then posts message 104 to AdManager.uiHandler; an interrupt only ends the wait
 * early.
 */
package unnamed;

class SplashDelayTask implements Runnable {

    SplashDelayTask() {
    }

    @Override
    public void run() {
        try {
            Thread.sleep(800L);
        } catch (Exception e) {
        }
        AdManager.uiHandler.sendEmptyMessage(104);
    }
}
