/*
 * Declares four boolean queries and one long threshold, implemented by
 * BoomerangReliabilityFlagsImpl and forwarded by BoomerangReliabilityModule.
 */
package com.google.android.libraries.navigation.internal.air;

public interface BoomerangReliabilityFlags {
    boolean isCrashCountFromBreadcrumbEnabled();

    boolean isCrashLoopRecoveryEnabled();

    long getRecoveryCrashCountThreshold();

    boolean isServerVersionMetadataPropagationEnabled();

    boolean isShouldQueueTileDeletionEnabled();
}
