package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.LegendaryFlags} flags.
 */
public final class LegendaryModule implements cg {
  /** The singleton instance of this module. */
  private static LegendaryModule INSTANCE = new LegendaryModule();

  /**
   * Read through the shared INSTANCE by the static accessor.
   */
  private final cg<LegendaryFlags> flagsSupplier;

  private final LegendaryFlags getFlags() {
    return flagsSupplier.a();
  }

  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link LegendaryFlagsImpl}. */
  public LegendaryModule() {
    // Always backed by LegendaryFlagsImpl unless the private constructor is used.
    this(cj.a(new LegendaryFlagsImpl()));
  }

  private LegendaryModule(cg<LegendaryFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  /**
   * Casts the Object returned by a() and re-reads it on each call.
   */
  public static boolean isCustomStyleTableEnabled() {
    return ((LegendaryFlags) INSTANCE.a()).isCustomStyleTableEnabled();
  }
}
