package com.google.android.libraries.navigation.internal.ls;

import java.util.concurrent.CountDownLatch;

/**
 * A latch factory whose latches release after the requested number of countDowns.
 */
public final class o implements com.google.android.libraries.navigation.internal.lr.j {
   public static final o a = new o(0);

   private o() {
   }

   /**
    * The int argument is discarded; it only exists to allow the shared instance to be built.
    */
   public o(final int unused) {
      this();
   }

   @Override
   public final CountDownLatch a(int count) {
      return new CountDownLatch(count);
   }
}
