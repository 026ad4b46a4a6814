package com.obvivio;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obvivio";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 425;

  public static final String VERSION_NAME = "2.7.2";

  public static final String BASE_URL = "https://admin.service.example/";

  public static final String library_name = "release";

  public static final String NEW_BASE_URL = "https://api.service.example/";

  public static final String PAY_URL = "http://203.0.113.10:8080/";

  public static final String PAYS_URL = "https://pagos.service.example/";

  public static final String BINANCE_CERT = "YOUR_BINANCE_CERT";

  public static final String BINANCE_MERCHANT_ID = "YOUR_BINANCE_MERCHANT_ID";

  public static final String BINANCE_SECRET_KEY = "YOUR_BINANCE_SECRET_KEY";

  public static final String BINANCE_URL = "https://bpay.binanceapi.com/";
}
