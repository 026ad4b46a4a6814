package com.obvivio.utils;

import com.obvivio.BuildConfig;

/**
 * App-wide values that the server settings can change at run time.
 */
public class Const {

    /**
     * Base that picture paths from the server are appended to. ParseContent replaces it with the
     * settings' image base URL when one is given; until then the app's server host is used.
     */
    public static String IMAGE_BASE_URL = BuildConfig.BASE_URL;
}
