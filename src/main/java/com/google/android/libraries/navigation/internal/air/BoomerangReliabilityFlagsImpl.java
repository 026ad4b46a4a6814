/*
 * Answers the five reliability queries by unboxing the values returned from a() on static ar
 * fields. The static initializer assigns each field once, when the class is first initialized. All
 * instances share these fields, and each getter calls its field's a() on every call rather than
 * keeping the result.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.flags3.ar;
import com.google.android.libraries.navigation.internal.flags3.at;

/**
 * Implementation of the {@link BoomerangReliabilityFlags} interface.
 */
public final class BoomerangReliabilityFlagsImpl implements BoomerangReliabilityFlags {
  private static final ar<Boolean> crashCountFromBreadcrumbEnabled;
  private static final ar<Boolean> crashLoopRecoveryEnabled;
  /**
   * The only Long-typed field here, which is why its getter unboxes with longValue instead of
   * booleanValue.
   */
  private static final ar<Long> recoveryCrashCountThreshold;
  private static final ar<Boolean> serverVersionMetadataPropagationEnabled;
  private static final ar<Boolean> shouldQueueTileDeletionEnabled;

  @Override
  public final boolean isCrashCountFromBreadcrumbEnabled() {
    return crashCountFromBreadcrumbEnabled.a().booleanValue();
  }

  @Override
  public final boolean isCrashLoopRecoveryEnabled() {
    return crashLoopRecoveryEnabled.a().booleanValue();
  }

  @Override
  public final long getRecoveryCrashCountThreshold() {
    // Returns a primitive long; the only getter in this class that does not return a boolean.
    return recoveryCrashCountThreshold.a().longValue();
  }

  @Override
  public final boolean isServerVersionMetadataPropagationEnabled() {
    return serverVersionMetadataPropagationEnabled.a().booleanValue();
  }

  @Override
  public final boolean isShouldQueueTileDeletionEnabled() {
    return shouldQueueTileDeletionEnabled.a().booleanValue();
  }

  static {
    at logEventWrapper =
        new at("com.google.android.gms.maps")
            .a(ev.a("MAPS_API", "GMM_REALTIME_COUNTERS"));
    // The object returned by a() replaces the one built above, and all five fields are obtained
    // from it, so this line must come before them.
    logEventWrapper = logEventWrapper.a();
    // Every field here is static final and must be assigned exactly once in this block; a new
    // field left unassigned will not compile.
    crashCountFromBreadcrumbEnabled =
        logEventWrapper.a(
            "BoomerangReliabilityManagement__crash_count_from_breadcrumb_enabled", true);
    crashLoopRecoveryEnabled =
        logEventWrapper.a("BoomerangReliabilityManagement__crash_loop_recovery_enabled", true);
    // Paired with the long literal 3L rather than a boolean, matching the Long type of the field
    // it fills.
    recoveryCrashCountThreshold =
        logEventWrapper.a(
            "BoomerangReliabilityManagement__recovery_crash_count_threshold", 3L);
    serverVersionMetadataPropagationEnabled =
        logEventWrapper.a(
            "BoomerangReliabilityManagement__server_version_metadata_propagation_enabled",
            true);
    // The only key in this class paired with false; the other four are paired with true or, for
    // the threshold, with 3L.
    shouldQueueTileDeletionEnabled =
        logEventWrapper.a(
            "BoomerangReliabilityManagement__should_queue_tile_deletion_enabled", false);
  }
}
