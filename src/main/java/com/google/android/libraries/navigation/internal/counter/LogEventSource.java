/*
 * Abstract supplier of a ClearcutEvent through getEvent.
 */
package com.google.android.libraries.navigation.internal.counter;

public abstract class LogEventSource {
  public abstract ClearcutEvent getEvent();
}
