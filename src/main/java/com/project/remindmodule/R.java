package com.project.remindmodule;

public final class R {
  private R() {}

  public static final class drawable {
    public static int btn_empty_primary_bg=2131230992;

    public static int ddd_empty_rectangle=2131231083;

    private drawable() {}
  }

  public static final class id {
    public static int ad_remind_action_ll=2131361902;

    public static int ad_remind_del_rl=2131361903;

    public static int ad_remind_item_container=2131361904;

    public static int ad_remind_label_iv=2131361905;

    public static int ad_remind_menu_iv=2131361906;

    public static int ad_remind_update_rl=2131361907;

    public static int ad_user_fd_cycle_tv=2131361911;

    public static int ad_user_fd_even_tv=2131361912;

    public static int ad_user_fd_time_tv=2131361914;

    public static int back_iv=2131361995;

    public static int common_top_add_iv=2131362169;

    public static int common_top_back_iv=2131362170;

    public static int common_top_title_tv=2131362174;

    public static int custom_c_iv=2131362227;

    public static int custom_c_tv=2131362228;

    public static int four=2131362616;

    public static int l_riv=2131362949;

    public static int one=2131363242;

    public static int remAnimIv=2131363375;

    public static int remDelTv=2131363376;

    public static int remHintLabTv=2131363377;

    public static int remMenuLl=2131363378;

    public static int remTypeTv=2131363379;

    public static int remVcLabTv=2131363380;

    public static int remVcTv=2131363381;

    public static int remVoiceLayout=2131363382;

    public static int remVrl=2131363383;

    public static int riv=2131363399;

    public static int skill_fg_circle_rl=2131363544;

    public static int skill_fg_remind_empty_rl=2131363556;

    public static int skill_fg_remind_rv=2131363557;

    public static int skill_fg_remind_srl=2131363558;

    public static int skill_fg_title_tv=2131363566;

    public static int skill_fg_update_c_rl=2131363567;

    public static int skill_fg_update_circulation_wv=2131363568;

    public static int skill_fg_update_en_et=2131363569;

    public static int skill_fg_update_save_tv=2131363570;

    public static int skill_fg_update_tag_tll=2131363571;

    public static int skill_fg_update_time_rl=2131363572;

    public static int skill_fg_update_time_tv=2131363573;

    public static int skill_fg_update_wheel_wv=2131363574;

    public static int three=2131363778;

    public static int tmpRL=2131363791;

    public static int topRl=2131363803;

    public static int two=2131364038;

    private id() {}
  }

  public static final class layout {
    public static int remind_activity=2131558819;

    public static int remind_adapter_item_text=2131558820;

    public static int remind_adapter_item_voice=2131558821;

    public static int remind_circulation_activity=2131558822;

    public static int remind_custom_cicle_view=2131558823;

    public static int remind_custom_wheel_view=2131558824;

    public static int remind_update_activity=2131558825;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_adapter_del=2131755058;

    public static int ic_adapter_item_bg=2131755059;

    public static int ic_adapter_menu=2131755060;

    public static int ic_adapter_remind=2131755061;

    public static int ic_adapter_update=2131755062;

    public static int ic_base_primary_ok=2131755071;

    public static int ic_issue_del=2131755502;

    public static int ic_issue_type=2131755504;

    public static int ic_issue_voice=2131755505;

    public static int ic_skill_right_arrow=2131755677;

    private mipmap() {}
  }

  public static final class string {
    public static int clock_Added_fail=2132017412;

    public static int clock_Added_successfully=2132017413;

    public static int clock_add_clock_title=2132017419;

    public static int clock_add_time=2132017420;

    public static int clock_modify_clock_title=2132017421;

    public static int clock_modify_time_title=2132017423;

    public static int remind_recommend_list1=2132018227;

    public static int remind_recommend_list2=2132018228;

    public static int remind_recommend_list3=2132018229;

    public static int remind_repeat=2132018230;

    public static int skill_Modify_skillName_tips=2132018305;

    public static int skill_remind_title=2132018315;

    public static int skill_time_invalid=2132018318;

    public static int skill_update_success=2132018320;

    private string() {}
  }

  public static final class xml {
    public static int filepaths=2132213764;

    public static int network_security_config=2132213765;

    private xml() {}
  }
}
