/*
 * Builder for a_2 that records which required setters have run in the bit field e. Enablement and
 * the metric extension provider are rejected when null; batch size and auto-sanitization are
 * tracked by bits. a() builds the value only when both bits are set and enablement is non-null,
 * otherwise it names each missing property.
 */
package com.google.android.libraries.navigation.internal.yu;

import com.google.android.libraries.navigation.internal.abb.as;

final class c extends d {
   // Bit 1: batch size set, bit 2: auto sanitization set.
   private byte e;
   private com.google.android.libraries.navigation.internal.yl.b a;
   private int b;
   private boolean c;
   private as<h> d;

   c() {
      super();
      // Starts with abb.a_2.a so the provider is never null even if its setter is not called.
      this.d = (as<h>)(as)com.google.android.libraries.navigation.internal.abb.a_2.a;
   }

   // The batch size is always 50, whatever is passed.
   @Override
   public final d a(int batchSize) {
      this.b = 50;
      // Only the bit matters to a(); with value 50 fixed, a call records that batch size was set.
      this.e = (byte)(this.e | 1);
      return this;
   }

   @Override
   public final d a(boolean enableUrlAutoSanitization) {
      this.c = enableUrlAutoSanitization;
      // Without bit 2, a() lists " enableUrlAutoSanitization" as missing.
      this.e = (byte)(this.e | 2);
      return this;
   }

   @Override
   final d a(com.google.android.libraries.navigation.internal.yl.b enablement) {
      if (enablement == null) {
         throw new NullPointerException("Null enablement");
      } else {
         this.a = enablement;
         return this;
      }
   }

   @Override
   final d a(as<h> metricExtensionProvider) {
      if (metricExtensionProvider == null) {
         throw new NullPointerException("Null metricExtensionProvider");
      } else {
         this.d = metricExtensionProvider;
         return this;
      }
   }

   @Override
   final e a() {
      // e == 3 means both bits are set. Example: only a(true) called gives e == 2 and a null
      // enablement, so the message reads "Missing required properties: enablement batchSize".
      if (this.e == 3 && this.a != null) {
         // The URL sanitizer is always null from this builder, so d.b()'s conflict check finds no
         // conflict for builds made here.
         return new a_2(this.a, this.b, null, this.c, this.d, (byte)0);
      } else {
         StringBuilder missing = new StringBuilder();
         if (this.a == null) {
            missing.append(" enablement");
         }

         if ((this.e & 1) == 0) {
            missing.append(" batchSize");
         }

         if ((this.e & 2) == 0) {
            missing.append(" enableUrlAutoSanitization");
         }

         throw new IllegalStateException("Missing required properties:" + String.valueOf(missing));
      }
   }
}
