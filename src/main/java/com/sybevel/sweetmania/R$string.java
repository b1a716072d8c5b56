package com.sybevel.sweetmania;

/**
 * String resource ids.
 */
public final class R$string {
    public static final int action_settings=0x7f050008;
    public static final int app_name=0x7f050000;
    public static final int hello_world=0x7f050009;
    public static final int share=0x7f050004;
    public static final int share_content=0x7f050001;
    public static final int share_content_level=0x7f050005;
    public static final int share_content_level_mode=0x7f050006;
    public static final int share_content_score=0x7f050002;
    public static final int share_content_score_mode=0x7f050003;
    public static final int share_mcity=0x7f050007;
}
