/*
 * Supplies a Looper on each a() request. It pulls the bf from the first provider and passes it,
 * with the bc provider converted by ain.e.a, to l.a(bf, provider); the result then goes through
 * ain.i.b.
 */
package com.google.android.libraries.navigation.internal.ls;

import android.os.Looper;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.threading.bc;

public final class z implements com.google.android.libraries.navigation.internal.ain.d {
   /**
    * The bf provider is called on every request, before l.a decides which looper to return.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> a;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> b;

   private final Looper b() {
      // Unlike the executor factories, the first provider here is called eagerly; the bc provider
      // reaches l.a uncalled, and l.a only calls it when the bf is not an ao.
      return a(this.a.a(), com.google.android.libraries.navigation.internal.ain.e.a(this.b));
   }

   private static Looper a(bf executor, com.google.android.libraries.navigation.internal.aim.a_2<bc> threadPoolsProvider) {
      return com.google.android.libraries.navigation.internal.ain.i.b(l.a(executor, threadPoolsProvider));
   }

   public static z a(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider, com.google.android.libraries.navigation.internal.ajn.a_2<bc> threadPoolsProvider) {
      return new z(executorProvider, threadPoolsProvider);
   }

   @Override
   public final Object a() {
      return this.b();
   }

   private z(com.google.android.libraries.navigation.internal.ajn.a_2<bf> executorProvider, com.google.android.libraries.navigation.internal.ajn.a_2<bc> threadPoolsProvider) {
      this.a = executorProvider;
      this.b = threadPoolsProvider;
   }
}
