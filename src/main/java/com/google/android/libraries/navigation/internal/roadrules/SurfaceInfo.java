/*
 * Defines SurfaceInfo, a message with attributes and position objects and an int surfaceCode, plus
 * its Builder and the SurfaceType enum. The message keeps no memoized byte: case 0 of a returns 1
 * and case 1 does nothing. SurfaceType maps the ints 0, 1 and 2 to constants through forNumber and
 * back through a. Its UNRECOGNIZED constant has no usable number.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ao;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.at;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SurfaceInfo extends ar<SurfaceInfo, SurfaceInfo.Builder> implements ci {
   public static final SurfaceInfo defaultInstance;
   public at attributes;
   private static volatile cq<SurfaceInfo> parser;
   public ao position;
   /**
    * A plain int, 0 on a new SurfaceInfo; nothing here checks it against SurfaceType.
    */
   public int surfaceCode;

   static {
      SurfaceInfo instance = new SurfaceInfo();
      defaultInstance = instance;
      a(SurfaceInfo.class, instance);
   }

   // Answers the message runtime's per-message requests, selected by method.
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] objects = new Object[]{"", "", ""};
            return a(defaultInstance, "", objects);
         }
         case 3:
            return new SurfaceInfo();
         case 4:
            return new SurfaceInfo.Builder();
         case 5:
            return defaultInstance;
         case 6: {
            // Lazily creates the shared parser.
            cq result = parser;
            if (result == null) {
               synchronized (SurfaceInfo.class) {
                  result = parser;
                  if (result == null) {
                     result = new ar.a_2<>(defaultInstance);
                     parser = result;
                  }
               }
            }
            return result;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   private SurfaceInfo() {
   }

   public static final class Builder extends b<SurfaceInfo, SurfaceInfo.Builder> implements ci {
      Builder() {
         super(SurfaceInfo.defaultInstance);
      }
   }

   public static enum SurfaceType implements az {
      SURFACE_UNKNOWN(0),
      SURFACE_PAVED(1),
      SURFACE_UNPAVED(2),
      /**
       * UNRECOGNIZED stores -1, but a() refuses to return it and forNumber never yields this
       * constant.
       */
      UNRECOGNIZED(-1);

      private final int number;

      private SurfaceType(int number) {
         this.number = number;
      }

      public static SurfaceInfo.SurfaceType forNumber(int value) {
         if (value != 0) {
            if (value != 1) {
               // Values other than 0, 1 and 2 give null, not UNRECOGNIZED. forNumber(2) is
               // SURFACE_UNPAVED, while forNumber(-1) and forNumber(7) are null, so a caller gets
               // null to handle.
               return value != 2 ? null : SURFACE_UNPAVED;
            } else {
               return SURFACE_PAVED;
            }
         } else {
            return SURFACE_UNKNOWN;
         }
      }

      @Override
      public final int a() {
         if (this != UNRECOGNIZED) {
            return this.number;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("<");
         Class type = this.getClass();
         StringBuilder prefix = builder.append(type.getName()).append('@');
         String hash = Integer.toHexString(System.identityHashCode(this));
         prefix.append(hash);
         // Skips the number for UNRECOGNIZED because calling a() on it would throw. SURFACE_PAVED
         // prints number=1, while UNRECOGNIZED prints only its name.
         if (this != UNRECOGNIZED) {
            builder.append(" number=").append(this.a());
         }

         return builder.append(" name=").append(this.name()).append('>').toString();
      }
   }
}
