package com.google.android.libraries.navigation.internal.binding;

/**
 * Implemented by subjects that can be enabled or disabled.
 */
public interface Enableable {
  /** Returns whether the subject is enabled. */
  boolean isEnabled();
}
