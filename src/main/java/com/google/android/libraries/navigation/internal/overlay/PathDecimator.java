/*
 * Simplifies a styled polyline: it starts from the polyline's own keep-flags for the given
 * tolerance, forces vertices marked sticky, drops kept vertices equal to the previous kept one,
 * and rebuilds geometry and per-vertex styles from what remains, returning the input itself when
 * nothing was dropped.
 */
package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.PolylineBuilder;
import com.google.android.libraries.navigation.internal.style.VertexStyle;

/**
 * Creates simplified copies of polylines without the vertices that are not
 * needed at a given tolerance.
 */
public final class PathDecimator {

  public static final PathDecimator INSTANCE = new PathDecimator();

  private PathDecimator() {}

  public static StyledSegment decimate(StyledSegment input, float shift) {
    Polyline path = input.geometry;
    VertexStyle[] styles = input.styles;

    boolean[] retain = path.retainedVertices(shift);

    // Vertices where the style changes are always kept.
    if (styles != null) {
      for (int i = 0; i < retain.length; i++) {
        if (input.isStickyAt(i)) {
          retain[i] = true;
        }
      }
    }

    LatLng2 anchor = path.pointAt(0);
    LatLng2 current = new LatLng2();

    // Drop vertices that repeat the previously kept point.
    if (retain.length > 2) {
      // Vertex 0 is never compared and the pass is skipped for two or fewer flags; e.g. points A,
      // B, B, C all kept give A, B, C.
      for (int i = 1; i < retain.length; ++i) {
        if (retain[i]) {
          path.getPoint(i, current);
          if (current.equals(anchor)) {
            retain[i] = false;
          } else {
            anchor.set(current);
          }
        }
      }
    }

    int count = 0;
    for (boolean b : retain) {
      if (b) {
        ++count;
      }
    }
    // Coordinates hold two values per vertex, so this compares against the vertex count.
    if (count == (path.coordinates.length / 2)) {
      return input;
    }

    VertexStyle[] newStyles = null;
    if (styles != null) {
      newStyles = new VertexStyle[count];
    }
    
    PolylineBuilder result = new PolylineBuilder(count);
    result.attributes = path.attributes;
    int idx = 0;
    for (int i = 0; i < retain.length; ++i) {
      if (retain[i]) {
        result.add(path.pointAt(i));
        // Kept vertices past the end of the style array leave null entries in newStyles.
        if (newStyles != null && styles != null && i < styles.length) {
          newStyles[idx] = styles[i];
        }
        ++idx;
      }
    }

    return new StyledSegment(result.build(), newStyles);
  }
}
