/*
 * Static factories that build overlay styles by passing two value pairs and a mode constant to
 * ah.a_2.a. Most pairs come from ColorPairs, so each call runs those factories again. The static
 * initializer makes one call when the class loads and keeps no result.
 */
package com.google.android.libraries.navigation.internal.styles;

import com.google.android.libraries.navigation.internal.ah.a_2;
import com.google.android.libraries.navigation.internal.bh.h;
import com.google.android.libraries.navigation.internal.resources2.ae;
import com.google.android.libraries.navigation.internal.resources2.c;
import com.google.android.libraries.navigation.internal.resources2.z;

/** Overlay styles for predefined style set. */
public final class OverlayStyles {

  static {
    // The result is discarded; only the call runs at class load.
    a_2.a(ColorPairs.neutralPair(), null, a_2.b_4);
  }

  public static ae getDefaultStyle() {
    // This is the only style that takes both of its pairs from ColorPairs.
    return a_2.a(ColorPairs.tertiaryPair(), ColorPairs.secondaryPair(), a_2.a);
  }

  public static ae getSecondaryStyle() {
    // This differs from getTertiaryStyle only in the third argument, b_4 against a.
    return a_2.a(ColorPairs.secondaryPair(), z.a(0), a_2.b_4);
  }

  public static ae getTertiaryStyle() {
    return a_2.a(ColorPairs.secondaryPair(), z.a(0), a_2.a);
  }

  public static ae getIconStyle() {
    // The pair is built inline from ar.a_2 constants instead of coming from ColorPairs. A null
    // second argument is passed, as in the static initializer.
    return a_2.a(
        h.a(
            c.b(com.google.android.libraries.navigation.internal.ar.a_2.R_2),
            c.b(com.google.android.libraries.navigation.internal.ar.a_2.ab)),
        null,
        a_2.a);
  }

  public static ae getAltStyle() {
    return a_2.a(ColorPairs.secondaryPair(), ColorPairs.highlightPair(), a_2.b_4);
  }

  public static ae getFocusStyle() {
    // This is the only style here that passes mode e.
    return a_2.a(ColorPairs.secondaryPair(), ColorPairs.activePair(), a_2.e);
  }
}
