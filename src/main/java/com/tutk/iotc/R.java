package com.tutk.iotc;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_launcher = 2131231429;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2132017296;

        private string() {}
    }

    public static final class style {
        public static int AppBaseTheme = 2132082700;
        public static int AppTheme = 2132082701;

        private style() {}
    }
}
