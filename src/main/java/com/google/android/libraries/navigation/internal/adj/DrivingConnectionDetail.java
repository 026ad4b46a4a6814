/*
 * Holds an optional yes/no on whether driving is allowed and turns it into an Anchor message. The
 * static factory wraps the value in DrivingConnectionDetailImpl. toProto reads the value back
 * through isDrivingAllowed and, when it is present, stores it in a nested n message set as
 * anchor.point.
 */
package com.google.android.libraries.navigation.internal.adj;

import com.google.android.libraries.navigation.internal.roadrules.Anchor;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.n;

import java.util.Optional;

/**
 * Immutable detail on whether driving is allowed.
 */
public abstract class DrivingConnectionDetail {

  public static DrivingConnectionDetail of(Boolean isDrivingAllowed) {
    // Optional.of throws NullPointerException on a null Boolean, so every value made here carries
    // a present flag and toProto takes its branch.
    return new DrivingConnectionDetailImpl(Optional.of(isDrivingAllowed));
  }

  /** Returns whether driving is allowed, if known. */
  public abstract Optional<Boolean> isDrivingAllowed();

  /** Returns this detail as an Anchor proto. */
  public final Anchor toProto() {
    Anchor.AnchorBuilder anchorBuilder = (Anchor.AnchorBuilder) Anchor.DEFAULT_INSTANCE.q();
    if (isDrivingAllowed().isPresent()) {
      n.a_2 pointBuilder = (n.a_2) n.a.q();
      boolean _temp = isDrivingAllowed().get();
      if (!pointBuilder.b_4.B()) {
        pointBuilder.r();
      }
      ((n) pointBuilder.b_4).b = _temp;
      if (!anchorBuilder.b_4.B()) {
        anchorBuilder.r();
      }
      Anchor anchor = (Anchor) anchorBuilder.b_4;
      n point = (n) ((ar) pointBuilder.p());
      point.getClass();
      anchor.point = point;
    }
    return (Anchor) ((ar) anchorBuilder.p());
  }
}
