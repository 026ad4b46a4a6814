/*
 * Accepts an int exactly when OverviewStatus.forNumber maps it to a constant: 0 through 3 pass,
 * and 4 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class OverviewStatusVerifier implements bb {
  public static final bb instance = new OverviewStatusVerifier();


  private OverviewStatusVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return RouteOverviewConfig.OverviewStatus.forNumber(number) != null;
  }
}
