/*
 * Groups a bit field and an int value with five nested objects (Layer, TextSpec, VehicleState,
 * StyleSheet and StrokeDetails), each null until assigned. It follows the package's memoized-byte
 * dispatch pattern. Unlike the other classes here, it extends ar.c and implements ar.f, and its
 * builder extends ar.d instead of ar.b.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class StrokeParams extends com.google.android.libraries.navigation.internal.ahb.ar.c<StrokeParams, StrokeParams.StrokeParamsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<StrokeParams, StrokeParams.StrokeParamsBuilder> {

   public int bitField0;
   public int value;
   public Layer layer;
   public TextSpec textSpec;
   public VehicleState vehicleState;
   public StyleSheet styleSheet;
   public StrokeDetails details;
   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<StrokeParams> parser;
   public static final StrokeParams defaultInstance = new StrokeParams();
   /**
    * Value 2 means case 1 has not run yet. Afterwards it holds 0 if the last case 1 call passed a
    * null arg and 1 otherwise.
    */
   private byte memoizedIsInitialized = 2;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(StrokeParams.class, defaultInstance);
   }

   private StrokeParams() {
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // initialized stays 1 unless case 1 receives a null arg. For example, a(2, "x") stores 1,
      // and a(1, null) then returns 1.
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
         // Seven strings, one for each of the seven public instance fields.
         Object[] objects = new Object[]{"", "", "", "", "", "", ""};
         return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
      case 3:
         return new StrokeParams();
      case 4:
         return new StrokeParams.StrokeParamsBuilder();
      case 5:
         return defaultInstance;
      case 6:
         // The second read of parser under the class lock prevents two threads that both saw null
         // from each creating and storing a parser.
         com.google.android.libraries.navigation.internal.ahb.cq current = parser;
         if(current == null) {
            synchronized(StrokeParams.class) {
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

   public static final class StrokeParamsBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.d<StrokeParams, StrokeParams.StrokeParamsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<StrokeParams, StrokeParams.StrokeParamsBuilder> {

      /**
       * Seeds the builder with the shared defaultInstance, which the static block has already
       * passed to ar.a.
       */
      StrokeParamsBuilder() {
         super(StrokeParams.defaultInstance);
      }
   }
}
