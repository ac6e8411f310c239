package io.nn.loopop;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_android_notify = 2131231044;

        private drawable() {
        }
    }

    public static final class string {
        public static final int neupop_ad_publisher_id = 2131952384;
        public static final int neupop_ad_tag_id = 2131952385;
        public static final int neupop_ads_free_message = 2131952386;
        public static final int neupop_ads_in_message = 2131952387;
        public static final int neupop_ads_in_title = 2131952388;
        public static final int neupop_alert_message = 2131952389;
        public static final int neupop_alert_startapp = 2131952390;
        public static final int neupop_asn_key = 2131952391;
        public static final int neupop_base_url = 2131952392;
        public static final int neupop_city_key = 2131952393;
        public static final int neupop_connected = 2131952394;
        public static final int neupop_connecting = 2131952395;
        public static final int neupop_country_key = 2131952396;
        public static final int neupop_date_init_allowed = 2131952397;
        public static final int neupop_disconnected = 2131952398;
        public static final int neupop_extra_info_key = 2131952399;
        public static final int neupop_get_endpoint = 2131952400;
        public static final int neupop_interval_key = 2131952401;
        public static final int neupop_is_fg = 2131952402;
        public static final int neupop_is_init_allowed = 2131952403;
        public static final int neupop_loader = 2131952404;
        public static final int neupop_lp_base_url = 2131952405;
        public static final int neupop_need_fg = 2131952406;
        public static final int neupop_preference_file_key = 2131952407;
        public static final int neupop_publisher_key = 2131952408;
        public static final int neupop_reg_endpoint = 2131952409;
        public static final int neupop_reported_connection = 2131952410;
        public static final int neupop_sdk_name = 2131952411;
        public static final int neupop_state_key = 2131952412;
        public static final int neupop_uid_key = 2131952413;
        public static final int neupop_user_permission = 2131952414;
        public static final int neupop_ver_key = 2131952415;

        private string() {
        }
    }
}
