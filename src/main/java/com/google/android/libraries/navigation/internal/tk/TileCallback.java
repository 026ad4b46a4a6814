/*
 * Receives the result of a tile fetch: tile bytes, or no data.
 */
package com.google.android.libraries.navigation.internal.tk;

public interface TileCallback {
    void onEmpty();

    void onLoaded(byte[] tileData);
}
