package unnamed;

// Runs the fallback after a delay unless bcjuiyxzaPreloaded has been set
class DelayedFlagFallbackTask implements Runnable {

    private final int delayMillis;
    private final FailureCallback fallback;

    DelayedFlagFallbackTask(int millis, FailureCallback fb) {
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
        // AFRequestResultHandler sets this flag on a "true" result. If it is still false after the
        // delay, the fallback runs.
        if (!AdManager.bcjuiyxzaPreloaded) {
            fallback.onFailed();
        }
    }
}
