/*
 * Answers whether an int is a known Priority number: a(n) is true exactly when
 * Priority.forNumber(n) returns non-null, through one shared instance.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class PriorityVerifier implements bb {
   public static final bb INSTANCE = new PriorityVerifier();

   private PriorityVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return Priority.forNumber(number) != null;
   }
}
