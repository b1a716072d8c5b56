/*
 * Bridges an Android Animation to a CompletionCallback: only the end of the animation calls
 * onComplete, and start and repeat are ignored.
 */
package unnamed;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    private final CompletionCallback target;

    AnimationEndListener(CompletionCallback cb) {
        this.target = cb;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        target.onComplete();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
