/*
 * Answers whether an int is a known RouteKind number: a(n) is true exactly when
 * RouteKind.forNumber(n) returns non-null, through one shared instance.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class RouteKindVerifier implements bb {
   public static final bb INSTANCE = new RouteKindVerifier();

   private RouteKindVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return RouteKind.forNumber(number) != null;
   }
}
