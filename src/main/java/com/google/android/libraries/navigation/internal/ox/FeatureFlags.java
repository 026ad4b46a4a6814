/*
 * Static holder for a volatile enabled flag that is shared across threads.
 */
package com.google.android.libraries.navigation.internal.ox;

public final class FeatureFlags {
    public static volatile boolean enabled;
    private static boolean initialized;
}
