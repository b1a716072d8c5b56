// Stand-in for the WiEngine 2D engine's ScaleTo: scales a node from one scale to another.
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {
	private final float startScale, endScale;

	protected ScaleTo(float duration, float startScale, float endScale) {
		super(duration);
		this.startScale = startScale;
		this.endScale = endScale;
	}

	public static ScaleTo make(float duration, float startScale, float endScale) {
		return new ScaleTo(duration, startScale, endScale);
	}

	@Override
	protected void update(float t) {
		target.setScale(lerp(startScale, endScale, t));
	}

	@Override
	public IntervalAction reverse() {
		return new ScaleTo(duration, endScale, startScale);
	}
}
