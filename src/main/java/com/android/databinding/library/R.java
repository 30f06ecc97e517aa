package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968833;
        public static final int fontProviderAuthority = 2130968835;
        public static final int fontProviderCerts = 2130968836;
        public static final int fontProviderFetchStrategy = 2130968837;
        public static final int fontProviderFetchTimeout = 2130968838;
        public static final int fontProviderPackage = 2130968839;
        public static final int fontProviderQuery = 2130968840;
        public static final int fontStyle = 2130968841;
        public static final int fontWeight = 2130968843;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100026;
        public static final int notification_icon_bg_color = 2131100027;
        public static final int ripple_material_light = 2131100108;
        public static final int secondary_text_default_material_light = 2131100111;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165270;
        public static final int compat_button_inset_vertical_material = 2131165271;
        public static final int compat_button_padding_horizontal_material = 2131165272;
        public static final int compat_button_padding_vertical_material = 2131165273;
        public static final int compat_control_corner_material = 2131165274;
        public static final int notification_action_icon_size = 2131165425;
        public static final int notification_action_text_size = 2131165426;
        public static final int notification_big_circle_margin = 2131165427;
        public static final int notification_content_margin_start = 2131165428;
        public static final int notification_large_icon_height = 2131165429;
        public static final int notification_large_icon_width = 2131165430;
        public static final int notification_main_column_padding_top = 2131165431;
        public static final int notification_media_narrow_margin = 2131165432;
        public static final int notification_right_icon_size = 2131165433;
        public static final int notification_right_side_padding_top = 2131165434;
        public static final int notification_small_icon_background_padding = 2131165435;
        public static final int notification_small_icon_size_as_large = 2131165436;
        public static final int notification_subtext_size = 2131165437;
        public static final int notification_top_pad = 2131165438;
        public static final int notification_top_pad_large_text = 2131165439;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231139;
        public static final int notification_bg = 2131231140;
        public static final int notification_bg_low = 2131231141;
        public static final int notification_bg_low_normal = 2131231142;
        public static final int notification_bg_low_pressed = 2131231143;
        public static final int notification_bg_normal = 2131231144;
        public static final int notification_bg_normal_pressed = 2131231145;
        public static final int notification_icon_background = 2131231146;
        public static final int notification_template_icon_bg = 2131231147;
        public static final int notification_template_icon_low_bg = 2131231148;
        public static final int notification_tile_bg = 2131231149;
        public static final int notify_panel_notification_icon_bg = 2131231150;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361821;
        public static final int action_divider = 2131361823;
        public static final int action_image = 2131361824;
        public static final int action_text = 2131361830;
        public static final int actions = 2131361831;
        public static final int async = 2131361846;
        public static final int blocking = 2131361852;
        public static final int chronometer = 2131361879;
        public static final int dataBinding;
        public static final int forever = 2131361940;
        public static final int icon = 2131361977;
        public static final int icon_group = 2131361978;
        public static final int info = 2131362014;
        public static final int italic = 2131362018;
        public static final int line1 = 2131362065;
        public static final int line3 = 2131362066;
        public static final int normal = 2131362118;
        public static final int notification_background = 2131362119;
        public static final int notification_main_column = 2131362120;
        public static final int notification_main_column_container = 2131362121;
        public static final int right_icon = 2131362150;
        public static final int right_side = 2131362151;
        public static final int text = 2131362221;
        public static final int text2 = 2131362222;
        public static final int time = 2131362234;
        public static final int title = 2131362235;

        static {
            dataBinding = 2131361901;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427343;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558504;
        public static final int notification_action_tombstone = 2131558505;
        public static final int notification_template_custom_big = 2131558506;
        public static final int notification_template_icon_group = 2131558507;
        public static final int notification_template_part_chronometer = 2131558508;
        public static final int notification_template_part_time = 2131558509;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131757966;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820845;
        public static final int TextAppearance_Compat_Notification_Info = 2131820846;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820847;
        public static final int TextAppearance_Compat_Notification_Time = 2131820848;
        public static final int TextAppearance_Compat_Notification_Title = 2131820849;
        public static final int Widget_Compat_NotificationActionContainer = 2131821023;
        public static final int Widget_Compat_NotificationActionText = 2131821024;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968833, 2130968841, 2130968842, 2130968843, 2130969226};

        private styleable() {
        }
    }
}
