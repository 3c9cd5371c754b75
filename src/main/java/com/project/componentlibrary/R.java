package com.project.componentlibrary;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int txt = 2130970248;
    }

    public static final class color {
        public static int color_000000 = 2131099720;
        public static int color_333333 = 2131099723;
        public static int color_999999 = 2131099742;
        public static int color_9A9A9A = 2131099744;
        public static int color_dddddd = 2131099756;
        public static int color_eeeeee = 2131099760;
        public static int color_efefef = 2131099761;
        public static int color_f2999999 = 2131099765;
        public static int color_ff0000 = 2131099773;
        public static int noise_check_bgColor = 2131100561;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_4 = 2131165380;
        public static int dp_40 = 2131165381;
        public static int sp_14 = 2131166177;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dialog_bg_rectangle = 2131231135;
        public static int ic_chat_lg = 2131231385;
        public static int ic_chat_rg = 2131231386;
        public static int ic_issue_voice_act = 2131231425;
        public static int ic_issue_voice_def = 2131231426;
        public static int ic_issue_voice_icon = 2131231427;

        private drawable() {
        }
    }

    public static final class id {
        public static int clause_radio_bt = 2131362154;
        public static int clause_text = 2131362155;
        public static int common_top_back_iv = 2131362170;
        public static int common_top_rl = 2131362172;
        public static int common_top_title_tv = 2131362174;
        public static int fragment_container = 2131362651;
        public static int issueAnimIv = 2131362740;
        public static int issueAnimIv2 = 2131362741;
        public static int issueAnimLl = 2131362742;
        public static int issueBtnRl = 2131362743;
        public static int issueStatusTv = 2131362745;
        public static int issueVoiceTime = 2131362747;
        public static int load_more_load_end_view = 2131363001;
        public static int load_more_load_fail_view = 2131363002;
        public static int load_more_loading_view = 2131363003;
        public static int loading_text = 2131363006;
        public static int top_rl = 2131363810;
        public static int tv_prompt = 2131364005;
        public static int webview = 2131364223;

        private id() {
        }
    }

    public static final class layout {
        public static int base_top_layout = 2131558518;
        public static int fragment_webview = 2131558649;
        public static int issue_voice_layout = 2131558657;
        public static int view_clause = 2131558894;
        public static int view_load_more = 2131558896;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_issue_voice_bg = 2131755506;
        public static int ic_issue_voice_lab = 2131755507;
        public static int ic_left = 2131755512;
        public static int ic_right_add = 2131755658;
        public static int ic_right_arrow = 2131755659;
        public static int ic_voice_v_1 = 2131755685;
        public static int ic_voice_v_2 = 2131755686;
        public static int ic_voice_v_3 = 2131755687;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Hold_to_Talk = 2132017177;
        public static int Message_Recording_time_is_too_short = 2132017182;
        public static int Message_the_remaining_time = 2132017197;
        public static int Release_to_Send = 2132017206;
        public static int ck_tip_error = 2132017402;

        private string() {
        }
    }

    public static final class style {
        public static int dialog_fragment_animation = 2132083939;
        public static int itemAnimIv = 2132083943;
        public static int itemLeftAvatar = 2132083947;
        public static int itemLeftChat = 2132083948;
        public static int itemRightAvatar = 2132083949;
        public static int itemRightChat = 2132083950;

        private style() {
        }
    }

    public static final class styleable {
        public static int ClauseView_txt = 0x00000000;
        public static int[] ClauseView = new int[]{2130970248};

        private styleable() {
        }
    }
}
