package com.google.android.libraries.navigation.internal.callbacks2;

/** A callback interface. */
public interface Listener {
  /** Executes this callback. */
  void onEvent();
}
