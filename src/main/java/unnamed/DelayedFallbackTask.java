package unnamed;

// Runs the fallback after a delay unless smartWallAdCached has been set
class DelayedFallbackTask implements Runnable {

    private final int delayMillis;
    private final FailureCallback fallback;

    DelayedFallbackTask(int millis, FailureCallback fb) {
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
        // smartWallAdCached is read once after the wait, and setting it later has no effect. An interrupt
        // only shortens the wait.
        if (!AdManager.smartWallAdCached) {
            fallback.onFailed();
        }
    }
}
