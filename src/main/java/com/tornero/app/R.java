package com.tornero.app;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int adSize = 2130968619;

        public static final int adSizes = 2130968620;

        public static final int adUnitId = 2130968621;

        public static final int ad_marker_color = 2130968622;

        public static final int ad_marker_width = 2130968623;

        public static final int animation_enabled = 2130968644;

        public static final int auto_show = 2130968664;

        public static final int bar_gravity = 2130968695;

        public static final int bar_height = 2130968696;

        public static final int buffered_color = 2130968750;

        public static final int controller_layout_id = 2130968956;

        public static final int default_artwork = 2130969028;

        public static final int hide_during_ads = 2130969293;

        public static final int hide_on_touch = 2130969294;

        public static final int keep_content_on_player_reset = 2130969384;

        public static final int played_ad_marker_color = 2130969749;

        public static final int played_color = 2130969750;

        public static final int player_layout_id = 2130969751;

        public static final int repeat_toggle_modes = 2130969801;

        public static final int resize_mode = 2130969804;

        public static final int scrubber_color = 2130969828;

        public static final int scrubber_disabled_size = 2130969829;

        public static final int scrubber_dragged_size = 2130969830;

        public static final int scrubber_drawable = 2130969831;

        public static final int scrubber_enabled_size = 2130969832;

        public static final int show_buffering = 2130969900;

        public static final int show_shuffle_button = 2130969905;

        public static final int show_subtitle_button = 2130969906;

        public static final int show_timeout = 2130969907;

        public static final int show_vr_button = 2130969908;

        public static final int shutter_background_color = 2130969911;

        public static final int surface_type = 2130969987;

        public static final int time_bar_min_update_interval = 2130970124;

        public static final int touch_target_height = 2130970160;

        public static final int unplayed_color = 2130970187;

        public static final int use_artwork = 2130970195;

        public static final int use_controller = 2130970196;
    }

    public static final class id {
        private id() {
        }

        public static final int ad_advertiser = 2131427410;

        public static final int ad_app_icon = 2131427411;

        public static final int ad_body = 2131427412;

        public static final int ad_call_to_action = 2131427413;

        public static final int ad_headline = 2131427414;

        public static final int ad_media = 2131427415;

        public static final int ad_price = 2131427416;

        public static final int ad_stars = 2131427417;

        public static final int ad_store = 2131427418;

        public static final int exo_ad_overlay = 2131427719;

        public static final int exo_artwork = 2131427720;

        public static final int exo_buffering = 2131427724;

        public static final int exo_content_frame = 2131427727;

        public static final int exo_controller_placeholder = 2131427729;

        public static final int exo_error_message = 2131427732;

        public static final int exo_overlay = 2131427745;

        public static final int exo_shutter = 2131427761;

        public static final int exo_subtitles = 2131427764;

        public static final int layout = 2131427942;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 2132017163;

        public static final int AppTheme_AdAttribution = 2132017164;

        public static final int Theme_IAPTheme = 2132017814;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dimen_dp_0 = 2131166152;

        public static final int dimen_dp_10 = 2131166153;

        public static final int dimen_dp_20 = 2131166155;

        public static final int dimen_dp_25 = 2131166156;

        public static final int dimen_dp_35 = 2131166158;

        public static final int dimen_dp_40 = 2131166159;

        public static final int dimen_dp_5 = 2131166161;

        public static final int dimen_dp_7 = 2131166162;

        public static final int dimen_sp_12 = 2131166163;

        public static final int dimen_sp_15 = 2131166164;

        public static final int gnt_ad_indicator_bar_height = 2131166256;

        public static final int gnt_ad_indicator_bottom_margin = 2131166257;

        public static final int gnt_ad_indicator_height = 2131166258;

        public static final int gnt_ad_indicator_text_size = 2131166259;

        public static final int gnt_ad_indicator_top_margin = 2131166260;

        public static final int gnt_ad_indicator_width = 2131166261;

        public static final int gnt_default_margin = 2131166262;

        public static final int gnt_media_view_weight = 2131166263;

        public static final int gnt_medium_cta_button_height = 2131166264;

        public static final int gnt_medium_template_bottom_weight = 2131166265;

        public static final int gnt_medium_template_top_weight = 2131166266;

        public static final int gnt_no_margin = 2131166267;

        public static final int gnt_no_size = 2131166268;

        public static final int gnt_small_cta_button_height = 2131166269;

        public static final int gnt_text_row_weight = 2131166270;

        public static final int gnt_text_size_large = 2131166271;

        public static final int gnt_text_size_small = 2131166272;
    }

    public static final class string {
        private string() {
        }

        public static final int ad_attribution = 2131951710;

        public static final int native_body = 2131952374;

        public static final int native_headline = 2131952375;

        public static final int native_media_view = 2131952376;

        public static final int notifications_permission_confirm = 2131952440;

        public static final int notifications_permission_decline = 2131952441;

        public static final int notifications_permission_title = 2131952442;

        public static final int offline_notification_text = 2131952447;

        public static final int offline_notification_title = 2131952448;

        public static final int offline_opt_in_confirm = 2131952449;

        public static final int offline_opt_in_confirmation = 2131952450;

        public static final int offline_opt_in_decline = 2131952451;

        public static final int offline_opt_in_message = 2131952452;

        public static final int offline_opt_in_title = 2131952453;

        public static final int s1 = 2131952617;

        public static final int s2 = 2131952618;

        public static final int s3 = 2131952619;

        public static final int s4 = 2131952620;

        public static final int s5 = 2131952621;

        public static final int s6 = 2131952622;

        public static final int s7 = 2131952623;

        public static final int str_error_internal_server_error = 2131952827;

        public static final int str_error_no_internet_connection = 2131952835;

        public static final int str_error_unknown = 2131952839;

        public static final int watermark_label_prefix = 2131953013;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int admob_close_button_black_circle_white_cross = 2131230839;

        public static final int admob_close_button_white_circle_black_cross = 2131230840;

        public static final int bg_btn = 2131230845;

        public static final int ic_ad_button_bg = 2131231039;

        public static final int ic_ad_left_bg = 2131231040;
    }

    public static final class raw {
        private raw() {
        }

        public static final int dummy_vid = 2131886080;
    }

    public static final class layout {
        private layout() {
        }

        public static final int ad_unified = 2131623991;

        public static final int admob_empty_layout = 2131623992;

        public static final int exo_custom_player_view = 2131624058;
    }

    public static final class xml {
        private xml() {
        }

        public static final int gma_ad_services_config = 2132213760;
    }

    public static final class color {
        private color() {
        }

        public static final int ad_btn_text_color = 2131099675;

        public static final int ad_text_color = 2131099676;

        public static final int gnt_ad_green = 2131099821;

        public static final int gnt_black = 2131099822;

        public static final int gnt_blue = 2131099823;

        public static final int gnt_gray = 2131099824;

        public static final int gnt_green = 2131099825;

        public static final int gnt_outline = 2131099826;

        public static final int gnt_red = 2131099827;

        public static final int gnt_test_background_color = 2131099828;

        public static final int gnt_test_background_color_2 = 2131099829;

        public static final int gnt_white = 2131099830;

        public static final int gnt_yellow = 2131099831;

        public static final int light_grey = 2131099904;

        public static final int selected_color = 2131100596;

        public static final int unselected_btn_color = 2131100630;

        public static final int white = 2131100638;
    }

    public static final class integer {
        private integer() {
        }

        public static final int google_play_services_version = 2131492874;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AdsAttrs = {com.tornero.app.R.attr.adSize, com.tornero.app.R.attr.adSizes, com.tornero.app.R.attr.adUnitId};

        public static final int AdsAttrs_adSize = 0;

        public static final int AdsAttrs_adSizes = 1;

        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] BluePlayerView = {com.tornero.app.R.attr.ad_marker_color, com.tornero.app.R.attr.ad_marker_width, com.tornero.app.R.attr.animation_enabled, com.tornero.app.R.attr.auto_show, com.tornero.app.R.attr.bar_gravity, com.tornero.app.R.attr.bar_height, com.tornero.app.R.attr.buffered_color, com.tornero.app.R.attr.controller_layout_id, com.tornero.app.R.attr.default_artwork, com.tornero.app.R.attr.hide_during_ads, com.tornero.app.R.attr.hide_on_touch, com.tornero.app.R.attr.keep_content_on_player_reset, com.tornero.app.R.attr.played_ad_marker_color, com.tornero.app.R.attr.played_color, com.tornero.app.R.attr.player_layout_id, com.tornero.app.R.attr.repeat_toggle_modes, com.tornero.app.R.attr.resize_mode, com.tornero.app.R.attr.scrubber_color, com.tornero.app.R.attr.scrubber_disabled_size, com.tornero.app.R.attr.scrubber_dragged_size, com.tornero.app.R.attr.scrubber_drawable, com.tornero.app.R.attr.scrubber_enabled_size, com.tornero.app.R.attr.show_buffering, com.tornero.app.R.attr.show_shuffle_button, com.tornero.app.R.attr.show_subtitle_button, com.tornero.app.R.attr.show_timeout, com.tornero.app.R.attr.show_vr_button, com.tornero.app.R.attr.shutter_background_color, com.tornero.app.R.attr.surface_type, com.tornero.app.R.attr.time_bar_min_update_interval, com.tornero.app.R.attr.touch_target_height, com.tornero.app.R.attr.unplayed_color, com.tornero.app.R.attr.use_artwork, com.tornero.app.R.attr.use_controller};

        public static final int BluePlayerView_ad_marker_color = 0;

        public static final int BluePlayerView_ad_marker_width = 1;

        public static final int BluePlayerView_animation_enabled = 2;

        public static final int BluePlayerView_auto_show = 3;

        public static final int BluePlayerView_bar_gravity = 4;

        public static final int BluePlayerView_bar_height = 5;

        public static final int BluePlayerView_buffered_color = 6;

        public static final int BluePlayerView_controller_layout_id = 7;

        public static final int BluePlayerView_default_artwork = 8;

        public static final int BluePlayerView_hide_during_ads = 9;

        public static final int BluePlayerView_hide_on_touch = 10;

        public static final int BluePlayerView_keep_content_on_player_reset = 11;

        public static final int BluePlayerView_played_ad_marker_color = 12;

        public static final int BluePlayerView_played_color = 13;

        public static final int BluePlayerView_player_layout_id = 14;

        public static final int BluePlayerView_repeat_toggle_modes = 15;

        public static final int BluePlayerView_resize_mode = 16;

        public static final int BluePlayerView_scrubber_color = 17;

        public static final int BluePlayerView_scrubber_disabled_size = 18;

        public static final int BluePlayerView_scrubber_dragged_size = 19;

        public static final int BluePlayerView_scrubber_drawable = 20;

        public static final int BluePlayerView_scrubber_enabled_size = 21;

        public static final int BluePlayerView_show_buffering = 22;

        public static final int BluePlayerView_show_shuffle_button = 23;

        public static final int BluePlayerView_show_subtitle_button = 24;

        public static final int BluePlayerView_show_timeout = 25;

        public static final int BluePlayerView_show_vr_button = 26;

        public static final int BluePlayerView_shutter_background_color = 27;

        public static final int BluePlayerView_surface_type = 28;

        public static final int BluePlayerView_time_bar_min_update_interval = 29;

        public static final int BluePlayerView_touch_target_height = 30;

        public static final int BluePlayerView_unplayed_color = 31;

        public static final int BluePlayerView_use_artwork = 32;

        public static final int BluePlayerView_use_controller = 33;

        public static final int[] TemplateView = {};
    }
}
