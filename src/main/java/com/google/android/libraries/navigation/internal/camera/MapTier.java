/*
 * Map tiers; MapTierManager starts at TIER_UNSPECIFIED and moves only to the other two.
 */
package com.google.android.libraries.navigation.internal.camera;

public enum MapTier {
    TIER_UNSPECIFIED,
    TIER_BASIC,
    TIER_PREMIUM
}
