/*
 * Defines a message type with no instance fields. It keeps only a shared defaultInstance, a
 * package-private builder seeded from it, and the same 1-based dispatch method as its sibling
 * classes. That method hands out new instances, builders, the default and a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class EmptyMessage extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyMessage> parser;
   public static final EmptyMessage defaultInstance = new EmptyMessage();

   static {
      // Runs after defaultInstance is assigned, because static initializers execute in source
      // order, so ar.a never receives null here.
      com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyMessage.class, defaultInstance);
   }

   private EmptyMessage() {
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // Codes 1 to 7 map to cases 0 to 6. Cases 0 and 1 ignore arg entirely: the type always
      // reports 1, and case 1 changes nothing.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // The array is empty, in line with the class having no instance fields; DashStyle passes
         // two entries for its two fields.
         Object[] objects = new Object[0];
         return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
      case 3:
         return new EmptyMessage();
      case 4:
         return new EmptyMessage.EmptyMessageBuilder();
      case 5:
         return defaultInstance;
      case 6:
         // The local copy of the volatile parser is checked again under the class lock, so two
         // threads racing on the first call still return the same parser.
         com.google.android.libraries.navigation.internal.ahb.cq current = parser;
         if(current == null) {
            synchronized(EmptyMessage.class) {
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

   public static final class EmptyMessageBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      EmptyMessageBuilder() {
         super(EmptyMessage.defaultInstance);
      }
   }
}
