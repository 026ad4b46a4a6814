/*
 * Static factories that each pass two values from c.b, drawn from the constants of a_2, to h.a and
 * return that result as a named pair. The class keeps no state, so every call runs h.a again.
 * OverlayStyles builds its overlay styles from these pairs. The first three methods declare bh.a_2
 * as their return type and the rest declare x.
 */
package com.google.android.libraries.navigation.internal.styles;

import com.google.android.libraries.navigation.internal.colors.a_2;
import com.google.android.libraries.navigation.internal.bh.h;
import com.google.android.libraries.navigation.internal.resources2.c;
import com.google.android.libraries.navigation.internal.resources2.x;

/** Color pairs for predefined style set. */
public final class ColorPairs {

  public static com.google.android.libraries.navigation.internal.bh.a_2 standardPair() {
    // Both arguments use the same constant I.
    return h.a(c.b(a_2.I), c.b(a_2.I));
  }

  public static com.google.android.libraries.navigation.internal.bh.a_2 highlightPair() {
    // This pair and activePair share J as their first constant and differ only in the second, A
    // against U.
    return h.a(c.b(a_2.J), c.b(a_2.A));
  }

  public static com.google.android.libraries.navigation.internal.bh.a_2 activePair() {
    return h.a(c.b(a_2.J), c.b(a_2.U));
  }

  public static x dimPair() {
    // This reverses the J-first order used by highlightPair and activePair, putting e first and J
    // second.
    return h.a(c.b(a_2.e), c.b(a_2.J));
  }

  public static x mutedPair() {
    return h.a(c.b(a_2.i), c.b(a_2.f));
  }

  public static x strongPair() {
    return h.a(c.b(a_2.l), c.b(a_2.D));
  }

  public static x softPair() {
    return h.a(c.b(a_2.n), c.b(a_2.Y));
  }

  public static x inversePair() {
    return h.a(c.b(a_2.q), c.b(a_2.m));
  }

  public static x primaryAltPair() {
    return h.a(c.b(a_2.s), c.b(a_2.Z));
  }

  public static x secondaryPair() {
    return h.a(c.b(a_2.t), c.b(a_2.z));
  }

  public static x tertiaryPair() {
    return h.a(c.b(a_2.u), c.b(a_2.y));
  }

  public static x alertPair() {
    return h.a(c.b(a_2.v), c.b(a_2.aa));
  }

  public static x successPair() {
    // Like standardPair, both arguments use one constant, here w.
    return h.a(c.b(a_2.w), c.b(a_2.w));
  }

  public static x warningPair() {
    // This shares w with successPair, but as the second argument after P.
    return h.a(c.b(a_2.P), c.b(a_2.w));
  }

  public static x neutralPair() {
    // The constants of tertiaryPair are swapped here: y then u instead of u then y.
    return h.a(c.b(a_2.y), c.b(a_2.u));
  }

  public static x outlinePair() {
    // The constants of secondaryPair are swapped here: z then t instead of t then z.
    return h.a(c.b(a_2.z), c.b(a_2.t));
  }

  public static x surfacePair() {
    return h.a(c.b(a_2.A), c.b(a_2.J));
  }

  public static x backgroundPair() {
    return h.a(c.b(a_2.C), c.b(a_2.B));
  }

  public static x accentPair() {
    return h.a(c.b(a_2.G), c.b(a_2.F));
  }
}
