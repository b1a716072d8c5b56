// Stand-in for the WiEngine 2D engine's Shake: jiggles a node around its position by up to a range, and puts it back at the end.
package com.wiyun.engine.actions;

import java.util.Random;

import com.wiyun.engine.nodes.Node;

public class Shake extends IntervalAction {
	private static final Random random = new Random();
	private final float range;
	private float originX, originY;

	protected Shake(float duration, float range) {
		super(duration);
		this.range = range;
	}

	public static Shake make(float duration, float range) {
		return new Shake(duration, range);
	}

	@Override
	public void start(Node target) {
		originX = target.getPositionX();
		originY = target.getPositionY();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		if (t >= 1)
			target.setPosition(originX, originY);
		else
			target.setPosition(originX + (random.nextFloat() * 2 - 1) * range, originY + (random.nextFloat() * 2 - 1) * range);
	}
}
