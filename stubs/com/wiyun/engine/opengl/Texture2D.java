// Stand-in for the WiEngine 2D engine's Texture2D: an image from the app's assets, of which only the pixel size is kept (read from the PNG or JPEG header).
package com.wiyun.engine.opengl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Director;

public class Texture2D extends BaseWYObject {
	private static final HashMap<String, int[]> sizes = new HashMap<String, int[]>();
	private final String name;
	private final int width, height;

	private Texture2D(String name, int[] size) {
		this.name = name;
		width = size[0];
		height = size[1];
	}

	/** Opens the asset of that name; a missing one fails. */
	public static Texture2D make(String name) {
		int[] size = sizes.get(name);
		if (size == null) {
			try {
				InputStream in = Director.getInstance().getContext().getAssets().open(name);
				try {
					size = readSize(new DataInputStream(in));
				} finally {
					in.close();
				}
			} catch (IOException e) {
				throw new RuntimeException("cannot load texture " + name, e);
			}
			sizes.put(name, size);
		}
		return new Texture2D(name, size);
	}

	/** Width and height from a PNG's IHDR or a JPEG's SOF marker. */
	private static int[] readSize(DataInputStream in) throws IOException {
		int magic = in.readUnsignedShort();
		if (magic == 0x8950) {
			in.skipBytes(14);
			return new int[] { in.readInt(), in.readInt() };
		}
		if (magic != 0xFFD8)
			throw new IOException("not a PNG or JPEG image");
		while (true) {
			int marker = in.readUnsignedShort();
			int length = in.readUnsignedShort();
			if (marker >= 0xFFC0 && marker <= 0xFFC3) {
				in.skipBytes(1);
				int h = in.readUnsignedShort();
				return new int[] { in.readUnsignedShort(), h };
			}
			in.skipBytes(length - 2);
		}
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
