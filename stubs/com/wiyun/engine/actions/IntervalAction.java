// Stand-in for the WiEngine 2D engine's IntervalAction: an action of a fixed duration that ends exactly on its target values.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public abstract class IntervalAction extends Action {
	protected float duration;
	protected float elapsed;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	public void start(Node target) {
		elapsed = 0;
		super.start(target);
	}

	@Override
	public boolean step(float dt) {
		elapsed += dt;
		seek(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		return elapsed >= duration;
	}

	/** Engine side: sets the state at time fraction t (0 to 1) and tells the callback. */
	public void seek(float t) {
		update(t);
		notifyUpdate(t);
	}

	protected abstract void update(float t);

	/** The action run backwards. */
	public IntervalAction reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no reverse here");
	}

	static float lerp(float from, float to, float t) {
		return t >= 1 ? to : from + (to - from) * t;
	}
}
