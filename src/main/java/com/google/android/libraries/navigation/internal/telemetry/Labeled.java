/*
 * An interface for objects that expose a name and a description and can be reset.
 */
package com.google.android.libraries.navigation.internal.telemetry;

public interface Labeled {
  String getName();

  String getDescription();

  void reset();
}
