package com.project.mine;

public final class R {
    private R() {}

    public static final class array {
        public static int reply_entries = 2130903041;
        public static int reply_values = 2130903042;

        private array() {}
    }

    public static final class attr {
        public static int item3_leftImage = 2130969356;
        public static int item3_title = 2130969357;
        public static int leftImage = 2130969497;
        public static int title = 2130970194;

        private attr() {}
    }

    public static final class color {
        public static int bar_grey = 2131099686;
        public static int color_73778b = 2131099736;
        public static int color_969cb6 = 2131099741;
        public static int color_d9eafa = 2131099755;
        public static int color_f1f0fb = 2131099763;
        public static int color_f8f8f8 = 2131099767;
        public static int color_white = 2131099781;

        private color() {}
    }

    public static final class dimen {
        public static int app_top_height = 2131165270;
        public static int login_pad20 = 2131165457;
        public static int login_pad35 = 2131165458;
        public static int login_pad60 = 2131165459;
        public static int padding_50 = 2131166134;
        public static int text_size_12 = 2131166192;
        public static int text_size_13 = 2131166193;
        public static int text_size_16 = 2131166196;

        private dimen() {}
    }

    public static final class drawable {
        public static int btn_check_selector = 2131230985;
        public static int btn_empty_white_bg = 2131230993;
        public static int btn_submit_selector = 2131231005;
        public static int dialect_item_corner_selected = 2131231133;
        public static int dialect_item_corner_unselect = 2131231134;
        public static int edit_button_corner = 2131231205;
        public static int ic_02 = 2131231323;
        public static int ic_03 = 2131231324;
        public static int ic_04 = 2131231325;
        public static int ic_app_mine_top_bg = 2131231356;
        public static int ic_launcher_background = 2131231430;
        public static int ic_launcher_foreground = 2131231431;
        public static int ic_n_login_check_default = 2131231444;
        public static int ic_n_login_check_select = 2131231445;
        public static int ic_n_submit_default_bg = 2131231447;
        public static int ic_n_submit_select_bg = 2131231448;

        private drawable() {}
    }

    public static final class id {
        public static int ad_user_fd_status_tv = 2131361913;
        public static int ad_user_fd_time_tv = 2131361914;
        public static int ad_user_fd_title_tv = 2131361915;
        public static int ask_alarm_view = 2131361984;
        public static int common_top_back_iv = 2131362170;
        public static int common_top_right_tv = 2131362171;
        public static int common_top_title_tv = 2131362174;
        public static int custom_add_bg_iv = 2131362224;
        public static int custom_add_del_iv = 2131362225;
        public static int device_error_view = 2131362269;
        public static int dialog_select_cancel_tv = 2131362283;
        public static int dialog_select_photo_tv = 2131362284;
        public static int dialog_select_take_tv = 2131362285;
        public static int error_refresh_tv = 2131362382;
        public static int ffMmCharacterSettingRl = 2131362470;
        public static int ff_cs_name = 2131362479;
        public static int ff_cs_tip = 2131362480;
        public static int ff_cs_type = 2131362481;
        public static int ff_ds_fl = 2131362483;
        public static int ff_ds_name = 2131362484;
        public static int ff_ds_right = 2131362485;
        public static int ff_fd_add_pic_iv = 2131362486;
        public static int ff_fd_content_et = 2131362487;
        public static int ff_fd_pic_manager_vp = 2131362488;
        public static int ff_fd_pic_one_apl = 2131362489;
        public static int ff_fd_pic_three_apl = 2131362490;
        public static int ff_fd_pic_two_apl = 2131362491;
        public static int ff_fd_submit_tv = 2131362492;
        public static int ff_fd_watch_num_tv = 2131362493;
        public static int ff_kugou_bind_label = 2131362501;
        public static int ff_mm_about_rl = 2131362508;
        public static int ff_mm_bind_device_rl = 2131362509;
        public static int ff_mm_device_update_rl = 2131362510;
        public static int ff_mm_feedback_rl = 2131362511;
        public static int ff_mm_issue_rl = 2131362512;
        public static int ff_mm_kugou_rl = 2131362513;
        public static int ff_mm_message_rl = 2131362514;
        public static int ff_mm_o2o_rl = 2131362515;
        public static int ff_mm_restore_app_rl = 2131362516;
        public static int ff_mm_screen_iv = 2131362517;
        public static int ff_mm_set_wifi_rl = 2131362518;
        public static int ff_mm_version_tv = 2131362519;
        public static int ff_mm_version_update_rl = 2131362520;
        public static int ff_mm_word_list_rl = 2131362521;
        public static int fragment_container = 2131362651;
        public static int item2_bg_view = 2131362767;
        public static int item2_tv = 2131362768;
        public static int left = 2131362960;
        public static int logout_tv = 2131363017;
        public static int manIv = 2131363069;
        public static int manLl = 2131363070;
        public static int mine_fg_user_nice_tv = 2131363106;
        public static int mine_fg_user_sex_iv = 2131363107;
        public static int mine_fg_user_update_iv = 2131363108;
        public static int mm_fd_question_iv = 2131363110;
        public static int mm_fd_question_tv = 2131363111;
        public static int mm_fd_reply_rl = 2131363112;
        public static int mm_fd_reply_tv = 2131363113;
        public static int mm_fg_logout_tv = 2131363114;
        public static int mm_fg_user_iv = 2131363115;
        public static int n_tv = 2131363181;
        public static int recyclerView = 2131363366;
        public static int red_dot_iv = 2131363369;
        public static int right1 = 2131363395;
        public static int save_tv = 2131363461;
        public static int section_recyclerView = 2131363485;
        public static int set_screen_rl = 2131363512;
        public static int tip_tv = 2131363787;
        public static int top_color_title_tv = 2131363808;
        public static int top_rl = 2131363810;
        public static int user_fg_about_logo_iv = 2131364074;
        public static int user_fg_about_msg_tv = 2131364075;
        public static int user_fg_about_news_rl = 2131364076;
        public static int user_fg_about_signout_rl = 2131364077;
        public static int user_fg_about_tel_rl = 2131364078;
        public static int user_fg_about_tel_tv = 2131364079;
        public static int user_fg_about_version_tv = 2131364080;
        public static int user_fg_about_weChat_rl = 2131364081;
        public static int user_fg_about_weChat_tv = 2131364082;
        public static int user_fg_about_weiBo_rl = 2131364083;
        public static int user_fg_about_weiBo_tv = 2131364084;
        public static int user_fg_info_nice_et = 2131364085;
        public static int user_fg_info_phone_rl = 2131364086;
        public static int user_fg_info_phone_tv = 2131364087;
        public static int user_fg_info_pwd_rl = 2131364093;
        public static int user_fg_info_pwd_tv = 2131364095;
        public static int user_fg_new_fun_vp = 2131364097;
        public static int user_fm_empty_tv = 2131364098;
        public static int user_fm_list_crl = 2131364099;
        public static int user_fm_list_rv = 2131364100;
        public static int uv_kugou_date_tv = 2131364135;
        public static int uv_kugou_logout_pb = 2131364136;
        public static int uv_kugou_user_tv = 2131364137;
        public static int uv_lvc_logout_tv = 2131364141;
        public static int womenIv = 2131364234;
        public static int womenLl = 2131364235;

        private id() {}
    }

    public static final class layout {
        public static int activity_mine = 2131558469;
        public static int adapter_user_fd_item = 2131558509;
        public static int character_settings_item = 2131558524;
        public static int custom_add_pic = 2131558552;
        public static int custom_error_page = 2131558555;
        public static int dialect_settings_item = 2131558579;
        public static int dialog_select_pic = 2131558596;
        public static int fragment_character_settings = 2131558626;
        public static int fragment_dialect_settings = 2131558633;
        public static int fragment_internationalization = 2131558637;
        public static int kugou_fragment_info = 2131558678;
        public static int mine_new_fragment_main = 2131558708;
        public static int mine_recyclerview_item1 = 2131558709;
        public static int mine_recyclerview_item2 = 2131558710;
        public static int mine_recyclerview_item3 = 2131558711;
        public static int mine_recyclerview_item4 = 2131558712;
        public static int mine_recyclerview_item5 = 2131558713;
        public static int section_recycler_view = 2131558827;
        public static int user_fragment_feedback = 2131558869;
        public static int user_fragment_mine_about = 2131558872;
        public static int user_fragment_mine_fd_item = 2131558873;
        public static int user_fragment_mine_feedback = 2131558874;
        public static int user_fragment_new_fun = 2131558875;
        public static int user_fragment_uinfo = 2131558878;

        private layout() {}
    }

    public static final class mipmap {
        public static int alarm = 2131755009;
        public static int copy_voice = 2131755044;
        public static int ic_d_wifi_bg = 2131755468;
        public static int ic_default_portrait = 2131755472;
        public static int ic_default_user_bg = 2131755473;
        public static int ic_fd_add = 2131755492;
        public static int ic_fd_del = 2131755493;
        public static int ic_kugou_bind_bg = 2131755508;
        public static int ic_kugou_bind_label = 2131755509;
        public static int ic_launcher = 2131755510;
        public static int ic_launcher_round = 2131755511;
        public static int ic_m_about = 2131755514;
        public static int ic_m_about_icon = 2131755515;
        public static int ic_m_about_logo = 2131755516;
        public static int ic_m_alarm = 2131755517;
        public static int ic_m_bind = 2131755518;
        public static int ic_m_clear_user = 2131755519;
        public static int ic_m_close = 2131755520;
        public static int ic_m_close_b = 2131755521;
        public static int ic_m_code = 2131755522;
        public static int ic_m_feedback = 2131755523;
        public static int ic_m_fg = 2131755524;
        public static int ic_m_gujian = 2131755525;
        public static int ic_m_issue = 2131755526;
        public static int ic_m_kugou = 2131755527;
        public static int ic_m_msg = 2131755528;
        public static int ic_m_open = 2131755529;
        public static int ic_m_open_b = 2131755530;
        public static int ic_m_pingbao = 2131755531;
        public static int ic_m_red = 2131755534;
        public static int ic_m_update = 2131755535;
        public static int ic_m_user = 2131755536;
        public static int ic_m_wifi = 2131755537;
        public static int ic_mine_m = 2131755614;
        public static int ic_mine_o2o = 2131755615;
        public static int ic_mine_update = 2131755616;
        public static int ic_mine_wm = 2131755617;
        public static int ic_n_login_edit_bg = 2131755620;
        public static int ic_n_login_left = 2131755622;
        public static int ic_n_login_ver_bg = 2131755625;
        public static int ic_o2o_sex_default = 2131755645;
        public static int ic_o2o_sex_select = 2131755646;
        public static int ic_refresh_logo = 2131755655;
        public static int ic_sex_man = 2131755671;
        public static int ic_sex_woman = 2131755672;
        public static int ic_sw_close = 2131755680;
        public static int ic_sw_open = 2131755681;
        public static int pdf = 2131755701;
        public static int qa = 2131755716;
        public static int switch_version = 2131755735;

        private mipmap() {}
    }

    public static final class string {
        public static int AI_Alarm = 2132017152;
        public static int Alarm_Exclusive_customization = 2132017153;
        public static int app_language_settings = 2132017295;
        public static int app_name = 2132017296;
        public static int attachment_summary_off = 2132017299;
        public static int attachment_summary_on = 2132017300;
        public static int attachment_title = 2132017301;
        public static int bind_device_tip = 2132017325;
        public static int change_model_version_tip = 2132017374;
        public static int change_model_version_type = 2132017375;
        public static int character_setting = 2132017390;
        public static int clear_complete = 2132017403;
        public static int clear_fail = 2132017404;
        public static int clear_info = 2132017405;
        public static int clear_remind = 2132017406;
        public static int clear_remind_cancel = 2132017407;
        public static int clear_remind_confirm = 2132017408;
        public static int clear_remind_tip = 2132017409;
        public static int devLanguage_bra = 2132017533;
        public static int devLanguage_cat = 2132017534;
        public static int devLanguage_eng = 2132017535;
        public static int devLanguage_esp = 2132017536;
        public static int devLanguage_jp = 2132017537;
        public static int devLanguage_kr = 2132017538;
        public static int devLanguage_mex = 2132017539;
        public static int devLanguage_sch = 2132017540;
        public static int devLanguage_tai = 2132017541;
        public static int devLanguage_tjh = 2132017542;
        public static int devLanguage_uyg = 2132017543;
        public static int devLanguage_zh = 2132017544;
        public static int device_language_setting_tip = 2132017565;
        public static int device_unbind_failed = 2132017580;
        public static int device_unbind_success = 2132017581;
        public static int device_updating = 2132017585;
        public static int dialect_setting = 2132017588;
        public static int dialect_setting_tip = 2132017589;
        public static int dialect_setting_type = 2132017590;
        public static int dialect_switch_fail = 2132017591;
        public static int dialect_switch_success = 2132017592;
        public static int dialog_reset_factory = 2132017625;
        public static int dialog_tip_title = 2132017628;
        public static int edit_personal_info = 2132017645;
        public static int feedback_myfeed_noqiestion_tips = 2132017739;
        public static int feedback_question_tips = 2132017740;
        public static int feedback_reply_no = 2132017742;
        public static int feedback_reply_ok = 2132017743;
        public static int feedback_submit_failed_tips = 2132017746;
        public static int feedback_submit_success_tips = 2132017747;
        public static int feedback_title = 2132017748;
        public static int figure_upload_error = 2132017782;
        public static int force_logout = 2132017791;
        public static int get_permission_error = 2132017804;
        public static int html_cp_title = 2132017822;
        public static int html_cp_title2 = 2132017823;
        public static int image_resume_syncing_toast = 2132017836;
        public static int image_resume_tips = 2132017837;
        public static int image_resuming_toast = 2132017839;
        public static int internationalization = 2132017852;
        public static int menu_mine = 2132017964;
        public static int messages_header = 2132017967;
        public static int mine_login_timeout = 2132017968;
        public static int query_device_fail = 2132018177;
        public static int reply_title = 2132018233;
        public static int signature_title = 2132018302;
        public static int sync_header = 2132018363;
        public static int sync_title = 2132018364;
        public static int toast_copy_to_wb = 2132018404;
        public static int toast_copy_to_wx = 2132018405;
        public static int toast_input_empty = 2132018416;
        public static int toast_input_nice = 2132018420;
        public static int toast_sf_latest_version = 2132018440;
        public static int toast_sf_no_version = 2132018441;
        public static int unbind_device = 2132018460;
        public static int unbind_device_tip = 2132018461;
        public static int user_about_title = 2132018482;
        public static int user_after_code = 2132018533;
        public static int user_cancel = 2132018536;
        public static int user_code_click = 2132018538;
        public static int user_confirm = 2132018539;
        public static int user_fun_referral = 2132018544;
        public static int user_info_title = 2132018552;
        public static int user_kugou_activation = 2132018558;
        public static int user_kugou_curr_user = 2132018561;
        public static int user_kugou_logout_failed = 2132018565;
        public static int user_kugou_logout_success = 2132018566;
        public static int user_kugou_not_full = 2132018567;
        public static int user_logout = 2132018572;
        public static int user_no_setting = 2132018598;
        public static int user_password_success = 2132018638;
        public static int user_reset = 2132018654;
        public static int user_reset_password_success = 2132018657;
        public static int user_set_pwd = 2132018676;
        public static int user_time_title = 2132018681;
        public static int user_time_toast_close = 2132018682;
        public static int user_time_toast_fail = 2132018683;
        public static int user_time_toast_open = 2132018684;

        private string() {}
    }

    public static final class style {
        public static int CustomRadioBtn = 2132082991;
        public static int Theme_ObexClientBase = 2132083423;
        public static int submitStyle = 2132083966;
        public static int verCodeStyle = 2132083973;

        private style() {}
    }

    public static final class styleable {
        public static int[] MineRecyclerViewItem2;
        public static int MineRecyclerViewItem2_leftImage;
        public static int MineRecyclerViewItem2_title = 1;
        public static int[] MineRecyclerViewItem3;
        public static int MineRecyclerViewItem3_item3_leftImage;
        public static int MineRecyclerViewItem3_item3_title = 1;

        static {
            int[] item2Attrs = {R.attr.leftImage, R.attr.title};
            MineRecyclerViewItem2 = item2Attrs;
            MineRecyclerViewItem3 = new int[]{R.attr.item3_leftImage, R.attr.item3_title};
        }

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths_pulic = 2132213763;
        public static int root_preferences = 2132213767;

        private xml() {}
    }
}
