package com.google.android.gms.appindexing;

public final class R {
    public R() {
    }

    public static final class styleable {
        public static final int[] LoadingImageView = new int[]{2130772345, 2130772346, 2130772347};
        public static final int[] SignInButton = new int[]{2130772501, 2130772502, 2130772503};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        public styleable() {
        }
    }

    public static final class style {
        public style() {
        }
    }

    public static final class string {
        public static final int auth_google_play_services_client_facebook_display_name = 2131296736;
        public static final int auth_google_play_services_client_google_display_name = 2131296737;
        public static final int common_google_play_services_api_unavailable_text = 2131296275;
        public static final int common_google_play_services_enable_button = 2131296276;
        public static final int common_google_play_services_enable_text = 2131296277;
        public static final int common_google_play_services_enable_title = 2131296278;
        public static final int common_google_play_services_install_button = 2131296279;
        public static final int common_google_play_services_install_text_phone = 2131296280;
        public static final int common_google_play_services_install_text_tablet = 2131296281;
        public static final int common_google_play_services_install_title = 2131296282;
        public static final int common_google_play_services_invalid_account_text = 2131296283;
        public static final int common_google_play_services_invalid_account_title = 2131296284;
        public static final int common_google_play_services_network_error_text = 2131296285;
        public static final int common_google_play_services_network_error_title = 2131296286;
        public static final int common_google_play_services_notification_ticker = 2131296287;
        public static final int common_google_play_services_restricted_profile_text = 2131296288;
        public static final int common_google_play_services_restricted_profile_title = 2131296289;
        public static final int common_google_play_services_sign_in_failed_text = 2131296290;
        public static final int common_google_play_services_sign_in_failed_title = 2131296291;
        public static final int common_google_play_services_unknown_issue = 2131296292;
        public static final int common_google_play_services_unsupported_text = 2131296293;
        public static final int common_google_play_services_unsupported_title = 2131296294;
        public static final int common_google_play_services_update_button = 2131296295;
        public static final int common_google_play_services_update_text = 2131296296;
        public static final int common_google_play_services_update_title = 2131296297;
        public static final int common_google_play_services_updating_text = 2131296298;
        public static final int common_google_play_services_updating_title = 2131296299;
        public static final int common_google_play_services_wear_update_text = 2131296300;
        public static final int common_open_on_phone = 2131296301;
        public static final int common_signin_button_text = 2131296302;
        public static final int common_signin_button_text_long = 2131296303;

        public string() {
        }
    }

    public static final class raw {
        public raw() {
        }
    }

    public static final class layout {
        public layout() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558407;

        public integer() {
        }
    }

    public static final class id {
        public static final int adjust_height = 2131689602;
        public static final int adjust_width = 2131689603;
        public static final int auto = 2131689574;
        public static final int dark = 2131689633;
        public static final int icon_only = 2131689630;
        public static final int light = 2131689634;
        public static final int none = 2131689543;
        public static final int normal = 2131689539;
        public static final int standard = 2131689631;
        public static final int test = 2131689744;
        public static final int wide = 2131689632;
        public static final int wrap_content = 2131689571;

        public id() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130838141;
        public static final int common_google_signin_btn_icon_dark = 2130838142;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130838143;
        public static final int common_google_signin_btn_icon_dark_focused = 2130838144;
        public static final int common_google_signin_btn_icon_dark_normal = 2130838145;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130838146;
        public static final int common_google_signin_btn_icon_light = 2130838147;
        public static final int common_google_signin_btn_icon_light_disabled = 2130838148;
        public static final int common_google_signin_btn_icon_light_focused = 2130838149;
        public static final int common_google_signin_btn_icon_light_normal = 2130838150;
        public static final int common_google_signin_btn_icon_light_pressed = 2130838151;
        public static final int common_google_signin_btn_text_dark = 2130838152;
        public static final int common_google_signin_btn_text_dark_disabled = 2130838153;
        public static final int common_google_signin_btn_text_dark_focused = 2130838154;
        public static final int common_google_signin_btn_text_dark_normal = 2130838155;
        public static final int common_google_signin_btn_text_dark_pressed = 2130838156;
        public static final int common_google_signin_btn_text_light = 2130838157;
        public static final int common_google_signin_btn_text_light_disabled = 2130838158;
        public static final int common_google_signin_btn_text_light_focused = 2130838159;
        public static final int common_google_signin_btn_text_light_normal = 2130838160;
        public static final int common_google_signin_btn_text_light_pressed = 2130838161;
        public static final int common_ic_googleplayservices = 2130838162;
        public static final int common_plus_signin_btn_icon_dark = 2130838163;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130838164;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130838165;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130838166;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130838167;
        public static final int common_plus_signin_btn_icon_light = 2130838168;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130838169;
        public static final int common_plus_signin_btn_icon_light_focused = 2130838170;
        public static final int common_plus_signin_btn_icon_light_normal = 2130838171;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130838172;
        public static final int common_plus_signin_btn_text_dark = 2130838173;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130838174;
        public static final int common_plus_signin_btn_text_dark_focused = 2130838175;
        public static final int common_plus_signin_btn_text_dark_normal = 2130838176;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130838177;
        public static final int common_plus_signin_btn_text_light = 2130838178;
        public static final int common_plus_signin_btn_text_light_disabled = 2130838179;
        public static final int common_plus_signin_btn_text_light_focused = 2130838180;
        public static final int common_plus_signin_btn_text_light_normal = 2130838181;
        public static final int common_plus_signin_btn_text_light_pressed = 2130838182;

        public drawable() {
        }
    }

    public static final class dimen {
        public dimen() {
        }
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131427614;
        public static final int common_google_signin_btn_text_dark = 2131427965;
        public static final int common_google_signin_btn_text_dark_default = 2131427620;
        public static final int common_google_signin_btn_text_dark_disabled = 2131427621;
        public static final int common_google_signin_btn_text_dark_focused = 2131427622;
        public static final int common_google_signin_btn_text_dark_pressed = 2131427623;
        public static final int common_google_signin_btn_text_light = 2131427966;
        public static final int common_google_signin_btn_text_light_default = 2131427624;
        public static final int common_google_signin_btn_text_light_disabled = 2131427625;
        public static final int common_google_signin_btn_text_light_focused = 2131427626;
        public static final int common_google_signin_btn_text_light_pressed = 2131427627;
        public static final int common_plus_signin_btn_text_dark = 2131427967;
        public static final int common_plus_signin_btn_text_dark_default = 2131427628;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131427629;
        public static final int common_plus_signin_btn_text_dark_focused = 2131427630;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131427631;
        public static final int common_plus_signin_btn_text_light = 2131427968;
        public static final int common_plus_signin_btn_text_light_default = 2131427632;
        public static final int common_plus_signin_btn_text_light_disabled = 2131427633;
        public static final int common_plus_signin_btn_text_light_focused = 2131427634;
        public static final int common_plus_signin_btn_text_light_pressed = 2131427635;

        public color() {
        }
    }

    public static final class attr {
        public static final int buttonSize = 2130772501;
        public static final int circleCrop = 2130772347;
        public static final int colorScheme = 2130772502;
        public static final int imageAspectRatio = 2130772346;
        public static final int imageAspectRatioAdjust = 2130772345;
        public static final int scopeUris = 2130772503;

        public attr() {
        }
    }
}
