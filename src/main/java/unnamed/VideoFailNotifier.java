/*
 * A FailureCallback that sends message 105 to AdManager.uiHandler when called.
 */
package unnamed;

class VideoFailNotifier implements FailureCallback {

    @Override
    public void onFailed() {
        AdManager.uiHandler.sendEmptyMessage(105);
    }
}
