// Stand-in for the WiEngine 2D engine's Label: a node showing a text.
package com.wiyun.engine.nodes;

public class Label extends Node {
	private String text;

	public static Label make(String text) {
		Label l = new Label();
		l.text = text;
		return l;
	}

	public String getText() {
		return text;
	}
}
