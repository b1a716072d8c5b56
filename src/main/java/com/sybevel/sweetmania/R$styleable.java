package com.sybevel.sweetmania;

/**
 * The array holds the attribute ids of the ViewPagerIndicator styleable. The index constant is a
 * position in that array, not an id.
 */
public final class R$styleable {
    public static final int[] ViewPagerIndicator = {
        0x7f010000
    };
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
}
