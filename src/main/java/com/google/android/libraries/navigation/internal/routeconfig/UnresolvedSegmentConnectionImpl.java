/*
 * Immutable value for a connection, described by a unidirectional segment index, a restriction
 * mask and a Location2 of external reference details. The two ints are stored as given, with no
 * range check, while a null Location2 is rejected at construction. equals, hashCode and toString
 * are built from all three values, so instances with equal fields are interchangeable as map keys.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.proto2.NavigationProtos;

final class UnresolvedSegmentConnectionImpl extends UnresolvedSegmentConnection {

  private final int uniDirectionalSegmentIndex;

  private final int snaptileArcRestrictionMask;

  private final NavigationProtos.Location2 externalRefDetails;

  UnresolvedSegmentConnectionImpl(
      int uniDirectionalSegmentIndex,
      int snaptileArcRestrictionMask,
      NavigationProtos.Location2 externalRefDetails) {
    this.uniDirectionalSegmentIndex = uniDirectionalSegmentIndex;
    this.snaptileArcRestrictionMask = snaptileArcRestrictionMask;
    // Rejecting null here lets equals and hashCode call methods on externalRefDetails without
    // further checks.
    if (externalRefDetails == null) {
      throw new NullPointerException("Null externalRefDetails");
    }
    this.externalRefDetails = externalRefDetails;
  }

  @Override
  public int getUniDirectionalSegmentIndex() {
    return uniDirectionalSegmentIndex;
  }

  @Override
  public int getSnaptileArcRestrictionMask() {
    return snaptileArcRestrictionMask;
  }

  @Override
  public NavigationProtos.Location2 getExternalRefDetails() {
    return externalRefDetails;
  }

  @Override
  public String toString() {
    return "UnresolvedSegmentConnection{"
        + "uniDirectionalSegmentIndex=" + uniDirectionalSegmentIndex + ", "
        + "snaptileArcRestrictionMask=" + snaptileArcRestrictionMask + ", "
        + "externalRefDetails=" + externalRefDetails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnresolvedSegmentConnection) {
      UnresolvedSegmentConnection that = (UnresolvedSegmentConnection) o;
      // Accepts any UnresolvedSegmentConnection. The Location2 is compared with equals, so its
      // value, not its identity, decides.
      return this.uniDirectionalSegmentIndex == that.getUniDirectionalSegmentIndex()
          && this.snaptileArcRestrictionMask == that.getSnaptileArcRestrictionMask()
          && this.externalRefDetails.equals(that.getExternalRefDetails());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same multiply-and-xor step over the index, the mask and the Location2 hash,
    // wrapping on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uniDirectionalSegmentIndex;
    h$ *= 1000003;
    h$ ^= snaptileArcRestrictionMask;
    h$ *= 1000003;
    h$ ^= externalRefDetails.hashCode();
    return h$;
  }

}
