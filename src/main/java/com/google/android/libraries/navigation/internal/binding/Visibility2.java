package com.google.android.libraries.navigation.internal.binding;

/**
 * Implemented by subjects that have a visibility state.
 */
public interface Visibility2 {
  /** Returns whether the subject is visible. */
  boolean isVisible();
}
