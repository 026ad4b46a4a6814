package com.obvivio.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID_DRIVER = "com.obvivio.driver";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.obvivio.driver";

  public static final String BASE_URL_DRIVER = "https://admin.service.example/";

  public static final String NEW_BASE_URL_DRIVER = "https://api.service.example/";

  public static final String PAY_URL_DRIVER = "http://203.0.113.10:8080/";
}
