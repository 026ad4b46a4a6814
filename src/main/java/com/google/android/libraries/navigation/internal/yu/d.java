/*
 * Abstract builder for network configurations. Subclasses supply the setters and a raw a() build;
 * b(boolean) converts a flag to an enablement, and b() builds and then checks that a custom URL
 * sanitizer and auto-sanitization are not both enabled.
 */
package com.google.android.libraries.navigation.internal.yu;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;

public abstract class d {
   abstract d a(com.google.android.libraries.navigation.internal.yl.b enablement);

   public abstract d a(int batchSize);

   public abstract d a(boolean enableUrlAutoSanitization);

   abstract d a(as<h> metricExtensionProvider);

   public final d b(boolean enabled) {
      // The flag is converted by yl.b.a before reaching the enablement setter.
      return this.a(com.google.android.libraries.navigation.internal.yl.b.a(enabled));
   }

   abstract e a();

   public final e b() {
      e configurations = this.a();
      boolean conflicting;
      // A conflict exists only when a sanitizer is present and auto-sanitization is true; a null
      // sanitizer never conflicts.
      if (configurations.e() != null) {
         conflicting = configurations.g();
      } else {
         conflicting = false;
      }

      // The negated conflict and message go to av.a, which performs the check before the
      // configurations are returned.
      av.a(!conflicting, "only one of auto url auto sanitization and custom url sanitizer can be enabled.");
      return configurations;
   }
}
