/*
 * Decides whether the running device belongs to a fixed set by hashing Build.MANUFACTURER and
 * Build.MODEL separately and looking up the two hashes joined by '+'. The answer is computed on
 * the first call and kept in a static field, so later calls do not hash again.
 */
package com.google.android.libraries.navigation.internal.cache4;

import android.os.Build;

import com.google.android.libraries.navigation.internal.base.DatePickerSpec;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.hash.Hashes;

public final class DeviceQuirks {
    // Hashed manufacturer and hashed model, joined by '+'.
    private static final ImmutableSet<String> deviceHashes = ImmutableSet.of("ce770667e5f9b0d8f55367bb79419689d90c48451bb33f079f3a9a72ae132de8+f9eda4fd0bac456e4b7961c5ff88e8304765d995f0cb5b724cd5fdfb6b75eb07", "ce770667e5f9b0d8f55367bb79419689d90c48451bb33f079f3a9a72ae132de8+ae84184faa7acac87d0c8cd8947cb13c6f82ce70115f942b6cac5d5e5a6c707b", "ce770667e5f9b0d8f55367bb79419689d90c48451bb33f079f3a9a72ae132de8+3f0e4f4995bc431422e8a12f0aae3cc097f0799f0e3bd21b769650000213afe1", "ce770667e5f9b0d8f55367bb79419689d90c48451bb33f079f3a9a72ae132de8+bd78eaa0bb9344a46c2818560a9e1be426918b490942387f12ebc6a45d439c0a", "ce770667e5f9b0d8f55367bb79419689d90c48451bb33f079f3a9a72ae132de8+f6b6aad7a7690810466cb5288aea79c4eccd72d05bae7ab16be65bf9b3b6538e", "ce770667e5f9b0d8f55367bb79419689d90c48451bb33f079f3a9a72ae132de8+d5f5eba448d18c8839da3511df3d861be1df97ea2edd05223699df13d2275f9f", new String[0]);
    /**
     * Null until the first isBlockedDevice call; after that it holds that call's answer for the
     * rest of the process.
     */
    private static Boolean cachedResult;

    /**
     * Hashes the string's bytes in the DatePickerSpec.CHARSET charset with Hashes.DEFAULT and
     * returns the hash's string form, the same form the set entries are stored in.
     */
    private static String hash(String str) {
        return Hashes.DEFAULT.hashString(str, DatePickerSpec.CHARSET).toString();
    }

    public static boolean isBlockedDevice() {
        Boolean cached = cachedResult;
        if (cached != null) {
            return cached.booleanValue();
        }
        // Only an exact match on both parts counts, so a listed manufacturer hash paired with an
        // unlisted model hash returns false.
        boolean listed = deviceHashes.contains(hash(Build.MANUFACTURER) + "+" + hash(Build.MODEL));
        cachedResult = Boolean.valueOf(listed);
        return listed;
    }
}
