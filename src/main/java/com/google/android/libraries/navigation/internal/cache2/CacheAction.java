package com.google.android.libraries.navigation.internal.cache2;

/**
 * Callback interface for managing actions associated with cache
 */
public interface CacheAction {
    /**
     * Signals to activate the action.
     */
    void activate();
    /**
     * Signals to deactivate the action.
     */
    void deactivate();
}
