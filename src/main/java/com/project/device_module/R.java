package com.project.device_module;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131099715;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;
        public static int color_000000 = 2131099720;
        public static int color_00000000 = 2131099721;
        public static int color_242424 = 2131099722;
        public static int color_4D000000 = 2131099724;
        public static int color_4f4f4f = 2131099726;
        public static int color_599cfc = 2131099729;
        public static int color_666666 = 2131099733;
        public static int color_6ba8fd = 2131099735;
        public static int color_73778b = 2131099736;
        public static int color_77affe = 2131099738;
        public static int color_8289c9 = 2131099739;
        public static int color_969cb6 = 2131099741;
        public static int color_999999 = 2131099742;
        public static int color_BFFFFFFF = 2131099745;
        public static int color_c7c7c7 = 2131099753;
        public static int color_cccccc = 2131099754;
        public static int color_dddddd = 2131099756;
        public static int color_f1f0fb = 2131099763;
        public static int color_f8f8f8 = 2131099767;
        public static int color_f9f0f4 = 2131099768;
        public static int color_ff0000 = 2131099773;
        public static int color_white = 2131099781;
        public static int white = 2131100670;

        private color() {
        }
    }

    public static final class dimen {
        public static int d_qr_inner_padding = 2131165321;
        public static int d_qr_inner_size = 2131165322;
        public static int d_qr_inner_top = 2131165323;
        public static int d_qr_size = 2131165324;
        public static int d_qr_top = 2131165325;
        public static int text_size_14 = 2131166194;
        public static int text_size_16 = 2131166196;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int btn_submit_selector = 2131231005;
        public static int ic_n_login_ver_code = 2131231446;
        public static int ic_n_submit_default_bg = 2131231447;
        public static int ic_n_submit_select_bg = 2131231448;

        private drawable() {
        }
    }

    public static final class id {
        public static int auth_code_close_iv = 2131361986;
        public static int auth_code_submit_tv = 2131361987;
        public static int auth_code_vinput = 2131361988;
        public static int bd_fg_add_bind_ll = 2131362017;
        public static int bd_fg_bind_device_del_tv = 2131362018;
        public static int bd_fg_bind_device_name_tv = 2131362019;
        public static int bd_fg_bind_device_pwd_lb_tv = 2131362020;
        public static int bd_fg_bind_device_pwd_tv = 2131362021;
        public static int bd_fg_bind_device_rl = 2131362022;
        public static int bottom_rl = 2131362044;
        public static int center_rl = 2131362090;
        public static int d_iv = 2131362236;
        public static int device_error_view = 2131362269;
        public static int device_fg_bt_rl = 2131362270;
        public static int device_fg_btn_tv = 2131362271;
        public static int device_fg_pb = 2131362272;
        public static int device_fg_pwd_tv = 2131362273;
        public static int device_fg_tip_tv = 2131362274;
        public static int dl_wifi_icon_iv = 2131362303;
        public static int dl_wifi_pwd_iv = 2131362304;
        public static int dl_wifi_ssid_tv = 2131362305;
        public static int dv_fg_electric = 2131362347;
        public static int dv_fg_go_pw_tv = 2131362348;
        public static int dv_fg_go_qr_tv = 2131362349;
        public static int dv_fg_rq_code_bg_rl = 2131362350;
        public static int dv_fg_rq_code_iv = 2131362351;
        public static int dv_fg_wifi = 2131362352;
        public static int dv_fg_wifi_close_iv = 2131362353;
        public static int dv_fg_wifi_list_rv = 2131362354;
        public static int dv_fg_wifi_pwd_et = 2131362355;
        public static int dv_fg_wifi_ssid_et = 2131362356;
        public static int error_refresh_tv = 2131362382;
        public static int fragment_container = 2131362651;
        public static int fv_fg_show_wifi_list_iv = 2131362659;
        public static int fv_fg_show_wifi_pwd_iv = 2131362660;
        public static int main_at_container = 2131363058;
        public static int switch_language_tv = 2131363723;
        public static int switch_pair_type_tv = 2131363724;
        public static int tip_1 = 2131363783;
        public static int tip_2 = 2131363784;
        public static int tip_tv = 2131363787;
        public static int topRl = 2131363803;
        public static int top_ly = 2131363809;
        public static int top_rl = 2131363810;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_device = 2131558446;
        public static int auth_code_fragment = 2131558516;
        public static int auth_set_pwd_fragment = 2131558517;
        public static int custom_error_page = 2131558555;
        public static int device_fragment_recode = 2131558575;
        public static int device_fragment_start = 2131558576;
        public static int device_fragment_success = 2131558577;
        public static int device_fragment_wifi = 2131558578;
        public static int dialog_list_wifi = 2131558589;
        public static int dialog_list_wifi_item = 2131558590;
        public static int user_fragment_bind_device = 2131558867;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_close = 2131755078;
        public static int ic_d_qr_code_bg = 2131755463;
        public static int ic_d_qr_code_out_bg = 2131755464;
        public static int ic_d_start_wifi = 2131755465;
        public static int ic_d_tip_bg = 2131755466;
        public static int ic_d_wifi = 2131755467;
        public static int ic_d_wifi_bg = 2131755468;
        public static int ic_d_wifi_failed = 2131755469;
        public static int ic_d_wifi_success = 2131755470;
        public static int ic_d_wifi_w = 2131755471;
        public static int ic_home_add = 2131755498;
        public static int ic_home_add_text = 2131755499;
        public static int ic_m_close_b = 2131755521;
        public static int ic_m_open_b = 2131755530;
        public static int ic_m_pwd = 2131755532;
        public static int ic_n_login_bg = 2131755619;
        public static int ic_n_login_left = 2131755622;
        public static int ic_new_device_bg = 2131755627;
        public static int ic_new_device_close = 2131755628;
        public static int ic_new_device_ed_bg = 2131755629;
        public static int ic_new_device_plb = 2131755630;
        public static int ic_refresh_logo = 2131755655;
        public static int img_ble_icon = 2131755688;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Untie_the_password = 2132017220;
        public static int addDevice_backMine_tips = 2132017275;
        public static int addDevice_backSkill_tips = 2132017276;
        public static int addDevice_scan_bindFailed = 2132017277;
        public static int addDevice_scan_bindSuccess = 2132017278;
        public static int bindDevice_electric = 2132017306;
        public static int bindDevice_wifi = 2132017308;
        public static int bind_device_del = 2132017321;
        public static int bind_device_des = 2132017322;
        public static int bind_device_pwd = 2132017323;
        public static int bind_device_relation = 2132017324;
        public static int bind_device_title = 2132017326;
        public static int device_WiFi_empty = 2132017549;
        public static int device_WiFi_scan = 2132017552;
        public static int device_bind_Failed = 2132017555;
        public static int device_bind_d = 2132017556;
        public static int device_bind_success = 2132017557;
        public static int device_go_home = 2132017564;
        public static int device_no_WiFi = 2132017566;
        public static int device_pwd_set_bind = 2132017569;
        public static int device_scan_title = 2132017571;
        public static int device_start_ok = 2132017577;
        public static int device_start_title = 2132017578;
        public static int device_unbind_failed = 2132017580;
        public static int device_unbind_success = 2132017581;
        public static int get_permission_error = 2132017804;
        public static int html_bind_tip = 2132017821;
        public static int location_permission_description = 2132017887;
        public static int net_tip_error = 2132018044;
        public static int user_kugou_Third_activation = 2132018557;
        public static int user_mine_wifi_access = 2132018590;

        private string() {
        }
    }

    public static final class style {
        public static int bottomPopDialog = 2132083931;
        public static int submitStyle = 2132083966;

        private style() {
        }
    }
}
