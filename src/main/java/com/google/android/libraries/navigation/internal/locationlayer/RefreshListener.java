/*
 * Declares a single no-argument refresh callback, which is registered through
 * MapLayer.addCallback.
 */
package com.google.android.libraries.navigation.internal.locationlayer;

public interface RefreshListener {
    void refresh();
}
