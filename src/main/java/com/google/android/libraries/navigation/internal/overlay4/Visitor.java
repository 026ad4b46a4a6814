/*
 * Receives a Layer through onUpdate. InstrumentationHook registers instances of it.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Visitor {
  void onUpdate(Layer renderer);
}
