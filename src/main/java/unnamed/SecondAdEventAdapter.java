/*
 * Adapts AdEventCallback to a CompletionCallback: onAdReady calls the target's onComplete, and
 * closed and error events do nothing.
 */
package unnamed;

class SecondAdEventAdapter implements AdEventCallback {

    private final CompletionCallback target;

    SecondAdEventAdapter(CompletionCallback cb) {
        this.target = cb;
    }

    @Override
    public void onAdReady(AdInstance adObj) {
        target.onComplete();
    }

    @Override
    public void onAdClosed(AdInstance adObj) {
    }

    @Override
    public void onAdError(AdInstance adObj) {
    }
}
