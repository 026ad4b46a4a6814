/*
 * Picks a bundled sound for a prompt by the ordinal of its d field. It builds the source through
 * the at factory, with volume settings derived from config.
 */
package com.google.android.libraries.navigation.internal.vh;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.res.f;
import com.google.android.libraries.navigation.internal.config2.d;
import com.google.android.libraries.navigation.internal.speech.q;

/** Maps a prompt kind to a bundled sound resource. */
public final class aq implements n {
   private final d c;
   private final at b;
   private final Resources a;

   aq(Resources resources, at factory, d config) {
      this.a = resources;
      this.b = factory;
      this.c = config;
   }

   @Override
   public final a_2 a(com.google.android.libraries.navigation.internal.vm.a_2 prompt) {
      // Derived again on every call, so the next prompt uses the current config.
      q volume = q.a(this.c);
      switch (prompt.d.ordinal()) {
         case 0:
            return this.b.a(this.a, f.s, volume);
         case 1:
            return this.b.a(this.a, f.b, volume);
         case 2:
         case 4:
         case 5:
         // Ordinals 2, 4 and 5, and any ordinal not listed, return null, so callers must check for
         // a missing source.
         default:
            return null;
         case 3:
            return this.b.a(this.a, f.c, volume);
         case 6:
            return this.b.a(this.a, f.af, volume);
      }
   }

   @Override
   public final void a() {
   }
}
