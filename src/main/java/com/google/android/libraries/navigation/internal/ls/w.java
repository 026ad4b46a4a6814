/*
 * The static a(Context) ignores its context and returns l's new LABELING_THREAD executor through
 * ain.i.b; the instance a() always throws NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.ls;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.bf;

public final class w implements com.google.android.libraries.navigation.internal.ain.d {
   public static bf a(final Context context) {
      return com.google.android.libraries.navigation.internal.ain.i.b(l.a());
   }

   @Override
   public final Object a() {
      throw new NoSuchMethodError();
   }
}
