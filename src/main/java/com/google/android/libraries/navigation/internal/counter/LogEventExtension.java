package com.google.android.libraries.navigation.internal.counter;

/** Transforms a {@link ClearcutLogEventBuilder}. */
public interface LogEventExtension {
  /**
   * Transforms the log event. Returns the transformed event, which may be the input object or a
   * new object.
   *
   * @return the modified logEvent, or {@code null}, which stops the remaining extensions.
   */
  ClearcutLogEventBuilder apply(ClearcutLogEventBuilder logEvent);
}
