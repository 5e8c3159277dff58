package com.jalvotec.catl.exelectricity.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.jalvotec.catl.exelectricity.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10000;
  public static final String VERSION_NAME = "1.0.0";
  public static final String PRE_IMAGE = "";
  public static final String APP_DOMAIN= "http://app.example/v1/";
  public static final String APP_DOMAIN_2= "http://app.example/";
  public static final String APP_SOCKET= "http://app.example:5000";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
  public static final String H5_HOST ="http://app.example/h5/#/pages";
}
