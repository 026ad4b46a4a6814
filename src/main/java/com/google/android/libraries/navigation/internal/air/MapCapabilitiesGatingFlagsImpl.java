/*
 * Answers three capability-gating queries by unboxing the Boolean returned from a() on each static
 * ar field. The static initializer assigns all three fields once, on first initialization of the
 * class, from the object that a() returns on a newly built one. Getters call a() afresh on each
 * call and share the fields across instances.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.flags3.ar;
import com.google.android.libraries.navigation.internal.flags3.at;

/**
 * Implementation of the {@link com.google.android.libraries.navigation.internal.air.MapCapabilitiesGatingFlags} interface.
 */
public final class MapCapabilitiesGatingFlagsImpl implements MapCapabilitiesGatingFlags {
  private static final ar<Boolean> capabilitiesGatingEnabled;
  /**
   * Fields are declared and assigned in key order, which differs from the getter order: map tier
   * detection is the second getter but the last field.
   */
  private static final ar<Boolean> cloudStylingConformToTierEnabled;
  private static final ar<Boolean> mapTierDetectionEnabled;

  @Override
  public final boolean isCapabilitiesGatingEnabled() {
    return capabilitiesGatingEnabled.a().booleanValue();
  }

  @Override
  public final boolean isMapTierDetectionEnabled() {
    return mapTierDetectionEnabled.a().booleanValue();
  }

  @Override
  public final boolean isCloudStylingConformToTierEnabled() {
    return cloudStylingConformToTierEnabled.a().booleanValue();
  }

  static {
    at logEventWrapper =
        new at("com.google.android.gms.maps")
            .a(ev.a("MAPS_API", "GMM_REALTIME_COUNTERS"));
    // All three fields are obtained from the object this a() returns, so this reassignment must
    // stay ahead of them.
    logEventWrapper = logEventWrapper.a();
    // All three keys are paired with false.
    capabilitiesGatingEnabled =
        logEventWrapper.a("MapCapabilitiesGating__capabilities_gating_enabled", false);
    cloudStylingConformToTierEnabled =
        logEventWrapper.a(
            "MapCapabilitiesGating__cloud_styling_conform_to_tier_enabled", false);
    mapTierDetectionEnabled =
        logEventWrapper.a("MapCapabilitiesGating__map_tier_detection_enabled", false);
  }
}
