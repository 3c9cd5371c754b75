package com.project.obexclientbase;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.kdx.starcontrol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "telcom";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.20.4";
}
