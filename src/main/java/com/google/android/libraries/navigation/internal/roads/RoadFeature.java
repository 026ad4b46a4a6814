/*
 * Defines a road feature message with an int of flags and a nested empty-message field, and
 * registers it as a message-typed extension of ToggleState during class initialization. Its
 * dispatch method handles creation, building and lazy parser setup by op number.
 */
package com.google.android.libraries.navigation.internal.roads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.ago.PlainEmptyMessage;
import com.google.android.libraries.navigation.internal.afr.ToggleState;

public final class RoadFeature extends ar<RoadFeature, RoadFeature.RoadFeatureBuilder> implements ci {

  public int flags;
  /**
   * Left null on a fresh instance, since the constructor assigns nothing.
   */
  public PlainEmptyMessage segmentInfo;

  // Message extension of ToggleState carrying a RoadFeature, field number 303205372.
  public static final ar.h<ToggleState, RoadFeature> roadFeatureExtension;

  // Generated-message operations, selected by op.
  @Override
  protected final Object a(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", ""};
        return a(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RoadFeature();
      case 4:
        return new RoadFeatureBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq parser = PARSER;
        if (parser == null) {
          synchronized (RoadFeature.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
  /**
   * Private, so the only instances come from op 4 and the class initializer.
   */
  private RoadFeature() {
  }

  public static final class RoadFeatureBuilder extends ar.b<RoadFeature, RoadFeatureBuilder> implements ci {
    RoadFeatureBuilder() {
      super(RoadFeature.DEFAULT_INSTANCE);
    }
  }

  private static volatile cq<RoadFeature> PARSER;
  public static final RoadFeature DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoadFeature();
    ar.a(RoadFeature.class, DEFAULT_INSTANCE);
    // Must follow the DEFAULT_INSTANCE assignment, since it passes that value twice; run earlier,
    // it would pass null. Reading ToggleState.DEFAULT_INSTANCE here initializes ToggleState first
    // if it has not been initialized already.
    roadFeatureExtension = ar.a(
        ToggleState.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        303205372,
        ek.MESSAGE,
        RoadFeature.class);
  }

}
