package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.linestyle.bd;
import com.google.android.libraries.navigation.internal.linestyle.bg;

/**
 * Pairs a tie point with a justification.
 */
public abstract class TiePoint {

  public abstract bg.d getTiePoint();

  public abstract bd.b getJustification();

  /** Creates a new ({@link TiePoint}). */
  public static TiePoint create(bg.d tiePoint, bd.b j) {
    // The only factory; every instance is a TiePointPlacement.
    return new TiePointPlacement(tiePoint, j);
  }

  /** A human-readable summary of the contents of this object. */
  @Override
  public final String toString() {
    // Prints enum names only, so the output stays short and stable.
    return al.a("")
        .a("tiePoint", getTiePoint().name())
        .a("justification", getJustification().name())
        .toString();
  }
}
