/*
 * Stores the Optional flag and gives DrivingConnectionDetail value semantics, with equality, hash
 * and text all derived from that single field.
 */
package com.google.android.libraries.navigation.internal.adj;

import java.util.Optional;

/** Value implementation of {@link DrivingConnectionDetail}. */
final class DrivingConnectionDetailImpl extends DrivingConnectionDetail {

  private final Optional<Boolean> isDrivingAllowed;

  DrivingConnectionDetailImpl(Optional<Boolean> isDrivingAllowed) {
    if (isDrivingAllowed == null) {
      throw new NullPointerException("Null isDrivingAllowed");
    }
    this.isDrivingAllowed = isDrivingAllowed;
  }

  @Override
  public Optional<Boolean> isDrivingAllowed() {
    return isDrivingAllowed;
  }

  @Override
  public String toString() {
    // Prints, for example, DrivingConnectionDetail{isDrivingAllowed=Optional[true]}.
    return "DrivingConnectionDetail{"
        + "isDrivingAllowed="
        + isDrivingAllowed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrivingConnectionDetail) {
      DrivingConnectionDetail that = (DrivingConnectionDetail) o;
      // Any DrivingConnectionDetail is compared through its accessor, so two instances holding
      // Optional.of(true) are equal whatever their concrete class.
      return this.isDrivingAllowed.equals(that.isDrivingAllowed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With Optional.of(true) the hash is 1000003 ^ 1231 = 1001100.
    h$ ^= isDrivingAllowed.hashCode();
    return h$;
  }
}
