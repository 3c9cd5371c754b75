package com.project.home;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int alert_bgColor = 0x7f06001e;
        public static int color_00000000 = 0x7f060049;
        public static int color_8289c9 = 0x7f06005b;
        public static int color_f8f8f8 = 0x7f060077;
        public static int white = 0x7f0603fe;
    }

    public static final class dimen {
        private dimen() {}

        public static int app_top_height = 0x7f070056;
    }

    public static final class drawable {
        private drawable() {}

        public static int banner00 = 0x7f0800ba;
        public static int banner01 = 0x7f0800bb;
        public static int banner02 = 0x7f0800bc;
        public static int banner03 = 0x7f0800bd;
        public static int ic_app_top_bg = 0x7f08027f;
        public static int test = 0x7f08046f;
        public static int white_25_rectangle = 0x7f0804d0;
    }

    public static final class id {
        private id() {}

        public static int adapter_home_answer_tv = 0x7f0a007d;
        public static int adapter_home_top_msg = 0x7f0a0080;
        public static int chatControlV = 0x7f0a013c;
        public static int close_view = 0x7f0a0171;
        public static int fragment_container = 0x7f0a035b;
        public static int h_label = 0x7f0a037f;
        public static int home_add_device = 0x7f0a038b;
        public static int home_message_view = 0x7f0a038c;
        public static int home_scrollView = 0x7f0a038d;
        public static int image = 0x7f0a03a1;
        public static int left = 0x7f0a0490;
        public static int main_at_banner = 0x7f0a04f1;
        public static int main_vf = 0x7f0a04fb;
        public static int marquee = 0x7f0a0500;
        public static int marquee_chatview = 0x7f0a0501;
        public static int net_pair_radio = 0x7f0a058d;
        public static int net_pair_type_list = 0x7f0a058e;
        public static int pair_detail = 0x7f0a05cc;
        public static int pair_name = 0x7f0a05cd;
        public static int return_all_devices = 0x7f0a063f;
        public static int root_view = 0x7f0a065a;
        public static int staticMessageView = 0x7f0a0741;
        public static int tip = 0x7f0a07c6;
        public static int top_color_title_tv = 0x7f0a07e0;
        public static int unbindTip = 0x7f0a08cd;
        public static int unbindTipView = 0x7f0a08ce;
    }

    public static final class layout {
        private layout() {}

        public static int activity_home = 0x7f0d003d;
        public static int adapter_banner_item = 0x7f0d0062;
        public static int adapter_home_top_item = 0x7f0d0068;
        public static int fragment_home_main = 0x7f0d00ec;
        public static int marquee_view = 0x7f0d0123;
        public static int net_pair_alert_view = 0x7f0d015d;
        public static int net_pair_type_item = 0x7f0d015e;
        public static int scroll_item_textview = 0x7f0d01aa;
        public static int unbind_tip_view = 0x7f0d01d1;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int home_title = 0x7f100030;
        public static int ic_banner_default = 0x7f100039;
        public static int ic_banner_select = 0x7f10003a;
        public static int ic_banner_tip = 0x7f10003c;
        public static int ic_default_portrait = 0x7f1001d0;
        public static int ic_return_all_devices = 0x7f100289;
        public static int ic_scroll_bg = 0x7f10028f;
    }

    public static final class string {
        private string() {}

        public static int all_devices = 0x7f140089;
        public static int no_data_to_add_device = 0x7f140395;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f15000d;
        public static int itemHomeLeft = 0x7f1504e8;
        public static int itemHomeRight = 0x7f1504e9;
    }
}
