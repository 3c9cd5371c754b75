package com.project.thirdloginlib;

public final class R {
  private R() {}

  public static final class drawable {
    public static int share_corner = 2131231816;

    private drawable() {}
  }

  public static final class id {
    public static int close = 2131362160;

    public static int share_friend = 2131363520;

    public static int share_qq = 2131363521;

    public static int share_title = 2131363522;

    public static int share_wx = 2131363523;

    private id() {}
  }

  public static final class layout {
    public static int layout_share = 2131558682;

    private layout() {}
  }

  public static final class mipmap {
    public static int close = 2131755041;

    public static int friebd_circle = 2131755053;

    public static int qq = 2131755717;

    public static int wx = 2131755741;

    private mipmap() {}
  }

  public static final class string {
    public static int errcode_cancel = 2132017655;

    public static int errcode_failed = 2132017656;

    public static int errcode_oauth_success = 2132017657;

    public static int errcode_success = 2132017658;

    public static int errcode_unknown = 2132017659;

    public static int errcode_unsupported = 2132017660;

    public static int install_no_qq = 2132017850;

    public static int install_no_wx = 2132017851;

    private string() {}
  }

  public static final class xml {
    public static int file_paths = 2132213762;

    private xml() {}
  }
}
