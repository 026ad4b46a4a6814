/*
 * Extends tile layer state with a pair of start and finish callbacks around a restyle.
 */
package com.google.android.libraries.navigation.internal.tiles3;

public interface MutableTileLayerState extends TileLayerState {

    void onRestyleStarted();
    void onRestyleFinished();
}
