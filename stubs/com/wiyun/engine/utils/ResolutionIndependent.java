// Stand-in for the WiEngine 2D engine's ResolutionIndependent: with a base size the game works in its own 480 x 800 units, so a dp value is taken as it is.
package com.wiyun.engine.utils;

public class ResolutionIndependent {
	public static float resolveDp(float dp) {
		return dp;
	}
}
