// Stand-in for the WiEngine 2D engine's Animate: plays an Animation's frames, then tells its callback onAnimationEnded.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Node;

public class Animate extends IntervalAction {
	private final Animation animation;
	private int frame;

	protected Animate(Animation animation) {
		super(animation.getFrameCount() == 0 ? 0 : animation.getFrameEnd(animation.getFrameCount() - 1));
		this.animation = animation;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation);
	}

	@Override
	public void start(Node target) {
		frame = 0;
		super.start(target);
	}

	@Override
	protected void update(float t) {
		// Only the index and callback change here; the engine's Animate also shows each frame on
		// its sprite.
		int f = frame;
		while (f < animation.getFrameCount() - 1 && t * duration >= animation.getFrameEnd(f))
			f++;
		if (f != frame && animation.getCallback() != null)
			animation.getCallback().onAnimationFrameChanged(animation.getPointer(), f);
		frame = f;
	}

	@Override
	public void finish() {
		super.finish();
		if (animation.getCallback() != null)
			animation.getCallback().onAnimationEnded(animation.getPointer());
	}
}
