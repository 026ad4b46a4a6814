/*
 * Exposes one p instance, built once in the static initializer.
 */
package com.google.android.libraries.navigation.internal.ls;

public final class s {
   public static final p a;

   static {
      a = new p();
   }
}
