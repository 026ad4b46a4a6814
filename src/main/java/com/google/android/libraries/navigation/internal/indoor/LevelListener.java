/*
 * Declares a callback that receives a Level2 result keyed by a TileKey, through ResultCallback.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.indoor2.Level2;

public interface LevelListener extends ResultCallback<TileKey, Level2> {
}
