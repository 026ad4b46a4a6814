/*
 * Prefixes strings that start with "//" with "https:"; all other strings are returned unchanged.
 */
package com.google.android.libraries.navigation.internal.urls;

public final class UrlUtils {
    public static String addHttpsScheme(String url) {
        return url.startsWith("//") ? "https:".concat(url) : url;
    }

}
