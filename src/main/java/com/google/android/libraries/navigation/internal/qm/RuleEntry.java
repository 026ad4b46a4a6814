package com.google.android.libraries.navigation.internal.qm;

/** One rule under a condition type. */
abstract class RuleEntry {
  /**
   * Gate returned when this entry's audience matches the query.
   */
  abstract GateVariant getRule();

  abstract Audience getAudience();
}
