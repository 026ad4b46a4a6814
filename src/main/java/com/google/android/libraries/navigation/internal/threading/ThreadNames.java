package com.google.android.libraries.navigation.internal.threading;

/** Helper for thread name validation. */
final class ThreadNames {
  // Maximum length of a thread name that has no required prefix.
  static final int MAX_THREAD_NAME_LENGTH = 15;

  /**
   * Validates a thread name.
   *
   * @param name Name of the thread being created.
   * @param requiredPrefix If provided, a prefix that the thread name must have. If non-null, there
   *     is no length restriction on the thread name.
   */
  static String validateThreadName(String name, String requiredPrefix) {
    // When a prefix is given, any length is allowed; when there is none, the 15-character limit
    // applies, so "NavigationWorker" (16) fails.
    if (requiredPrefix != null) {
      if (!name.startsWith(requiredPrefix)) {
        throw new IllegalArgumentException(
            String.format("Prefix '%s' required for thread name '%s'.", requiredPrefix, name));
      }
    } else if (name.length() > MAX_THREAD_NAME_LENGTH) {
      throw new IllegalArgumentException(
          String.format(
              "Thread name %s can't be longer than the systrace limit of %d.",
              name, MAX_THREAD_NAME_LENGTH));
    }
    return name;
  }

}
