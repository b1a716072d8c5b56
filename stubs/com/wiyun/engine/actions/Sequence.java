// Stand-in for the WiEngine 2D engine's Sequence: runs its actions one after the other.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;
	private int current;

	protected Sequence(IntervalAction... actions) {
		super(0);
		this.actions = actions;
		for (IntervalAction a : actions)
			duration += a.getDuration();
	}

	public static Sequence make(IntervalAction... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		current = 0;
		actions[0].start(target);
	}

	@Override
	public boolean step(float dt) {
		elapsed += dt;
		notifyUpdate(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		while (true) {
			IntervalAction a = actions[current];
			if (!a.step(dt))
				return false;
			dt = a.elapsed - a.duration;
			a.finish();
			if (++current == actions.length)
				return true;
			actions[current].start(target);
		}
	}

	/**
	 * Empty in this stub, so seek() moves no child; the engine's Sequence drives its children
	 * here.
	 */
	@Override
	protected void update(float t) {
	}
}
