/*
 * Immutable value holding one zeroRated flag, with equality, hashing and text based only on that
 * flag.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

final class FifeAnnotation extends AbstractFifeAnnotation {
  private final boolean zeroRated;

  FifeAnnotation(boolean zeroRated) {
    this.zeroRated = zeroRated;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any AbstractFifeAnnotation and compares through isZeroRated, so another
    // subclass with the same flag counts as equal.
    if (o instanceof AbstractFifeAnnotation) {
      AbstractFifeAnnotation that = (AbstractFifeAnnotation) o;
      if (this.zeroRated == that.isZeroRated()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field, h is 1000003 XOR 1231 for true and 1000003 XOR 1237 for false, so the two
    // states hash differently.
    h ^= zeroRated ? 1231 : 1237;
    return h;
  }

  @Override
  boolean isZeroRated() {
    return zeroRated;
  }

  @Override
  public final String toString() {
    return "FifeAnnotation{"
        + "zeroRated=" + zeroRated
        + "}";
  }
}
