package com.solvovan.livesanto;

public final class R {
    private R() {}

    public static final class color {
        public static final int analog_background = 0x7f05001b;
        public static final int back_color1 = 0x7f05001e;
        public static final int back_color3 = 0x7f05001f;
        public static final int back_color4 = 0x7f050020;
        public static final int colorAccent = 0x7f050033;
        public static final int colorMenuBottom = 0x7f050034;
        public static final int colorPrimary = 0x7f050035;
        public static final int colorPrimaryDark = 0x7f050036;
        public static final int color_eintl_pt = 0x7f050037;
        public static final int color_selector2 = 0x7f050038;
        public static final int face_color = 0x7f05004a;
        public static final int hand_color = 0x7f05004d;
        public static final int ic_launcher_background = 0x7f050050;
        public static final int mOutherFrameColor1 = 0x7f050051;
        public static final int mOutherFrameColor2 = 0x7f050052;

        private color() {}
    }

    public static final class drawable {
        public static final int back1 = 0x7f070052;
        public static final int back10 = 0x7f070053;
        public static final int back11 = 0x7f070054;
        public static final int back12 = 0x7f070055;
        public static final int back13 = 0x7f070056;
        public static final int back14 = 0x7f070057;
        public static final int back15 = 0x7f070058;
        public static final int back16 = 0x7f070059;
        public static final int back17 = 0x7f07005a;
        public static final int back18 = 0x7f07005b;
        public static final int back19 = 0x7f07005c;
        public static final int back2 = 0x7f07005d;
        public static final int back20 = 0x7f07005e;
        public static final int back21 = 0x7f07005f;
        public static final int back22 = 0x7f070060;
        public static final int back23 = 0x7f070061;
        public static final int back24 = 0x7f070062;
        public static final int back25 = 0x7f070063;
        public static final int back26 = 0x7f070064;
        public static final int back27 = 0x7f070065;
        public static final int back28 = 0x7f070066;
        public static final int back29 = 0x7f070067;
        public static final int back3 = 0x7f070068;
        public static final int back30 = 0x7f070069;
        public static final int back31 = 0x7f07006a;
        public static final int back32 = 0x7f07006b;
        public static final int back33 = 0x7f07006c;
        public static final int back34 = 0x7f07006d;
        public static final int back35 = 0x7f07006e;
        public static final int back36 = 0x7f07006f;
        public static final int back37 = 0x7f070070;
        public static final int back38 = 0x7f070071;
        public static final int back39 = 0x7f070072;
        public static final int back4 = 0x7f070073;
        public static final int back5 = 0x7f070074;
        public static final int back6 = 0x7f070075;
        public static final int back7 = 0x7f070076;
        public static final int back8 = 0x7f070077;
        public static final int back9 = 0x7f070078;
        public static final int batt = 0x7f070079;
        public static final int btn_add = 0x7f07007a;
        public static final int btn_donate = 0x7f07007f;
        public static final int default_back = 0x7f070097;
        public static final int ic_clock_24 = 0x7f0700a1;
        public static final int ic_edit_black_24dp = 0x7f0700a2;
        public static final int ic_horizontal_24 = 0x7f0700a4;
        public static final int ic_palette_black_24dp = 0x7f0700a5;
        public static final int ic_redo_black_24dp = 0x7f0700a6;
        public static final int ic_stopads24 = 0x7f0700a9;
        public static final int ic_style = 0x7f0700aa;
        public static final int ic_wallpaper_black_24dp = 0x7f0700ab;
        public static final int preview_analog = 0x7f0700bc;
        public static final int res_center_btn = 0x7f0700bd;
        public static final int res_color1_btn = 0x7f0700be;
        public static final int res_dec_btn = 0x7f0700bf;
        public static final int res_inc_btn = 0x7f0700c0;
        public static final int res_ok_btn = 0x7f0700c1;
        public static final int selector = 0x7f0700c2;
        public static final int stopads512x512 = 0x7f0700c3;
        public static final int theme1 = 0x7f0700c5;
        public static final int theme2 = 0x7f0700c6;
        public static final int theme3 = 0x7f0700c7;
        public static final int theme4 = 0x7f0700c8;
        public static final int theme5 = 0x7f0700c9;

        private drawable() {}
    }

    public static final class id {
        public static final int RL_top_menu = 0x7f080007;
        public static final int adView_container = 0x7f08003e;
        public static final int btn_center = 0x7f080050;
        public static final int btn_donate = 0x7f080051;
        public static final int btn_minus = 0x7f080052;
        public static final int btn_ok = 0x7f080053;
        public static final int btn_plus = 0x7f080054;
        public static final int btn_sel_col = 0x7f080055;
        public static final int et_name = 0x7f080071;
        public static final int fragment_container = 0x7f080079;
        public static final int gridview = 0x7f08007d;
        public static final int imageStopAds = 0x7f08008e;
        public static final int imageView = 0x7f08008f;
        public static final int imgbtn_theme1 = 0x7f080090;
        public static final int imgbtn_theme2 = 0x7f080091;
        public static final int imgbtn_theme3 = 0x7f080092;
        public static final int imgbtn_theme4 = 0x7f080093;
        public static final int imgbtn_theme5 = 0x7f080094;
        public static final int iv_view_add = 0x7f080098;
        public static final int pixx_wallpaper = 0x7f0800b6;
        public static final int popup_back_col1 = 0x7f0800b7;
        public static final int popup_default = 0x7f0800b8;
        public static final int popup_donate = 0x7f0800b9;
        public static final int popup_face_col = 0x7f0800ba;
        public static final int popup_font = 0x7f0800bb;
        public static final int popup_hand_col = 0x7f0800bc;
        public static final int popup_invisible = 0x7f0800bd;
        public static final int popup_scroll_clock = 0x7f0800be;
        public static final int popup_scroll_wallpaper = 0x7f0800bf;
        public static final int popup_secondhand_col = 0x7f0800c0;
        public static final int popup_show_border = 0x7f0800c1;
        public static final int popup_wallpaper = 0x7f0800c2;
        public static final int popup_your_name = 0x7f0800c3;
        public static final int textView = 0x7f080108;
        public static final int textView2 = 0x7f080109;
        public static final int tv_line1 = 0x7f080116;
        public static final int tv_line2 = 0x7f080117;

        private id() {}
    }

    public static final class layout {
        public static final int activity_gallery = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int dialog_themes = 0x7f0b0025;
        public static final int enter_name = 0x7f0b0026;
        public static final int fragment_billing = 0x7f0b0028;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_popup = 0x7f0c0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_center = 0x7f0d0000;
        public static final int ic_center_pressed = 0x7f0d0001;
        public static final int ic_color_sel = 0x7f0d0002;
        public static final int ic_color_sel_pressed = 0x7f0d0003;
        public static final int ic_launcher = 0x7f0d0004;
        public static final int ic_launcher_foreground = 0x7f0d0005;
        public static final int ic_launcher_round = 0x7f0d0006;
        public static final int ic_ok = 0x7f0d0007;
        public static final int ic_ok_pressed = 0x7f0d0008;
        public static final int resize_increase = 0x7f0d0009;
        public static final int resize_increase_pressed = 0x7f0d000a;
        public static final int resize_reduce = 0x7f0d000b;
        public static final int resize_reduce_pressed = 0x7f0d000c;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f001c;
        public static final int btn_default = 0x7f0f001d;
        public static final int btn_pixx_wallpaper = 0x7f0f001e;
        public static final int btn_scroll_clock = 0x7f0f001f;
        public static final int btn_scroll_wallpaper = 0x7f0f0020;
        public static final int btn_wallpaper = 0x7f0f0021;
        public static final int clock_back_color1 = 0x7f0f0029;
        public static final int clock_face_color = 0x7f0f002a;
        public static final int clock_hand_color = 0x7f0f002b;
        public static final int clock_menue_color = 0x7f0f002c;
        public static final int clock_menue_invisible = 0x7f0f002d;
        public static final int clock_menue_showbordrer = 0x7f0f002e;
        public static final int clock_secondhand_color = 0x7f0f002f;
        public static final int clock_style = 0x7f0f0030;
        public static final int hello_blank_fragment = 0x7f0f004d;
        public static final int menue_write_name = 0x7f0f0053;
        public static final int title_activity_gallery = 0x7f0f0072;
        public static final int txt_back_not_scroll = 0x7f0f0073;
        public static final int txt_btm_menu1 = 0x7f0f0074;
        public static final int txt_btn_donate = 0x7f0f0075;
        public static final int txt_donate = 0x7f0f0076;
        public static final int txt_donate1 = 0x7f0f0077;
        public static final int txt_donate2 = 0x7f0f0078;
        public static final int txt_image_dummy = 0x7f0f0079;
        public static final int txt_info = 0x7f0f007a;
        public static final int txt_load_rewarded = 0x7f0f007b;
        public static final int txt_need_permission = 0x7f0f007c;
        public static final int txt_no = 0x7f0f007d;
        public static final int txt_no_bkgrdimage = 0x7f0f007e;
        public static final int txt_reuse_old_back = 0x7f0f007f;
        public static final int txt_use_new_back = 0x7f0f0080;
        public static final int txt_use_old_back = 0x7f0f0081;
        public static final int txt_yes = 0x7f0f0082;
        public static final int wallpaper_description = 0x7f0f0085;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme_Gallery = 0x7f100005;
        public static final int AppTheme_NoTitle = 0x7f100006;

        private style() {}
    }

    public static final class xml {
        public static final int data_extraction_rules = 0x7f120001;
        public static final int santowallpaper = 0x7f120005;

        private xml() {}
    }
}
