/*
 * Holds an immutable set of network metric settings: an enablement value, a batch size, an
 * optional URL sanitizer, an auto-sanitization flag and a metric extension provider. Builder c is
 * the only code shown that constructs it. equals and hashCode compare through e's accessors, so
 * this class matches any e with equal values.
 */
package com.google.android.libraries.navigation.internal.yu;

import com.google.android.libraries.navigation.internal.abb.as;

final class a_2 extends e {
   private final com.google.android.libraries.navigation.internal.yl.b a;
   private final int b;
   /**
    * May be null; the builder c always passes null here, and equals and hashCode handle the null
    * case.
    */
   private final r c;
   private final boolean d;
   private final as<h> e;

   @Override
   public final boolean g() {
      return this.d;
   }

   @Override
   public final com.google.android.libraries.navigation.internal.yl.b d() {
      return this.a;
   }

   @Override
   public final int c() {
      return this.b;
   }

   @Override
   public final r e() {
      return this.c;
   }

   @Override
   public final as<h> f() {
      return this.e;
   }

   @Override
   public final String toString() {
      String enablementText = String.valueOf(this.a);
      int batchSize = this.b;
      String urlSanitizerText = String.valueOf(this.c);
      boolean enableUrlAutoSanitization = this.d;
      return "NetworkConfigurations{enablement="
         + enablementText
         + ", batchSize="
         + batchSize
         + ", urlSanitizer="
         + urlSanitizerText
         + ", enableUrlAutoSanitization="
         + enableUrlAutoSanitization
         + ", metricExtensionProvider="
         + String.valueOf(this.e)
         + "}";
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof e) {
         e other = (e)obj;
         // a is not null-checked here; c.a() refuses to build while enablement is null.
         if (this.a.equals(other.d())) {
            return this.b == other.c()
               && (this.c == null ? other.e() == null : this.c.equals(other.e()))
               && this.d == other.g()
               && this.e.equals(other.f());
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XOR-ing; a null sanitizer adds 0,
      // and the flag adds 1231 for true or 1237 for false, matching Boolean.hashCode, so equal
      // objects hash alike.
      return ((((
               (this.a.hashCode() ^ 1000003) * 1000003 ^ this.b) * 1000003
               ^ (this.c == null ? 0 : this.c.hashCode())
            )
            * 1000003
         ^ (this.d ? 1231 : 1237)) * 1000003)
         ^ this.e.hashCode();
   }

   private a_2(com.google.android.libraries.navigation.internal.yl.b enablement, int batchSize, r urlSanitizer, boolean enableUrlAutoSanitization, as<h> metricExtensionProvider) {
      this.a = enablement;
      this.b = batchSize;
      this.c = urlSanitizer;
      this.d = enableUrlAutoSanitization;
      this.e = metricExtensionProvider;
   }

   /**
    * The extra byte is ignored; this package-private constructor is what c.a() calls, with
    * (byte)0.
    */
   a_2(com.google.android.libraries.navigation.internal.yl.b enablement, int batchSize, r urlSanitizer, boolean enableUrlAutoSanitization, as metricExtensionProvider, byte marker) {
      this(enablement, batchSize, urlSanitizer, enableUrlAutoSanitization, metricExtensionProvider);
   }
}
