package com.project.picturelibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int a3 = 2130771968;
        public static int a5 = 2130771969;
        public static int down_out = 2130772002;
        public static int fade_in = 2130772003;
        public static int fade_out = 2130772004;
        public static int modal_in = 2130772019;
        public static int modal_out = 2130772020;
        public static int photo_album_dismiss = 2130772028;
        public static int photo_album_show = 2130772029;
        public static int photo_anticipate_interpolator = 2130772030;
        public static int photo_overshoot_interpolator = 2130772031;
        public static int up_in = 2130772043;

        private anim() {
        }
    }

    public static final class attr {
        public static int assetName = 2130968656;
        public static int panEnabled = 2130969707;
        public static int picture_ac_preview_bottom_bg = 2130969725;
        public static int picture_ac_preview_complete_textColor = 2130969726;
        public static int picture_ac_preview_title_bg = 2130969727;
        public static int picture_ac_preview_title_textColor = 2130969728;
        public static int picture_arrow_down_icon = 2130969729;
        public static int picture_arrow_up_icon = 2130969730;
        public static int picture_bottom_bg = 2130969731;
        public static int picture_checked_style = 2130969732;
        public static int picture_complete_textColor = 2130969733;
        public static int picture_crop_status_color = 2130969734;
        public static int picture_crop_title_color = 2130969735;
        public static int picture_crop_toolbar_bg = 2130969736;
        public static int picture_folder_checked_dot = 2130969737;
        public static int picture_leftBack_icon = 2130969738;
        public static int picture_num_style = 2130969739;
        public static int picture_preview_leftBack_icon = 2130969740;
        public static int picture_preview_textColor = 2130969741;
        public static int picture_right_textColor = 2130969742;
        public static int picture_status_color = 2130969743;
        public static int picture_statusFontColor = 2130969744;
        public static int picture_style_checkNumMode = 2130969745;
        public static int picture_style_numComplete = 2130969746;
        public static int picture_title_textColor = 2130969747;
        public static int quickScaleEnabled = 2130969803;
        public static int src = 2130969943;
        public static int tileBackgroundColor = 2130970189;
        public static int zoomEnabled = 2130970319;

        private attr() {
        }
    }

    public static final class color {
        public static int bar_grey = 2131099686;
        public static int bar_grey_90 = 2131099687;
        public static int black = 2131099689;
        public static int blue = 2131099690;
        public static int colorPrimary = 2131099717;
        public static int color_4d = 2131099725;
        public static int color_53 = 2131099728;
        public static int color_66 = 2131099732;
        public static int color_69 = 2131099734;
        public static int color_c7 = 2131099752;
        public static int color_f0 = 2131099762;
        public static int color_f2 = 2131099764;
        public static int color_fa = 2131099770;
        public static int color_orange = 2131099777;
        public static int image_overlay_false = 2131099898;
        public static int image_overlay_true = 2131099899;
        public static int line_color = 2131099901;
        public static int picture_list_text_color = 2131100589;
        public static int picture_preview_text_color = 2131100590;
        public static int picture_text_selector = 2131100591;
        public static int tab_color_false = 2131100621;
        public static int transparent = 2131100643;
        public static int transparent_db = 2131100644;
        public static int transparent_white = 2131100646;
        public static int white = 2131100670;

        private color() {
        }
    }

    public static final class dimen {
        public static int margin_top = 2131165860;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int arrow_down = 2131230887;
        public static int arrow_up = 2131230888;
        public static int audio_placeholder = 2131230890;
        public static int back_left = 2131230902;
        public static int btn_bg_theme_selector = 2131230983;
        public static int btn_left_bottom_selector = 2131230994;
        public static int btn_left_false = 2131230995;
        public static int btn_left_true = 2131230996;
        public static int btn_right_bottom_selector = 2131231002;
        public static int btn_right_false = 2131231003;
        public static int btn_right_true = 2131231004;
        public static int buybuybuy = 2131231008;
        public static int def = 2131231084;
        public static int def_qq = 2131231085;
        public static int dialog_custom_bg = 2131231138;
        public static int dialog_shadow = 2131231140;
        public static int gif_tag = 2131231315;
        public static int ic_camera = 2131231381;
        public static int ic_check = 2131231387;
        public static int ic_checked = 2131231389;
        public static int ic_delete_photo = 2131231403;
        public static int ic_placeholder = 2131231458;
        public static int ic_video_play = 2131231510;
        public static int icon_audio = 2131231517;
        public static int image_placeholder = 2131231522;
        public static int item_select_bg = 2131231527;
        public static int kprogresshud_spinner = 2131231575;
        public static int more_1x = 2131231648;
        public static int num_oval = 2131231733;
        public static int orange_oval = 2131231737;
        public static int p_seekbar_thumb_normal = 2131231739;
        public static int p_seekbar_thumb_pressed = 2131231740;
        public static int picture_audio = 2131231742;
        public static int picture_btn_music_shape = 2131231743;
        public static int picture_checkbox_selector = 2131231744;
        public static int picture_layer_progress = 2131231745;
        public static int picture_sb_thumb = 2131231746;
        public static int picture_warning = 2131231747;
        public static int sel = 2131231798;
        public static int sel_qq = 2131231799;
        public static int video_icon = 2131231927;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_cancel = 2131362059;
        public static int btn_commit = 2131362060;
        public static int camera = 2131362068;
        public static int check = 2131362142;
        public static int first_image = 2131362556;
        public static int fl_content = 2131362596;
        public static int folder_list = 2131362611;
        public static int id_ll_ok = 2131362716;
        public static int id_ll_root = 2131362717;
        public static int image_num = 2131362723;
        public static int iv_picture = 2131362894;
        public static int iv_play = 2131362895;
        public static int left_back = 2131362962;
        public static int ll_check = 2131362985;
        public static int ll_root = 2131362997;
        public static int loading = 2131363004;
        public static int longImg = 2131363018;
        public static int musicSeekBar = 2131363177;
        public static int picture_id_preview = 2131363308;
        public static int picture_left_back = 2131363309;
        public static int picture_recycler = 2131363310;
        public static int picture_title = 2131363311;
        public static int picture_tv_cancel = 2131363312;
        public static int picture_tv_ok = 2131363313;
        public static int picture_tv_photo = 2131363314;
        public static int picture_tv_video = 2131363315;
        public static int preview_image = 2131363334;
        public static int preview_pager = 2131363336;
        public static int rl_bottom = 2131363401;
        public static int rl_first_image = 2131363403;
        public static int rl_picture_title = 2131363406;
        public static int rl_title = 2131363407;
        public static int select_bar_layout = 2131363488;
        public static int tv_PlayPause = 2131363903;
        public static int tv_Quit = 2131363904;
        public static int tv_Stop = 2131363905;
        public static int tv_content = 2131363953;
        public static int tv_duration = 2131363969;
        public static int tv_empty = 2131363971;
        public static int tv_folder_name = 2131363973;
        public static int tv_img_num = 2131363980;
        public static int tv_isGif = 2131363981;
        public static int tv_long_chart = 2131363987;
        public static int tv_musicStatus = 2131363990;
        public static int tv_musicTime = 2131363991;
        public static int tv_musicTotal = 2131363992;
        public static int tv_ok = 2131363997;
        public static int tv_sign = 2131364011;
        public static int tv_title = 2131364019;
        public static int tv_title_camera = 2131364020;
        public static int video_view = 2131364174;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_picture_play_audio = 2131558472;
        public static int picture_activity_external_preview = 2131558786;
        public static int picture_activity_video_play = 2131558787;
        public static int picture_album_folder_item = 2131558788;
        public static int picture_alert_dialog = 2131558789;
        public static int picture_audio_dialog = 2131558790;
        public static int picture_camera_pop_layout = 2131558791;
        public static int picture_empty = 2131558792;
        public static int picture_image_grid_item = 2131558793;
        public static int picture_image_preview = 2131558794;
        public static int picture_item_camera = 2131558795;
        public static int picture_preview = 2131558796;
        public static int picture_selector = 2131558797;
        public static int picture_wind_base_dialog_xml = 2131558798;
        public static int picture_window_folder = 2131558799;

        private layout() {
        }
    }

    public static final class raw {
        public static int music = 2131951616;

        private raw() {
        }
    }

    public static final class string {
        public static int gif_tag = 2132017806;
        public static int picture_all_audio = 2132018114;
        public static int picture_audio = 2132018115;
        public static int picture_audio_empty = 2132018116;
        public static int picture_audio_error = 2132018117;
        public static int picture_camera = 2132018118;
        public static int picture_camera_roll = 2132018119;
        public static int picture_cancel = 2132018120;
        public static int picture_completed = 2132018121;
        public static int picture_confirm = 2132018122;
        public static int picture_done_front_num = 2132018123;
        public static int picture_empty = 2132018124;
        public static int picture_empty_audio_title = 2132018125;
        public static int picture_empty_title = 2132018126;
        public static int picture_error = 2132018127;
        public static int picture_jurisdiction = 2132018128;
        public static int picture_long_chart = 2132018129;
        public static int picture_message_max_num = 2132018130;
        public static int picture_message_video_max_num = 2132018131;
        public static int picture_min_img_num = 2132018132;
        public static int picture_min_video_num = 2132018133;
        public static int picture_pause_audio = 2132018134;
        public static int picture_photograph = 2132018135;
        public static int picture_play_audio = 2132018136;
        public static int picture_please = 2132018137;
        public static int picture_please_select = 2132018138;
        public static int picture_preview = 2132018139;
        public static int picture_prompt = 2132018140;
        public static int picture_prompt_content = 2132018141;
        public static int picture_quit_audio = 2132018142;
        public static int picture_record_video = 2132018143;
        public static int picture_rule = 2132018144;
        public static int picture_save_error = 2132018145;
        public static int picture_save_success = 2132018146;
        public static int picture_stop_audio = 2132018148;
        public static int picture_take_picture = 2132018149;
        public static int picture_tape = 2132018150;
        public static int picture_video_error = 2132018151;
        public static int picture_video_toast = 2132018152;
        public static int picture_warning = 2132018153;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132082701;
        public static int DialogWindowStyle = 2132082997;
        public static int Dialog_Audio_StyleAnim = 2132082999;
        public static int Theme_dialog = 2132083539;
        public static int WindowStyle = 2132083926;
        public static int picBtnStyle = 2132083959;
        public static int picture_alert_dialog = 2132083961;
        public static int picture_default_style = 2132083960;

        private style() {
        }
    }

    public static final class styleable {
        public static int SubsamplingScaleImageView_assetName = 0;
        public static int SubsamplingScaleImageView_panEnabled = 1;
        public static int SubsamplingScaleImageView_quickScaleEnabled = 2;
        public static int SubsamplingScaleImageView_src = 3;
        public static int SubsamplingScaleImageView_tileBackgroundColor = 4;
        public static int SubsamplingScaleImageView_zoomEnabled = 5;
        public static int[] SubsamplingScaleImageView = {
                2130968656, 2130969707, 2130969803, 2130969943, 2130970189,
                2130970319
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132213762;

        private xml() {
        }
    }
}
