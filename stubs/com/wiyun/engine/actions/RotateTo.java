// Stand-in for the WiEngine 2D engine's RotateTo: turns a node from one angle to another.
package com.wiyun.engine.actions;

public class RotateTo extends IntervalAction {
	private final float startAngle, endAngle;

	protected RotateTo(float duration, float startAngle, float endAngle) {
		super(duration);
		this.startAngle = startAngle;
		this.endAngle = endAngle;
	}

	public static RotateTo make(float duration, float startAngle, float endAngle) {
		return new RotateTo(duration, startAngle, endAngle);
	}

	@Override
	protected void update(float t) {
		target.setRotation(lerp(startAngle, endAngle, t));
	}
}
