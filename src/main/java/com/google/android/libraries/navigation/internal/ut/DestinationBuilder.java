package com.google.android.libraries.navigation.internal.ut;

/**
 * Builds a Destination. The only settable property is its text.
 */
public abstract class DestinationBuilder {

  /**
   * Sets the text representation (e.g. "Menlo Park, CA") of the destination
   * waypoint.
   */
  public abstract DestinationBuilder setText(String text);

  public abstract Destination build();

  DestinationBuilder() {}
}
