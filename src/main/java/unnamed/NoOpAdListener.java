/*
 * An AdEventCallback whose ready, closed and error handlers all do nothing.
 */
package unnamed;

class NoOpAdListener implements AdEventCallback {

    @Override
    public void onAdReady(AdInstance ad) {

    }

    @Override
    public void onAdClosed(AdInstance ad) {

    }

    @Override
    public void onAdError(AdInstance ad) {

    }
}
