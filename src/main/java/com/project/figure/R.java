package com.project.figure;

public final class R {
    private R() {}

    public static final class color {
        public static int colorAccent=2131099715;

        public static int colorPrimary=2131099717;

        public static int colorPrimaryDark=2131099718;

        private color() {}
    }

    public static final class drawable {
        public static int btn_bg_theme_selector=2131230983;

        public static int btn_ddd_selector=2131230991;

        public static int corner_grey_bg=2131231062;

        public static int empty=2131231208;

        public static int jiantou_zuoyouqiehuan_o=2131231574;

        public static int nansheng=2131231712;

        public static int nvsheng=2131231734;

        private drawable() {}
    }

    public static final class id {
        public static int empty=2131362372;

        public static int empty_text=2131362374;

        public static int empty_view=2131362375;

        public static int female=2131362469;

        public static int ff_fg_main_gender_bt=2131362494;

        public static int ff_fg_main_load_ll=2131362495;

        public static int ff_fg_main_next_iv=2131362496;

        public static int ff_fg_main_pre_iv=2131362497;

        public static int ff_fg_main_submit_tv=2131362498;

        public static int ff_fg_main_viewpager=2131362499;

        public static int ff_main_add_tv=2131362502;

        public static int ff_main_delete_tv=2131362503;

        public static int ff_main_figure_custom_tv=2131362504;

        public static int ff_main_figure_share_tv=2131362505;

        public static int ff_net_err_rl=2131362522;

        public static int ff_submit_tv=2131362539;

        public static int fragment_container=2131362651;

        public static int gender_switch=2131362662;

        public static int image=2131362721;

        public static int male=2131363068;

        public static int switch_img=2131363722;

        public static int top_rl=2131363810;

        private id() {}
    }

    public static final class layout {
        public static int activity_figure=2131558456;

        public static int adapter_banner_item=2131558498;

        public static int figure_new_fragment_main=2131558619;

        public static int figure_no_data=2131558620;

        public static int figure_switch_gender_item=2131558621;

        public static int fragment_figure_main=2131558635;

        private layout() {}
    }

    public static final class string {
        public static int adapter_add=2132017273;

        public static int app_name=2132017296;

        public static int bind_device_tip=2132017325;

        public static int ff_edit=2132017752;

        public static int figure_capture_error=2132017766;

        public static int figure_del_success=2132017767;

        public static int figure_down_error=2132017768;

        public static int figure_error_to_refresh=2132017769;

        public static int figure_load_error=2132017772;

        public static int figure_max_num=2132017773;

        public static int figure_no_data_change=2132017775;

        public static int figure_null=2132017778;

        public static int figure_save_success=2132017779;

        public static int figure_sync_no_del=2132017780;

        public static int figure_sync_ok=2132017781;

        public static int figure_upload_error=2132017782;

        public static int image_default_title=2132017830;

        public static int image_resume_cancel=2132017831;

        public static int image_resume_confirm=2132017832;

        public static int image_resume_failed=2132017833;

        public static int image_resume_net_error=2132017834;

        public static int image_resume_success=2132017835;

        public static int image_resume_syncing_toast=2132017836;

        public static int image_resume_tips=2132017837;

        public static int image_resume_title=2132017838;

        public static int image_resuming_toast=2132017839;

        public static int image_synced_resuming_toast=2132017841;

        public static int myImage_Synchronize=2132018033;

        private string() {}
    }

    public static final class style {
        public static int AppTheme=2132082701;

        private style() {}
    }
}
