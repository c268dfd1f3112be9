package com.lanmeza.video;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melmemex.video";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kk";
  public static final int VERSION_CODE = 5038;
  public static final String VERSION_NAME = "1.9.2";
}
