/*
 * Abstract builder for a LaneOption; LaneOption.builder() presets enabled false, SIDE_UNSPECIFIED
 * and TurnShape.UNKNOWN.
 */
package com.google.android.libraries.navigation.internal.ut;

public abstract class LaneOptionBuilder {

  public abstract LaneOptionBuilder setEnabled(Boolean enabled);

  public abstract LaneOptionBuilder setSide(LaneSide side);

  public abstract LaneOptionBuilder setShape(TurnShape shape);

  public abstract LaneOption build();

  LaneOptionBuilder() {}
}
