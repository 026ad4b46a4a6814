/*
 * Declares two boolean queries, forwarded by MapStylingModule.
 */
package com.google.android.libraries.navigation.internal.air;

public interface MapStylingFlags {
    boolean isStylingCapabilityEnabled();

    boolean isStylingFallbackEnabled();
}
