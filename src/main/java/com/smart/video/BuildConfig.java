package com.smart.video;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.smart.video";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "kk";
  public static final int VERSION_CODE = 3038;
  public static final String VERSION_NAME = "1.9.2";
}
