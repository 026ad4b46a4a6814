/*
 * Callback for changes to the tile layer style and to the indoor focus state.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.tiles3.MutableTileLayerState;

public interface FocusListener {

    void onStyleChanged(MutableTileLayerState state);

    void onIndoorStateChanged(IndoorFocusState state);

}
