/*
 * Defines Variant, a message with an int kind and an untyped value, plus its Builder, which is
 * built from the one default instance made at class load. The dispatch method a has no memoized
 * state: case 0 returns 1 and case 1 returns null. The other cases create instances and builders,
 * return the default, or create the shared parser on first use.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Variant extends ar<Variant, Variant.Builder> implements ci {
   public static final Variant defaultInstance;
   public int kind;
   private static volatile cq<Variant> parser;
   /**
    * Declared as Object, so its runtime type is not fixed here; on a new Variant it is null and
    * kind is 0.
    */
   public Object value;

   static {
      Variant instance = new Variant();
      defaultInstance = instance;
      a(Variant.class, instance);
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
            // Two entries, one per public instance field.
            Object[] objects = new Object[]{"", ""};
            return a(defaultInstance, "", objects);
         }
         case 3:
            return new Variant();
         case 4:
            return new Variant.Builder();
         case 5:
            return defaultInstance;
         case 6: {
            // Lazily creates the shared parser.
            cq result = parser;
            if (result == null) {
               synchronized (Variant.class) {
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

   private Variant() {
   }

   public static final class Builder extends b<Variant, Variant.Builder> implements ci {
      Builder() {
         super(Variant.defaultInstance);
      }
   }
}
