/*
 * Accepts only 0 and 1, the numbers SegmentProto.SegmentUpdate.Outcome.forNumber maps to a
 * constant, through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class OutcomeVerifier implements bb {
   public static final bb INSTANCE = new OutcomeVerifier();

   private OutcomeVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return SegmentProto.SegmentUpdate.Outcome.forNumber(number) != null;
   }
}
