// Stand-in for the WiEngine 2D engine's Scene: the root layer that the Director runs.
package com.wiyun.engine.nodes;

public class Scene extends Layer {
	public static Scene make() {
		return new Scene();
	}
}
