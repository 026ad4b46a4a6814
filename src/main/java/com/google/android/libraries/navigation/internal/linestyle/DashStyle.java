/*
 * Stores two public ints, bitField0 and value, which are both 0 until they are assigned. One
 * defaultInstance is built when the class loads, and every DashStyleBuilder is seeded from it. The
 * dispatch method a(int, Object) hands out new instances, builders, that default, and one lazily
 * created parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class DashStyle extends com.google.android.libraries.navigation.internal.ahb.ar<DashStyle, DashStyle.DashStyleBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

   public int bitField0;
   public int value;
   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<DashStyle> parser;
   public static final DashStyle defaultInstance = new DashStyle();

   static {
      // Static initializers run in source order, so defaultInstance is already assigned when it is
      // passed to ar.a here.
      com.google.android.libraries.navigation.internal.ahb.ar.a(DashStyle.class, defaultInstance);
   }

   private DashStyle() {
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // Request codes are 1-based: method 1 lands in case 0 and method 7 in case 6. Any other
      // code, such as 0 or 8, throws UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
      case 3:
         return new DashStyle();
      case 4:
         return new DashStyle.DashStyleBuilder();
      case 5:
         return defaultInstance;
      case 6:
         // Double-checked locking. The volatile read skips the lock once parser is set. The second
         // read under the class lock makes concurrent first callers share a single parser
         // instance.
         com.google.android.libraries.navigation.internal.ahb.cq current = parser;
         if(current == null) {
            synchronized(DashStyle.class) {
               current = parser;
               if(current == null) {
                  current = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(defaultInstance);
                  parser = current;
               }
            }
         }

         return current;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class DashStyleBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<DashStyle, DashStyle.DashStyleBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      DashStyleBuilder() {
         super(DashStyle.defaultInstance);
      }
   }
}
