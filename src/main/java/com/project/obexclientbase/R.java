package com.project.obexclientbase;

public final class R {
  private R() {}
  public static final class color {
    public static int colorAccent=2131099715;
    public static int colorPrimary=2131099717;
    public static int colorPrimaryDark=2131099718;
    public static int color_000000=2131099720;
    public static int color_00000000=2131099721;
    public static int color_242424=2131099722;
    public static int color_4D000000=2131099724;
    public static int color_4f4f4f=2131099726;
    public static int color_599cfc=2131099729;
    public static int color_666666=2131099733;
    public static int color_6ba8fd=2131099735;
    public static int color_73778b=2131099736;
    public static int color_77affe=2131099738;
    public static int color_8289c9=2131099739;
    public static int color_969cb6=2131099741;
    public static int color_999999=2131099742;
    public static int color_BFFFFFFF=2131099745;
    public static int color_c7c7c7=2131099753;
    public static int color_cccccc=2131099754;
    public static int color_dddddd=2131099756;
    public static int color_f1f0fb=2131099763;
    public static int color_f8f8f8=2131099767;
    public static int color_f9f0f4=2131099768;
    public static int color_ff0000=2131099773;
    public static int white=2131100670;
    private color() {}
  }
  public static final class dimen {
    public static int app_top_height=2131165270;
    public static int btn_height_36=2131165282;
    public static int d_qr_inner_padding=2131165321;
    public static int d_qr_inner_size=2131165322;
    public static int d_qr_inner_top=2131165323;
    public static int d_qr_size=2131165324;
    public static int d_qr_top=2131165325;
    public static int dimen_0dp=2131165375;
    public static int dimen_160dp=2131165376;
    public static int ff_pad10=2131165421;
    public static int fixed_height_bottom_padding=2131165423;
    public static int line_height_1=2131165453;
    public static int line_height_1dp=2131165454;
    public static int line_height_5=2131165455;
    public static int login_pad20=2131165457;
    public static int login_pad35=2131165458;
    public static int login_pad60=2131165459;
    public static int padding_0=2131166115;
    public static int padding_1=2131166116;
    public static int padding_10=2131166117;
    public static int padding_12=2131166118;
    public static int padding_13=2131166119;
    public static int padding_15=2131166120;
    public static int padding_2=2131166121;
    public static int padding_20=2131166122;
    public static int padding_25=2131166123;
    public static int padding_3=2131166124;
    public static int padding_30=2131166125;
    public static int padding_35=2131166126;
    public static int padding_4=2131166127;
    public static int padding_40=2131166128;
    public static int padding_45=2131166129;
    public static int padding_46=2131166130;
    public static int padding_48=2131166131;
    public static int padding_49=2131166132;
    public static int padding_5=2131166133;
    public static int padding_50=2131166134;
    public static int padding_6=2131166135;
    public static int padding_8=2131166136;
    public static int padding_bottom_10=2131166137;
    public static int padding_left_10=2131166138;
    public static int padding_left_15=2131166139;
    public static int padding_right_10=2131166140;
    public static int padding_right_15=2131166141;
    public static int padding_top_10=2131166142;
    public static int text_size_10=2131166190;
    public static int text_size_11=2131166191;
    public static int text_size_12=2131166192;
    public static int text_size_13=2131166193;
    public static int text_size_14=2131166194;
    public static int text_size_15=2131166195;
    public static int text_size_16=2131166196;
    public static int text_size_17=2131166197;
    public static int text_size_18=2131166198;
    public static int text_size_25=2131166199;
    public static int text_size_26=2131166200;
    public static int text_size_30=2131166201;
    public static int text_size_9=2131166202;
    private dimen() {}
  }
  public static final class drawable {
    public static int btn_check_selector=2131230985;
    public static int btn_ddd_selector=2131230991;
    public static int btn_empty_primary_bg=2131230992;
    public static int btn_empty_white_bg=2131230993;
    public static int btn_submit_selector=2131231005;
    public static int color_seekbar_stroke_bg=2131231036;
    public static int color_shade_bg=2131231037;
    public static int color_shade_stroke_bg=2131231038;
    public static int corner_white_bg2=2131231064;
    public static int dark_empty_rectangle=2131231071;
    public static int ddd_empty_rectangle=2131231083;
    public static int ic_02=2131231323;
    public static int ic_03=2131231324;
    public static int ic_04=2131231325;
    public static int ic_app_bottom_nav=2131231352;
    public static int ic_app_button_bg=2131231353;
    public static int ic_app_start_bg=2131231358;
    public static int ic_button_aibox=2131231373;
    public static int ic_button_gartelix=2131231374;
    public static int ic_dashboard_black_24dp=2131231396;
    public static int ic_ff_add_bg=2131231414;
    public static int ic_home_black_24dp=2131231420;
    public static int ic_launcher_background=2131231430;
    public static int ic_launcher_foreground=2131231431;
    public static int ic_logo=2131231434;
    public static int ic_notifications_black_24dp=2131231451;
    public static int ic_rectangle_bg=2131231471;
    public static int image_rectangle_bg=2131231523;
    public static int sex_left_empty=2131231810;
    public static int sex_left_select=2131231811;
    public static int sex_right_empty=2131231812;
    public static int sex_right_select=2131231813;
    public static int white_25_rectangle=2131231952;
    private drawable() {}
  }
  public static final class id {
    public static int activity_boot_img_iv=2131361882;
    public static int bottom_navigation_bar=2131362039;
    public static int dialog_tip_title_tv=2131362293;
    public static int ll_intelligent_electric_light=2131362990;
    public static int ll_pet_companion_robot=2131362995;
    public static int ll_robot_aiox=2131362996;
    public static int ll_smart_alarm_clock=2131362998;
    public static int main_at_container=2131363058;
    public static int main_at_viewpager=2131363059;
    public static int mobile_navigation=2131363116;
    public static int navigation_figure=2131363196;
    public static int navigation_home=2131363198;
    public static int navigation_mine=2131363199;
    public static int navigation_skill=2131363200;
    public static int resetTv=2131363387;
    public static int synsTv=2131363725;
    public static int tip_submit_tv=2131363786;
    private id() {}
  }
  public static final class layout {
    public static int activity_boot=2131558434;
    public static int activity_home=2131558461;
    public static int activity_main=2131558467;
    public static int activity_test=2131558490;
    public static int tip_activity=2131558848;
    private layout() {}
  }
  public static final class menu {
    public static int bottom_nav_menu=2131689472;
    private menu() {}
  }
  public static final class mipmap {
    public static int ic_bottom_shade=2131755072;
    public static int ic_launcher=2131755510;
    public static int ic_launcher_round=2131755511;
    public static int ic_main_ff=2131755540;
    public static int ic_main_ff_s=2131755541;
    public static int ic_main_home=2131755542;
    public static int ic_main_home_s=2131755543;
    public static int ic_main_m=2131755544;
    public static int ic_main_m_s=2131755545;
    public static int ic_main_sk=2131755546;
    public static int ic_main_sk_s=2131755547;
    private mipmap() {}
  }
  public static final class navigation {
    public static int mobile_navigation=2131820544;
    private navigation() {}
  }
  public static final class string {
    public static int app_name=2132017296;
    public static int menu_figure=2132017962;
    public static int menu_home=2132017963;
    public static int menu_mine=2132017964;
    public static int menu_skill=2132017965;
    public static int net_tip_data=2132018043;
    public static int net_tip_no_WiFi=2132018045;
    public static int toast_down_apk_tip=2132018408;
    private string() {}
  }
  public static final class style {
    public static int AppTheme=2132082701;
    public static int BootAppTheme=2132082983;
    public static int CustomRadioBtn=2132082991;
    public static int MyDialog=2132083060;
    public static int SplashTheme=2132083190;
    public static int TabLayoutTextStyle=2132083191;
    public static int Theme_ObexClientBase=2132083423;
    public static int fade=2132083942;
    public static int itemHomeLeft=2132083944;
    public static int itemHomeRight=2132083945;
    public static int submitStyle=2132083966;
    public static int verCodeStyle=2132083973;
    private style() {}
  }
  public static final class xml {
    public static int backup_rules=2132213760;
    public static int data_extraction_rules=2132213761;
    public static int network_security_config=2132213765;
    private xml() {}
  }
}
