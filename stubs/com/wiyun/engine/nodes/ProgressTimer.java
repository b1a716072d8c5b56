// Stand-in for the WiEngine 2D engine's ProgressTimer: shows a part (percentage) of a sprite, in a style.
package com.wiyun.engine.nodes;

public class ProgressTimer extends Node {
	private Sprite sprite;
	private int style;
	private float percentage;

	public static ProgressTimer make(Sprite sprite) {
		ProgressTimer p = new ProgressTimer();
		p.sprite = sprite;
		p.setContentSize(sprite.getWidth(), sprite.getHeight());
		return p;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}

	public float getPercentage() {
		return percentage;
	}
}
