/*
 * Gives static access to the two map-styling flags through one shared module instance, created
 * when this class is initialized together with a new MapStylingFlagsImpl. Each static method casts
 * the Object from the instance's a() to MapStylingFlags and forwards to the query of the same
 * name.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.MapStylingFlags} flags.
 */
public final class MapStylingModule implements cg {
  /** The singleton instance of this module. */
  private static MapStylingModule INSTANCE = new MapStylingModule();

  private final cg<MapStylingFlags> flagsSupplier;

  private final MapStylingFlags getFlags() {
    return flagsSupplier.a();
  }

  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link MapStylingFlagsImpl}. */
  public MapStylingModule() {
    // Wraps a fresh MapStylingFlagsImpl with cj.a and delegates to the private constructor, which
    // applies cj.a again before storing the result.
    this(cj.a(new MapStylingFlagsImpl()));
  }

  private MapStylingModule(cg<MapStylingFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  /**
   * The cast is needed because a() is declared to return Object; it holds because a() returns
   * getFlags(), typed MapStylingFlags.
   */
  public static boolean isStylingCapabilityEnabled() {
    return ((MapStylingFlags) INSTANCE.a()).isStylingCapabilityEnabled();
  }

  public static boolean isStylingFallbackEnabled() {
    return ((MapStylingFlags) INSTANCE.a()).isStylingFallbackEnabled();
  }
}
