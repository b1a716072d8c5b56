/*
 * A FailureCallback that posts message 105 to AdManager.uiHandler when invoked.
 */
package unnamed;

class OfferwallFailNotifier implements FailureCallback {

    @Override
    public void onFailed() {
        AdManager.uiHandler.sendEmptyMessage(105);
    }
}
