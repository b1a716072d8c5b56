package com.sybevel.sweetmania;

/**
 * Attribute ids. They must stay in step with the packaged resource table.
 */
public final class R$attr {
    public static final int centered=0x7f010001;
    public static final int selectedColor=0x7f010002;
    public static final int strokeWidth=0x7f010003;
    public static final int unselectedColor=0x7f010004;
    public static final int vpiTabPageIndicatorStyle=0x7f010000;
}
