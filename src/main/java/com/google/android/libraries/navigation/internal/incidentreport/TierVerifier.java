/*
 * Accepts an int exactly when Tier.forNumber maps it to a constant: 0 through 2 pass, and 3 fails.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TierVerifier implements bb {

  public static final bb instance = new TierVerifier();


  private TierVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return RouteFeatureConfig.Tier.forNumber(number) != null;
  }
}
