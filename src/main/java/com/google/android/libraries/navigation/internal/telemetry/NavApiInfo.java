package com.google.android.libraries.navigation.internal.telemetry;

import android.content.Context;

import com.google.android.libraries.navigation.internal.appinfo.PackageVersions;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.logging.Logger2;

/**
 * Utility methods related to NavApi versioning.
 */
public class NavApiInfo {

    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/jw/b");

    /**
     * Builds the NavAPI version label.
     * @param longKeyed The source of the label prefix
     * @return the NavAPI version, prefixed with the label when one is set.
     */
    public static String buildUserAgent(LongKeyed longKeyed) {
        // The label must not be null, since isEmpty is called on it directly.
        String label = longKeyed.getLabel();
        // With an empty label the result is just the version, with no leading hyphen; a label "x"
        // gives "x-NavAPI-4.5.0".
        if (label.isEmpty()) {
            return "NavAPI-4.5.0";
        } else {
            return label + "-NavAPI-4.5.0";
        }
    }

    /**
     * Get version identifier.
     * @param context The Android context instance.
     * @return The version code as a string, or "1" when it is zero.
     */
    public static String getVersionId(Context context) {
        Long versionCode = PackageVersions.getVersionCode(context);
        // A zero version code is reported as "1", so the result is never "0"; a code of 42 gives
        // "42".
        return versionCode != 0L ? String.valueOf(versionCode) : "1";
    }
}
