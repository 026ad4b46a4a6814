/*
 * Base type for network metric configurations, implementing yl.a_2. h() gives a builder already
 * filled with defaults, b() reports enablement only for EXPLICITLY_ENABLED, and a() always returns
 * Integer.MAX_VALUE.
 */
package com.google.android.libraries.navigation.internal.yu;

import com.google.android.libraries.navigation.internal.abb.as;

public abstract class e implements com.google.android.libraries.navigation.internal.yl.a_2 {
   public static final d h() {
      // Defaults: auto-sanitization false, batch size 50, provider abb.a_2.a, enablement DEFAULT;
      // callers still build through d.b().
      return new c().a(false).a(50).a((as)com.google.android.libraries.navigation.internal.abb.a_2.a).a(com.google.android.libraries.navigation.internal.yl.b.DEFAULT);
   }

   /**
    * Package-private, so subclasses such as a_2 can exist only in this package.
    */
   e() {
   }

   public abstract com.google.android.libraries.navigation.internal.yl.b d();

   @Override
   public final boolean b() {
      // DEFAULT therefore counts as not enabled.
      return this.d() == com.google.android.libraries.navigation.internal.yl.b.EXPLICITLY_ENABLED;
   }

   @Override
   public final int a() {
      return Integer.MAX_VALUE;
   }

   public abstract int c();

   public abstract r e();

   public abstract as<h> f();

   public abstract boolean g();
}
