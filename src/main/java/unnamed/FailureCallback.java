/*
 * A single call saying a step failed; it carries no failure details.
 */
package unnamed;

public interface FailureCallback {

	public abstract void onFailed();

}
