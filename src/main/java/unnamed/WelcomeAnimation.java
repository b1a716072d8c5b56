package unnamed;

import android.view.animation.AlphaAnimation;

/**
 * Fades the welcome strip out over a second; it stays hidden afterwards.
 */
public class WelcomeAnimation extends AlphaAnimation {

	public WelcomeAnimation() {
		super(1f, 0f);
		setDuration(1000);
		setFillAfter(true);
	}
}
