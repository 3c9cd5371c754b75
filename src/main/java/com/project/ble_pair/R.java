package com.project.ble_pair;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black;
        public static int blue_500;
        public static int purple_200;
        public static int purple_500;
        public static int purple_700;
        public static int teal_200;
        public static int teal_700;
        public static int white;
        
        static {
            R.color.black = 2131099689;
            R.color.blue_500 = 2131099691;
            R.color.purple_200 = 2131100603;
            R.color.purple_500 = 2131100604;
            R.color.purple_700 = 2131100605;
            R.color.teal_200 = 2131100622;
            R.color.teal_700 = 2131100623;
            R.color.white = 2131100670;
        }
        
        private color() {}
    }
    
    public static final class dimen {
        public static int fab_margin;
        
        static {
            R.dimen.fab_margin = 2131165417;
        }
        
        private dimen() {}
    }
    
    public static final class drawable {
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;
        
        static {
            R.drawable.ic_launcher_background = 2131231430;
            R.drawable.ic_launcher_foreground = 2131231431;
        }
        
        private drawable() {}
    }
    
    public static final class id {
        public static int FirstFragment;
        public static int SecondFragment;
        public static int action_FirstFragment_to_SecondFragment;
        public static int action_SecondFragment_to_FirstFragment;
        public static int action_settings;
        public static int fab;
        public static int nav_graph;
        public static int toolbar;
        
        static {
            R.id.FirstFragment = 2131361804;
            R.id.SecondFragment = 2131361817;
            R.id.action_FirstFragment_to_SecondFragment = 2131361861;
            R.id.action_SecondFragment_to_FirstFragment = 2131361862;
            R.id.action_settings = 2131361879;
            R.id.fab = 2131362455;
            R.id.nav_graph = 2131363186;
            R.id.toolbar = 2131363795;
        }
        
        private id() {}
    }
    
    public static final class layout {
        public static int activity_ble_main;
        
        static {
            R.layout.activity_ble_main = 2131558433;
        }
        
        private layout() {}
    }
    
    public static final class menu {
        public static int menu_ble_main;
        
        static {
            R.menu.menu_ble_main = 2131689473;
        }
        
        private menu() {}
    }
    
    public static final class mipmap {
        public static int add;
        public static int arrow_down;
        public static int b1;
        public static int b2;
        public static int b3;
        public static int cipher;
        public static int delete;
        public static int delete2;
        public static int delete3;
        public static int eye;
        public static int finish;
        public static int ic_back_icon;
        public static int ic_d_start_wifi;
        public static int ic_launcher;
        public static int ic_launcher_round;
        public static int nodata;
        public static int scan;
        public static int secret;
        public static int icon_back;
        public static int icon_wifi_mine;
        public static int wifi;
        
        static {
            R.mipmap.add = 2131755008;
            R.mipmap.arrow_down = 2131755011;
            R.mipmap.b1 = 2131755013;
            R.mipmap.b2 = 2131755014;
            R.mipmap.b3 = 2131755015;
            R.mipmap.cipher = 2131755040;
            R.mipmap.delete = 2131755045;
            R.mipmap.delete2 = 2131755046;
            R.mipmap.delete3 = 2131755047;
            R.mipmap.eye = 2131755050;
            R.mipmap.finish = 2131755052;
            R.mipmap.ic_back_icon = 2131757568;
            R.mipmap.ic_d_start_wifi = 2131755465;
            R.mipmap.ic_launcher = 2131755510;
            R.mipmap.ic_launcher_round = 2131755511;
            R.mipmap.nodata = 2131755696;
            R.mipmap.scan = 2131755732;
            R.mipmap.secret = 2131755733;
            R.mipmap.icon_back = 2131757569;
            R.mipmap.icon_wifi_mine = 2131757570;
            R.mipmap.wifi = 2131755737;
        }
        
        private mipmap() {}
    }
    
    public static final class navigation {
        public static int nav_graph;
        
        static {
            R.navigation.nav_graph = 2131820545;
        }
        
        private navigation() {}
    }
    
    public static final class string {
        public static int action_settings;
        public static int app_name;
        public static int bind_fail_has_binded;
        public static int bluetooth_disconnected;
        public static int config_fail;
        public static int configuration_completed_device_bound;
        public static int configuration_successful;
        public static int configuring_network;
        public static int connect_fail;
        public static int connecting;
        public static int enter_password;
        public static int first_fragment_label;
        public static int input_wifi_name;
        public static int machine_config_network;
        public static int next;
        public static int press_device_top;
        public static int previous;
        public static int ready_to_connect;
        public static int rebind;
        public static int reconfig;
        public static int reconnect;
        public static int rescan;
        public static int return_guidance_page;
        public static int rewrite;
        public static int scan_fail;
        public static int second_fragment_label;
        public static int start_config;
        public static int start_connect;
        public static int start_experiencing;
        public static int stay_charging;
        public static int wifi_name_password_empty;
        
        static {
            R.string.action_settings = 2132017270;
            R.string.app_name = 2132017296;
            R.string.bind_fail_has_binded = 2132017327;
            R.string.bluetooth_disconnected = 2132017330;
            R.string.config_fail = 2132017475;
            R.string.configuration_completed_device_bound = 2132017476;
            R.string.configuration_successful = 2132017477;
            R.string.configuring_network = 2132017478;
            R.string.connect_fail = 2132017484;
            R.string.connecting = 2132017497;
            R.string.enter_password = 2132017654;
            R.string.first_fragment_label = 2132017789;
            R.string.input_wifi_name = 2132017849;
            R.string.machine_config_network = 2132017933;
            R.string.next = 2132018066;
            R.string.press_device_top = 2132018164;
            R.string.previous = 2132018166;
            R.string.ready_to_connect = 2132018180;
            R.string.rebind = 2132018181;
            R.string.reconfig = 2132018183;
            R.string.reconnect = 2132018184;
            R.string.rescan = 2132018235;
            R.string.return_guidance_page = 2132018237;
            R.string.rewrite = 2132018238;
            R.string.scan_fail = 2132018242;
            R.string.second_fragment_label = 2132018250;
            R.string.start_config = 2132018343;
            R.string.start_connect = 2132018344;
            R.string.start_experiencing = 2132018346;
            R.string.stay_charging = 2132018350;
            R.string.wifi_name_password_empty = 2132018713;
        }
        
        private string() {}
    }
    
    public static final class style {
        public static int Base_Theme_Aofei;
        public static int Theme_Aofei;
        
        static {
            R.style.Base_Theme_Aofei = 2132082768;
            R.style.Theme_Aofei = 2132083317;
        }
        
        private style() {}
    }
}
