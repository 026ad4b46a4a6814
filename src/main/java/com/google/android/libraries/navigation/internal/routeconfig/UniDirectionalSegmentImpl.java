/*
 * Immutable TravelOption holding two flags and an int: isTerminal returns isVmsForward,
 * isAscending returns isDrivingAllowed and getLevel returns sharedSegmentIndex. equals and
 * hashCode use all three values, and toString prints them under the field names.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

final class UniDirectionalSegmentImpl extends TravelOption {

  private final boolean isVmsForward;

  private final boolean isDrivingAllowed;

  private final int sharedSegmentIndex;

  UniDirectionalSegmentImpl(
      boolean isVmsForward,
      boolean isDrivingAllowed,
      int sharedSegmentIndex) {
    this.isVmsForward = isVmsForward;
    this.isDrivingAllowed = isDrivingAllowed;
    this.sharedSegmentIndex = sharedSegmentIndex;
  }

  @Override
  public boolean isTerminal() {
    return isVmsForward;
  }

  @Override
  public boolean isAscending() {
    return isDrivingAllowed;
  }

  @Override
  public int getLevel() {
    return sharedSegmentIndex;
  }

  @Override
  public String toString() {
    return "UniDirectionalSegment{"
        + "isVmsForward=" + isVmsForward + ", "
        + "isDrivingAllowed=" + isDrivingAllowed + ", "
        + "sharedSegmentIndex=" + sharedSegmentIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TravelOption whose isTerminal, isAscending and getLevel results match is equal, whatever
    // its class.
    if (o instanceof TravelOption) {
      TravelOption that = (TravelOption) o;
      return this.isVmsForward == that.isTerminal()
          && this.isDrivingAllowed == that.isAscending()
          && this.sharedSegmentIndex == that.getLevel();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each boolean contributes 1231 or 1237, as Boolean.hashCode does, and the int is xored in
    // directly; overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isVmsForward ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isDrivingAllowed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= sharedSegmentIndex;
    return h$;
  }

}
