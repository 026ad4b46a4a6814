/*
 * Accepts an int only when LineJoin.fromNumber recognises it, so 0, 1 and 2 pass and any other
 * value, such as 3 or -1, fails; the single INSTANCE serves every caller.
 */
package com.google.android.libraries.navigation.internal.linestyle;

final class LineJoinValidator implements com.google.android.libraries.navigation.internal.ahb.bb {

   public static final com.google.android.libraries.navigation.internal.ahb.bb INSTANCE = new LineJoinValidator();


   private LineJoinValidator() {
   }

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(LineJoin.fromNumber(number) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
