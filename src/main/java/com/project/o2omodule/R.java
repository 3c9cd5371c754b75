package com.project.o2omodule;

public final class R {
  private R() {}

  public static final class color {
    public static int color_50ffe5d4=0x7f06004f;

    public static int color_666666=0x7f060055;

    public static int color_e50000=0x7f06006d;

    public static int color_e5e5e5=0x7f06006e;

    public static int color_f9f9f9=0x7f060079;

    private color() {}
  }

  public static final class drawable {
    public static int address_edit_bg=0x7f08007b;

    public static int address_tag_bg=0x7f08007c;

    public static int btn_background=0x7f080106;

    public static int hot_city_background=0x7f08025a;

    public static int marker_circle_64=0x7f08038d;

    public static int movie_address_bg=0x7f0803a1;

    public static int movie_address_line_max_bg=0x7f0803a2;

    public static int movie_address_max_bg=0x7f0803a3;

    private drawable() {}
  }

  public static final class id {
    public static int addLabTv=0x7f0a0086;

    public static int addressDetailTv=0x7f0a0088;

    public static int addressLabTv=0x7f0a0089;

    public static int addressLbTv=0x7f0a008a;

    public static int addressOrderTv=0x7f0a008b;

    public static int addressRealTv=0x7f0a008c;

    public static int addressRl=0x7f0a008d;

    public static int addressTagTv=0x7f0a008e;

    public static int addressTv=0x7f0a008f;

    public static int appBar=0x7f0a00ba;

    public static int bottomRl=0x7f0a00f4;

    public static int cancelTv=0x7f0a0117;

    public static int cityNameTv=0x7f0a0167;

    public static int contactLabTv=0x7f0a0189;

    public static int contactNameEt=0x7f0a018a;

    public static int countDownTimeTv=0x7f0a0196;

    public static int currCityNameTv=0x7f0a01a8;

    public static int deliveryDateTv=0x7f0a01cf;

    public static int deliveryTimeTv=0x7f0a01d0;

    public static int deliveryTv=0x7f0a01d1;

    public static int detailEt=0x7f0a01da;

    public static int detailTv=0x7f0a01db;

    public static int discountsTv=0x7f0a01fd;

    public static int editInputEt=0x7f0a023a;

    public static int editLl=0x7f0a023b;

    public static int emptyView=0x7f0a0245;

    public static int foodLayout=0x7f0a0334;

    public static int foodNameTv=0x7f0a0335;

    public static int gotoLocationRl=0x7f0a036d;

    public static int gotoMvRl=0x7f0a036e;

    public static int gotoOrderRl=0x7f0a036f;

    public static int hallNameTv=0x7f0a0380;

    public static int hotGridView=0x7f0a0391;

    public static int hotNameTv=0x7f0a0392;

    public static int isExpendIv=0x7f0a03b0;

    public static int isExpendLl=0x7f0a03b1;

    public static int isExpendTv=0x7f0a03b2;

    public static int labHintTv=0x7f0a0486;

    public static int letterSideBar=0x7f0a0494;

    public static int lineV=0x7f0a049a;

    public static int localLl=0x7f0a04bf;

    public static int locationErrorRl=0x7f0a04c1;

    public static int locationIv=0x7f0a04c2;

    public static int mTv=0x7f0a04e2;

    public static int manIv=0x7f0a04fd;

    public static int manLl=0x7f0a04fe;

    public static int mapView=0x7f0a04ff;

    public static int movieAddressLabTv=0x7f0a0539;

    public static int movieAddressShopTv=0x7f0a053a;

    public static int movieAddressTv=0x7f0a053b;

    public static int movieImgIv=0x7f0a053c;

    public static int movieNameTv=0x7f0a053d;

    public static int movieNumLabTv=0x7f0a053e;

    public static int movieNumTv=0x7f0a053f;

    public static int moviePlayTimeTv=0x7f0a0540;

    public static int movieTicketCodeTv=0x7f0a0541;

    public static int movieTicketNumTv=0x7f0a0542;

    public static int movieTicketTimeTv=0x7f0a0543;

    public static int movieTicketTitleTv=0x7f0a0544;

    public static int movieTimeTv=0x7f0a0545;

    public static int nameTagTv=0x7f0a056f;

    public static int nameTv=0x7f0a0570;

    public static int nextIv=0x7f0a0594;

    public static int numTv=0x7f0a05a0;

    public static int o2o_main_container=0x7f0a05a3;

    public static int orderMoneyTv=0x7f0a05bc;

    public static int orderNumTv=0x7f0a05bd;

    public static int orderTimeLabTv=0x7f0a05be;

    public static int orderTimeTv=0x7f0a05bf;

    public static int orderTotalPriceTv=0x7f0a05c0;

    public static int overPlayRl=0x7f0a05c5;

    public static int packedTv=0x7f0a05c8;

    public static int payStatusLabIv=0x7f0a05d7;

    public static int payStatusTv=0x7f0a05d8;

    public static int phoneEt=0x7f0a05e6;

    public static int phoneLabTv=0x7f0a05e7;

    public static int phoneTagTv=0x7f0a05e8;

    public static int phoneTv=0x7f0a05e9;

    public static int poiLeftIv=0x7f0a05f6;

    public static int poiLl=0x7f0a05f7;

    public static int priceTv=0x7f0a0609;

    public static int productNameTv=0x7f0a060a;

    public static int recycleView=0x7f0a0625;

    public static int recyclerView=0x7f0a0626;

    public static int refreshLayout=0x7f0a062a;

    public static int resetLocationTv=0x7f0a063a;

    public static int searchRecyclerView=0x7f0a0690;

    public static int searchRl=0x7f0a0691;

    public static int seatTv=0x7f0a069c;

    public static int sexTagTv=0x7f0a06b9;

    public static int shopInfoRl=0x7f0a06cb;

    public static int shopLogoIv=0x7f0a06cc;

    public static int shopNameTv=0x7f0a06cd;

    public static int showBar=0x7f0a06cf;

    public static int submitTv=0x7f0a0771;

    public static int switchIv=0x7f0a0787;

    public static int switchLl=0x7f0a0788;

    public static int tagManagerLy=0x7f0a0791;

    public static int telDisTv=0x7f0a07a1;

    public static int telShopTv=0x7f0a07a2;

    public static int textLetterTv=0x7f0a07af;

    public static int topLeftIv=0x7f0a07d6;

    public static int topRL=0x7f0a07d8;

    public static int topRightIv=0x7f0a07d9;

    public static int topRightTv=0x7f0a07da;

    public static int topRl=0x7f0a07db;

    public static int topTitleTv=0x7f0a07dc;

    public static int totalPayTv=0x7f0a07e5;

    public static int userNameTv=0x7f0a08e8;

    public static int womenIv=0x7f0a098a;

    public static int womenLl=0x7f0a098b;

    private id() {}
  }

  public static final class layout {
    public static int address_add_fragment=0x7f0d006e;

    public static int address_item_adapter=0x7f0d006f;

    public static int address_list_fragment=0x7f0d0070;

    public static int address_poi_item_adapter=0x7f0d0071;

    public static int address_select_fragment=0x7f0d0072;

    public static int food_item_view=0x7f0d00df;

    public static int movie_item_adapter=0x7f0d013a;

    public static int o2o_address_activity=0x7f0d0170;

    public static int o2o_city_activity=0x7f0d0171;

    public static int o2o_hot_city_item_adapter=0x7f0d0172;

    public static int o2o_main_activity=0x7f0d0173;

    public static int o2o_movie_activity=0x7f0d0174;

    public static int o2o_movie_details_activity=0x7f0d0175;

    public static int o2o_order_activity=0x7f0d0176;

    public static int o2o_order_details_activity=0x7f0d0177;

    public static int o2o_order_item_adapter=0x7f0d0178;

    public static int o2o_poi_activity=0x7f0d0179;

    public static int o2o_search_layout=0x7f0d017a;

    public static int o2o_top_city_layout=0x7f0d017b;

    public static int o2o_top_layout=0x7f0d017c;

    public static int o2o_top_text_layout=0x7f0d017d;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_o2o_city_location=0x7f10026f;

    public static int ic_o2o_city_up=0x7f100270;

    public static int ic_o2o_coustom=0x7f100271;

    public static int ic_o2o_default_bg=0x7f100272;

    public static int ic_o2o_edit=0x7f100273;

    public static int ic_o2o_edit_bg=0x7f100274;

    public static int ic_o2o_location=0x7f100275;

    public static int ic_o2o_location_error=0x7f100276;

    public static int ic_o2o_message=0x7f100277;

    public static int ic_o2o_movie_play=0x7f100278;

    public static int ic_o2o_need_lab=0x7f100279;

    public static int ic_o2o_next=0x7f10027a;

    public static int ic_o2o_reset_location=0x7f10027b;

    public static int ic_o2o_search=0x7f10027c;

    public static int ic_o2o_sex_default=0x7f10027d;

    public static int ic_o2o_sex_select=0x7f10027e;

    public static int ic_o2o_shop_logo=0x7f10027f;

    public static int ic_o2o_switch_default=0x7f100280;

    public static int ic_o2o_switch_select=0x7f100281;

    public static int ic_o2o_tel=0x7f100282;

    public static int ic_o2o_text_bg=0x7f100283;

    public static int ic_o2o_ticket_ico=0x7f100284;

    public static int ic_o2o_time=0x7f100285;

    public static int ic_o2o_user_location=0x7f100286;

    private mipmap() {}
  }

  public static final class string {
    public static int get_permission_error=0x7f14028c;

    public static int user_address=0x7f140533;

    public static int user_address_access=0x7f140534;

    public static int user_address_access_cancel=0x7f140535;

    public static int user_address_access_sure=0x7f140536;

    public static int user_address_add_common=0x7f140537;

    public static int user_address_add_contact=0x7f140538;

    public static int user_address_add_contact_tips=0x7f140539;

    public static int user_address_add_delivery=0x7f14053a;

    public static int user_address_add_delivery_tips=0x7f14053b;

    public static int user_address_add_female=0x7f14053c;

    public static int user_address_add_male=0x7f14053d;

    public static int user_address_add_number=0x7f14053e;

    public static int user_address_add_number_tips=0x7f14053f;

    public static int user_address_add_phone=0x7f140540;

    public static int user_address_add_phone_tips=0x7f140541;

    public static int user_address_add_save=0x7f140542;

    public static int user_address_add_save_contact=0x7f140543;

    public static int user_address_add_save_delivery=0x7f140544;

    public static int user_address_add_save_phone=0x7f140545;

    public static int user_address_add_save_success=0x7f140546;

    public static int user_address_add_tag=0x7f140547;

    public static int user_address_add_title=0x7f140548;

    public static int user_address_choose_city_cancel=0x7f140549;

    public static int user_address_choose_city_hot=0x7f14054a;

    public static int user_address_choose_city_location=0x7f14054b;

    public static int user_address_choose_city_none=0x7f14054c;

    public static int user_address_choose_city_search_fail=0x7f14054d;

    public static int user_address_choose_city_searching=0x7f14054e;

    public static int user_address_choose_city_tips=0x7f14054f;

    public static int user_address_choose_location_search_fail=0x7f140550;

    public static int user_address_choose_location_searching=0x7f140551;

    public static int user_address_choose_tips=0x7f140552;

    public static int user_address_choose_title=0x7f140553;

    public static int user_address_default_color=0x7f140554;

    public static int user_address_default_reset=0x7f140555;

    public static int user_address_default_reset_delete=0x7f140556;

    public static int user_address_default_tag=0x7f140557;

    public static int user_address_delete=0x7f140558;

    public static int user_address_delete_tips_cancel=0x7f140559;

    public static int user_address_delete_tips_content=0x7f14055a;

    public static int user_address_delete_tips_sure=0x7f14055b;

    public static int user_address_delete_tips_title=0x7f14055c;

    public static int user_address_edit_tips_cancel=0x7f14055d;

    public static int user_address_edit_tips_content=0x7f14055e;

    public static int user_address_edit_tips_sure=0x7f14055f;

    public static int user_address_edit_tips_title=0x7f140560;

    public static int user_address_edit_title=0x7f140561;

    public static int user_address_mine=0x7f140562;

    public static int user_address_mine_add=0x7f140563;

    public static int user_address_mine_none=0x7f140564;

    public static int user_mine_service=0x7f140598;

    public static int user_mine_takeout=0x7f14059d;

    public static int user_mine_wifi_access=0x7f14059e;

    public static int user_order=0x7f1405a8;

    public static int user_order_detail_address=0x7f1405a9;

    public static int user_order_detail_date=0x7f1405aa;

    public static int user_order_detail_delivery=0x7f1405ab;

    public static int user_order_detail_delivery_time=0x7f1405ac;

    public static int user_order_detail_discount=0x7f1405ad;

    public static int user_order_detail_distributor=0x7f1405ae;

    public static int user_order_detail_information=0x7f1405af;

    public static int user_order_detail_more=0x7f1405b0;

    public static int user_order_detail_number=0x7f1405b1;

    public static int user_order_detail_packing=0x7f1405b2;

    public static int user_order_detail_pay=0x7f1405b3;

    public static int user_order_detail_retract=0x7f1405b4;

    public static int user_order_detail_shop=0x7f1405b5;

    public static int user_order_detail_sign=0x7f1405b6;

    public static int user_order_detail_time=0x7f1405b7;

    public static int user_order_detail_tips_cancel=0x7f1405b8;

    public static int user_order_detail_tips_distributor=0x7f1405b9;

    public static int user_order_detail_tips_shop=0x7f1405ba;

    public static int user_order_detail_tips_sure=0x7f1405bb;

    public static int user_order_detail_tips_title=0x7f1405bc;

    public static int user_order_list_none=0x7f1405bd;

    public static int user_order_list_pay=0x7f1405be;

    public static int user_order_list_time=0x7f1405bf;

    public static int user_order_state_apply=0x7f1405c0;

    public static int user_order_state_cancel=0x7f1405c1;

    public static int user_order_state_delivery=0x7f1405c2;

    public static int user_order_state_done=0x7f1405c3;

    public static int user_order_state_pay_success=0x7f1405c4;

    public static int user_order_state_pay_time_android=0x7f1405c5;

    public static int user_order_state_pay_time_ios=0x7f1405c6;

    public static int user_order_state_refund=0x7f1405c7;

    public static int user_order_state_refund_failed=0x7f1405c8;

    public static int user_order_state_refund_success=0x7f1405c9;

    public static int user_order_state_taking=0x7f1405ca;

    public static int user_service_movie=0x7f1405e4;

    public static int user_service_movie_code=0x7f1405e5;

    public static int user_service_movie_detail_address=0x7f1405e6;

    public static int user_service_movie_detail_num_android=0x7f1405e7;

    public static int user_service_movie_detail_num_ios=0x7f1405e8;

    public static int user_service_movie_detail_number=0x7f1405e9;

    public static int user_service_movie_detail_pay=0x7f1405ea;

    public static int user_service_movie_detail_phone=0x7f1405eb;

    public static int user_service_movie_detail_phone_cancel=0x7f1405ec;

    public static int user_service_movie_detail_phone_tips=0x7f1405ed;

    public static int user_service_movie_detail_shop=0x7f1405ee;

    public static int user_service_movie_detail_sign=0x7f1405ef;

    public static int user_service_movie_detail_time=0x7f1405f0;

    public static int user_service_movie_page_null=0x7f1405f1;

    public static int user_service_movie_page_tictet=0x7f1405f2;

    public static int user_service_movie_title=0x7f1405f3;

    private string() {}
  }

  public static final class style {
    public static int CustomTheme=0x7f150130;

    public static int addAddressItem=0x7f1504d7;

    public static int btnSub=0x7f1504df;

    public static int editStyle=0x7f1504e4;

    private style() {}
  }
}
