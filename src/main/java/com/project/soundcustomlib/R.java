package com.project.soundcustomlib;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static int max = 0x7f0403ea;
        public static int ringColor = 0x7f0404e2;
        public static int ringProgressColor = 0x7f0404e3;
        public static int ringWidth = 0x7f0404e4;
        public static int style = 0x7f0405ad;
        public static int textColor = 0x7f040618;
        public static int textIsShow = 0x7f040625;
        public static int textSize = 0x7f04062b;
    }
    public static final class color {
        private color() {}
        public static int colorAccent = 0x7f060043;
        public static int colorPrimary = 0x7f060045;
        public static int colorPrimaryDark = 0x7f060046;
        public static int color_4f4f4f = 0x7f06004e;
        public static int color_599cfc = 0x7f060051;
        public static int color_77000000 = 0x7f060059;
        public static int color_bebebe = 0x7f060067;
        public static int color_ff0000 = 0x7f06007d;
        public static int trans = 0x7f0603e2;
        public static int white = 0x7f0603fe;
    }
    public static final class drawable {
        private drawable() {}
        public static int avatar_other_corner = 0x7f0800ad;
        public static int avatar_select_corner = 0x7f0800ae;
        public static int avatar_select_no_bg_corner = 0x7f0800af;
        public static int back = 0x7f0800b5;
        public static int circular_progress_bar = 0x7f080139;
        public static int dialog_corner = 0x7f0801a1;
        public static int edit_border = 0x7f0801e4;
        public static int gender_selected_border = 0x7f080250;
        public static int gender_unselect_border = 0x7f080251;
        public static int maincolor_bg_corner = 0x7f08038c;
        public static int mask = 0x7f08038e;
        public static int record = 0x7f080419;
        public static int shape_bottom_sheet_dialog = 0x7f080447;
        public static int sound = 0x7f08044b;
    }
    public static final class id {
        private id() {}
        public static int FILL = 0x7f0a000a;
        public static int STROKE = 0x7f0a0016;
        public static int amazing = 0x7f0a00af;
        public static int angry = 0x7f0a00b2;
        public static int bottom_button = 0x7f0a00f6;
        public static int cancel = 0x7f0a0116;
        public static int choose_photo = 0x7f0a0162;
        public static int container = 0x7f0a018b;
        public static int current_speaker = 0x7f0a01ab;
        public static int current_title = 0x7f0a01ac;
        public static int current_view = 0x7f0a01ad;
        public static int custom_gridView = 0x7f0a01b7;
        public static int db = 0x7f0a01c4;
        public static int db_result = 0x7f0a01c5;
        public static int detail = 0x7f0a01d9;
        public static int duration = 0x7f0a0228;
        public static int editText = 0x7f0a023c;
        public static int happy = 0x7f0a0381;
        public static int hate = 0x7f0a0382;
        public static int mask_view = 0x7f0a0502;
        public static int neutral = 0x7f0a058f;
        public static int noise_check_dialog = 0x7f0a0598;
        public static int play = 0x7f0a05f5;
        public static int progressBar = 0x7f0a060c;
        public static int protocol = 0x7f0a0611;
        public static int recommend_title = 0x7f0a061c;
        public static int recordVoiceView = 0x7f0a061d;
        public static int record_iv = 0x7f0a061e;
        public static int record_left = 0x7f0a061f;
        public static int record_limit_tip = 0x7f0a0620;
        public static int record_right = 0x7f0a0621;
        public static int record_tv = 0x7f0a0622;
        public static int recyclerView = 0x7f0a0626;
        public static int sad = 0x7f0a0682;
        public static int scared = 0x7f0a0689;
        public static int seekbar = 0x7f0a069e;
        public static int speakerInfoSetDialog = 0x7f0a0719;
        public static int speaker_gender = 0x7f0a071a;
        public static int speaker_gender_man = 0x7f0a071b;
        public static int speaker_gender_woman = 0x7f0a071c;
        public static int speaker_gridView = 0x7f0a071d;
        public static int speaker_name = 0x7f0a071e;
        public static int speeker_avatar = 0x7f0a0721;
        public static int speeker_name = 0x7f0a0722;
        public static int startRecord = 0x7f0a0739;
        public static int step = 0x7f0a0744;
        public static int sure1 = 0x7f0a0774;
        public static int sure2 = 0x7f0a0775;
        public static int tablayout = 0x7f0a078f;
        public static int tip = 0x7f0a07c6;
        public static int tip_tv = 0x7f0a07cb;
        public static int top_rl = 0x7f0a07e2;
        public static int use_tv = 0x7f0a08e7;
        public static int view_pager_2 = 0x7f0a0967;
        public static int voicePlayView = 0x7f0a0971;
        public static int white_bg_cl = 0x7f0a0983;
        public static int white_bg_cl2 = 0x7f0a0984;
    }
    public static final class layout {
        private layout() {}
        public static int activity_record = 0x7f0d004e;
        public static int activity_speaker_list = 0x7f0d0058;
        public static int bottom_sheet_layout = 0x7f0d0078;
        public static int copy_guide_item1 = 0x7f0d0095;
        public static int fragment_copy_guide = 0x7f0d00e4;
        public static int fragment_copy_guide2 = 0x7f0d00e5;
        public static int fragment_custom = 0x7f0d00e6;
        public static int fragment_record = 0x7f0d00f5;
        public static int fragment_speeker = 0x7f0d00f6;
        public static int noise_check_dialog = 0x7f0d0160;
        public static int record_voice_view = 0x7f0d01a2;
        public static int set_speaker_dialog = 0x7f0d01af;
        public static int speeker_item = 0x7f0d01b7;
        public static int voice_play_view = 0x7f0d01f9;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int add = 0x7f100000;
        public static int avatar = 0x7f100004;
        public static int copy_voice = 0x7f100024;
        public static int fail = 0x7f10002b;
        public static int garbage = 0x7f10002e;
        public static int generating = 0x7f10002f;
        public static int man = 0x7f1002ae;
        public static int next = 0x7f1002af;
        public static int pause = 0x7f1002b4;
        public static int play = 0x7f1002b6;
        public static int playing = 0x7f1002b8;
        public static int recording1 = 0x7f1002cd;
        public static int recording2 = 0x7f1002ce;
        public static int recording3 = 0x7f1002cf;
        public static int woman = 0x7f1002da;
    }
    public static final class string {
        private string() {}
        public static int copy_voice = 0x7f140160;
        public static int copy_voice_remind = 0x7f140161;
        public static int count_alert_tip = 0x7f140162;
        public static int count_alert_title = 0x7f140163;
        public static int current = 0x7f140169;
        public static int customize = 0x7f14016b;
        public static int customize_reminder = 0x7f14016c;
        public static int customized_voice = 0x7f14016d;
        public static int default_voice_text = 0x7f140175;
        public static int delete_alert_tip = 0x7f140177;
        public static int detect_again = 0x7f14017a;
        public static int detect_failed = 0x7f14017b;
        public static int detect_pass = 0x7f14017c;
        public static int female_voice = 0x7f140257;
        public static int first = 0x7f14027b;
        public static int first_tip = 0x7f14027e;
        public static int forth = 0x7f140280;
        public static int forth_tip = 0x7f140281;
        public static int immediate_use = 0x7f1402b3;
        public static int input_pronunciation_name = 0x7f1402b7;
        public static int input_tip = 0x7f1402b8;
        public static int male_voice = 0x7f140313;
        public static int next_paragraph = 0x7f140393;
        public static int next_tip = 0x7f140394;
        public static int noise_check = 0x7f14039f;
        public static int nomore_voice_count = 0x7f1403a0;
        public static int pronunciation_gender = 0x7f1403f9;
        public static int pronunciation_name = 0x7f1403fa;
        public static int recommend = 0x7f140406;
        public static int record_again = 0x7f140409;
        public static int record_again_onlongclick = 0x7f14040a;
        public static int record_clause = 0x7f14040b;
        public static int record_duration_remind = 0x7f14040c;
        public static int record_text_1 = 0x7f140410;
        public static int record_text_2 = 0x7f140411;
        public static int record_text_3 = 0x7f140412;
        public static int record_text_4 = 0x7f140413;
        public static int record_text_5 = 0x7f140414;
        public static int recording_clause = 0x7f140415;
        public static int recording_guidance1 = 0x7f140416;
        public static int recording_guidance2 = 0x7f140417;
        public static int recording_guidance3 = 0x7f140418;
        public static int recording_guidance4 = 0x7f140419;
        public static int request_record_permission = 0x7f14043a;
        public static int second = 0x7f140449;
        public static int second_tip = 0x7f14044b;
        public static int select_pronunciation_gender_remind = 0x7f14044d;
        public static int select_pronunciation_gender_tip = 0x7f14044e;
        public static int set_fail = 0x7f140467;
        public static int set_speaker_error = 0x7f140468;
        public static int set_success = 0x7f140469;
        public static int speaker = 0x7f140495;
        public static int start_detect = 0x7f1404a9;
        public static int start_record = 0x7f1404ab;
        public static int start_record_voice = 0x7f1404ac;
        public static int thirth = 0x7f1404d4;
        public static int thirth_tip = 0x7f1404d5;
        public static int touch_start_detect = 0x7f140511;
        public static int unbind_device = 0x7f14051c;
        public static int voice_name_isempty = 0x7f140614;
    }
    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f15000d;
        public static int BootAppTheme = 0x7f150127;
        public static int CustomProgressBar = 0x7f15012e;
        public static int TabLayoutTextStyle = 0x7f1501f7;
        public static int TextAppearance_Design_Tab = 0x7f15023c;
        public static int fade = 0x7f1504e6;
    }
    public static final class styleable {
        private styleable() {}
        public static int RingProgressBar_max = 0;
        public static int RingProgressBar_ringColor = 1;
        public static int RingProgressBar_ringProgressColor = 2;
        public static int RingProgressBar_ringWidth = 3;
        public static int RingProgressBar_style = 4;
        public static int RingProgressBar_textColor = 5;
        public static int RingProgressBar_textIsShow = 6;
        public static int RingProgressBar_textSize = 7;
        public static int[] RingProgressBar = { 0x7f0403ea, 0x7f0404e2, 0x7f0404e3, 0x7f0404e4, 0x7f0405ad, 0x7f040618, 0x7f040625, 0x7f04062b };
    }
}
