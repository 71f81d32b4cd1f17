package com.lm.zk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lm.hbcs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hbcs_yyb";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.7";
}
