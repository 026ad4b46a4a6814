/*
 * Request handle returned when no call was started; one shared instance serves everywhere, and
 * cancel always reports false.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;

public final class PendingResult implements RequestHandle {
   public static final PendingResult INSTANCE = new PendingResult(0);

   private PendingResult() {
   }

   @Override
   public final boolean cancel() {
      return false;
   }

   public PendingResult(int unused) {
   }
}
