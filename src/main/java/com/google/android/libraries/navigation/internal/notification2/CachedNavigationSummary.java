/*
 * Caches the summary's string form: the first toString call computes it through the superclass,
 * and every later call returns that same String. The constructor passes all fourteen texts
 * straight to the superclass, which does the null checks.
 */
package com.google.android.libraries.navigation.internal.notification2;

/** Navigation summary that computes its string form once and caches it. */
final class CachedNavigationSummary extends AutoValueNavigationSummary {

  /**
   * Volatile, so a thread that reads a non-null value also sees the fully built String. Transient,
   * so the value is left out of any Java serialized form.
   */
  private transient volatile String cachedString;

  @Override
  public final String toString() {
    // Double-checked locking: the unlocked read skips the lock once the value is set, and the
    // second read under the lock stops two threads from both computing it.
    if (cachedString == null) {
      synchronized (this) {
        if (cachedString == null) {
          cachedString = super.toString();
          if (cachedString == null) {
            throw new NullPointerException("toString() cannot return null");
          }
        }
      }
    }
    return cachedString;
  }

  CachedNavigationSummary(
      CharSequence destinationName,
      CharSequence normalContentText,
      CharSequence bigContentText,
      CharSequence distanceText,
      CharSequence durationText,
      CharSequence durationAndDistanceText,
      CharSequence durationAndDistanceTextWithDestination,
      CharSequence etaShortText,
      CharSequence etaMediumText,
      CharSequence etaFullText,
      CharSequence currentStepText,
      CharSequence distanceToNextStepText,
      CharSequence abbreviatedText,
      CharSequence roadNameText) {
    super(
        destinationName,
        normalContentText,
        bigContentText,
        distanceText,
        durationText,
        durationAndDistanceText,
        durationAndDistanceTextWithDestination,
        etaShortText,
        etaMediumText,
        etaFullText,
        currentStepText,
        distanceToNextStepText,
        abbreviatedText,
        roadNameText);
  }
}
