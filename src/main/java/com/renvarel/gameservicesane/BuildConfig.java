package com.renvarel.gameservicesane;

public final class BuildConfig {
  // Fields from the variant
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.renvarel.gameservicesane";
  public static final String BUILD_TYPE = "debug";
}
