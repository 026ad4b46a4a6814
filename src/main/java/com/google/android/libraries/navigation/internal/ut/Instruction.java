package com.google.android.libraries.navigation.internal.ut;

/**
 * Composite of a text instruction and a maneuver.
 */
public abstract class Instruction {

  public abstract Maneuver getManeuver();

  public abstract String getText();

  /**
   * Defaults to an UNKNOWN maneuver and empty text.
   */
  public static InstructionBuilder builder() {
    return new InstructionBuilderImpl()
        .setManeuver(Maneuver.builder().build())
        .setText("");
  }

  Instruction() {}
}
