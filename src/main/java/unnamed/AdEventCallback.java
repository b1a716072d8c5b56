/*
 * Callbacks reporting that an ad instance became ready, closed or failed.
 */
package unnamed;

public interface AdEventCallback {

	public abstract void onAdReady(AdInstance adInstance);

	public abstract void onAdClosed(AdInstance adInstance);

	public abstract void onAdError(AdInstance adInstance);

}
