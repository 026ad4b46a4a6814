/*
 * Abstract builder for an Instruction; Instruction.builder() presets a default Maneuver and empty
 * text.
 */
package com.google.android.libraries.navigation.internal.ut;

public abstract class InstructionBuilder {
  public abstract InstructionBuilder setManeuver(Maneuver maneuver);

  public abstract InstructionBuilder setText(String text);

  public abstract Instruction build();

  InstructionBuilder() {}
}
