package com.sybevel.sweetmania;

/**
 * View id constants. They must match the ids declared in the packaged layouts.
 */
public final class R$id {
    public static final int action_settings=0x7f0a001e;
    public static final int app_icon=0x7f0a001a;
    public static final int bceaas=0x7f0a001d;
    public static final int button_layout=0x7f0a0014;
    public static final int container=0x7f0a0019;
    public static final int download=0x7f0a000d;
    public static final int download1=0x7f0a0012;
    public static final int game_desc=0x7f0a000e;
    public static final int game_desc1=0x7f0a0013;
    public static final int game_icon=0x7f0a000b;
    public static final int game_icon1=0x7f0a0010;
    public static final int game_name=0x7f0a000c;
    public static final int game_name1=0x7f0a0011;
    public static final int imageView=0x7f0a0003;
    public static final int iv_icon=0x7f0a0000;
    public static final int layout=0x7f0a000a;
    public static final int layout1=0x7f0a000f;
    public static final int layout_root=0x7f0a0005;
    public static final int more=0x7f0a0017;
    public static final int no=0x7f0a0018;
    public static final int notice_title=0x7f0a0007;
    public static final int ok=0x7f0a0008;
    public static final int quit_question=0x7f0a0015;
    public static final int textView=0x7f0a0004;
    public static final int title_layout=0x7f0a0006;
    public static final int tv_explain=0x7f0a0002;
    public static final int tv_name=0x7f0a0001;
    public static final int web=0x7f0a001b;
    public static final int webbanner=0x7f0a001c;
    public static final int wrapper=0x7f0a0009;
    public static final int yes=0x7f0a0016;
}
