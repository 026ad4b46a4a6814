/*
 * Exposes one j instance, built once in the static initializer.
 */
package com.google.android.libraries.navigation.internal.ls;

public final class m {
   public static final j a;

   static {
      a = new j();
   }
}
