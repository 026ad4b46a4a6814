/*
 * Builds a String-typed as value from an Application and an mc.c clock, each taken from its
 * provider on every a() call. buildName reads both providers, createName passes the two values to
 * w.a and hands that result to i.b, and what i.b returns is what a() returns.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.i;

public final class NameFactory implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<Application> application;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> clock;

   /**
    * Only stores the two providers; neither is read until a() is called.
    */
   public static NameFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<Application> application,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> clock) {
      return new NameFactory(application, clock);
   }

   private final as<String> buildName() {
      return createName(this.application.a(), this.clock.a());
   }

   private static as<String> createName(Application application, com.google.android.libraries.navigation.internal.mc.c clock) {
      return i.b(w.a(application, clock));
   }

   /**
    * Declared to return Object; the value is the as<String> from buildName.
    */
   @Override
   public final Object a() {
      return this.buildName();
   }

   private NameFactory(com.google.android.libraries.navigation.internal.ajn.a_2<Application> application,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> clock) {
      this.application = application;
      this.clock = clock;
   }
}
