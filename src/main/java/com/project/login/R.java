package com.project.login;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int hint = 2130969292;
        public static int placeholder = 2130969750;

        private attr() {
        }
    }

    public static final class color {
        public static int color_4f4f4f = 2131099726;
        public static int color_77affe = 2131099738;
        public static int white = 2131100670;
        public static int color_000000 = 2131099720;
        public static int color_f1f0fb = 2131099763;
        public static int color_f9f0f4 = 2131099768;
        public static int color_599cfc = 2131099729;
        public static int color_dddddd = 2131099756;
        public static int color_666666 = 2131099733;
        public static int color_4D000000 = 2131099724;
        public static int color_242424 = 2131099722;
        public static int color_BFFFFFFF = 2131099745;
        public static int color_969cb6 = 2131099741;
        public static int color_8289c9 = 2131099739;
        public static int color_73778b = 2131099736;
        public static int color_00000000 = 2131099721;
        public static int color_cccccc = 2131099754;
        public static int color_999999 = 2131099742;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;
        public static int color_ff0000 = 2131099773;
        public static int color_white = 2131099781;
        public static int e8f3ff = 2131099873;
        public static int color_c7c7c7 = 2131099753;
        public static int color_f8f8f8 = 2131099767;
        public static int colorAccent = 2131099715;
        public static int color_6ba8fd = 2131099735;

        private color() {
        }
    }

    public static final class dimen {
        public static int padding_45 = 2131166129;
        public static int padding_35 = 2131166126;
        public static int text_size_18 = 2131166198;
        public static int padding_10 = 2131166117;
        public static int fixed_height_bottom_padding = 2131165423;
        public static int padding_right_15 = 2131166141;
        public static int text_size_14 = 2131166194;
        public static int text_size_25 = 2131166199;
        public static int padding_6 = 2131166135;
        public static int line_height_5 = 2131165455;
        public static int btn_height_36 = 2131165282;
        public static int padding_49 = 2131166132;
        public static int padding_30 = 2131166125;
        public static int padding_1 = 2131166116;
        public static int d_qr_top = 2131165325;
        public static int padding_bottom_10 = 2131166137;
        public static int padding_left_10 = 2131166138;
        public static int text_size_9 = 2131166202;
        public static int padding_12 = 2131166118;
        public static int text_size_16 = 2131166196;
        public static int padding_48 = 2131166131;
        public static int padding_2 = 2131166121;
        public static int text_size_13 = 2131166193;
        public static int text_size_10 = 2131166190;
        public static int padding_5 = 2131166133;
        public static int padding_40 = 2131166128;
        public static int dimen_0dp = 2131165375;
        public static int padding_13 = 2131166119;
        public static int d_qr_inner_top = 2131165323;
        public static int padding_25 = 2131166123;
        public static int line_height_1 = 2131165453;
        public static int padding_right_10 = 2131166140;
        public static int padding_4 = 2131166127;
        public static int d_qr_inner_size = 2131165322;
        public static int padding_8 = 2131166136;
        public static int text_size_17 = 2131166197;
        public static int text_size_12 = 2131166192;
        public static int padding_50 = 2131166134;
        public static int text_size_26 = 2131166200;
        public static int padding_top_10 = 2131166142;
        public static int padding_3 = 2131166124;
        public static int padding_46 = 2131166130;
        public static int d_qr_inner_padding = 2131165321;
        public static int padding_0 = 2131166115;
        public static int padding_left_15 = 2131166139;
        public static int text_size_30 = 2131166201;
        public static int text_size_15 = 2131166195;
        public static int app_top_height = 2131165270;
        public static int line_height_1dp = 2131165454;
        public static int dimen_160dp = 2131165376;
        public static int d_qr_size = 2131165324;
        public static int ff_pad10 = 2131165421;
        public static int text_size_11 = 2131166191;
        public static int login_pad35 = 2131165458;
        public static int padding_20 = 2131166122;
        public static int login_pad60 = 2131165459;
        public static int padding_15 = 2131166120;
        public static int login_pad20 = 2131165457;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_n_login_check_select = 2131231445;
        public static int ic_n_login_check_default = 2131231444;
        public static int btn_submit_selector = 2131231005;
        public static int ic_n_login_ver_code = 2131231446;
        public static int ic_n_submit_select_bg = 2131231448;
        public static int blue_background_corner = 2131230975;
        public static int ic_n_submit_default_bg = 2131231447;
        public static int btn_empty_white_bg = 2131230993;
        public static int btn_check_selector = 2131230985;

        private drawable() {
        }
    }

    public static final class id {
        public static int user_fg_info_pwd_get_code_tv = 2131364090;
        public static int uv_email_rg_verification_tv = 2131364116;
        public static int user_set_pwd_two_layout = 2131364102;
        public static int uv_fg_pwd_click_tv = 2131364119;
        public static int user_fg_login_pwd_layout = 2131364096;
        public static int qq_login = 2131363352;
        public static int user_fg_info_pwd_code_et = 2131364088;
        public static int tip_ll = 2131363785;
        public static int pwd_show_iv = 2131363350;
        public static int uv_tip_select_rb = 2131364159;
        public static int detail = 2131362265;
        public static int pwd_edit_text = 2131363349;
        public static int uv_fg_pwd_tv = 2131364130;
        public static int lg_new_user_reg_tv = 2131362965;
        public static int uv_lvc_login_tip_tv = 2131364139;
        public static int uv_kugou_logout_pb = 2131364136;
        public static int password = 2131363283;
        public static int fragment_container = 2131362651;
        public static int uv_fg_tip_msg_tv = 2131364132;
        public static int uv_fg_forget_pwd_ver_code_et = 2131364118;
        public static int return_all_devices = 2131363391;
        public static int uv_email_rg_resend_tv = 2131364115;
        public static int uv_fg_pwd_set_pwd_et2 = 2131364125;
        public static int uv_fg_pwd_set_pwd_et1 = 2131364124;
        public static int uv_rg_code_phone_tv = 2131364145;
        public static int user_view_login_pwd_rl = 2131364103;
        public static int top_rl = 2131363810;
        public static int uv_email_rg_code_phone_tv = 2131364113;
        public static int name = 2131363182;
        public static int uv_rg_set_pwd_et = 2131364154;
        public static int title = 2131363788;
        public static int user_set_pwd_one_layout = 2131364101;
        public static int userViewSetPwdOneView = 2131364073;
        public static int uv_rg_resend_tv = 2131364152;
        public static int loginMain = 2131363013;
        public static int loginVerificationView = 2131363014;
        public static int uv_rg_phone_tv = 2131364150;
        public static int uv_rg_count_tv = 2131364146;
        public static int recycler_view = 2131363367;
        public static int forgot_pwd = 2131362615;
        public static int regGetCodeTv = 2131363372;
        public static int item_cl = 2131362769;
        public static int uv_fg_forget_pwd_click_tv = 2131364117;
        public static int selected_iv = 2131363505;
        public static int uv_lvc_phone_et = 2131364142;
        public static int reg_ver_code_et = 2131363374;
        public static int uv_rg_code_input_vt = 2131364144;
        public static int uv_fg_pwd_next_tv = 2131364120;
        public static int user_fg_info_pwd_phone_rl = 2131364091;
        public static int uv_fg_pwd_phone_et = 2131364121;
        public static int pwd_two_show_iv = 2131363351;
        public static int next = 2131363219;
        public static int user_fg_info_pwd_phone_tv = 2131364092;
        public static int wechat_login = 2131364224;
        public static int user_fg_info_pwd_code_rl = 2131364089;
        public static int uv_fg_pwd_pwd_view = 2131364123;
        public static int uv_email_rg_code_input_vt = 2131364112;
        public static int uv_lvc_login_tv = 2131364140;
        public static int uv_confirm_tv = 2131364108;
        public static int back = 2131361994;
        public static int confirm_pwd_rl = 2131362181;
        public static int thirdLoginView = 2131363777;
        public static int uv_rg_show_pwd_iv = 2131364155;
        public static int uv_fg_pwd_submit_pwd_tv = 2131364126;
        public static int uv_fg_pwd_pwd_et = 2131364122;
        public static int uv_fg_tip_select_rb = 2131364133;
        public static int reg_phone_et = 2131363373;
        public static int uv_rg_get_code_tv = 2131364147;
        public static int uv_rg_select_pwd_rb = 2131364153;
        public static int uv_rg_pwd_tv = 2131364151;
        public static int uv_lvc_ver_code_et = 2131364143;
        public static int uv_fg_pwd_submit_tv = 2131364127;
        public static int uv_rg_phone_select_rb = 2131364149;
        public static int uv_lvc_click_tv = 2131364138;
        public static int uv_fg_pwd_switch_version_tv = 2131364129;
        public static int uv_fg_pwd_switch_version_ll = 2131364128;
        public static int uv_fg_pwd_ver_code_et = 2131364131;
        public static int uv_fg_vf_code_tv = 2131364134;
        public static int uv_rg_verification_tv = 2131364158;
        public static int uv_email_confirm_tv = 2131364109;
        public static int uv_rg_phone_et = 2131364148;
        public static int uv_email_rg_count_tv = 2131364114;
        public static int user_fg_info_pwd_submit_tv = 2131364094;
        public static int uv_email_fg_pwd_pwd_et = 2131364110;
        public static int uv_rg_submit_pwd_tv = 2131364156;
        public static int uv_rg_tip_msg_tv = 2131364157;
        public static int uv_email_fg_pwd_show_iv = 2131364111;
        public static int pwd = 2131363348;
        public static int ul_tv = 2131364044;

        private id() {
        }
    }

    public static final class layout {
        public static int password_view_two = 2131558783;
        public static int user_view_register_phone = 2131558880;
        public static int activity_userpwdsetting = 2131558493;
        public static int user_view_register_verification = 2131558882;
        public static int fragment_login_pwd = 2131558638;
        public static int activity_kugou = 2131558462;
        public static int choose_version_item = 2131558548;
        public static int third_login_view = 2131558847;
        public static int user_view_set_pwd_one = 2131558883;
        public static int view_login_vercode = 2131558897;
        public static int user_fragment_clause = 2131558868;
        public static int user_fragment_info_set_pwd = 2131558871;
        public static int user_fragment_forget_pwd = 2131558870;
        public static int user_view_set_pwd_two = 2131558884;
        public static int password_view = 2131558782;
        public static int fragment_choose_version = 2131558627;
        public static int user_fragment_setpwd = 2131558877;
        public static int user_fragment_register = 2131558876;
        public static int activity_login = 2131558465;
        public static int fragment_new_user_register = 2131558641;
        public static int kugou_fragment_login = 2131558679;
        public static int user_fragment_bind = 2131558866;
        public static int fragment_login_vercode = 2131558639;
        public static int user_view_register_pwd = 2131558881;
        public static int fragment_email_register_verification = 2131558634;
        public static int user_view_login_pwd = 2131558879;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_m_open_b = 2131755530;
        public static int qustion = 2131755718;
        public static int ic_n_login_top = 2131755624;
        public static int ic_app_icon = 2131755064;
        public static int ic_m_pwd = 2131755532;
        public static int ic_n_login_ver_bg = 2131755625;
        public static int exclamation = 2131755049;
        public static int ic_n_login_qq = 2131755623;
        public static int ic_n_login_input_bg = 2131755621;
        public static int ic_n_login_left = 2131755622;
        public static int ic_return_all_devices = 2131755657;
        public static int ic_n_login_edit_bg = 2131755620;
        public static int ic_m_close_b = 2131755521;
        public static int version_selected_icon = 2131755736;
        public static int ic_m_close = 2131755520;
        public static int ic_n_login_wx = 2131755626;
        public static int img_change_sercice_icon = 2131755689;
        public static int ic_m_user = 2131755536;
        public static int ic_n_login_bg = 2131755619;
        public static int ic_m_open = 2131755529;
        public static int ic_m_code = 2131755522;

        private mipmap() {
        }
    }

    public static final class string {
        public static int user_input_pwd = 2132018553;
        public static int pwd_error = 2132018172;
        public static int user_resend = 2132018653;
        public static int tip = 2132018391;
        public static int Message_info = 2132017188;
        public static int user_vercode_error_null = 2132018688;
        public static int user_register_success = 2132018651;
        public static int html_cp_title2 = 2132017823;
        public static int html_cp_title = 2132017822;
        public static int user_next = 2132018595;
        public static int user_verification = 2132018690;
        public static int user_password_success = 2132018638;
        public static int user_other_qq = 2132018636;
        public static int user_other_login = 2132018635;
        public static int user_pwd_set_success_and_relogin = 2132018648;
        public static int tip_detail = 2132018392;
        public static int user_tip_message = 2132018685;
        public static int errcode_cancel = 2132017655;
        public static int user_send_vercode_to = 2132018658;
        public static int user_pwd_login = 2132018647;
        public static int user_pwd_compare_error = 2132018645;
        public static int addDevice_scan_bindSuccess = 2132017278;
        public static int user_login_failed = 2132018570;
        public static int select_version = 2132018257;
        public static int user_kugou_validity = 2132018568;
        public static int user_hint_phone1 = 2132018548;
        public static int user_register_title = 2132018652;
        public static int user_phone_error = 2132018641;
        public static int ck_tip_error = 2132017402;
        public static int install_no_qq = 2132017850;
        public static int user_record_pwd = 2132018649;
        public static int pwd_format_error = 2132018173;
        public static int install_no_wx = 2132017851;
        public static int user_send_vercode_to_tips = 2132018659;
        public static int dialog_tip_title1 = 2132017629;
        public static int user_other_wx = 2132018637;
        public static int user_kugou_Third_activation = 2132018557;
        public static int user_kugou_not_full = 2132018567;
        public static int user_get_verification_code = 2132018545;
        public static int user_auto_register = 2132018535;
        public static int user_hint_phone = 2132018547;
        public static int user_reset_password_failure = 2132018656;
        public static int user_login_success = 2132018571;
        public static int user_confirm = 2132018539;
        public static int user_all_devices = 2132018534;
        public static int user_kugou_logout_failed = 2132018565;
        public static int user_login = 2132018569;
        public static int user_vercode_input_error = 2132018689;
        public static int errcode_unknown = 2132017659;
        public static int user_kugou_logout_success = 2132018566;
        public static int user_kugou_activation_failed = 2132018559;
        public static int errcode_unsupported = 2132017660;
        public static int user_kugou_curr_user = 2132018561;
        public static int user_count_down = 2132018541;
        public static int user_after_code = 2132018533;
        public static int errcode_oauth_success = 2132017657;
        public static int user_kugou_activation_success = 2132018560;
        public static int choose_carefully = 2132017394;
        public static int user_phone_or_vercode_error = 2132018642;
        public static int user_name_or_pwd_error = 2132018592;
        public static int choose_carefully_tip = 2132017395;
        public static int user_set_pwd = 2132018676;
        public static int user_register = 2132018650;
        public static int user_kugou_login_tip = 2132018563;
        public static int errcode_success = 2132017658;
        public static int user_forget_pwd = 2132018543;
        public static int user_vercode_error = 2132018687;
        public static int reset = 2132018236;
        public static int errcode_failed = 2132017656;
        public static int user_reset_password_success = 2132018657;
        public static int user_phone_email_error = 2132018640;
        public static int user_kugou_activation = 2132018558;
        public static int user_Third_Binding = 2132018479;
        public static int user_code_click = 2132018538;
        public static int user_hint_new_password = 2132018546;
        public static int user_hint_verification_code = 2132018551;
        public static int user_hint_reinput_new_password = 2132018550;

        private string() {
        }
    }

    public static final class style {
        public static int fade = 2132083942;
        public static int BootAppTheme = 2132082983;
        public static int itemHomeRight = 2132083945;
        public static int verCodeStyle = 2132083973;
        public static int itemHomeLeft = 2132083944;
        public static int submitStyle = 2132083966;
        public static int TabLayoutTextStyle = 2132083191;
        public static int MyDialog = 2132083060;
        public static int loginEditStyle = 2132083958;
        public static int CustomRadioBtn = 2132082991;
        public static int AppTheme = 2132082701;
        public static int pwdEditStyle = 2132083965;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] PasswordViewTwo = {2130969292};
        public static int PasswordView_placeholder = 0;
        public static int PasswordViewTwo_hint = 0;
        public static int[] PasswordView = {2130969750};

        private styleable() {
        }
    }
}
