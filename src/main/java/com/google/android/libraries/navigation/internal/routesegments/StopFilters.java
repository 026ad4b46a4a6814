package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.abb.bk;
import com.google.android.libraries.navigation.internal.abb.w;

/** Helpers for matching stop filters against route segment indices. */
public final class StopFilters {

  /** A filter that matches a wildcard segment or exact segment index. */
  public static boolean matches(int filterIndex, int segmentIndex) {
    // -1 is a wildcard that matches any segment index. Any other value must equal the index
    // exactly.
    return filterIndex == -1 || filterIndex == segmentIndex;
  }

  // Builds a comma splitter; the result is not kept.
  static {
    // This runs once when the class loads, and the splitter it builds is dropped.
    bk.a(",").b(w.a).a();
  }
}
