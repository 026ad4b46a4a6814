/*
 * Gives static access to the reliability flags through one shared module instance, created when
 * this class is initialized together with a BoomerangReliabilityFlagsImpl. Each static method
 * calls the instance's a(), casts the Object result to BoomerangReliabilityFlags and forwards to
 * the query of the same name. Callers therefore never hold a flags object themselves.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.BoomerangReliabilityFlags} flags.
 */
public final class BoomerangReliabilityModule implements cg {
  /** The singleton instance of this module. */
  private static BoomerangReliabilityModule INSTANCE = new BoomerangReliabilityModule();

  private final cg<BoomerangReliabilityFlags> flagsSupplier;

  private final BoomerangReliabilityFlags getFlags() {
    return flagsSupplier.a();
  }

  /**
   * Because cg is implemented without a type argument, this override returns Object, and each
   * static accessor below must cast its result back to BoomerangReliabilityFlags.
   */
  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link BoomerangReliabilityFlagsImpl}. */
  public BoomerangReliabilityModule() {
    this(cj.a(new BoomerangReliabilityFlagsImpl()));
  }

  /**
   * Stores the result of cj.a applied to the given supplier; getFlags calls a() on that stored
   * value each time a flag is read.
   */
  private BoomerangReliabilityModule(cg<BoomerangReliabilityFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  public static boolean isCrashCountFromBreadcrumbEnabled() {
    return ((BoomerangReliabilityFlags) INSTANCE.a()).isCrashCountFromBreadcrumbEnabled();
  }

  public static boolean isCrashLoopRecoveryEnabled() {
    return ((BoomerangReliabilityFlags) INSTANCE.a()).isCrashLoopRecoveryEnabled();
  }

  /**
   * Passes the long threshold through unchanged; unlike its neighbors it returns a primitive long
   * rather than a boolean.
   */
  public static long getRecoveryCrashCountThreshold() {
    return ((BoomerangReliabilityFlags) INSTANCE.a()).getRecoveryCrashCountThreshold();
  }

  public static boolean isServerVersionMetadataPropagationEnabled() {
    return ((BoomerangReliabilityFlags) INSTANCE.a()).isServerVersionMetadataPropagationEnabled();
  }

  public static boolean isShouldQueueTileDeletionEnabled() {
    return ((BoomerangReliabilityFlags) INSTANCE.a()).isShouldQueueTileDeletionEnabled();
  }
}
