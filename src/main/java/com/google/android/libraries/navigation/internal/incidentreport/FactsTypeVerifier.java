/*
 * Accepts an int exactly when FactsType.forNumber maps it to a constant: 0 through 14 pass, and 15
 * or -1 fail.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class FactsTypeVerifier implements bb {

  public static final bb instance = new FactsTypeVerifier();


  private FactsTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return RouteFeatureConfig.MapFact.FactsType.forNumber(number) != null;
  }
}
