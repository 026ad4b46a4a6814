/*
 * Declares queries for animation state, anchor and scale, a visibility setter, and transform,
 * which derives a Transform from an input Transform and a GeoPoint.
 */
package com.google.android.libraries.navigation.internal.mappin;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.geometry.Anchor;
import com.google.android.libraries.navigation.internal.geometry.Transform;

public interface PinRenderer {
    abstract boolean isAnimating();

    abstract void setVisible(boolean z);

    Anchor getAnchor();

    float getScale();

    Transform transform(Transform transform, GeoPoint geoPoint);
}
