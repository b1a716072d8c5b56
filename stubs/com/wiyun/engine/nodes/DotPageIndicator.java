// Stand-in for the WiEngine 2D engine's DotPageIndicator: a row of dots, one per page of a PageControl, the current one highlighted.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class DotPageIndicator extends Node {
	private Texture2D dot, selectedDot;

	public static DotPageIndicator make(Texture2D dot, Texture2D selectedDot) {
		DotPageIndicator d = new DotPageIndicator();
		d.dot = dot;
		d.selectedDot = selectedDot;
		return d;
	}
}
