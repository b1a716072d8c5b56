/*
 * Sleeps one second, then posts message 107 to AdManager.uiHandler; an interrupt only shortens the
 * wait.
 */
package unnamed;

class DelayedLoadTask implements Runnable {

    DelayedLoadTask() {
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000L);
        } catch (Exception e) {
        }
        AdManager.uiHandler.sendEmptyMessage(107);
    }
}
