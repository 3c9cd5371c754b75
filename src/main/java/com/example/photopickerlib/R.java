package com.example.photopickerlib;

public final class R
  {
    private R(){}
    public static final class attr{
        public static int animation_duration=0x7f040048;

        public static int handle_bar_color=0x7f0402bd;
        public static int line_color=0x7f0403a0;
        public static int line_size=0x7f0403a1;
        public static int metaButtonBarButtonStyle=0x7f0403fc;
        public static int metaButtonBarStyle=0x7f0403fd;
        public static int need_draw_line=0x7f040443;
        public static int need_draw_outer_line=0x7f040444;
        public static int piece_padding=0x7f040494;
        public static int radian=0x7f0404cc;
        public static int selected_line_color=0x7f04050e;

        private attr(){}
    }

    public static final class color
    {
        private color(){}

        public static int album_item_count_easy_photos=0x7f06001b;
        public static int album_item_name_easy_photos=0x7f06001c;
        public static int album_items_background_easy_photos=0x7f06001d;
        public static int colorPrimaryDark=0x7f060046;
        public static int easy_photos_bar_primary=0x7f0600e2;
        public static int easy_photos_bar_primary_dark=0x7f0600e3;
        public static int easy_photos_bar_primary_translation=0x7f0600e4;
        public static int easy_photos_bg_dialog_loading=0x7f0600e5;
        public static int easy_photos_bg_primary=0x7f0600e6;
        public static int easy_photos_fg_accent=0x7f0600e7;
        public static int easy_photos_fg_primary=0x7f0600e8;
        public static int easy_photos_fg_primary_dark=0x7f0600e9;
        public static int easy_photos_status_bar=0x7f0600ea;
        public static int menu_text_easy_photos=0x7f060359;
        public static int text_sticker_black_easy_photos=0x7f0603d3;
        public static int text_sticker_blue_easy_photos=0x7f0603d4;
        public static int text_sticker_cyan_easy_photos=0x7f0603d5;
        public static int text_sticker_editor_fragment_bar_easy_photos=0x7f0603d6;
        public static int text_sticker_editor_fragment_bg_easy_photos=0x7f0603d7;
        public static int text_sticker_gray_easy_photos=0x7f0603d8;
        public static int text_sticker_green_easy_photos=0x7f0603d9;
        public static int text_sticker_orange_easy_photos=0x7f0603da;
        public static int text_sticker_purple_easy_photos=0x7f0603db;
        public static int text_sticker_red_easy_photos=0x7f0603dc;
        public static int text_sticker_white_easy_photos=0x7f0603dd;
        public static int text_sticker_yellow_easy_photos=0x7f0603de;
        public static int transparent_easy_photos=0x7f0603e5;
        public static int white_easy_photos=0x7f0603ff;

    }

    public static final class dimen
    {
        private dimen(){}

        public static int sticker_text_size_easy_photos=0x7f0703e2;
        public static int toolbar_size_easy_photos=0x7f0703fb;

    }

    public static final class drawable
    {
        private drawable(){}

        public static int bg_dialog_album_items_background_easy_photos=0x7f0800d0;
        public static int bg_dialog_loading_easy_photos=0x7f0800d1;
        public static int bg_menu_done_easy_photos=0x7f0800e7;
        public static int bg_second_level_menu_easy_photos=0x7f0800e9;
        public static int bg_seek_bar_alpha_easy_photos=0x7f0800ea;
        public static int bg_select_false_easy_photos=0x7f0800eb;
        public static int bg_select_false_unable_easy_photos=0x7f0800ec;
        public static int bg_select_true_easy_photos=0x7f0800ed;
        public static int bg_selected_frame_easy_photos=0x7f0800ee;
        public static int bg_selected_frame_puzzle_easy_photos=0x7f0800ef;
        public static int bg_text_sticker_editor_easy_photos=0x7f0800fa;
        public static int ic_album_item_choose_easy_photos=0x7f080275;
        public static int ic_album_items_name_easy_photos=0x7f080276;
        public static int ic_arrow_back_easy_photos=0x7f080283;
        public static int ic_arrow_down_easy_photos=0x7f080285;
        public static int ic_arrow_up_easy_photos=0x7f080288;
        public static int ic_black_easy_photos=0x7f08028b;
        public static int ic_blue_easy_photos=0x7f08028c;
        public static int ic_camera_easy_photos=0x7f080296;
        public static int ic_clear_easy_photos=0x7f08029f;
        public static int ic_cyan_easy_photos=0x7f0802a3;
        public static int ic_delete_easyy_photos=0x7f0802aa;
        public static int ic_edit_easy_photos=0x7f0802b1;
        public static int ic_gray_easy_photos=0x7f0802b8;
        public static int ic_green_easy_photos=0x7f0802b9;
        public static int ic_notifications_easy_photos=0x7f0802dc;
        public static int ic_orange_easy_photos=0x7f0802dd;
        public static int ic_play_easy_photos=0x7f0802e5;
        public static int ic_purple_easy_photos=0x7f0802e8;
        public static int ic_puzzle_corner_easy_photos=0x7f0802e9;
        public static int ic_puzzle_flip_easy_photos=0x7f0802ea;
        public static int ic_puzzle_mirror_easy_photos=0x7f0802eb;
        public static int ic_puzzle_padding_easy_photos=0x7f0802ec;
        public static int ic_puzzle_replace_easy_photos=0x7f0802ed;
        public static int ic_puzzle_rotate_easy_photos=0x7f0802ee;
        public static int ic_red_easy_photos=0x7f0802f0;
        public static int ic_selector_easy_photos=0x7f0802f2;
        public static int ic_selector_true_easy_photos=0x7f0802f3;
        public static int ic_settings_easy_photos=0x7f0802f4;
        public static int ic_white_easy_photos=0x7f08031b;
        public static int ic_yelow_easy_photos=0x7f08031c;
        public static int progress_bar_easy_photos=0x7f080407;
        public static int thumb_seek_bar_alpha_easy_photos=0x7f080471;

    }

    public static final class id
    {
        private id(){}

        public static int ad_frame_easy_photos=0x7f0a006a;
        public static int coordinator=0x7f0a0192;
        public static int degree_seek_bar=0x7f0a01cd;
        public static int et=0x7f0a0250;
        public static int fab=0x7f0a0297;
        public static int fab_camera=0x7f0a0298;
        public static int fl_camera=0x7f0a0321;
        public static int fl_fragment=0x7f0a0327;
        public static int fragment_preview=0x7f0a035d;
        public static int guideline=0x7f0a037c;
        public static int guideline2=0x7f0a037d;
        public static int guideline3=0x7f0a037e;
        public static int iv_album_cover=0x7f0a040c;
        public static int iv_album_items=0x7f0a040d;
        public static int iv_back=0x7f0a040e;
        public static int iv_black=0x7f0a0410;
        public static int iv_blue=0x7f0a0411;
        public static int iv_clear=0x7f0a041f;
        public static int iv_corner=0x7f0a0421;
        public static int iv_cyan=0x7f0a0422;
        public static int iv_delete=0x7f0a0423;
        public static int iv_flip=0x7f0a0431;
        public static int iv_gray=0x7f0a0436;
        public static int iv_green=0x7f0a0438;
        public static int iv_long_photo=0x7f0a0442;
        public static int iv_mirror=0x7f0a0444;
        public static int iv_orange=0x7f0a0449;
        public static int iv_padding=0x7f0a044a;
        public static int iv_photo=0x7f0a044c;
        public static int iv_photo_view=0x7f0a044d;
        public static int iv_play=0x7f0a044f;
        public static int iv_purple=0x7f0a0451;
        public static int iv_red=0x7f0a0452;
        public static int iv_replace=0x7f0a0454;
        public static int iv_rotate=0x7f0a0457;
        public static int iv_second_menu=0x7f0a0458;
        public static int iv_selected=0x7f0a0459;
        public static int iv_selector=0x7f0a045a;
        public static int iv_white=0x7f0a047c;
        public static int iv_yellow=0x7f0a047d;
        public static int ll_color=0x7f0a04aa;
        public static int ll_menu=0x7f0a04b1;
        public static int m_back_line=0x7f0a04e3;
        public static int m_bar_root_view=0x7f0a04e4;
        public static int m_bottom_bar=0x7f0a04e5;
        public static int m_bottom_layout=0x7f0a04e6;
        public static int m_root_view=0x7f0a04e7;
        public static int m_second_level_menu=0x7f0a04e8;
        public static int m_seek_bar=0x7f0a04e9;
        public static int m_selector=0x7f0a04ea;
        public static int m_selector_root=0x7f0a04eb;
        public static int m_tool_bar=0x7f0a04ec;
        public static int m_tool_bar_bottom_line=0x7f0a04ed;
        public static int m_top_bar=0x7f0a04ee;
        public static int m_top_bar_layout=0x7f0a04ef;
        public static int progress=0x7f0a060b;
        public static int progress_frame=0x7f0a060f;
        public static int puzzle=0x7f0a0612;
        public static int puzzle_view=0x7f0a0613;
        public static int rl_permissions_view=0x7f0a064d;
        public static int root_view_album_items=0x7f0a065b;
        public static int rv_album_items=0x7f0a0667;
        public static int rv_photos=0x7f0a067e;
        public static int rv_preview_selected_photos=0x7f0a067f;
        public static int rv_puzzle_template=0x7f0a0680;
        public static int tv_album_items=0x7f0a0845;
        public static int tv_album_name=0x7f0a0846;
        public static int tv_album_photos_count=0x7f0a0847;
        public static int tv_back=0x7f0a0848;
        public static int tv_clear=0x7f0a0866;
        public static int tv_done=0x7f0a0880;
        public static int tv_edit=0x7f0a0882;
        public static int tv_message=0x7f0a0894;
        public static int tv_number=0x7f0a089a;
        public static int tv_original=0x7f0a089e;
        public static int tv_permission=0x7f0a089f;
        public static int tv_preview=0x7f0a08a3;
        public static int tv_puzzle=0x7f0a08a6;
        public static int tv_sample=0x7f0a08a8;
        public static int tv_selector=0x7f0a08a9;
        public static int tv_template=0x7f0a08b0;
        public static int tv_text_sticker=0x7f0a08b1;
        public static int tv_title=0x7f0a08b3;
        public static int tv_type=0x7f0a08b7;
        public static int v_selector=0x7f0a0941;

    }

    public static final class integer
    {
        private integer(){}

        public static int photos_columns_easy_photos=0x7f0b0046;

    }

    public static final class layout
    {
        private layout(){}

        public static int activity_easy_photos=0x7f0d0034;
        public static int activity_preview_easy_photos=0x7f0d004a;
        public static int activity_puzzle_easy_photos=0x7f0d004c;
        public static int activity_puzzle_selector_easy_photos=0x7f0d004d;
        public static int dialog_loading_easy_photos=0x7f0d00bf;
        public static int fragment_preview_easy_photos=0x7f0d00f3;
        public static int fragment_text_sticker_easy_photos=0x7f0d00f7;
        public static int item_ad_easy_photos=0x7f0d0102;
        public static int item_camera_easy_photos=0x7f0d0103;
        public static int item_dialog_album_items_easy_photos=0x7f0d0104;
        public static int item_preview_photo_easy_photos=0x7f0d010c;
        public static int item_preview_selected_photos_easy_photos=0x7f0d010d;
        public static int item_puzzle_easy_photos=0x7f0d010e;
        public static int item_puzzle_selector_easy_photos=0x7f0d010f;
        public static int item_puzzle_selector_preview_easy_photos=0x7f0d0110;
        public static int item_rv_photos_easy_photos=0x7f0d0112;
        public static int item_text_sticker_easy_photos=0x7f0d0115;

    }

    public static final class mipmap
    {
        private mipmap(){}

        public static int ic_controller_easy_photos=0x7f1001c5;
        public static int ic_delete_easy_photos=0x7f1001d2;
        public static int ic_editor_easy_photos=0x7f1001d8;
        public static int ic_mirror_easy_photos=0x7f100262;
        public static int ic_rotate_easy_photos=0x7f10028d;

    }

    public static final class string
    {
        private string(){}

        public static int app_name=0x7f140090;
        public static int camera_temp_file_error_easy_photos=0x7f1400d9;
        public static int cancel_easy_photos=0x7f1400db;
        public static int edit_easy_photos=0x7f1401ec;
        public static int empty_easy_photos=0x7f1401ef;
        public static int gif_easy_photos=0x7f14028d;
        public static int msg_no_camera_easy_photos=0x7f140332;
        public static int no_photos_easy_photos=0x7f14039a;
        public static int no_videos_easy_photos=0x7f14039d;
        public static int original_easy_photos=0x7f1403a7;
        public static int permissions_again_easy_photos=0x7f1403be;
        public static int permissions_die_easy_photos=0x7f1403bf;
        public static int picture_selection_easy_photos=0x7f1403e3;
        public static int preview_current_number_easy_photos=0x7f1403f5;
        public static int puzzle_easy_photos=0x7f1403fb;
        public static int select_puzzle_photos=0x7f14044f;
        public static int selector_action_done_easy_photos=0x7f140454;
        public static int selector_easy_photos=0x7f140455;
        public static int selector_folder_all_easy_photos=0x7f140456;
        public static int selector_folder_all_video_photo_easy_photos=0x7f140457;
        public static int selector_folder_video_easy_photos=0x7f140458;
        public static int selector_image_size_error_easy_photos=0x7f140459;
        public static int selector_image_type_error_easy_photos=0x7f14045a;
        public static int selector_permission_error_easy_photos=0x7f14045b;
        public static int selector_preview_easy_photos=0x7f14045c;
        public static int selector_reach_max_hint_easy_photos=0x7f14045d;
        public static int selector_reach_max_image_hint_easy_photos=0x7f14045e;
        public static int selector_reach_max_video_hint_easy_photos=0x7f14045f;
        public static int selector_single_type_hint_easy_photos=0x7f140460;
        public static int template_easy_photos=0x7f1404cd;
        public static int text_sticker_date_easy_photos=0x7f1404cf;
        public static int text_sticker_easy_photos=0x7f1404d0;
        public static int text_sticker_hint_easy_photos=0x7f1404d1;
        public static int text_sticker_hint_name_easy_photos=0x7f1404d2;
        public static int video_easy_photos=0x7f140609;
        public static int video_selection_easy_photos=0x7f140610;

    }

    public static final class style
    {
        private style(){}

        public static int EasyPhotosFullscreenTheme=0x7f150138;
        public static int EasyPhotosTheme=0x7f150139;

    }

    public static final class styleable
    {
        private styleable(){}

        public static int[] ButtonBarContainerTheme={0x7f0403fc,0x7f0403fd};
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle=0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle=1;
        public static int[] PuzzleView={0x7f040048,0x7f0402bd,0x7f0403a0,0x7f0403a1,0x7f040443,0x7f040444,0x7f040494,0x7f0404cc,0x7f04050e};
        public static int PuzzleView_animation_duration=0;
        public static int PuzzleView_handle_bar_color=1;
        public static int PuzzleView_line_color=2;
        public static int PuzzleView_line_size=3;
        public static int PuzzleView_need_draw_line=4;
        public static int PuzzleView_need_draw_outer_line=5;
        public static int PuzzleView_piece_padding=6;
        public static int PuzzleView_radian=7;
        public static int PuzzleView_selected_line_color=8;
    }
}
