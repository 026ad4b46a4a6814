/*
 * Declares one boolean query, answered by AdvancedMarkerFlagsImpl and forwarded by
 * AdvancedMarkerFlagsModule.
 */
package com.google.android.libraries.navigation.internal.air;

public interface AdvancedMarkerFlags {
    boolean isCollisionBehaviorEnabled();
}
