// Stand-in for the WiEngine 2D engine's RepeatForever: restarts its action each time it ends, until stopped.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RepeatForever extends Action {
	private final IntervalAction action;

	protected RepeatForever(IntervalAction action) {
		this.action = action;
	}

	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever(action);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		action.start(target);
	}

	@Override
	public boolean step(float dt) {
		if (action.step(dt)) {
			action.finish();
			action.start(target);
		}
		return false;
	}
}
