/*
 * Gives static access to the data-driven-styling flag through one shared module instance, created
 * when this class is initialized together with a DataDrivenStylingFlagsImpl. The static method
 * casts the Object from the instance's a() to DataDrivenStylingFlags and forwards the query.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;

/**
 * Module which provides the {@link com.google.android.libraries.navigation.internal.air.DataDrivenStylingFlags} flags.
 */
public final class DataDrivenStylingModule implements cg {
  /** The singleton instance of this module. */
  private static DataDrivenStylingModule INSTANCE = new DataDrivenStylingModule();

  /**
   * Final and set once, in the private constructor; getFlags calls a() on it on every read.
   */
  private final cg<DataDrivenStylingFlags> flagsSupplier;

  private final DataDrivenStylingFlags getFlags() {
    return flagsSupplier.a();
  }

  @Override
  public final Object a() {
    return getFlags();
  }

  /** Creates a module backed by {@link DataDrivenStylingFlagsImpl}. */
  public DataDrivenStylingModule() {
    this(cj.a(new DataDrivenStylingFlagsImpl()));
  }

  private DataDrivenStylingModule(cg<DataDrivenStylingFlags> flagsSupplier) {
    this.flagsSupplier = cj.a(flagsSupplier);
  }

  /**
   * The cast is needed because a() is declared to return Object; it holds because a() returns
   * getFlags().
   */
  public static boolean isDataDrivenStylingEnabled() {
    return ((DataDrivenStylingFlags) INSTANCE.a()).isDataDrivenStylingEnabled();
  }
}
