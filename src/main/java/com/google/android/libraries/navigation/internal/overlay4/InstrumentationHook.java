/*
 * Single deprecated registration point for a Visitor, whose onUpdate receives a Layer.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface InstrumentationHook {
  @Deprecated void register(Visitor visitor);
}
