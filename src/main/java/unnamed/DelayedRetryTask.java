/*
 * Sleeps two seconds, then posts message 109 to AdManager.uiHandler; an interrupt only shortens
 * the wait.
 */
package unnamed;

class DelayedRetryTask implements Runnable {

    DelayedRetryTask() {
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000L);
        } catch (Exception e) {
        }
        AdManager.uiHandler.sendEmptyMessage(109);
    }
}
