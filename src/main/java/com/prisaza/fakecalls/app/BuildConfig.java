package com.prisaza.fakecalls.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jadies.jhope";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jadiesJhope";
  public static final int VERSION_CODE = 4428;
  public static final String VERSION_NAME = "1.2.4";
  public static final String FLAVOR_account = "jadies";
  public static final String FLAVOR_idol = "jhope";
}
