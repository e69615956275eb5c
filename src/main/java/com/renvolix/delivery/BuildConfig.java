package com.renvolix.delivery;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvolix.delivery";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 257;
  public static final String VERSION_NAME = "2.5.7";
  // Fields from build type: release
  public static final String URL_FYZC = "https://cprk.foodhub.example/delivery/feesSpend?token=";
  public static final String URL_QTFY = "https://cprk.foodhub.example/delivery/otherFeesSpend?token=";
  public static final String DELIVERY_MAP_URL = "https://file.foodhub.example/h5/statis/del/v150/map/index.html?platform=android&token=";
}
