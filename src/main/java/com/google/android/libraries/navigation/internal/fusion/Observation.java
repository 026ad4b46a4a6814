package com.google.android.libraries.navigation.internal.fusion;

/**
 * A timestamped observation that hands itself to an {@link ObservationVisitor}.
 */
public abstract class Observation {
  /**
   * The timestamp of the observation, in milliseconds.
   */
  public final long timeMs;

  @Override
  public String toString() {
    return "Observation{timeMs=" + this.timeMs + "}";
  }

  /**
   * The timestamp is fixed at construction and exposed as a public final field.
   */
  public Observation(long timeMs) {
    this.timeMs = timeMs;
  }

  /**
   * Double dispatch: each subclass calls exactly one visit method, the one matching its own kind.
   */
  public abstract void accept(ObservationVisitor visitor);
}
