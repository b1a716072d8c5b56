// Stand-in for the WiEngine 2D engine's Animation: a list of frames, each shown for its delay, with a name and an IAnimationCallback.
package com.wiyun.engine.nodes;

import java.util.ArrayList;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.types.WYRect;

public class Animation extends BaseWYObject {
	public interface IAnimationCallback {
		void onAnimationFrameChanged(int animation, int index);

		void onAnimationEnded(int animation);
	}

	private final ArrayList<Float> delays = new ArrayList<Float>();
	private String name = "";
	private IAnimationCallback callback;

	public Animation(int id, float delay) {
	}

	public static Animation from(int pointer) {
		return (Animation) lookup(pointer);
	}

	public void addFrame(float delay, WYRect... frames) {
		for (int i = 0; i < frames.length; i++)
			delays.add(delay);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setCallback(IAnimationCallback callback) {
		this.callback = callback;
	}

	public IAnimationCallback getCallback() {
		return callback;
	}

	public int getFrameCount() {
		return delays.size();
	}

	/** When frame index ends, counted from the start (seconds). */
	public float getFrameEnd(int index) {
		float t = 0;
		for (int i = 0; i <= index; i++)
			t += delays.get(i);
		return t;
	}
}
