package com.project.issuemodule;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int corner_background = 2131231061;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_issue_del_iv = 2131361900;
        public static int ad_issue_label_iv = 2131361901;
        public static int ad_user_fd_status_tv = 2131361913;
        public static int ad_user_fd_title_tv = 2131361915;
        public static int adapter_home_answer_ll = 2131361916;
        public static int adapter_home_answer_tv = 2131361917;
        public static int adapter_home_ask_tv = 2131361918;
        public static int common_top_back_iv = 2131362170;
        public static int common_top_title_tv = 2131362174;
        public static int fragment_container = 2131362651;
        public static int issueAnimIv = 2131362740;
        public static int issueAnimIv2 = 2131362741;
        public static int issueHintLabTv = 2131362744;
        public static int issueVoiceLayout = 2131362746;
        public static int issue_fg_a_et = 2131362748;
        public static int issue_fg_a_vrl = 2131362749;
        public static int issue_fg_add_tv = 2131362750;
        public static int issue_fg_anim_iv = 2131362751;
        public static int issue_fg_del_iv = 2131362752;
        public static int issue_fg_empty_tv = 2131362753;
        public static int issue_fg_list_crl = 2131362754;
        public static int issue_fg_list_rv = 2131362755;
        public static int issue_fg_q_et = 2131362756;
        public static int issue_fg_type_tv = 2131362757;
        public static int issue_fg_user_d_iv = 2131362758;
        public static int issue_fg_user_q_iv = 2131362759;
        public static int issue_fg_vc_tv = 2131362760;
        public static int issue_fg_voice_tv = 2131362761;
        public static int issue_fmg_add_tv = 2131362762;
        public static int issue_fmg_question_tv = 2131362763;
        public static int issue_fmg_reply_tv = 2131362764;
        public static int issue_right_ll = 2131362765;
        public static int left = 2131362960;
        public static int topRl = 2131363803;
        public static int top_rl = 2131363810;

        private id() {
        }
    }

    public static final class layout {
        public static int adapter_issue_item = 2131558505;
        public static int issue_activity = 2131558653;
        public static int issue_dialog_fragment = 2131558654;
        public static int issue_fragment_list = 2131558655;
        public static int issue_fragment_make = 2131558656;
        public static int test_activity = 2131558845;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_adapter_del = 2131755058;
        public static int ic_default_portrait = 2131755472;
        public static int ic_issue_del = 2131755502;
        public static int ic_issue_type = 2131755504;
        public static int ic_issue_voice = 2131755505;

        private mipmap() {
        }
    }

    public static final class string {
        public static int issue_a_exist = 2132017854;
        public static int issue_a_max_length = 2132017855;
        public static int issue_a_no_empty = 2132017856;
        public static int issue_add_title = 2132017857;
        public static int issue_btn = 2132017858;
        public static int issue_createMac50_number = 2132017859;
        public static int issue_create_max = 2132017860;
        public static int issue_create_tip = 2132017861;
        public static int issue_edit = 2132017862;
        public static int issue_exit_q = 2132017863;
        public static int issue_input_a = 2132017864;
        public static int issue_input_q = 2132017865;
        public static int issue_mine_define = 2132017866;
        public static int issue_no_a = 2132017867;
        public static int issue_no_tip = 2132017868;
        public static int issue_ok = 2132017869;
        public static int issue_q_max_length = 2132017870;
        public static int issue_success = 2132017871;
        public static int issue_tip = 2132017872;
        public static int issue_tip_title = 2132017873;
        public static int issue_title = 2132017874;

        private string() {
        }
    }
}
