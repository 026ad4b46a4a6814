/*
 * Looks up the transform set stored for a timestamp.
 */
package com.google.android.libraries.navigation.internal.tiles2;

import com.google.android.libraries.navigation.internal.ajj.da;

public interface TileProvider2 {
    da getTilesAt(long timestamp);
}
