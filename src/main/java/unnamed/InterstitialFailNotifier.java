/*
 * A FailureCallback that sends message 105 to AdManager.uiHandler on failure.
 */
package unnamed;

class InterstitialFailNotifier implements FailureCallback {

    @Override
    public void onFailed() {
        AdManager.uiHandler.sendEmptyMessage(105);
    }
}
