package com.project.cameralibrary;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int backgroundColor = 2130968680;
        public static int innerColor = 2130969341;
        public static int innerRadio = 2130969343;
        public static int isLongScale = 2130969347;
        public static int maxProgress = 2130969588;
        public static int outerColor = 2130969687;
        public static int progress = 2130969792;
        public static int progressColor = 2130969795;
        public static int progressWidth = 2130969796;
        public static int scale = 2130969841;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099715;
        public static int colorButtonGreyBg = 2131099716;
        public static int colorPrimary = 2131099717;
        public static int colorPrimaryDark = 2131099718;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_size_big = 2131165283;
        public static int button_size_shutter = 2131165284;
        public static int button_size_small = 2131165285;
        public static int count_down_text_size = 2131165302;
        public static int double_margin = 2131165379;
        public static int fab_margin = 2131165417;
        public static int half_margin = 2131165440;
        public static int medium_margin = 2131165901;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_button_round = 2131230924;
        public static int ic_arrow_back = 2131231360;
        public static int ic_delete = 2131231401;
        public static int ic_no_picture = 2131231450;
        public static int ic_outline_camera_front = 2131231454;
        public static int ic_outline_camera_rear = 2131231455;
        public static int ic_share = 2131231478;
        public static int ic_take_picture = 2131231502;
        public static int ic_timer_off = 2131231503;

        private drawable() {
        }
    }

    public static final class id {
        public static int bgBottom = 2131362026;
        public static int bgTop = 2131362027;
        public static int bottom_rl = 2131362044;
        public static int btnBack = 2131362051;
        public static int btnDelete = 2131362054;
        public static int btnGallery = 2131362055;
        public static int btnShare = 2131362056;
        public static int btnSwitchCamera = 2131362057;
        public static int btnTakePicture = 2131362058;
        public static int cc_cameraFocusView = 2131362075;
        public static int cc_close = 2131362076;
        public static int cc_dcim = 2131362077;
        public static int cc_full_img = 2131362078;
        public static int cc_ok = 2131362079;
        public static int cc_progress_bar = 2131362080;
        public static int cc_reset = 2131362081;
        public static int cc_switch = 2131362082;
        public static int cc_textureView = 2131362083;
        public static int cc_tip = 2131362084;
        public static int cc_top_rl = 2131362085;
        public static int fragment_container = 2131362651;
        public static int groupPreviewActions = 2131362677;
        public static int imagePreview = 2131362722;
        public static int layoutRoot = 2131362954;
        public static int pagerPhotos = 2131363275;
        public static int previewView = 2131363333;
        public static int viewFinder = 2131364181;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_camera = 2131558436;
        public static int camera_view_layout = 2131558523;
        public static int fragment_camera = 2131558625;
        public static int fragment_preview = 2131558642;
        public static int item_picture = 2131558667;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic__cc_dcim = 2131755057;
        public static int ic_cc_close = 2131755074;
        public static int ic_cc_ok = 2131755075;
        public static int ic_cc_reset = 2131755076;
        public static int ic_cc_switch = 2131755077;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2132017296;
        public static int open_camera_error = 2132018086;
        public static int skill_video_failled = 2132018321;
        public static int take_image_failed = 2132018372;
        public static int take_image_upLoad = 2132018374;

        private string() {
        }
    }

    public static final class styleable {
        public static int CameraProgressBar_backgroundColor;
        public static int CameraProgressBar_innerColor = 1;
        public static int CameraProgressBar_innerRadio = 2;
        public static int CameraProgressBar_isLongScale = 3;
        public static int CameraProgressBar_maxProgress = 4;
        public static int CameraProgressBar_outerColor = 5;
        public static int CameraProgressBar_progress = 6;
        public static int CameraProgressBar_progressColor = 7;
        public static int CameraProgressBar_progressWidth = 8;
        public static int CameraProgressBar_scale = 9;
        public static int[] CameraProgressBar = {R.attr.backgroundColor, R.attr.innerColor, R.attr.innerRadio, R.attr.isLongScale, R.attr.maxProgress, R.attr.outerColor, R.attr.progress, R.attr.progressColor, R.attr.progressWidth, R.attr.scale};

        private styleable() {
        }
    }
}
