/*
 * Answers the collision-behavior query by unboxing the Boolean returned from a() on a static ar
 * field. The static initializer assigns that field once, when the class is first initialized.
 * Instances keep no state of their own, so every instance reads the same field.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.flags3.ar;
import com.google.android.libraries.navigation.internal.flags3.at;

/**
 * Implementation of the {@link com.google.android.libraries.navigation.internal.air.AdvancedMarkerFlags} interface.
 */
public final class AdvancedMarkerFlagsImpl implements AdvancedMarkerFlags {
  private static final ar<Boolean> collisionBehaviorEnabled;

  @Override
  public final boolean isCollisionBehaviorEnabled() {
    return collisionBehaviorEnabled.a().booleanValue();
  }

  static {
    at logEventWrapper =
        new at("com.google.android.gms.maps")
            .a(ev.a("MAPS_API", "GMM_REALTIME_COUNTERS"));
    // Later calls go to the object this a() returns, not to the one built above, so this
    // reassignment must stay ahead of them.
    logEventWrapper = logEventWrapper.a();
    // The field is static final, so this assignment is the only one it can have; a new field added
    // above also needs its single assignment in this block, or the class will not compile.
    collisionBehaviorEnabled =
        logEventWrapper.a("AdvancedMarker__collision_behavior_enabled", false);
    logEventWrapper.a("AdvancedMarker__icon_view_enabled", false);
    logEventWrapper.a("AdvancedMarker__pin_customization_enabled", false);
  }
}
