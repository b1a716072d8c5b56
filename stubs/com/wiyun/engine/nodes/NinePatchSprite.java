// Stand-in for the WiEngine 2D engine's NinePatchSprite: a texture stretched around a fixed middle rectangle to any content size.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class NinePatchSprite extends Node {
	private Texture2D texture;
	private WYRect patch;

	public static NinePatchSprite make(Texture2D texture, WYRect patch) {
		NinePatchSprite s = new NinePatchSprite();
		s.texture = texture;
		s.patch = patch;
		s.setContentSize(texture.getWidth(), texture.getHeight());
		return s;
	}

	public Texture2D getTexture() {
		return texture;
	}
}
