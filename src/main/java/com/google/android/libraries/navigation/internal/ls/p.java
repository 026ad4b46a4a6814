/*
 * Returns the shared static o.a latch factory through ain.i.b on every request, so all callers get
 * that same factory.
 */
package com.google.android.libraries.navigation.internal.ls;

public final class p implements com.google.android.libraries.navigation.internal.ain.d {
   private static com.google.android.libraries.navigation.internal.lr.j b() {
      return com.google.android.libraries.navigation.internal.ain.i.b(o.a);
   }

   @Override
   public final Object a() {
      return b();
   }
}
