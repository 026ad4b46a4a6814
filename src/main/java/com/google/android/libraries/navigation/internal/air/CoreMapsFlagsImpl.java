/*
 * Answers three core-map queries by unboxing the Boolean returned from a() on each static ar
 * field. The static initializer assigns all three fields once, when the class is first
 * initialized, from the object that a() returns on a newly built one. Getters call their field's
 * a() on every call, so instances share the fields and keep no state.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.flags3.ar;
import com.google.android.libraries.navigation.internal.flags3.at;

/**
 * Implementation of the {@link com.google.android.libraries.navigation.internal.air.CoreMapsFlags} interface.
 */
public final class CoreMapsFlagsImpl implements CoreMapsFlags {
  private static final ar<Boolean> directResourceFetchingEnabled;
  /**
   * Unlike its neighbors this name carries no Enabled suffix; the field, getter and key all keep
   * the disable_tile_prefetch_during_app_startup wording.
   */
  private static final ar<Boolean> disableTilePrefetchDuringAppStartup;
  private static final ar<Boolean> enableCalloutToBeNonClobbering;

  @Override
  public final boolean isDirectResourceFetchingEnabled() {
    return directResourceFetchingEnabled.a().booleanValue();
  }

  @Override
  public final boolean isDisableTilePrefetchDuringAppStartup() {
    return disableTilePrefetchDuringAppStartup.a().booleanValue();
  }

  @Override
  public final boolean isEnableCalloutToBeNonClobbering() {
    return enableCalloutToBeNonClobbering.a().booleanValue();
  }

  static {
    at logEventWrapper =
        new at("com.google.android.gms.maps")
            .a(ev.a("MAPS_API", "GMM_REALTIME_COUNTERS"));
    // The three fields are obtained from the object this a() returns, so the reassignment must
    // stay ahead of their assignments.
    logEventWrapper = logEventWrapper.a();
    // All three stored keys are paired with false; the last call in the block is the only one
    // paired with true.
    directResourceFetchingEnabled =
        logEventWrapper.a("CoreMaps__direct_resource_fetching_enabled", false);
    disableTilePrefetchDuringAppStartup =
        logEventWrapper.a(
            "CoreMaps__disable_tile_prefetch_during_app_startup", false);
    enableCalloutToBeNonClobbering =
        logEventWrapper.a(
            "CoreMaps__enable_callout_to_be_non_clobbering", false);
    logEventWrapper.a(
        "CoreMaps__enable_managed_thread_communication_labeler", true);
  }
}
