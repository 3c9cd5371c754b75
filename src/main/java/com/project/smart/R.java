package com.project.smart;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 2131099715;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;
    }
    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131231430;
        public static int ic_launcher_foreground = 2131231431;
    }
    public static final class id {
        private id() {}

        public static int common_top_back_iv = 2131362170;
        public static int content_layout = 2131362190;
        public static int custom_add_ll = 2131362226;
        public static int iv_add_device = 2131362826;
        public static int ll_container = 2131362987;
        public static int rl_header = 2131363404;
        public static int tv_add_device = 2131363908;
        public static int tv_title = 2131364019;
    }
    public static final class layout {
        private layout() {}

        public static int activity_smart = 2131558487;
        public static int activity_web_view = 2131558495;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755510;
        public static int ic_launcher_round = 2131755511;
    }
    public static final class string {
        private string() {}

        public static int app_name = 2132017296;
        public static int device_unbind_failed = 2132017580;
        public static int device_unbind_success = 2132017581;
    }
    public static final class style {
        private style() {}

        public static int AppTheme = 2132082701;
    }
}
