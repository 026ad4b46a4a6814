/*
 * Holds two Pose caps, an int count and a payload of type r. It uses the memoized initialization
 * byte, shared default, builder and 1-based dispatch arrangement found across this package.
 * startCap and endCap are null and count is 0 until they are set. payload starts at the static r.a
 * value, so a fresh instance never has a null payload.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class RangeStyle extends com.google.android.libraries.navigation.internal.ahb.ar<RangeStyle, RangeStyle.RangeStyleBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

   public Pose startCap;
   public Pose endCap;
   public int count;
   public com.google.android.libraries.navigation.internal.ahb.r payload;
   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<RangeStyle> parser;
   public static final RangeStyle defaultInstance = new RangeStyle();
   /**
    * Starts at 2; case 1 overwrites it with 1 for a non-null arg and with 0 for a null arg, and
    * case 0 returns the stored byte.
    */
   private byte memoizedIsInitialized = 2;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(RangeStyle.class, defaultInstance);
   }

   private RangeStyle() {
      // All instances, defaultInstance included, begin by sharing the same r.a reference.
      this.payload = com.google.android.libraries.navigation.internal.ahb.r.a;
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // Codes 1 to 7 map to cases 0 to 6, and any other code throws UnsupportedOperationException.
      byte initialized = 1;
      switch(method - 1) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         if(arg == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         // Four strings, matching the four public instance fields; no Class entry appears because
         // the class declares no list field.
         Object[] objects = new Object[]{"", "", "", ""};
         return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
      case 3:
         return new RangeStyle();
      case 4:
         return new RangeStyle.RangeStyleBuilder();
      case 5:
         return defaultInstance;
      case 6:
         // Only the first callers that find parser null enter the lock. The inner re-check keeps
         // the stored parser unique.
         com.google.android.libraries.navigation.internal.ahb.cq current = parser;
         if(current == null) {
            synchronized(RangeStyle.class) {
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

   public static final class RangeStyleBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<RangeStyle, RangeStyle.RangeStyleBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      RangeStyleBuilder() {
         super(RangeStyle.defaultInstance);
      }
   }
}
