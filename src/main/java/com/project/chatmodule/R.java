package com.project.chatmodule;

public final class R {

    public static final class color {
        public static int black = 2131099689;
        public static int chat_black = 2131099712;
        public static int chat_white = 2131099713;
        public static int colorAccent = 2131099715;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;
        public static int color_999999 = 2131099742;
        public static int color_99fbfbfb = 2131099743;
        public static int color_aaaaaa = 2131099748;
        public static int color_e5e5e5 = 2131099758;
        public static int color_fbfbfb = 2131099772;
        public static int purple_200 = 2131100603;
        public static int purple_500 = 2131100604;
        public static int purple_700 = 2131100605;
        public static int teal_200 = 2131100622;
        public static int teal_700 = 2131100623;
        public static int white = 2131100670;

        private color() {
        }
    }

    public static final class drawable {
        public static int answer_white_bg = 2131230885;
        public static int ask_blue_bg = 2131230889;
        public static int chat_empty_primary_bg = 2131231017;
        public static int chat_receive_white_bg = 2131231018;
        public static int chat_send_rectangle = 2131231019;
        public static int chat_solid_press_rectangle = 2131231020;
        public static int chat_solid_primary_bg = 2131231021;
        public static int chat_solid_rectangle = 2131231022;
        public static int chat_voice_act = 2131231023;
        public static int chat_voice_bg = 2131231024;
        public static int chat_voice_icon = 2131231025;
        public static int chat_voice_msg_bg = 2131231026;
        public static int chat_voicing_bg = 2131231027;
        public static int corner_white_bg = 2131231063;
        public static int e_1_20019 = 2131231154;
        public static int e_1_20019_g = 2131231155;
        public static int e_1_20020 = 2131231156;
        public static int e_1_20020_g = 2131231157;
        public static int e_1_20021 = 2131231158;
        public static int e_1_20021_g = 2131231159;
        public static int e_1_20022 = 2131231160;
        public static int e_1_20022_g = 2131231161;
        public static int e_1_20023 = 2131231162;
        public static int e_1_20023_g = 2131231163;
        public static int e_1_20024 = 2131231164;
        public static int e_1_20024_g = 2131231165;
        public static int e_1_20025 = 2131231166;
        public static int e_1_20025_g = 2131231167;
        public static int e_1_20026 = 2131231168;
        public static int e_1_20026_g = 2131231169;
        public static int e_1_20027 = 2131231170;
        public static int e_1_20027_g = 2131231171;
        public static int e_1_20028 = 2131231172;
        public static int e_1_20028_g = 2131231173;
        public static int e_1_20936 = 2131231174;
        public static int e_1_20936_g = 2131231175;
        public static int e_2_1222 = 2131231176;
        public static int e_2_1222_g = 2131231177;
        public static int e_2_32 = 2131231178;
        public static int e_2_32_g = 2131231179;
        public static int e_2_34 = 2131231180;
        public static int e_2_34_g = 2131231181;
        public static int e_2_35 = 2131231182;
        public static int e_2_35_g = 2131231183;
        public static int e_2_37 = 2131231184;
        public static int e_2_37_g = 2131231185;
        public static int e_2_40 = 2131231186;
        public static int e_2_40_g = 2131231187;
        public static int e_2_41 = 2131231188;
        public static int e_2_41_g = 2131231189;
        public static int e_2_42 = 2131231190;
        public static int e_2_42_g = 2131231191;
        public static int e_2_43 = 2131231192;
        public static int e_2_43_g = 2131231193;
        public static int e_2_44 = 2131231194;
        public static int e_2_44_g = 2131231195;
        public static int e_2_45 = 2131231196;
        public static int e_2_45_g = 2131231197;
        public static int e_2_46 = 2131231198;
        public static int e_2_46_g = 2131231199;
        public static int e_2_47 = 2131231200;
        public static int e_2_47_g = 2131231201;
        public static int e_2_48 = 2131231202;
        public static int e_2_48_g = 2131231203;
        public static int emoji = 2131231206;
        public static int emoji_g = 2131231207;
        public static int send_button_style = 2131231809;
        public static int white_25_rectangle = 2131231952;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_ff_content_bg_view = 2131361893;
        public static int ad_ff_main_rl = 2131361894;
        public static int adapter_home_answer_tv = 2131361917;
        public static int adapter_home_ask_tv = 2131361918;
        public static int adapter_home_time_tv = 2131361919;
        public static int animIv = 2131361971;
        public static int answerAvatar = 2131361974;
        public static int answering = 2131361975;
        public static int avatar = 2131361993;
        public static int back = 2131361994;
        public static int bottomView = 2131362037;
        public static int chatContentEt = 2131362107;
        public static int chatControlV = 2131362108;
        public static int chatEmptyTv = 2131362109;
        public static int chatErrorView = 2131362110;
        public static int chatLl = 2131362111;
        public static int chatMainLl = 2131362112;
        public static int chatRepealIv = 2131362113;
        public static int chatSendTv = 2131362114;
        public static int chatSwitchEOrIIv = 2131362115;
        public static int chatVoiceIv = 2131362116;
        public static int chatVoiceLabelIv = 2131362117;
        public static int chatVoiceLayout = 2131362118;
        public static int chatVoiceTipTv = 2131362119;
        public static int chatVoiceVv = 2131362120;
        public static int chat_del_tv = 2131362121;
        public static int chat_detail = 2131362122;
        public static int chat_emoji_iv = 2131362123;
        public static int chat_emoji_name_tv = 2131362124;
        public static int chat_full_load = 2131362125;
        public static int chat_gif_iv = 2131362126;
        public static int chat_it_anim_iv = 2131362127;
        public static int chat_it_error_iv = 2131362128;
        public static int chat_it_message_rl = 2131362129;
        public static int chat_it_message_time_tv = 2131362130;
        public static int chat_it_message_tv = 2131362131;
        public static int chat_it_msg_main_ll = 2131362132;
        public static int chat_it_read_tv = 2131362133;
        public static int chat_it_send_st_pb = 2131362134;
        public static int chat_ppt_activity_save = 2131362135;
        public static int chat_repeal_tv = 2131362136;
        public static int chat_word_activity_copy = 2131362137;
        public static int chat_word_activity_save = 2131362138;
        public static int chat_word_activity_share = 2131362139;
        public static int chat_word_img = 2131362140;
        public static int chat_word_name = 2131362141;
        public static int close = 2131362160;
        public static int common_top_back_iv = 2131362170;
        public static int common_top_rl = 2131362172;
        public static int common_top_title_tv = 2131362174;
        public static int content_view = 2131362191;
        public static int copy_delete_copy_cl = 2131362195;
        public static int copy_delete_delete_cl = 2131362196;
        public static int delete = 2131362254;
        public static int detail_title = 2131362268;
        public static int dialog_text_copy = 2131362286;
        public static int dialog_text_save = 2131362287;
        public static int dialog_text_share = 2131362288;
        public static int edit_text = 2131362366;
        public static int edit_tv = 2131362368;
        public static int eidt_view = 2131362369;
        public static int finish_tv = 2131362555;
        public static int generating = 2131362663;
        public static int headerTip = 2131362691;
        public static int left = 2131362960;
        public static int mainContent = 2131363056;
        public static int mask_view = 2131363074;
        public static int net_error_back_iv = 2131363209;
        public static int net_error_iv = 2131363210;
        public static int net_error_refresh_tv = 2131363211;
        public static int net_error_tv = 2131363212;
        public static int no_documents_tv = 2131363223;
        public static int pageIndexView = 2131363273;
        public static int pptLeftAvatar = 2131363323;
        public static int ppt_ask = 2131363324;
        public static int ppt_avatar = 2131363325;
        public static int ppt_text = 2131363326;
        public static int ppt_time = 2131363327;
        public static int ppt_title = 2131363328;
        public static int recyclerView = 2131363366;
        public static int recycler_view = 2131363367;
        public static int rollback = 2131363415;
        public static int rollback_view = 2131363416;
        public static int scrollView = 2131363470;
        public static int sendLeftAvatar = 2131363507;
        public static int send_answer = 2131363508;
        public static int send_avatar = 2131363509;
        public static int send_message = 2131363510;
        public static int send_time = 2131363511;
        public static int smartRefreshLayout = 2131363595;
        public static int startBt = 2131363639;
        public static int stopBt = 2131363654;
        public static int test_detail_dialog = 2131363747;
        public static int text2 = 2131363749;
        public static int text2_answer = 2131363750;
        public static int text2_ask = 2131363751;
        public static int text2_convert = 2131363752;
        public static int text2_copy = 2131363753;
        public static int text2_share = 2131363754;
        public static int text2_time = 2131363755;
        public static int text2_word = 2131363756;
        public static int text2_word_title = 2131363757;
        public static int top_color_left_iv = 2131363806;
        public static int top_color_right_iv = 2131363807;
        public static int top_rl = 2131363810;
        public static int viewPager = 2131364191;
        public static int voiceLeftAvatar = 2131364208;
        public static int voice_anim_iv = 2131364210;
        public static int voice_answer_tv = 2131364211;
        public static int voice_ask = 2131364212;
        public static int voice_avatar = 2131364213;
        public static int voice_time = 2131364214;
        public static int web_view = 2131364222;
        public static int webview = 2131364223;
        public static int word_item_layout = 2131364236;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_ppt = 2131558473;
        public static int activity_word = 2131558496;
        public static int activity_wordlist = 2131558497;
        public static int chat_activity = 2131558525;
        public static int chat_control_view = 2131558526;
        public static int chat_conversation_two = 2131558527;
        public static int chat_copy_delete_view = 2131558528;
        public static int chat_del_repeal_pw_view = 2131558529;
        public static int chat_emoji_item = 2131558530;
        public static int chat_error_view = 2131558531;
        public static int chat_gif_pw_view = 2131558532;
        public static int chat_header_view = 2131558533;
        public static int chat_message_view = 2131558534;
        public static int chat_net_error_fragment = 2131558535;
        public static int chat_page_item = 2131558536;
        public static int chat_ppt = 2131558537;
        public static int chat_qa_activity = 2131558538;
        public static int chat_qa_top_layout = 2131558539;
        public static int chat_record_view = 2131558540;
        public static int chat_repeal_send = 2131558541;
        public static int chat_text_send = 2131558542;
        public static int chat_top_layout = 2131558543;
        public static int chat_voice_item = 2131558544;
        public static int chat_voice_send = 2131558545;
        public static int chat_word_list_item = 2131558546;
        public static int chat_word_view = 2131558547;
        public static int dialog_text_detail = 2131558601;
        public static int static_message_item = 2131558842;
        public static int static_message_view = 2131558843;
        public static int test_api = 2131558846;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int back = 2131755016;
        public static int chat_back_left = 2131755017;
        public static int chat_bottom_bg = 2131755018;
        public static int chat_del = 2131755019;
        public static int chat_del_s = 2131755020;
        public static int chat_del_up = 2131755021;
        public static int chat_del_up_s = 2131755022;
        public static int chat_emoji = 2131755023;
        public static int chat_image = 2131755024;
        public static int chat_item_voice = 2131755025;
        public static int chat_left_back = 2131755026;
        public static int chat_net_error = 2131755027;
        public static int chat_repeal = 2131755028;
        public static int chat_repeal_back = 2131755029;
        public static int chat_repeal_up = 2131755030;
        public static int chat_right_qa = 2131755031;
        public static int chat_send_btn = 2131755032;
        public static int chat_send_error = 2131755033;
        public static int chat_type = 2131755034;
        public static int chat_v_1 = 2131755035;
        public static int chat_v_2 = 2131755036;
        public static int chat_v_3 = 2131755037;
        public static int chat_voice = 2131755038;
        public static int chat_voice_error = 2131755039;
        public static int close = 2131755041;
        public static int comment2 = 2131755042;
        public static int copy = 2131755043;
        public static int edit = 2131755048;
        public static int garbage = 2131755054;
        public static int ic_default_portrait = 2131755472;
        public static int ic_index_default = 2131755500;
        public static int ic_index_select = 2131755501;
        public static int ic_sex_man = 2131755671;
        public static int ic_sex_woman = 2131755672;
        public static int left = 2131755692;
        public static int ppt100 = 2131755705;
        public static int ppt_bg_1 = 2131755706;
        public static int ppt_bg_2 = 2131755707;
        public static int ppt_bg_3 = 2131755708;
        public static int ppt_bg_4 = 2131755709;
        public static int ppt_bg_5 = 2131755710;
        public static int ppt_bg_5_2 = 2131755711;
        public static int ppt_bg_5_3 = 2131755712;
        public static int ppt_bg_6 = 2131755713;
        public static int ppt_bg_7 = 2131755714;
        public static int ppt_bg_8 = 2131755715;
        public static int recover = 2131755728;
        public static int right = 2131755729;
        public static int rollback = 2131755730;
        public static int save = 2131755731;
        public static int share = 2131755734;
        public static int word = 2131755739;
        public static int word100 = 2131755740;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Hold_to_Talk = 2132017177;
        public static int Message_Have_read = 2132017179;
        public static int Message_Recording = 2132017180;
        public static int Message_Recording_success = 2132017181;
        public static int Message_confirm_cancellation = 2132017186;
        public static int Message_confirm_deletion = 2132017187;
        public static int Message_return_tip = 2132017193;
        public static int Message_send_success = 2132017195;
        public static int Message_success_tip = 2132017196;
        public static int Message_the_remaining_time = 2132017197;
        public static int Message_unread = 2132017198;
        public static int Release_to_Send = 2132017206;
        public static int already_the_latest_message = 2132017291;
        public static int answring = 2132017293;
        public static int answring_try_later = 2132017294;
        public static int app_name = 2132017296;
        public static int convert = 2132017501;
        public static int copy = 2132017502;
        public static int copy_success = 2132017503;
        public static int delete_failed = 2132017528;
        public static int device_offline = 2132017567;
        public static int dialog_tip_title = 2132017628;
        public static int generating = 2132017803;
        public static int get_permission_error = 2132017804;
        public static int header_finish = 2132017818;
        public static int message_cancel_failed = 2132017966;
        public static int no_documents = 2132018070;
        public static int replace = 2132018232;
        public static int save_text = 2132018240;
        public static int save_word_tip = 2132018241;
        public static int thinking = 2132018387;
        public static int user_confirm = 2132018539;
        public static int view_recent_conversations = 2132018707;
        public static int word_list = 2132018714;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_ObexClientBase = 2132083423;
        public static int itemHomeLeft = 2132083944;
        public static int itemHomeRight = 2132083945;
        public static int itemLabelTv = 2132083946;
        public static int itemTimeTv = 2132083951;
        public static int labelVoiceView = 2132083952;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132213762;

        private xml() {
        }
    }

    private R() {
    }
}
