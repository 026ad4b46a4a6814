/*
 * Answers the data-driven-styling query by unboxing the Boolean from a static ar field's a(),
 * called afresh on every read. The field is assigned once in the static initializer, from the
 * object that a() returns on a newly built one, and is paired there with false.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.flags3.ar;
import com.google.android.libraries.navigation.internal.flags3.at;

/**
 * Implementation of the {@link com.google.android.libraries.navigation.internal.air.DataDrivenStylingFlags} interface.
 */
public final class DataDrivenStylingFlagsImpl implements DataDrivenStylingFlags {
  private static final ar<Boolean> dataDrivenStylingEnabled;

  @Override
  public final boolean isDataDrivenStylingEnabled() {
    return dataDrivenStylingEnabled.a().booleanValue();
  }

  static {
    at logEventWrapper =
        new at("com.google.android.gms.maps")
            .a(ev.a("MAPS_API", "GMM_REALTIME_COUNTERS"));
    logEventWrapper = logEventWrapper.a();
    dataDrivenStylingEnabled =
        logEventWrapper.a("DataDrivenStyling__data_driven_styling_enabled", false);
  }
}
