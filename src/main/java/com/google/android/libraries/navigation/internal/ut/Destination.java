package com.google.android.libraries.navigation.internal.ut;

/**
 * A representation of a destination waypoint used in a Trip.
 */
public abstract class Destination {

  /**
   * Returns the text representation of the destination.
   *
   * @return never {@code null}
   */
  public abstract String getText();

  /**
   * Presets the text to "", so build() succeeds even when setText is never called.
   */
  public static DestinationBuilder builder() {
    return new DestinationBuilderImpl().setText("");
  }

  Destination() {}
}
