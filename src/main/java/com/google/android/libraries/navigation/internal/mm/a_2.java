/*
 * Static helpers that turn guidance and map values into display-ready forms: a remaining count, a
 * drawable with a fallback, a reduced distance, an attribution-provider check, a localized
 * distance string and an absolute URL. The methods keep no shared mutable state. The two drawable
 * methods chain: the string-based one looks up a source and hands it to the other, which supplies
 * the fallback.
 */
package com.google.android.libraries.navigation.internal.mm;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.guidance2.ba;
import com.google.android.libraries.navigation.internal.picturedrawable.x;
import com.google.android.libraries.navigation.internal.maptypes.b;
import com.google.android.libraries.navigation.internal.resources2.ad;
import com.google.android.libraries.navigation.internal.resources2.ae;
import com.google.android.libraries.navigation.internal.to.e;
import com.google.android.libraries.navigation.internal.iconurl.f;

public class a_2 {

private static final String a = "a";

private static final c b_4 = c.a("com/google/android/libraries/navigation/internal/mm/a");

/** Returns the count minus the offset; an offset of -1 or one above the count counts as zero. */
public static int a(com.google.android.libraries.navigation.internal.uy.a_2 source) {
  int count = source.a.y_2;
  int offset = source.f;
  int skipped = 0;
  // Example: with count 10, offset 3 gives 7, while offset -1 or offset 12 leaves skipped at 0 and
  // gives 10.
  if (offset != -1 && offset <= count) {
    skipped = offset;
  }
  return count - skipped;
}

/** Returns the drawable of {@code source}, or {@code ad.a()} when there is none. */
public static ae a(com.google.android.libraries.navigation.internal.tv.a_2 source) {
  ae drawable = source == null ? null : source.a(x.a);
  return drawable == null ? ad.a() : drawable;
}

public static ae a(String value, f provider, com.google.android.libraries.navigation.internal.tv.a_2.f options) {
  com.google.android.libraries.navigation.internal.tv.a_2 source = null;
  if (value != null) {
    // A null value skips the lookup entirely, so the result is the ad.a() fallback from a(source).
    source = provider.b(value, a, options);
  }
  return a(source);
}

/** Returns a copy reduced by {@code i}, or null when the value is unset or nothing remains. */
public static ab a(ab distanceDisplay, int i) {
  ab.b unit;
  // Bit 1 of b_5 marks c as set, and without it the result is null. Example: c 500 and i 200 give
  // 300, while i of 500 or more gives null.
  if (distanceDisplay != null && (distanceDisplay.b_5 & 1) != 0) {
    int remaining = distanceDisplay.c - i;
    if (remaining <= 0) {
      return null;
    }
    // The builder starts from ab.a, not from distanceDisplay, so only the unit and the reduced
    // value carry over into the result.
    ab.a_2 builder = (ab.a_2) ab.a.q();
    unit = ab.b.a(distanceDisplay.d);
    // A unit code that ab.b.a does not recognise falls back to REGIONAL.
    if (unit == null) {
      unit = ab.b.REGIONAL;
    }
    // Each write is preceded by this check, so r() runs whenever B() reports false on the
    // builder's message.
    if (!builder.b_4.B()) {
      builder.r();
    }
    ab distanceDisplay2 = (ab) builder.b_4;
    distanceDisplay2.d = unit.e;
    // Bit 4 records that d is set, as bit 1 does for c.
    distanceDisplay2.b_5 |= 4;
    if (!builder.b_4.B()) {
      builder.r();
    }
    ab distanceDisplay3 = (ab) builder.b_4;
    distanceDisplay3.b_5 |= 1;
    distanceDisplay3.c = remaining;
    return (ab) builder.p();
  }
  return null;
}

public static Boolean a(ba attribution) {
  ba.a_2 provider;
  Boolean isWaze;
  if (attribution != null) {
    provider = ba.a_2.a(attribution.c);
    if (provider == null) {
      provider = ba.a_2.NO_ATTRIBUTION_REQUIRED;
    }
  } else {
    provider = null;
  }
  // True only for a non-null attribution whose provider code maps to the constant compared here;
  // null and unrecognised codes both give false, so the boxed result is never null.
  if (provider == ba.a_2.WAZE) {
    isWaze = true;
  } else {
    isWaze = false;
  }
  return isWaze;
}

public static String a(Resources resources, b formatter, ab distanceDisplay) {
  String formatted = formatter.a(distanceDisplay, true, true);
  // The formatted distance is passed as the format argument of the string resource e.d.
  return resources.getString(e.d, formatted);
}

/** Prefixes values that do not start with "http" with "https:". */
public static String a(String string) {
  return string == null ? null : !string.startsWith("http") ? "https:".concat(string) : string;
}

private a_2() {
}
}
