package com.sybevel.sweetmania;

public final class R {
    /**
     * Attribute ids. They must stay in step with the packaged resource table.
     */
    public static final class attr {
        public static final int centered=0x7f010001;
        public static final int selectedColor=0x7f010002;
        public static final int strokeWidth=0x7f010003;
        public static final int unselectedColor=0x7f010004;
        public static final int vpiTabPageIndicatorStyle=0x7f010000;
    }

    /**
     * Colour resource ids. Changing a value without rebuilding resources breaks the lookups.
     */
    public static final class color {
        public static final int vpi__background_holo_dark=0x7f060000;
        public static final int vpi__background_holo_light=0x7f060001;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f060004;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f060005;
        public static final int vpi__bright_foreground_holo_dark=0x7f060002;
        public static final int vpi__bright_foreground_holo_light=0x7f060003;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f060006;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f060007;
    }

    /**
     * Dimension resource ids for the activity margins.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }

    /**
     * Drawable resource ids. They must match the packaged resources exactly.
     */
    public static final class drawable {
        public static final int telvano_banner_arrows=0x7f020000;
        public static final int telvano_banner_bg=0x7f020001;
        public static final int telvano_btn_cancel=0x7f020002;
        public static final int telvano_btn_cancel_click=0x7f020003;
        public static final int telvano_btn_free=0x7f020004;
        public static final int telvano_btn_free_click=0x7f020005;
        public static final int telvano_btn_get=0x7f020006;
        public static final int telvano_btn_get_click=0x7f020007;
        public static final int telvano_btn_more=0x7f020008;
        public static final int telvano_btn_more_click=0x7f020009;
        public static final int telvano_btn_x=0x7f02000a;
        public static final int telvano_btn_yes=0x7f02000b;
        public static final int telvano_btn_yes_click=0x7f02000c;
        public static final int telvano_btns_cancel=0x7f02000d;
        public static final int telvano_btns_free=0x7f02000e;
        public static final int telvano_btns_get=0x7f02000f;
        public static final int telvano_btns_more=0x7f020010;
        public static final int telvano_btns_yes=0x7f020011;
        public static final int telvano_dialog_bg=0x7f020012;
        public static final int telvano_dialog_frame=0x7f020013;
        public static final int telvano_dialog_free=0x7f020014;
        public static final int telvano_dialog_hot=0x7f020015;
        public static final int telvano_dialog_itembg=0x7f020016;
        public static final int telvano_dialog_new=0x7f020017;
        public static final int telvano_dialog_stars=0x7f020018;
        public static final int telvano_more_arrows=0x7f020019;
        public static final int telvano_more_free=0x7f02001a;
        public static final int telvano_more_icon=0x7f02001b;
        public static final int telvano_more_text=0x7f02001c;
        public static final int telvano_more_title=0x7f02001d;
        public static final int telvano_push_star=0x7f02001e;
        public static final int telvano_tab_indicator=0x7f02001f;
        public static final int telvano_tab_selected_focused_holo=0x7f020020;
        public static final int telvano_tab_selected_holo=0x7f020021;
        public static final int telvano_tab_selected_pressed_holo=0x7f020022;
        public static final int telvano_tab_unselected_focused_holo=0x7f020023;
        public static final int telvano_tab_unselected_holo=0x7f020024;
        public static final int telvano_tab_unselected_pressed_=0x7f020025;
        public static final int telvano_tab_unselected_pressed_holo=0x7f020026;
        public static final int telvano_title_exit=0x7f020027;
        public static final int telvano_title_welcome=0x7f020028;
        public static final int banner_ad_dialog_bg=0x7f020029;
        public static final int banner_ad_dialog_bg_land=0x7f02002a;
        public static final int banner_ad_item_bg=0x7f02002b;
        public static final int banner_ad_item_bg_land=0x7f02002c;
        public static final int btn_cancel=0x7f02002d;
        public static final int btn_cancel_click=0x7f02002e;
        public static final int btn_quit=0x7f02002f;
        public static final int btn_quit_click=0x7f020030;
        public static final int common_btn_cancel=0x7f020031;
        public static final int common_btn_cancel_on=0x7f020032;
        public static final int common_btn_more=0x7f020033;
        public static final int common_btn_more_on=0x7f020034;
        public static final int common_btn_rate_cancel=0x7f020035;
        public static final int common_btn_rate_cancel_on=0x7f020036;
        public static final int common_btn_rate_rate=0x7f020037;
        public static final int common_btn_rate_rate_on=0x7f020038;
        public static final int common_btn_rate_share=0x7f020039;
        public static final int common_btn_rate_share_on=0x7f02003a;
        public static final int common_btn_recommend_cancel_default=0x7f02003b;
        public static final int common_btn_recommend_cancel_pressed=0x7f02003c;
        public static final int common_btn_recommend_download_default=0x7f02003d;
        public static final int common_btn_recommend_download_pressed=0x7f02003e;
        public static final int common_btn_yes=0x7f02003f;
        public static final int common_btn_yes_on=0x7f020040;
        public static final int common_rate_share_background=0x7f020041;
        public static final int common_recommend_background=0x7f020042;
        public static final int ic_launcher=0x7f020043;
        public static final int qbar=0x7f020044;
    }

    /**
     * View id constants. They must match the ids declared in the packaged layouts.
     */
    public static final class id {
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

    /**
     * Layout resource ids.
     */
    public static final class layout {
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

    /**
     * Menu resource id.
     */
    public static final class menu {
        public static final int main=0x7f090000;
    }

    /**
     * Raw sound resource ids. button1, button2 and music are preloaded and played by MainMenuScene.
     */
    public static final class raw {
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

    /**
     * String resource ids.
     */
    public static final class string {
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

    /**
     * Style resource ids.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f070004;
        public static final int AppTheme=0x7f070005;
        public static final int ThemeDialogCustom=0x7f070003;
        public static final int Theme_Dialog_NoTitle=0x7f070000;
        public static final int dialog_banner=0x7f070002;
        public static final int dialog_splash=0x7f070001;
    }

    /**
     * The array holds the attribute ids of the ViewPagerIndicator styleable. The index constant is a
     * position in that array, not an id.
     */
    public static final class styleable {
        public static final int[] ViewPagerIndicator = {
            0x7f010000
        };
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
    }
}
