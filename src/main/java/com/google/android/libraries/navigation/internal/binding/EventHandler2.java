package com.google.android.libraries.navigation.internal.binding;

/**
 * Handles events raised by the subjects of view bindings.
 */
public interface EventHandler2 {
  /**
   * Handles an event triggered by the subject of the binding. Returns whether the event was
   * handled.
   *
   * @param e The subject that triggered the event
   * @param h the holder for the view binding that generated the event
   */
  boolean handleEvent(Subject e, ViewHolder<?> h);

  /**
   * Handles an event triggered with {@code newValue}. Returns whether the event was handled.
   *
   * @param e The subject that triggered the event
   * @param newValue The new value that is the subject of the event
   * @param h the holder for the view binding that generated the event
   */
  boolean handleEventWithValue(Subject e, Object newValue, ViewHolder<?> h);

}
