package unnamed;

// Sends message 108 at a fixed interval while an ad is showing
class PollingTask implements Runnable {

    private final int intervalMillis;

    PollingTask(int interval) {
        this.intervalMillis = interval;
    }

    @Override
    public void run() {
        // Sends before each sleep. If adShowing is already false, nothing is sent, and the loop
        // exits at the first check after it turns false.
        while (AdManager.adShowing) {
            AdManager.uiHandler.sendEmptyMessage(108);
            try {
                Thread.sleep(intervalMillis);
            } catch (InterruptedException ie) {
            }
        }
    }
}
