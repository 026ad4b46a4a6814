/*
 * Describes one stretch of a route by start offset and length in meters and seconds, plus visual
 * delay values. newBuilder gives a builder with the three delay properties already set. withOffset
 * yields a shifted copy, which the factory uses to place intervals on a route-wide scale.
 */
package com.google.android.libraries.navigation.internal.directions;

/** Metadata information about an interval along a route. Used for Assisted Driving. */
public abstract class AssistedDrivingInterval {

  public abstract int getOffsetMeters();

  public abstract int getOffsetSeconds();

  public abstract int getLengthMeters();

  public abstract int getLengthSeconds();

  public abstract boolean hasPolylineVisualDelay();

  public abstract int getPolylineVisualDelayStartMeters();

  public abstract int getPolylineVisualDelayEndMeters();

  public static AssistedDrivingIntervalBuilder newBuilder() {
    // With the delay values preset, callers need set only the four offset and length properties
    // for build to succeed.
    return new AssistedDrivingIntervalBuilderImpl()
        .setHasPolylineVisualDelay(true)
        .setPolylineVisualDelayStartMeters(200)
        .setPolylineVisualDelayEndMeters(150);
  }

  static AssistedDrivingInterval withOffset(
      AssistedDrivingInterval interval, int offsetMetersDelta, int offsetSecondsDelta) {
    // Only the offsets change, e.g. offsetMeters 200 with delta 1000 gives 1200; the other fields,
    // delay values included, are copied over the presets.
    return AssistedDrivingInterval.newBuilder()
        .setOffsetMeters(interval.getOffsetMeters() + offsetMetersDelta)
        .setLengthMeters(interval.getLengthMeters())
        .setOffsetSeconds(interval.getOffsetSeconds() + offsetSecondsDelta)
        .setLengthSeconds(interval.getLengthSeconds())
        .setPolylineVisualDelayStartMeters(interval.getPolylineVisualDelayStartMeters())
        .setPolylineVisualDelayEndMeters(interval.getPolylineVisualDelayEndMeters())
        .setHasPolylineVisualDelay(interval.hasPolylineVisualDelay())
        .build();
  }
}
