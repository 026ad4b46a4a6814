/*
 * Mutable builder that gathers the seven interval properties and produces an
 * AssistedDrivingIntervalValue. Each setter stores its value and sets its own bit in initBits, and
 * build checks that every bit is set before constructing, so a property left unset is reported
 * instead of quietly staying zero or false.
 */
package com.google.android.libraries.navigation.internal.directions;

/** Implementation of {@link AssistedDrivingIntervalBuilder}. */
final class AssistedDrivingIntervalBuilderImpl extends AssistedDrivingIntervalBuilder {
  private int offsetMeters;
  private int offsetSeconds;
  private int lengthMeters;
  private int lengthSeconds;
  private boolean hasPolylineVisualDelay;
  private int polylineVisualDelayStartMeters;
  private int polylineVisualDelayEndMeters;
  /**
   * One bit per property, from 0b1 for offsetMeters up to 0b1000000 for
   * polylineVisualDelayEndMeters; setting a property again keeps its bit and the last value wins.
   */
  private byte initBits;

  @Override
  public final AssistedDrivingIntervalBuilder setHasPolylineVisualDelay(
      boolean hasPolylineVisualDelay) {
    this.hasPolylineVisualDelay = hasPolylineVisualDelay;
    initBits |= 0b10000;
    return this;
  }

  @Override
  public final AssistedDrivingIntervalBuilder setLengthMeters(int lengthMeters) {
    this.lengthMeters = lengthMeters;
    initBits |= 0b100;
    return this;
  }

  @Override
  public final AssistedDrivingIntervalBuilder setLengthSeconds(int lengthSeconds) {
    this.lengthSeconds = lengthSeconds;
    initBits |= 0b1000;
    return this;
  }

  @Override
  public final AssistedDrivingIntervalBuilder setOffsetMeters(int offsetMeters) {
    this.offsetMeters = offsetMeters;
    initBits |= 0b1;
    return this;
  }

  @Override
  public final AssistedDrivingIntervalBuilder setOffsetSeconds(int offsetSeconds) {
    this.offsetSeconds = offsetSeconds;
    initBits |= 0b10;
    return this;
  }

  @Override
  public final AssistedDrivingIntervalBuilder setPolylineVisualDelayEndMeters(
      int polylineVisualDelayEndMeters) {
    this.polylineVisualDelayEndMeters = polylineVisualDelayEndMeters;
    initBits |= 0b1000000;
    return this;
  }

  @Override
  public final AssistedDrivingIntervalBuilder setPolylineVisualDelayStartMeters(
      int polylineVisualDelayStartMeters) {
    this.polylineVisualDelayStartMeters = polylineVisualDelayStartMeters;
    initBits |= 0b100000;
    return this;
  }

  @Override
  public final AssistedDrivingInterval build() {
    // All seven bits make 0b1111111. Example: a builder from newBuilder with only the two offsets
    // set lacks 0b100 and 0b1000, so the message reads "Missing required properties: lengthMeters
    // lengthSeconds".
    if (initBits != 0b1111111) {
      StringBuilder missing = new StringBuilder();
      if ((initBits & 0b1) == 0) {
        missing.append(" offsetMeters");
      }
      if ((initBits & 0b10) == 0) {
        missing.append(" offsetSeconds");
      }
      if ((initBits & 0b100) == 0) {
        missing.append(" lengthMeters");
      }
      if ((initBits & 0b1000) == 0) {
        missing.append(" lengthSeconds");
      }
      if ((initBits & 0b10000) == 0) {
        missing.append(" hasPolylineVisualDelay");
      }
      if ((initBits & 0b100000) == 0) {
        missing.append(" polylineVisualDelayStartMeters");
      }
      if ((initBits & 0b1000000) == 0) {
        missing.append(" polylineVisualDelayEndMeters");
      }
      // Each missing name is appended with a leading space in bit order, so every missing property
      // is listed, not just the first.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments follow the value constructor's parameter order, offsets and lengths first, then
    // the delay fields.
    return new AssistedDrivingIntervalValue(
        offsetMeters,
        offsetSeconds,
        lengthMeters,
        lengthSeconds,
        hasPolylineVisualDelay,
        polylineVisualDelayStartMeters,
        polylineVisualDelayEndMeters);
  }
}
