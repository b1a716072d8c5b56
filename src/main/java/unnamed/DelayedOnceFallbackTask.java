package unnamed;

// Fallback timer runnable that fires once if inAppAdReady is still false
class DelayedOnceFallbackTask implements Runnable {

    private final int delayMillis;
    private final FailureCallback fallback;

    DelayedOnceFallbackTask(int millis, FailureCallback fb) {
        this.delayMillis = millis;
        this.fallback = fb;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delayMillis);
        } catch (Exception e) {
            // interrupted
        }
        // Setting inAppAdReady after firing keeps later instances from firing until the flag is
        // cleared elsewhere.
        if (!AdManager.inAppAdReady) {
            fallback.onFailed();
            AdManager.inAppAdReady = true;
        }
    }
}
