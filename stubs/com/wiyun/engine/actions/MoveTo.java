// Stand-in for the WiEngine 2D engine's MoveTo: moves a node from one position to another.
package com.wiyun.engine.actions;

public class MoveTo extends IntervalAction {
	private final float startX, startY, endX, endY;

	protected MoveTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(duration, startX, startY, endX, endY);
	}

	public static MoveTo from(int pointer) {
		return (MoveTo) lookup(pointer);
	}

	@Override
	protected void update(float t) {
		target.setPosition(lerp(startX, endX, t), lerp(startY, endY, t));
	}
}
