package com.sybevel.sweetmania;

/**
 * Layout resource ids.
 */
public final class R$layout {
    public static final int activity_main=0x7f030000;
    public static final int telvano_notification=0x7f030001;
    public static final int telvano_push_notify=0x7f030002;
    public static final int banner_exit_dialog=0x7f030003;
    public static final int banner_list_item=0x7f030004;
    public static final int exit_dialog=0x7f030005;
    public static final int layout_widget=0x7f030006;
    public static final int mywebview=0x7f030007;
    public static final int test_banner=0x7f030008;
    public static final int test_feature=0x7f030009;
}
