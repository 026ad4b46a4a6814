/*
 * Gives a Route live access to the owning view model's routeIndex, which is read on each call and
 * so is -1 until the first summary update.
 */
package com.google.android.libraries.navigation.internal.guidednav2;

import com.google.android.libraries.navigation.internal.routes.Route;

public final class ZoneIndexSupplier implements Route.EtaProvider {

  @Override
  public final int getIndex() {
    return owner.routeIndex;
  }

  public ZoneIndexSupplier(GuidedNavViewModel owner){
      this.owner = owner;
  }

  private GuidedNavViewModel owner;
}
