/*
 * Gives static access to the bug-fix flags through one shared module instance. That instance is
 * built when this class is initialized, and building it constructs a BugFixesFlagsImpl, which runs
 * that class's static setup. Each of the seventeen static methods calls the instance's a(), casts
 * the Object it returns to BugFixesFlags and forwards to the query of the same name. Results come
 * straight from the flags object on every call, with nothing cached here.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.BugFixesFlags} flags.
 */
public final class BugFixesModule implements cg {
  /** The singleton instance of this module. */
  private static BugFixesModule INSTANCE = new BugFixesModule();

  /**
   * Set once, in the private constructor, and final, so the flags source cannot change after
   * construction; getFlags reads from it on every call.
   */
  private final cg<BugFixesFlags> flagsSupplier;

  private final BugFixesFlags getFlags() {
    return flagsSupplier.a();
  }

  /**
   * Because cg is implemented without a type argument, this override returns Object, and every
   * static accessor below casts its result back to BugFixesFlags.
   */
  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link BugFixesFlagsImpl}. */
  public BugFixesModule() {
    // Wraps a fresh BugFixesFlagsImpl with cj.a and delegates; the private constructor then
    // applies cj.a once more before storing the result.
    this(cj.a(new BugFixesFlagsImpl()));
  }

  private BugFixesModule(cg<BugFixesFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  /**
   * Static accessors follow the same order as the fields and getters of BugFixesFlagsImpl, one per
   * flag, and each repeats the same cast-and-forward step through INSTANCE.
   */
  public static boolean isAlphalessCustomColorsEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isAlphalessCustomColorsEnabled();
  }

  public static boolean isDestroyInactiveLabelIconStyleEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isDestroyInactiveLabelIconStyleEnabled();
  }

  public static boolean isDestroyMultiZoomStylesInPolylineRendererEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isDestroyMultiZoomStylesInPolylineRendererEnabled();
  }

  public static boolean isFixMarkerPositioningWhenNoDragMovementEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isFixMarkerPositioningWhenNoDragMovementEnabled();
  }

  public static boolean isFocusedZoomCameraClampFixEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isFocusedZoomCameraClampFixEnabled();
  }

  public static boolean isIncludeMapIdsInClientParamsRefreshEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isIncludeMapIdsInClientParamsRefreshEnabled();
  }

  public static boolean isInfoWindowDrawOrderFixEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isInfoWindowDrawOrderFixEnabled();
  }

  public static boolean isLazilySupplyDistributionChannelEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isLazilySupplyDistributionChannelEnabled();
  }

  public static boolean isMoveMarkerRendererCreationOffUiThreadEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isMoveMarkerRendererCreationOffUiThreadEnabled();
  }

  public static boolean isMovePolygonRendererCreationOffUiThreadEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isMovePolygonRendererCreationOffUiThreadEnabled();
  }

  public static boolean isNewLatLngWindowPaddingGmm6BehaviorEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isNewLatLngWindowPaddingGmm6BehaviorEnabled();
  }

  public static boolean isOffloadApcLoggingToDedicatedExecutorServiceEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isOffloadApcLoggingToDedicatedExecutorServiceEnabled();
  }

  public static boolean isRespectCheckboxSettingsEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isRespectCheckboxSettingsEnabled();
  }

  public static boolean isScrollingWhenTiltDisabledFixEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isScrollingWhenTiltDisabledFixEnabled();
  }

  public static boolean isSyncUiCameraAndRenderCameraEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isSyncUiCameraAndRenderCameraEnabled();
  }

  public static boolean isSystemGetpropPollingEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isSystemGetpropPollingEnabled();
  }

  public static boolean isZoomIsNanFixEnabled() {
    return ((BugFixesFlags) INSTANCE.a()).isZoomIsNanFixEnabled();
  }
}
