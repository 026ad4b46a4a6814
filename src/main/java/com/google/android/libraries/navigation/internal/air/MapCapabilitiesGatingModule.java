/*
 * Gives static access to the three capability-gating flags through a shared module instance
 * created when this class is initialized. Creating it constructs a MapCapabilitiesGatingFlagsImpl
 * and so runs that class's static setup. Each static method casts the Object from the instance's
 * a() to MapCapabilitiesGatingFlags and forwards to the query of the same name.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.MapCapabilitiesGatingFlags} flags.
 */
public final class MapCapabilitiesGatingModule implements cg {
  /** The singleton instance of this module. */
  private static MapCapabilitiesGatingModule INSTANCE = new MapCapabilitiesGatingModule();

  private final cg<MapCapabilitiesGatingFlags> flagsSupplier;

  private final MapCapabilitiesGatingFlags getFlags() {
    return flagsSupplier.a();
  }

  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link MapCapabilitiesGatingFlagsImpl}. */
  public MapCapabilitiesGatingModule() {
    // Wraps a fresh MapCapabilitiesGatingFlagsImpl with cj.a and delegates to the private
    // constructor, which applies cj.a again before storing it.
    this(
        cj.a(
            new MapCapabilitiesGatingFlagsImpl()));
  }

  private MapCapabilitiesGatingModule(cg<MapCapabilitiesGatingFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  public static boolean isCapabilitiesGatingEnabled() {
    return ((MapCapabilitiesGatingFlags) INSTANCE.a()).isCapabilitiesGatingEnabled();
  }

  /**
   * Static accessors follow the interface's method order, not the field order of
   * MapCapabilitiesGatingFlagsImpl.
   */
  public static boolean isMapTierDetectionEnabled() {
    return ((MapCapabilitiesGatingFlags) INSTANCE.a()).isMapTierDetectionEnabled();
  }

  public static boolean isCloudStylingConformToTierEnabled() {
    return ((MapCapabilitiesGatingFlags) INSTANCE.a()).isCloudStylingConformToTierEnabled();
  }
}
