/*
 * Immutable pair of two values, either of which may be null, with equals and hashCode over both.
 */
package com.google.android.libraries.navigation.internal.adv;

import java.util.Arrays;

/**
 * Similar to {@link android.util.Pair}, but safe against null values.
 *
 * @param <F> first type
 * @param <S> second type
 */
public final class NullSafePair<F, S> {

  public final F first;
  public final S second;

  @Override
  public final int hashCode() {
    // Arrays.hashCode counts a null element as 0, so a null part hashes without error.
    return Arrays.hashCode(new Object[]{this.first, this.second});
  }

  public final String toString() {
    return "NullSafePair(" + this.first + "," + this.second + ")";
  }

  public NullSafePair(F first, S second) {
    super();
    this.first = first;
    this.second = second;
  }

  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof NullSafePair)) {
      return false;
    } else {
      NullSafePair pair = (NullSafePair)other;
      // Equality.equal treats two nulls as equal, so (null, "a") equals another (null, "a"); the
      // type parameters are not compared.
      return Equality.equal(this.first, pair.first) && Equality.equal(this.second, pair.second);
    }
  }
}
