// Stand-in for the WiEngine 2D engine's PageControl: pages side by side, one shown at a time; a horizontal swipe over it turns the page, a tap is reported as a click.
package com.wiyun.engine.nodes;

import java.util.ArrayList;

import com.wiyun.engine.types.WYSize;

public class PageControl extends Node {
	public interface IPageControlCallback {
		void onPageChanged(int pageControl, int index);

		void onPageClicked(int pageControl, int index);

		void onPagePositionChanged(int pageControl, int index, float offset);
	}

	private final ArrayList<Node> pages = new ArrayList<Node>();
	private IPageControlCallback callback;
	private float spacing;
	private int current, touchPriority;

	public static PageControl make() {
		PageControl p = new PageControl();
		p.relativeAnchor = false;
		WYSize s = Director.getInstance().getWindowSize();
		p.setContentSize(s.width, s.height);
		return p;
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	public void setPageSpacing(float spacing) {
		this.spacing = spacing;
		layout();
	}

	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	public void addPage(Node page) {
		pages.add(page);
		addChild(page);
		layout();
	}

	public void setInitialPage(int index) {
		current = index;
		layout();
	}

	public void setPageIndicator(DotPageIndicator indicator) {
		addChild(indicator);
	}

	public int getCurrentPage() {
		return current;
	}

	/** The current page sits at the control's origin, the others beside it. */
	private void layout() {
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).setPosition((i - current) * (width + spacing), 0);
	}

	/** A swipe: direction 1 turns to the next page, -1 to the previous one. */
	void turn(int direction) {
		int to = current + direction;
		if (to < 0 || to >= pages.size())
			return;
		current = to;
		layout();
		if (callback != null) {
			callback.onPagePositionChanged(getPointer(), to, 0);
			callback.onPageChanged(getPointer(), to);
		}
	}

	void click() {
		if (callback != null)
			callback.onPageClicked(getPointer(), current);
	}
}
