// Stand-in for the WiEngine 2D engine's BaseWYObject: the native pointer (a unique int > 0, kept in a registry so from(pointer) finds the object) and autoRelease.
package com.wiyun.engine;

import java.util.HashMap;

public class BaseWYObject {
	private static final HashMap<Integer, BaseWYObject> objects = new HashMap<Integer, BaseWYObject>();
	private static int lastPointer;
	private final int pointer;

	protected BaseWYObject() {
		pointer = ++lastPointer;
		objects.put(pointer, this);
	}

	/** The object that has this pointer, or null. */
	protected static BaseWYObject lookup(int pointer) {
		return objects.get(pointer);
	}

	public int getPointer() {
		return pointer;
	}

	/** Memory is the garbage collector's here, so this only returns the object. */
	public BaseWYObject autoRelease() {
		return this;
	}
}
