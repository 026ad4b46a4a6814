package com.google.android.libraries.navigation.internal.qm;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

/** Rules under a condition type. */
final class RuleBucket {

  /**
   * Volatile so readers see a fully built list; replace the whole list rather than mutate it.
   */
  public volatile ImmutableList<RuleEntry> rules;
}
