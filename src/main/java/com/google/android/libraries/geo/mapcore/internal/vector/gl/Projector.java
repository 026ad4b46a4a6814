/*
 * Declares one operation that projects a point of a given size for a viewport into a
 * caller-supplied float array.
 */
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.camera7.y;

public interface Projector {
    void project(y viewport, z point, float size, float[] out);
}
