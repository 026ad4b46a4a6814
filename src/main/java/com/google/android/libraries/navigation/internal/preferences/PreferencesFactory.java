package com.google.android.libraries.navigation.internal.preferences;

import android.content.SharedPreferences;

/**
 * An interface for providing {@code SharedPreferences} from an unspecified location.
 */
public interface PreferencesFactory {
  /**
   * Get a {@code SharedPreferences} value specified by the given {@code name} with options
   * {@code mode}.
   */
  SharedPreferences getPreferences(String name, int mode);
}
