/*
 * Immutable value holding the seven interval properties, fixed at construction. equals and
 * hashCode both cover all seven fields, and equals accepts any AssistedDrivingInterval, reading
 * the other side through its getters, so objects from different implementations with the same
 * values are equal.
 */
package com.google.android.libraries.navigation.internal.directions;

/** An immutable implementation of {@link AssistedDrivingInterval} */
final class AssistedDrivingIntervalValue extends AssistedDrivingInterval {
  private final int offsetMeters;
  private final int offsetSeconds;
  private final int lengthMeters;
  private final int lengthSeconds;
  private final boolean hasPolylineVisualDelay;
  private final int polylineVisualDelayStartMeters;
  private final int polylineVisualDelayEndMeters;

  @Override
  public final int getOffsetMeters() {
    return offsetMeters;
  }

  @Override
  public final int getOffsetSeconds() {
    return offsetSeconds;
  }

  @Override
  public final int getLengthMeters() {
    return lengthMeters;
  }

  @Override
  public final int getLengthSeconds() {
    return lengthSeconds;
  }

  @Override
  public final boolean hasPolylineVisualDelay() {
    return hasPolylineVisualDelay;
  }

  @Override
  public final int getPolylineVisualDelayStartMeters() {
    return polylineVisualDelayStartMeters;
  }

  @Override
  public final int getPolylineVisualDelayEndMeters() {
    return polylineVisualDelayEndMeters;
  }

  @Override
  public final int hashCode() {
    // Starts from offsetMeters XOR 0xf4243, then for each later field in declaration order
    // multiplies by 1000003 and XORs the field in; int overflow just wraps. The boolean adds 1231
    // for true and 1237 for false, the values Boolean.hashCode uses.
    return ((((((offsetMeters ^ 0xf4243) * 1000003 ^ offsetSeconds) * 1000003 ^ lengthMeters)
                            * 1000003
                        ^ lengthSeconds)
                    * 1000003
                ^ (hasPolylineVisualDelay ? 1231 : 1237))
            * 1000003
        ^ polylineVisualDelayStartMeters) * 1000003
        ^ polylineVisualDelayEndMeters;
  }

  @Override
  public final String toString() {
    // Every field is printed with its name, for example
    // "AssistedDrivingInterval{offsetMeters=1200, offsetSeconds=70, ...}".
    return "AssistedDrivingInterval{offsetMeters=" + offsetMeters
        + ", offsetSeconds=" + offsetSeconds
        + ", lengthMeters=" + lengthMeters
        + ", lengthSeconds=" + lengthSeconds
        + ", hasPolylineVisualDelay=" + hasPolylineVisualDelay
        + ", polylineVisualDelayStartMeters=" + polylineVisualDelayStartMeters
        + ", polylineVisualDelayEndMeters=" + polylineVisualDelayEndMeters + "}";
  }

  /**
   * Values are stored as given, with no range or consistency checks;
   * AssistedDrivingIntervalBuilderImpl.build calls this only after all seven properties are set.
   */
  AssistedDrivingIntervalValue(
      int offsetMeters,
      int offsetSeconds,
      int lengthMeters,
      int lengthSeconds,
      boolean hasPolylineVisualDelay,
      int polylineVisualDelayStartMeters,
      int polylineVisualDelayEndMeters) {
    this.offsetMeters = offsetMeters;
    this.offsetSeconds = offsetSeconds;
    this.lengthMeters = lengthMeters;
    this.lengthSeconds = lengthSeconds;
    this.hasPolylineVisualDelay = hasPolylineVisualDelay;
    this.polylineVisualDelayStartMeters = polylineVisualDelayStartMeters;
    this.polylineVisualDelayEndMeters = polylineVisualDelayEndMeters;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssistedDrivingInterval) {
      AssistedDrivingInterval other = (AssistedDrivingInterval) o;
      // All seven fields must match; against another implementation the result depends on what its
      // getters return.
      if (offsetMeters == other.getOffsetMeters()
          && offsetSeconds == other.getOffsetSeconds()
          && lengthMeters == other.getLengthMeters()
          && lengthSeconds == other.getLengthSeconds()
          && hasPolylineVisualDelay == other.hasPolylineVisualDelay()
          && polylineVisualDelayStartMeters == other.getPolylineVisualDelayStartMeters()
          && polylineVisualDelayEndMeters == other.getPolylineVisualDelayEndMeters()) {
        return true;
      }
    }
    return false;
  }
}
