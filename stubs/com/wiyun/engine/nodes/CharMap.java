// Stand-in for the WiEngine 2D engine's CharMap: the rectangle of each character in a digit atlas.
package com.wiyun.engine.nodes;

import java.util.HashMap;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.types.WYRect;

public class CharMap extends BaseWYObject {
	final HashMap<Character, WYRect> rects = new HashMap<Character, WYRect>();

	public static CharMap make() {
		return new CharMap();
	}

	public void mapChar(WYRect rect, char c) {
		rects.put(c, rect);
	}
}
