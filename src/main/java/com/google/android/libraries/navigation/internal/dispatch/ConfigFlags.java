/*
 * Returns true only when FlagLookup finds an entry for the key whose flags have both the 2 and 1
 * bits set; flags 3 gives true and flags 2 gives false.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.flaglookup.FlagLookup;
import com.google.android.libraries.navigation.internal.guidance.Points;

final class ConfigFlags {
    public static boolean hasBothFlags(String key) {
        Points.Info config = FlagLookup.lookup(key);
        if (config == null || (config.flags & 2) == 0) {
            return false;
        }
        return (config.flags & 1) != 0;
    }

}
