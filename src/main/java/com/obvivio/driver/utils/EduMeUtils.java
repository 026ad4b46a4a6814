/*
 * Holds a shared secret string and a base URL whose last query parameter is left open.
 */
package com.obvivio.driver.utils;

public class EduMeUtils {

    public static final String SHARED_SECRET = "YOUR_EDUME_SHARED_SECRET";
    public static final String BASE_URL = "https://learn.edume.com/e/d/?g=YOUR_GROUP_ID&e=";
}
