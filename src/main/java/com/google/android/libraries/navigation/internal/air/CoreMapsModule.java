/*
 * Gives static access to the three core-map flags through a shared module instance created when
 * this class is initialized. Creating it constructs a CoreMapsFlagsImpl and so runs that class's
 * static setup. Each static method casts the Object from the instance's a() to CoreMapsFlags and
 * forwards to the query of the same name.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.CoreMapsFlags} flags.
 */
public final class CoreMapsModule implements cg {
  /** The singleton instance of this module. */
  private static CoreMapsModule INSTANCE = new CoreMapsModule();

  private final cg<CoreMapsFlags> flagsSupplier;

  private final CoreMapsFlags getFlags() {
    return flagsSupplier.a();
  }

  /**
   * Returns Object because cg is implemented without a type argument, which is why the static
   * accessors cast.
   */
  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link CoreMapsFlagsImpl}. */
  public CoreMapsModule() {
    this(cj.a(new CoreMapsFlagsImpl()));
  }

  /**
   * Stores the result of cj.a applied to the given supplier; getFlags calls a() on that stored
   * value every time a flag is read.
   */
  private CoreMapsModule(cg<CoreMapsFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  public static boolean isDirectResourceFetchingEnabled() {
    return ((CoreMapsFlags) INSTANCE.a()).isDirectResourceFetchingEnabled();
  }

  public static boolean isDisableTilePrefetchDuringAppStartup() {
    return ((CoreMapsFlags) INSTANCE.a()).isDisableTilePrefetchDuringAppStartup();
  }

  public static boolean isEnableCalloutToBeNonClobbering() {
    return ((CoreMapsFlags) INSTANCE.a()).isEnableCalloutToBeNonClobbering();
  }
}
