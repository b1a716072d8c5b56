// Stand-in for the WiEngine 2D engine's Node: the scene tree (position, anchor, content size, visibility, z order, tag, name, rotation, scale), its actions and its timers.
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

public class Node extends BaseWYObject {
	Node parent;
	final ArrayList<Node> children = new ArrayList<Node>();
	float x, y, anchorX = 0.5f, anchorY = 0.5f, width, height, rotation, scaleX = 1, scaleY = 1;
	/** False for layers: their position is their lower-left corner whatever the anchor. */
	boolean relativeAnchor = true;
	boolean visible = true;
	int z, tag;
	String name = "";
	final ArrayList<Action> actions = new ArrayList<Action>();
	final ArrayList<Action> started = new ArrayList<Action>();
	final ArrayList<NodeTimer> timers = new ArrayList<NodeTimer>();

	static class NodeTimer {
		TargetSelector selector;
		float delay, elapsed;
		boolean once;
	}

	/** The node that has this pointer, or null. */
	public static Node from(int pointer) {
		BaseWYObject o = lookup(pointer);
		return o instanceof Node ? (Node) o : null;
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.z = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).z > z)
			i--;
		children.add(i, child);
	}

	/** Takes the child out of the tree; with cleanup its actions and timers (and its children's) stop. */
	public void removeChild(Node child, boolean cleanup) {
		if (child == null || child.parent != this)
			return;
		children.remove(child);
		child.parent = null;
		if (cleanup)
			child.cleanup();
	}

	void cleanup() {
		stopAllActions();
		timers.clear();
		for (Node c : children)
			c.cleanup();
	}

	public List<Node> getChildren() {
		return children;
	}

	public Node getParent() {
		return parent;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(WYPoint p) {
		setPosition(p.x, p.y);
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public float getScale() {
		return scaleX;
	}

	/** The action starts on the next frame while the node is in the running scene. */
	public void runAction(Action action) {
		actions.add(action);
	}

	public void stopAllActions() {
		actions.clear();
		started.clear();
	}

	/** Calls the selector every frame. */
	public void schedule(TargetSelector selector) {
		NodeTimer t = new NodeTimer();
		t.selector = selector;
		timers.add(t);
	}

	/** Calls the selector once, delay seconds from now. */
	public void scheduleOnce(TargetSelector selector, float delay) {
		NodeTimer t = new NodeTimer();
		t.selector = selector;
		t.delay = delay;
		t.once = true;
		timers.add(t);
	}

	/** Is the world point (x, y) inside this node's box? */
	public boolean hitTest(float x, float y) {
		float[] p = toLocal(x, y);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= width && p[1] <= height;
	}

	/** Maps a world point into this node's own space (rotation is not taken into account). */
	float[] toLocal(float x, float y) {
		if (parent != null) {
			float[] p = parent.toLocal(x, y);
			x = p[0];
			y = p[1];
		}
		float ax = anchorX * width, ay = anchorY * height;
		if (!relativeAnchor) {
			x -= ax;
			y -= ay;
		}
		return new float[] { (x - this.x) / scaleX + ax, (y - this.y) / scaleY + ay };
	}

	/** Is this node and each of its ancestors visible? */
	boolean isShown() {
		for (Node n = this; n != null; n = n.parent)
			if (!n.visible)
				return false;
		return true;
	}

	Node root() {
		Node n = this;
		while (n.parent != null)
			n = n.parent;
		return n;
	}

	/** One frame: the node's timers, then its actions. */
	void tick(float dt) {
		for (NodeTimer t : timers.toArray(new NodeTimer[0])) {
			if (!timers.contains(t))
				continue;
			t.elapsed += dt;
			if (!t.once)
				t.selector.invoke(dt);
			else if (t.elapsed >= t.delay) {
				timers.remove(t);
				t.selector.invoke(t.elapsed);
			}
		}
		for (Action a : actions.toArray(new Action[0])) {
			if (!actions.contains(a))
				continue;
			if (!started.contains(a)) {
				started.add(a);
				a.start(this);
			}
			if (actions.contains(a) && a.step(dt)) {
				actions.remove(a);
				started.remove(a);
				a.finish();
			}
		}
	}
}
