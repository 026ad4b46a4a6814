/*
 * Immutable holder for an interval collection, equal to any AssistedDrivingInformation
 * implementation with equal intervals.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abd.dz;

/** An immutable implementation of {@link AssistedDrivingInformation}. */
final class AssistedDrivingInformationValue extends AssistedDrivingInformation {
  private final dz<AssistedDrivingInterval> assistedDrivingIntervals;

  @Override
  public final int hashCode() {
    // The hash depends only on the intervals, so it agrees with equals.
    return assistedDrivingIntervals.hashCode() ^ 0xf4243;
  }

  @Override
  public final dz<AssistedDrivingInterval> getAssistedDrivingIntervals() {
    return assistedDrivingIntervals;
  }

  @Override
  public final String toString() {
    return "AssistedDrivingInformation{assistedDrivingIntervals=" + assistedDrivingIntervals + "}";
  }

  AssistedDrivingInformationValue(dz<AssistedDrivingInterval> assistedDrivingIntervals) {
    // The collection is required; a null one fails here rather than later in hashCode, equals or
    // toString.
    if (assistedDrivingIntervals == null) {
      throw new NullPointerException("Null assistedDrivingIntervals");
    }
    this.assistedDrivingIntervals = assistedDrivingIntervals;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssistedDrivingInformation) {
      AssistedDrivingInformation other = (AssistedDrivingInformation) o;
      // The other side is read through its getter, so equality holds across implementations.
      return assistedDrivingIntervals.equals(other.getAssistedDrivingIntervals());
    }
    return false;
  }
}
