package com.sybevel.sweetmania;

/**
 * Raw sound resource ids. button1, button2 and music are preloaded and played by MainMenuScene.
 */
public final class R$raw {
    public static final int bingsui=0x7f040000;
    public static final int boli=0x7f040001;
    public static final int button1=0x7f040002;
    public static final int button2=0x7f040003;
    public static final int clearmusic=0x7f040004;
    public static final int down=0x7f040005;
    public static final int goodmusic=0x7f040006;
    public static final int green=0x7f040007;
    public static final int green1=0x7f040008;
    public static final int hangxiao=0x7f040009;
    public static final int hengxiaodong=0x7f04000a;
    public static final int music=0x7f04000b;
    public static final int orange=0x7f04000c;
    public static final int overmusic=0x7f04000d;
    public static final int pink=0x7f04000e;
    public static final int props1music=0x7f04000f;
    public static final int props2music=0x7f040010;
    public static final int props3music=0x7f040011;
    public static final int red=0x7f040012;
    public static final int selected=0x7f040013;
    public static final int winmusic=0x7f040014;
    public static final int yellow=0x7f040015;
}
