package com.project.citypickerlibrary;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int cp_push_bottom_in = 2130771996;

    public static int cp_push_bottom_out = 2130771997;
  }

  public static final class attr {
    private attr() {}

    public static int cpCancelTextColor = 2130969017;

    public static int cpCancelTextSize = 2130969018;

    public static int cpClearTextIcon = 2130969019;

    public static int cpEmptyIcon = 2130969020;

    public static int cpEmptyIconHeight = 2130969021;

    public static int cpEmptyIconWidth = 2130969022;

    public static int cpEmptyText = 2130969023;

    public static int cpEmptyTextColor = 2130969024;

    public static int cpEmptyTextSize = 2130969025;

    public static int cpGridItemBackground = 2130969026;

    public static int cpGridItemSpace = 2130969027;

    public static int cpIndexBarNormalTextColor = 2130969028;

    public static int cpIndexBarSelectedTextColor = 2130969029;

    public static int cpIndexBarTextSize = 2130969030;

    public static int cpListItemHeight = 2130969031;

    public static int cpListItemTextColor = 2130969032;

    public static int cpListItemTextSize = 2130969033;

    public static int cpOverlayBackground = 2130969034;

    public static int cpOverlayHeight = 2130969035;

    public static int cpOverlayTextColor = 2130969036;

    public static int cpOverlayTextSize = 2130969037;

    public static int cpOverlayWidth = 2130969038;

    public static int cpSearchCursorDrawable = 2130969039;

    public static int cpSearchHintText = 2130969040;

    public static int cpSearchHintTextColor = 2130969041;

    public static int cpSearchTextColor = 2130969042;

    public static int cpSearchTextSize = 2130969043;

    public static int cpSectionBackground = 2130969044;

    public static int cpSectionHeight = 2130969045;

    public static int cpSectionTextColor = 2130969046;

    public static int cpSectionTextSize = 2130969047;
  }

  public static final class color {
    private color() {}

    public static int color_333333 = 2131099723;

    public static int color_999999 = 2131099742;

    public static int color_ececec = 2131099759;

    public static int color_f4f4f4 = 2131099766;

    public static int color_main = 2131099776;

    public static int color_white = 2131099781;

    public static int cp_colorAccent = 2131099793;

    public static int cp_colorPrimary = 2131099794;

    public static int cp_colorPrimaryDark = 2131099795;

    public static int cp_color_gray = 2131099796;

    public static int cp_color_gray_dark = 2131099797;

    public static int cp_color_gray_deep = 2131099798;

    public static int cp_color_gray_light = 2131099799;

    public static int cp_color_grid_item_bg = 2131099800;

    public static int cp_color_section_bg = 2131099801;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165265;

    public static int cp_cancel_text_size = 2131165303;

    public static int cp_default_padding = 2131165304;

    public static int cp_empty_icon_height = 2131165305;

    public static int cp_empty_icon_width = 2131165306;

    public static int cp_empty_text_size = 2131165307;

    public static int cp_grid_item_padding = 2131165308;

    public static int cp_grid_item_space = 2131165309;

    public static int cp_index_bar_text_size = 2131165310;

    public static int cp_index_bar_width = 2131165311;

    public static int cp_list_item_height = 2131165312;

    public static int cp_list_item_text_size = 2131165313;

    public static int cp_overlay_height = 2131165314;

    public static int cp_overlay_text_size = 2131165315;

    public static int cp_overlay_width = 2131165316;

    public static int cp_search_text_size = 2131165317;

    public static int cp_section_height = 2131165318;

    public static int cp_section_text_size = 2131165319;
  }

  public static final class drawable {
    private drawable() {}

    public static int cp_grid_item_bg = 2131231065;

    public static int cp_overlay_bg = 2131231066;
  }

  public static final class id {
    private id() {}

    public static int cp_list_item_name = 2131362207;
  }

  public static final class layout {
    private layout() {}

    public static int cp_list_item_default_layout = 2131558550;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2132017296;

    public static int cp_cancel = 2132017508;

    public static int cp_locate_failed = 2132017509;

    public static int cp_locating = 2132017510;

    public static int cp_no_result = 2132017511;

    public static int cp_search_hint_text = 2132017512;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132082701;

    public static int CityPickerStyle = 2132082988;

    public static int DefaultCityPickerAnimation = 2132082993;

    public static int DefaultCityPickerTheme = 2132082994;
  }
}
