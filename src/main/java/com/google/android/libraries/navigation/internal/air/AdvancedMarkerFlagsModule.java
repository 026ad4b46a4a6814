/*
 * Exposes the advanced-marker flag through a static method that goes through one shared module
 * instance. That instance is created when this class is initialized, and creating it builds an
 * AdvancedMarkerFlagsImpl, which runs that class's static setup. Each static call asks the
 * instance's a() for the flags object, casts it and queries it.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.AdvancedMarkerFlags} flags.
 */
public final class AdvancedMarkerFlagsModule implements cg {
  /** The singleton instance of this module. */
  private static AdvancedMarkerFlagsModule INSTANCE = new AdvancedMarkerFlagsModule();

  /**
   * Set once, in the private constructor; getFlags calls a() on it on every read, so nothing is
   * cached here.
   */
  private final cg<AdvancedMarkerFlags> flagsSupplier;

  private final AdvancedMarkerFlags getFlags() {
    return flagsSupplier.a();
  }

  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link AdvancedMarkerFlagsImpl}. */
  public AdvancedMarkerFlagsModule() {
    this(cj.a(new AdvancedMarkerFlagsImpl()));
  }

  private AdvancedMarkerFlagsModule(cg<AdvancedMarkerFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  /**
   * Because cg is implemented without a type argument, a() returns Object and the cast is needed.
   * It holds because a() returns whatever getFlags yields, which is typed AdvancedMarkerFlags.
   */
  public static boolean isCollisionBehaviorEnabled() {
    return ((AdvancedMarkerFlags) INSTANCE.a()).isCollisionBehaviorEnabled();
  }
}
