/*
 * Value holder pairing a tie point with a justification, both required non-null, with equals and
 * hashCode computed over the pair.
 */
package com.google.android.libraries.navigation.internal.style;

final class TiePointPlacement extends TiePoint {

  private final com.google.android.libraries.navigation.internal.afs.bg.d tiePoint;

  private final com.google.android.libraries.navigation.internal.afs.bd.b justification;

  TiePointPlacement(
      com.google.android.libraries.navigation.internal.afs.bg.d tiePoint,
      com.google.android.libraries.navigation.internal.afs.bd.b justification) {
    // Null arguments throw NullPointerException in the constructor, so equals and hashCode can
    // call methods on both fields without guards.
    if (tiePoint == null) {
      throw new NullPointerException("Null tiePoint");
    }
    this.tiePoint = tiePoint;
    if (justification == null) {
      throw new NullPointerException("Null justification");
    }
    this.justification = justification;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.afs.bg.d getTiePoint() {
    return tiePoint;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.afs.bd.b getJustification() {
    return justification;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any TiePoint whose getters return equal values, not only against this
    // class.
    if (o instanceof TiePoint) {
      TiePoint that = (TiePoint) o;
      return this.tiePoint.equals(that.getTiePoint())
          && this.justification.equals(that.getJustification());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes tiePoint, then justification, using the multiply-by-1000003-then-XOR step, so the two
    // hashes feed in at fixed positions.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tiePoint.hashCode();
    h$ *= 1000003;
    h$ ^= justification.hashCode();
    return h$;
  }
}
