/*
 * Supplies the BACKGROUND_THREADPOOL executor from l.b on each a() request, working from two
 * stored providers. No result is kept, so every request runs l.b again.
 */
package com.google.android.libraries.navigation.internal.ls;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.threading.bc;

public final class q implements com.google.android.libraries.navigation.internal.ain.d {
   /**
    * Executors provider; only converted by ain.e.a, never called in this class.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> a;
   /**
    * Delegate provider; called once per request to fetch the delegate.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> b;

   public static q a(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> delegate) {
      return new q(executorsProvider, delegate);
   }

   /**
    * ain.e.a(this.a) is evaluated before this.b.a(); both feed l.b, and the result goes through
    * ain.i.b.
    */
   private final bf b() {
      return a(com.google.android.libraries.navigation.internal.ain.e.a(this.a), this.b.a());
   }

   private static bf a(com.google.android.libraries.navigation.internal.aim.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.qh.a_2 delegate) {
      return com.google.android.libraries.navigation.internal.ain.i.b(l.b(executorsProvider, delegate));
   }

   @Override
   public final Object a() {
      return this.b();
   }

   private q(com.google.android.libraries.navigation.internal.ajn.a_2<bc> executorsProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> delegateProvider) {
      this.a = executorsProvider;
      this.b = delegateProvider;
   }
}
