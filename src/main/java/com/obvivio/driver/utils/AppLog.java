/*
 * Tagged logging and error-reporting hooks; every method body is empty, so calls do nothing.
 */
package com.obvivio.driver.utils;

public class AppLog {
    private static final boolean isDebug = false;

    public static void Log(String tag, String message) {
    }

    public static void handleThrowable(String tag, Throwable e) {
    }

    public static void handleException(String tag, Exception e) {
    }
}
