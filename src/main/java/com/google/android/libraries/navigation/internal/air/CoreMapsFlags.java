/*
 * Declares three boolean queries, implemented by CoreMapsFlagsImpl and forwarded by
 * CoreMapsModule.
 */
package com.google.android.libraries.navigation.internal.air;

public interface CoreMapsFlags {
    boolean isDirectResourceFetchingEnabled();

    boolean isDisableTilePrefetchDuringAppStartup();

    boolean isEnableCalloutToBeNonClobbering();
}
