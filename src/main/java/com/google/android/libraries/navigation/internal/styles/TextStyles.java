/*
 * Static text style values for binding. Two ar constants are fixed when the class loads. A shared
 * set of single-line entries is available, along with text-appearance entries that each pick one
 * appearance.
 */
package com.google.android.libraries.navigation.internal.styles;

import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.colors.f;
import com.google.android.libraries.navigation.internal.binding.b;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.x;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.qv.j;
import com.google.android.libraries.navigation.internal.qv.m;
import com.google.android.libraries.navigation.internal.resources2.ar;
import com.google.android.libraries.navigation.internal.resources2.c;
import com.google.android.libraries.navigation.internal.xv.a_2;

/** Text styles for predefined style set. */
public final class TextStyles {

  /**
   * This is set once in the static initializer from xv.b.c paired with x.e.
   */
  public static final ar startStyle;

  /**
   * This is set once in the static initializer from xv.b.d paired with x.d.
   */
  public static final ar endStyle;

  static {
    // The first two results are discarded; only the calls run at class load.
    c.a(com.google.android.libraries.navigation.internal.xv.b.a, x.e);
    c.a(com.google.android.libraries.navigation.internal.xv.b.b, x.d);
    // The initializer alternates x.e and x.d. The fields take the third and fourth calls, so
    // startStyle repeats the x.e of the first call and endStyle repeats the x.d of the second.
    startStyle = c.a(com.google.android.libraries.navigation.internal.xv.b.c, x.e);
    endStyle = c.a(com.google.android.libraries.navigation.internal.xv.b.d, x.d);
  }

  public static <T extends cq> j<T> textStyles() {
    // Three entries are bundled into one j. Together they ask for at most one line, single-line
    // mode, and text truncated at its end.
    return j.a(new m[] {
            ca.a(b.MAX_LINES, 1),
            ca.a(b.SINGLE_LINE, true),
            ca.a(b.ELLIPSIZE, TextUtils.TruncateAt.END)});
  }

  public static <T extends cq> ac<T> primaryTextStyle() {
    // Each method from here on returns a single ac entry keyed by TEXT_APPEARANCE, unlike
    // textStyles, which returns several entries in one j.
    return ca.a(b.TEXT_APPEARANCE, a_2.b);
  }

  public static <T extends cq> ac<T> secondaryTextStyle() {
    return ca.a(b.TEXT_APPEARANCE, a_2.c);
  }

  public static <T extends cq> ac<T> tertiaryTextStyle() {
    return ca.a(b.TEXT_APPEARANCE, a_2.d);
  }

  public static <T extends cq> ac<T> captionTextStyle() {
    return ca.a(b.TEXT_APPEARANCE, a_2.f);
  }

  public static <T extends cq> ac<T> labelTextStyle() {
    return ca.a(b.TEXT_APPEARANCE, a_2.g);
  }

  public static <T extends cq> ac<T> headline7TextStyle() {
    // This is the only appearance taken from colors.f instead of xv.a_2.
    return ca.a(b.TEXT_APPEARANCE, f.mod_text_appearance_headline7);
  }

  public static <T extends cq> ac<T> bodyTextStyle() {
    return ca.a(b.TEXT_APPEARANCE, a_2.h);
  }

  public static <T extends cq> ac<T> footerTextStyle() {
    return ca.a(b.TEXT_APPEARANCE, a_2.i);
  }
}
