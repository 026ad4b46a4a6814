package com.google.android.libraries.navigation.internal.qm;

import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;

/** Audience decides whether a rule should be applied. */
public abstract class Audience {
  /**
   * Absent or empty tags make this audience match every query in findRule.
   */
  public abstract Optional<ImmutableList<String>> getTags();
}
