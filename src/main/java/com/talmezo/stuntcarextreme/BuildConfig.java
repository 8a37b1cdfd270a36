package com.talmezo.stuntcarextreme;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talmezo.stuntcarextreme";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 418;
  public static final String VERSION_NAME = "1.083";
}
