package com.google.android.libraries.navigation.internal.binding;

/** Static helper class for interpreting subjects. */
public final class SubjectTypes {
  /**
   * Returns true if the subject implements {@link Enableable} and is enabled.
   */
  public static boolean isEnabledSubject(Subject subject) {
    // A subject that does not implement Enableable always counts as not enabled, and null gives
    // false.
    return subject instanceof Enableable && ((Enableable) subject).isEnabled();
  }

  /**
   * Returns true if the subject implements {@link Visibility2} and is visible.
   */
  public static boolean isVisibleSubject(Subject subject) {
    // A subject that does not implement Visibility2 always counts as not visible, and null gives
    // false.
    return subject instanceof Visibility2 && ((Visibility2) subject).isVisible();
  }
}
