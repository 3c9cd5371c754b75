package com.project.obex;

public final class R {
  private R() {}
  public static final class string {
    public static int gcm_defaultSenderId=2132017802;
    public static int google_api_key=2132017807;
    public static int google_app_id=2132017808;
    public static int google_crash_reporting_api_key=2132017809;
    public static int google_storage_bucket=2132017810;
    public static int project_id=2132018167;
    private string() {}
  }
}
