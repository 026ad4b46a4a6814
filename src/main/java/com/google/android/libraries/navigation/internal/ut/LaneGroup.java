package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

/** Holds a group of lanes. */
public abstract class LaneGroup {

  /** List of lanes with lane options. */
  public abstract ImmutableList<Lane2> getLanes();

  /**
   * Subclasses must be in this package because the constructor is package-private.
   */
  LaneGroup() {}
}
