/*
 * Declares three boolean queries, implemented by MapCapabilitiesGatingFlagsImpl and forwarded by
 * MapCapabilitiesGatingModule.
 */
package com.google.android.libraries.navigation.internal.air;

public interface MapCapabilitiesGatingFlags {
    boolean isCapabilitiesGatingEnabled();

    boolean isMapTierDetectionEnabled();

    boolean isCloudStylingConformToTierEnabled();
}
