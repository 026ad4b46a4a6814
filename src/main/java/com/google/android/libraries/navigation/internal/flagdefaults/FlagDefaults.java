/*
 * Holds the default flag table that FlagEvaluator reads: flags wraps createDefaults through cj.a,
 * and createDefaults calls a on a new ew.b without adding any entries.
 */
package com.google.android.libraries.navigation.internal.flagdefaults;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.abd.ew;

/** Utility class for flag defaults */
public final class FlagDefaults {
  public static final cg<ew<String, String>> flags = cj.a(FlagDefaults::createDefaults);

  // The defaults hold no entries.
  static ew<String, String> createDefaults() {
    return (ew<String, String>) new ew.b<String, String>().a();
  }
}
