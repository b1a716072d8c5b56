/*
 * A FailureCallback that posts message 105 to AdManager.uiHandler when it is called.
 */
package unnamed;

class SplashFailNotifier implements FailureCallback {

    @Override
    public void onFailed() {
        AdManager.uiHandler.sendEmptyMessage(105);
    }
}
