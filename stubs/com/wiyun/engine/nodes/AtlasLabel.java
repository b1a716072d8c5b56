// Stand-in for the WiEngine 2D engine's AtlasLabel: a text drawn with the characters of a texture atlas that a CharMap describes.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class AtlasLabel extends Node {
	private Texture2D texture;
	private CharMap map;
	private String text;

	public static AtlasLabel make(String text, Texture2D texture, CharMap map) {
		AtlasLabel l = new AtlasLabel();
		l.texture = texture;
		l.map = map;
		l.setText(text);
		return l;
	}

	/** The label is as wide as its mapped characters together and as high as the highest. */
	public void setText(String text) {
		this.text = text;
		float w = 0, h = 0;
		for (char c : text.toCharArray()) {
			WYRect r = map.rects.get(c);
			if (r != null) {
				w += r.size.width;
				h = Math.max(h, r.size.height);
			}
		}
		setContentSize(w, h);
	}

	public String getText() {
		return text;
	}
}
