/*
 * Declares the callbacks a TileStore observer receives when a building is added, and on load,
 * failure and reset.
 */
package com.google.android.libraries.navigation.internal.indoorstate;

import com.google.android.libraries.navigation.internal.indoor2.Building;

public interface TileListener {
    void onAdded(Building building);
    void onLoaded();
    void onFailed();
    void onReset();
}
