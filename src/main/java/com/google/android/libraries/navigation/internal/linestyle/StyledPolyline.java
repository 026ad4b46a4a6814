/*
 * Combines a bit field and an int value with a PolylineSegments, an AnimationFlag, a DashStyle, a
 * PinList and a list of Label. It uses this package's memoized initialization byte, shared
 * default, builder and 1-based dispatch. The nested object fields start null. labels starts at the
 * static cu.b object, so even a fresh instance has a non-null labels reference.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class StyledPolyline extends com.google.android.libraries.navigation.internal.ahb.ar<StyledPolyline, StyledPolyline.StyledPolylineBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

   public int bitField0;
   public int value;
   public PolylineSegments segments;
   public AnimationFlag animationFlag;
   public DashStyle dashStyle;
   public PinList pins;
   public com.google.android.libraries.navigation.internal.ahb.bh<Label> labels;
   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<StyledPolyline> parser;
   public static final StyledPolyline defaultInstance = new StyledPolyline();
   /**
    * Holds 2 until case 1 runs, then 1 after a non-null arg or 0 after a null arg; case 0 returns
    * it unchanged.
    */
   private byte memoizedIsInitialized = 2;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(StyledPolyline.class, defaultInstance);
   }

   private StyledPolyline() {
      // The raw bh cast lets the shared cu.b object fill a field typed for Label; generic erasure
      // means the element type goes unchecked at runtime.
      this.labels = (com.google.android.libraries.navigation.internal.ahb.bh<Label>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // For example, a(1, x) returns the memoized byte, a(2, null) sets it to 0, and a(8, x)
      // throws UnsupportedOperationException.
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
         // Seven strings for the seven public instance fields, plus Label.class as the element
         // type of labels.
         Object[] objects = new Object[]{"", "", "", "", "", "", Label.class, ""};
         return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
      case 3:
         return new StyledPolyline();
      case 4:
         return new StyledPolyline.StyledPolylineBuilder();
      case 5:
         return defaultInstance;
      case 6:
         // The lock is taken only while parser is null, and the re-check inside keeps one shared
         // parser even under concurrent first calls.
         com.google.android.libraries.navigation.internal.ahb.cq current = parser;
         if(current == null) {
            synchronized(StyledPolyline.class) {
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

   public static final class StyledPolylineBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<StyledPolyline, StyledPolyline.StyledPolylineBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      StyledPolylineBuilder() {
         // Seeds every builder with defaultInstance, whose labels field points at the shared cu.b
         // object.
         super(StyledPolyline.defaultInstance);
      }
   }
}
