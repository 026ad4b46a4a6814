/*
 * Immutable pair of a point position and a polyline position, either of which may be null,
 * compared by value.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.PolylinePosition;
import com.google.android.libraries.navigation.internal.positions.PointPosition;

final class LabelPosition2 extends LabelSource {
  private final PointPosition pointPosition;
  private final PolylinePosition polylinePosition;

  @Override
  public final int hashCode() {
    int pointHash = this.pointPosition == null ? 0 : this.pointPosition.hashCode();
    // A null field hashes as 0, and each field is folded in with the 1000003 multiplier, matching
    // the null-aware equals.
    return ((pointHash ^ 1000003) * 1000003 ^ (this.polylinePosition == null ? 0 : this.polylinePosition.hashCode()));
  }

  @Override
  public final PolylinePosition getPosition() {
    return this.polylinePosition;
  }

  @Override
  public final PointPosition getLabelData() {
    return this.pointPosition;
  }

  @Override
  public final String toString() {
    return "LabelPosition{pointPosition=" + this.pointPosition + ", polylinePosition=" + this.polylinePosition + '}';
  }

  LabelPosition2(PointPosition pointPosition, PolylinePosition polylinePosition) {
  this.pointPosition = pointPosition;
  this.polylinePosition = polylinePosition;
}

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
     return true;
    } else if (other instanceof LabelSource) {
     LabelSource source = (LabelSource)other;
    if (this.pointPosition == null ? source.getLabelData() == null : this.pointPosition.equals(source.getLabelData())) {
    return this.polylinePosition == null ? source.getPosition() == null : this.polylinePosition.equals(source.getPosition());
    }
    }
    return false;
  }
}
