package com.google.android.libraries.navigation.internal.ls;

import java.util.concurrent.Executor;

public final class r implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> a;

   public static r a(com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider) {
      return new r(executorProvider);
   }

   @Override
   public final Object a() {
      return this.b();
   }

   private final Executor b() {
      return a(this.a.a());
   }

   private static Executor a(final Executor executor) {
      return com.google.android.libraries.navigation.internal.ain.i.b(l.a(executor));
   }

   private r(final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider) {
      this.a = executorProvider;
   }
}
