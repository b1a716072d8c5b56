/*
 * A FailureCallback that posts message 105 to AdManager.uiHandler when called.
 */
package unnamed;

class BannerFailNotifier implements FailureCallback {

    @Override
    public void onFailed() {
        AdManager.uiHandler.sendEmptyMessage(105);
    }
}
