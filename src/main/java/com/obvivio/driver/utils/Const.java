/*
 * Holds the driver side's prefix for image URLs.
 */
package com.obvivio.driver.utils;

import com.obvivio.driver.BuildConfig;

/**
 * Constants of the driver side. IMAGE_BASE_URL prefixes the picture paths that the server sends;
 * the settings reply may replace it.
 */
public class Const {

    /**
     * Not final, so an assignment changes the prefix for every read that comes after it.
     */
    public static String IMAGE_BASE_URL = BuildConfig.BASE_URL_DRIVER;
}
