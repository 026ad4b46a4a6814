/*
 * Supplies the LOCATION_FRESHNESS_WAITING_THREADPOOL executor from l.m on each a() request,
 * working from two stored providers. Unlike most sibling factories, it returns a plain Executor,
 * because l.m skips bi.a.
 */
package com.google.android.libraries.navigation.internal.ls;

import com.google.android.libraries.navigation.internal.threading.bc;

import java.util.concurrent.Executor;

public final class x implements com.google.android.libraries.navigation.internal.ain.d {
   /**
    * Executors provider; converted by ain.e.a and passed on without being called.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> a;
   /**
    * Delegate provider; called once per request.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> b;

   public static x a(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> delegate) {
      return new x(executorsProvider, delegate);
   }

   @Override
   public final Object a() {
      return this.b();
   }

   /**
    * ain.e.a(this.a) is evaluated before this.b.a(), then l.m runs and its result passes through
    * ain.i.b; nothing is stored between requests.
    */
   private final Executor b() {
      return a(com.google.android.libraries.navigation.internal.ain.e.a(this.a), this.b.a());
   }

   private static Executor a(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return com.google.android.libraries.navigation.internal.ain.i.b(l.m(executorsProvider, delegate));
   }

   private x(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> delegateProvider) {
      this.a = executorsProvider;
      this.b = delegateProvider;
   }
}
