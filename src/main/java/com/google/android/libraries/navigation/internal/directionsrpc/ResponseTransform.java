/*
 * Function passed to Optional2.transform by RpcCallback; applied to a RouteResultSupplier, it
 * returns that supplier's get() result.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.base.Function2;
import com.google.android.libraries.navigation.internal.directions.Route2;
import com.google.android.libraries.navigation.internal.overrides.RouteResultSupplier;

public final class ResponseTransform implements Function2 {
   private Route2 response;

   @Override
   public final Object apply(Object supplier) {
      return ((RouteResultSupplier)supplier).get();
   }

   public ResponseTransform(Route2 response) {
      this.response = response;
   }
}
