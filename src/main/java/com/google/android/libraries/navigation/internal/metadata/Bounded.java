package com.google.android.libraries.navigation.internal.metadata;

public interface Bounded {

    /**
     * Sentinel expiry used when no real bound applies.
     */
    Long NO_EXPIRY = 999999999L;

    /**
     * Returns the name
     */
    String getName();

    /**
     * Returns the expiry
     */
    Long getExpiry();

}
