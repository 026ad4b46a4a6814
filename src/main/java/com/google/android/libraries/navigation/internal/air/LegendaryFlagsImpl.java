/*
 * Answers the custom-style-table query by unboxing the Boolean from a static ar field's a() on
 * every call. The static initializer assigns that field once, when the class is first initialized.
 */
package com.google.android.libraries.navigation.internal.air;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.flags3.ar;
import com.google.android.libraries.navigation.internal.flags3.at;

/**
 * Implementation of the {@link com.google.android.libraries.navigation.internal.air.LegendaryFlags} interface.
 */
public final class LegendaryFlagsImpl implements LegendaryFlags {
  private static final ar<Boolean> customStyleTableEnabled;

  @Override
  public final boolean isCustomStyleTableEnabled() {
    return customStyleTableEnabled.a().booleanValue();
  }

  static {
    at logEventWrapper =
        new at("com.google.android.gms.maps")
            .a(ev.a("MAPS_API", "GMM_REALTIME_COUNTERS"));
    // The field below is obtained from the object this a() returns, so this reassignment must come
    // first; its key is paired with false.
    logEventWrapper = logEventWrapper.a();
    customStyleTableEnabled =
        logEventWrapper.a("Legendary__custom_style_table_enabled", false);
  }
}
