// Stand-in for the WiEngine 2D engine's Button: a node of state images whose selector is called when a touch that began on it is released.
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private Node normal, selected, disabled, focused;
	private TargetSelector selector;
	private float clickScale = 1;
	private int touchPriority;

	public static Button make(Node normal, Node selected, Node disabled, Node focused, Object target, String selector) {
		return make(normal, selected, disabled, focused, new TargetSelector(target, selector, null));
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		Button b = new Button();
		b.normal = normal;
		b.selected = selected;
		b.disabled = disabled;
		b.focused = focused;
		b.selector = selector;
		b.setContentSize(normal.getWidth(), normal.getHeight());
		return b;
	}

	/** The node shown in the normal state. */
	public Node getNormalState() {
		return normal;
	}

	public TargetSelector getSelector() {
		return selector;
	}

	public void setClickScale(float scale) {
		clickScale = scale;
	}

	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	void click() {
		selector.invoke(0);
	}
}
