package com.project.skill;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131099715;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;
        public static int color_4f4f4f = 2131099726;
        public static int color_599cfc = 2131099729;
        public static int color_aa4f4f4f = 2131099746;
        public static int trans = 2131100642;
        public static int white = 2131100670;

        private color() {
        }
    }

    public static final class dimen {
        public static int app_top_height = 2131165270;
        public static int text_size_12 = 2131166192;
        public static int text_size_13 = 2131166193;
        public static int text_size_14 = 2131166194;
        public static int text_size_16 = 2131166196;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int btn_empty_primary_bg = 2131230992;
        public static int ddd_empty_rectangle = 2131231083;
        public static int ic_app_skill_n_top_bg = 2131231357;
        public static int ic_launcher_background = 2131231430;
        public static int ic_launcher_foreground = 2131231431;
        public static int s_banner01 = 2131231792;
        public static int s_banner02 = 2131231793;
        public static int s_banner03 = 2131231794;
        public static int white_25_rectangle = 2131231952;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_user_fd_status_tv = 2131361913;
        public static int ad_user_fd_time_tv = 2131361914;
        public static int ad_user_fd_title_tv = 2131361915;
        public static int adapter_skill_decs_tv = 2131361921;
        public static int adapter_skill_item_iv = 2131361922;
        public static int adapter_skill_label_iv = 2131361923;
        public static int adapter_skill_name_tv = 2131361924;
        public static int back = 2131361994;
        public static int btnGallery = 2131362055;
        public static int btnSwitchCamera = 2131362057;
        public static int cc_progress_bar = 2131362080;
        public static int fragment_container = 2131362651;
        public static int image = 2131362721;
        public static int main_at_banner = 2131363057;
        public static int nestedScrollView = 2131363208;
        public static int picVideoView = 2131363306;
        public static int picture = 2131363307;
        public static int previewView = 2131363333;
        public static int skill_fg_date_tv = 2131363545;
        public static int skill_fg_dt_add_sit = 2131363546;
        public static int skill_fg_dt_full_tv = 2131363547;
        public static int skill_fg_dt_icon_iv = 2131363548;
        public static int skill_fg_dt_kg_label = 2131363549;
        public static int skill_fg_dt_name_tv = 2131363550;
        public static int skill_fg_item_rv = 2131363551;
        public static int skill_fg_item_srl = 2131363552;
        public static int skill_fg_jz_rl = 2131363553;
        public static int skill_fg_nz_rl = 2131363554;
        public static int skill_fg_pb = 2131363555;
        public static int skill_fg_search_et = 2131363559;
        public static int skill_fg_search_iv = 2131363560;
        public static int skill_fg_search_tag_tll = 2131363561;
        public static int skill_fg_tab_layout = 2131363562;
        public static int skill_fg_take_fpb = 2131363563;
        public static int skill_fg_take_jcv = 2131363564;
        public static int skill_fg_tip_tv = 2131363565;
        public static int skill_fg_viewpager = 2131363575;
        public static int skill_main_top_ll = 2131363576;
        public static int table_pager_view = 2131363728;
        public static int top_color_left_iv = 2131363806;
        public static int top_color_right_iv = 2131363807;
        public static int top_color_title_tv = 2131363808;
        public static int tv_unbind = 2131364024;
        public static int upload = 2131364068;
        public static int uploadProgressBar = 2131364069;
        public static int video = 2131364165;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_skill = 2131558486;
        public static int activity_takeupload = 2131558489;
        public static int adapter_banner_item = 2131558498;
        public static int adapter_skill_item = 2131558508;
        public static int adapter_user_fd_item = 2131558509;
        public static int custom_skill_item = 2131558557;
        public static int new_fragment_take_video = 2131558751;
        public static int skill_fragment_details = 2131558833;
        public static int skill_fragment_item = 2131558834;
        public static int skill_fragment_search = 2131558835;
        public static int skill_fragment_take_video = 2131558836;
        public static int skill_new_fragment_main = 2131558837;
        public static int skill_smart_segment_view = 2131558838;
        public static int view_pic_video = 2131558900;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_banner_default = 2131755065;
        public static int ic_banner_select = 2131755066;
        public static int ic_banner_text_bg = 2131755067;
        public static int ic_banner_tip = 2131755068;
        public static int ic_banner_w_default = 2131755069;
        public static int ic_banner_w_select = 2131755070;
        public static int ic_camera = 2131755073;
        public static int ic_default_portrait = 2131755472;
        public static int ic_launcher = 2131755510;
        public static int ic_launcher_round = 2131755511;
        public static int ic_search = 2131755664;
        public static int ic_search_h = 2131755665;
        public static int ic_skill_item_bg = 2131755674;
        public static int ic_skill_kg_label = 2131755675;
        public static int ic_skill_remind = 2131755676;
        public static int ic_skill_right_arrow = 2131755677;
        public static int ic_skill_text_bg = 2131755678;
        public static int ic_skill_znjj = 2131755679;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Skill_Detail_SkillName_tips = 2132017208;
        public static int Skill_Detail_saveImage_failure = 2132017209;
        public static int Skill_Detail_saveImage_success = 2132017210;
        public static int Skill_Detail_youAan = 2132017211;
        public static int Skill_saveLocal_failure = 2132017212;
        public static int app_name = 2132017296;
        public static int bind_device_tip = 2132017325;
        public static int errcode_failed = 2132017656;
        public static int errcode_success = 2132017658;
        public static int figure_upload_error = 2132017782;
        public static int select_video_error = 2132018258;
        public static int skillVC_enter_tips = 2132018303;
        public static int skill_All_title = 2132018304;
        public static int skill_Modify_skillName_tips = 2132018305;
        public static int skill_Recommend_title = 2132018306;
        public static int skill_Recreation_title = 2132018307;
        public static int skill_VideoVC_title_tips = 2132018308;
        public static int skill_VideoVC_upload = 2132018309;
        public static int skill_not = 2132018311;
        public static int skill_recommend_list1 = 2132018312;
        public static int skill_recommend_list2 = 2132018313;
        public static int skill_recommend_list3 = 2132018314;
        public static int skill_search_title = 2132018316;
        public static int skill_top_title = 2132018319;
        public static int skill_update_success = 2132018320;
        public static int take_Video_issue = 2132018368;
        public static int take_image__confirm = 2132018370;
        public static int take_image_cancel = 2132018371;
        public static int take_image_issue = 2132018373;
        public static int take_image_upLoad = 2132018374;
        public static int take_success_tip = 2132018377;
        public static int uploading = 2132018478;
        public static int user_ok = 2132018599;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132082701;
        public static int TabLayoutTextStyle = 2132083191;
        public static int itemHomeLeft = 2132083944;
        public static int itemHomeRight = 2132083945;

        private style() {
        }
    }
}
