package com.telvano.lib.ads;

/**
 * Where the banner containers sit on the screen.
 */
public enum AdBannerType {
	CENTER_BOTTOM, CENTER_TOP, LEFT_BOTTOM, LEFT_TOP, RIGHT_BOTTOM, RIGHT_TOP
}
