/*
 * Maps three join kinds to the fixed numbers 0 to 2. a() exposes each constant's number,
 * fromNumber reverses the mapping, and LineJoinValidator reuses fromNumber to accept or reject raw
 * ints.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public enum LineJoin implements com.google.android.libraries.navigation.internal.ahb.az {
   BEVEL(0),
   MITER(1),
   ROUND(2);


   public final int number;


   @Override
   public final int a() {
      return this.number;
   }

   /**
    * Returns null rather than throwing for any number outside 0 to 2, for example fromNumber(3) or
    * fromNumber(-1).
    */
   public static LineJoin fromNumber(int value) {
      switch(value) {
      case 0:
         return BEVEL;
      case 1:
         return MITER;
      case 2:
         return ROUND;
      default:
         return null;
      }
   }

   public static com.google.android.libraries.navigation.internal.ahb.bb getValueChecker() {
      return LineJoinValidator.INSTANCE;
   }

   @Override
   public final String toString() {
      // For MITER this yields "<" plus the class name, "@", the hex identity hash, then " number=1
      // name=MITER>". The hash differs per object and run.
      StringBuilder builder = new StringBuilder("<");
      String className = this.getClass().getName();
      int identityHash = System.identityHashCode(this);
      String hexHash = Integer.toHexString(identityHash);
      builder.append(className).append('@').append(hexHash);
      builder.append(" number=").append(this.number);
      return builder.append(" name=").append(this.name()).append('>').toString();
   }

   private LineJoin(int number) {
      this.number = number;
   }
}
