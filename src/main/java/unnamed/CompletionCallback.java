/*
 * A single call saying a step is done; PopupAdDialog shows itself on it.
 */
package unnamed;

public interface CompletionCallback {

	public abstract void onComplete();

}
