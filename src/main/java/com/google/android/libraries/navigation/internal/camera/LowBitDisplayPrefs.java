/*
 * Reads one boolean display flag from a SharedPreferences file that is opened once in the
 * constructor; both getters query that cached preferences object.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.adv.StrictModeUtils;

final class LowBitDisplayPrefs {

    private static final String PREFS_FILE_NAME = "com.google.maps.api.android.lib6.impl.PREFERENCES_FILE";
    private static final String LOW_BIT_DISPLAY_PREF_KEY = "IsLowBitDisplay";
    private final SharedPreferences prefs;

    LowBitDisplayPrefs(Context context) {
        // Opening the preferences can touch disk, so StrictMode disk checks are relaxed for this
        // one call. The finally block restores the previous policy even if the call throws.
        StrictMode.ThreadPolicy policy = StrictModeUtils.INSTANCE.allowDiskReadsAndWrites();

        try {
            this.prefs = context.getSharedPreferences(PREFS_FILE_NAME, 0);
        } finally {
            StrictModeUtils.restorePolicy(policy);
        }
    }

    public final boolean isLowBitDisplay() {
        return this.prefs.getBoolean(LOW_BIT_DISPLAY_PREF_KEY, false);
    }

    /**
     * Tells an explicit false apart from no stored value; isLowBitDisplay reports false for both.
     */
    public final boolean hasLowBitSetting() {
        return this.prefs.contains(LOW_BIT_DISPLAY_PREF_KEY);
    }
}
