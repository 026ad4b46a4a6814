/*
 * Integer reasons passed to TierListener: MapTierManager sends 1 after a resolved tier change and
 * 2 when quota runs out.
 */
package com.google.android.libraries.navigation.internal.camera;

final class TierChangeReason {

    public static final int REASON_TIER_CHANGE = 1;
    public static final int REASON_QUOTA_EXCEEDED = 2;
    private static final int[] ALL_REASONS = buildAllReasons();

    private static int[] buildAllReasons() {
        return new int[]{REASON_TIER_CHANGE, REASON_QUOTA_EXCEEDED};
    }

}
