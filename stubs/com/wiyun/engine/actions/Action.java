// Stand-in for the WiEngine 2D engine's Action: something a node runs over time, with a name, a tag and a Callback told of its start, updates and stop.
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Node;

public abstract class Action extends BaseWYObject {
	public interface Callback {
		void onStart(int action);

		void onStop(int action);

		void onUpdate(int action, float t);
	}

	protected Node target;
	private Callback callback;
	private String name = "";
	private int tag;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	/** Engine side: begins on a node (the node calls it on the first frame after runAction). */
	public void start(Node target) {
		this.target = target;
		if (callback != null)
			callback.onStart(getPointer());
	}

	/** Engine side: advances by dt seconds; true when done. */
	public abstract boolean step(float dt);

	/** Engine side: the action has run to its end. */
	public void finish() {
		if (callback != null)
			callback.onStop(getPointer());
	}

	void notifyUpdate(float t) {
		if (callback != null)
			callback.onUpdate(getPointer(), t);
	}
}
