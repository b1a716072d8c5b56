// Stand-in for the WiEngine 2D engine's Sprite: a node showing a texture (or a rectangle of it), sized from it.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	private Texture2D texture;
	private boolean autoFit, blend;

	protected Sprite() {
	}

	public static Sprite make(Texture2D texture) {
		Sprite s = new Sprite();
		s.texture = texture;
		s.setContentSize(texture.getWidth(), texture.getHeight());
		return s;
	}

	public static Sprite make(Texture2D texture, WYRect rect) {
		Sprite s = new Sprite();
		s.texture = texture;
		s.setContentSize(rect.size.width, rect.size.height);
		return s;
	}

	/** The sprite that has this pointer; for 0 or an unknown pointer an empty, detached sprite. */
	public static Sprite from(int pointer) {
		Node n = Node.from(pointer);
		return n instanceof Sprite ? (Sprite) n : new Sprite();
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setAutoFit(boolean autoFit) {
		this.autoFit = autoFit;
	}

	public void setBlend(boolean blend) {
		this.blend = blend;
	}
}
