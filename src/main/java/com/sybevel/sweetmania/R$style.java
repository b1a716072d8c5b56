package com.sybevel.sweetmania;

/**
 * Style resource ids.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f070004;
    public static final int AppTheme=0x7f070005;
    public static final int ThemeDialogCustom=0x7f070003;
    public static final int Theme_Dialog_NoTitle=0x7f070000;
    public static final int dialog_banner=0x7f070002;
    public static final int dialog_splash=0x7f070001;
}
