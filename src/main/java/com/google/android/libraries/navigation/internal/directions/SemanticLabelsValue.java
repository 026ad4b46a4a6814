/*
 * Immutable set of semantic labels: restrictions for directions, absolute restrictions for
 * navigation, and navigation restrictions keyed by string. All three collections are required, and
 * equality and hashing cover each of them, comparing against any SemanticLabels implementation
 * through its getters.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.guidance2.RoutePreferences;

/** An immutable implementation of {@link SemanticLabels}. */
final class SemanticLabelsValue extends SemanticLabels {
  private final dz<RoutePreferences.Restriction> labelsForDirections;
  private final dz<RoutePreferences.Restriction> absoluteLabelsForNavigation;
  /**
   * Each string key maps to its own restriction collection; only the map itself is checked for
   * null, not its entries.
   */
  private final ed<String, dz<RoutePreferences.Restriction>> relativeLabelsForNavigation;

  @Override
  public final int hashCode() {
    // The three collections are mixed in declaration order, each step multiplying by 1000003
    // before the next hash is XORed in.
    return ((labelsForDirections.hashCode() ^ 0xf4243) * 1000003
            ^ absoluteLabelsForNavigation.hashCode()) * 1000003
        ^ relativeLabelsForNavigation.hashCode();
  }

  @Override
  public final dz<RoutePreferences.Restriction> getAbsoluteLabelsForNavigation() {
    return absoluteLabelsForNavigation;
  }

  @Override
  public final dz<RoutePreferences.Restriction> getLabelsForDirections() {
    return labelsForDirections;
  }

  @Override
  public final ed<String, dz<RoutePreferences.Restriction>> getRelativeLabelsForNavigation() {
    return relativeLabelsForNavigation;
  }

  @Override
  public final String toString() {
    return "SemanticLabels{labelsForDirections=" + labelsForDirections
        + ", absoluteLabelsForNavigation=" + absoluteLabelsForNavigation
        + ", relativeLabelsForNavigation=" + relativeLabelsForNavigation + "}";
  }

  SemanticLabelsValue(
      dz<RoutePreferences.Restriction> labelsForDirections,
      dz<RoutePreferences.Restriction> absoluteLabelsForNavigation,
      ed<String, dz<RoutePreferences.Restriction>> relativeLabelsForNavigation) {
    // Checks run in declaration order, so when several arguments are null the exception names the
    // first of them.
    if (labelsForDirections == null) {
      throw new NullPointerException("Null labelsForDirections");
    }
    this.labelsForDirections = labelsForDirections;
    if (absoluteLabelsForNavigation == null) {
      throw new NullPointerException("Null absoluteLabelsForNavigation");
    }
    this.absoluteLabelsForNavigation = absoluteLabelsForNavigation;
    if (relativeLabelsForNavigation == null) {
      throw new NullPointerException("Null relativeLabelsForNavigation");
    }
    this.relativeLabelsForNavigation = relativeLabelsForNavigation;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SemanticLabels) {
      SemanticLabels other = (SemanticLabels) o;
      // Returns true only when all three collections equal those of the other object.
      if (labelsForDirections.equals(other.getLabelsForDirections())
          && absoluteLabelsForNavigation.equals(other.getAbsoluteLabelsForNavigation())
          && relativeLabelsForNavigation.equals(other.getRelativeLabelsForNavigation())) {
        return true;
      }
    }
    return false;
  }
}
