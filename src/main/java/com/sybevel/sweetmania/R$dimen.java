package com.sybevel.sweetmania;

/**
 * Dimension resource ids for the activity margins.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f080000;
    public static final int activity_vertical_margin=0x7f080001;
}
