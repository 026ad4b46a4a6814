/*
 * Defines a message type with no fields. Its single method a dispatches on an operation code to
 * report a fixed initialization byte, build new instances or builders, and return the shared
 * default instance or a lazily built, shared parser. The static block creates the default instance
 * before anything else can reach it, and every builder starts from that instance.
 */
package com.google.android.libraries.navigation.internal.aho;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyRequest extends ar<EmptyRequest, EmptyRequest.EmptyRequestBuilder> implements ci {
    /**
     * Volatile so a thread that reads a non-null PARSER outside the lock also sees the parser
     * fully constructed.
     */
    private static volatile cq<EmptyRequest> PARSER;
   public static final EmptyRequest DEFAULT_INSTANCE;

   private EmptyRequest() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Codes 1 through 7 map to cases 0 to 6: code 7 becomes case 6 and returns the parser, while
      // codes 0 or 8 fall to default and throw.
      switch (method - 1) {
         case 0:
            // Always reports 1, and case 1 stores nothing, because this type keeps no per-instance
            // initialization state.
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] info = new Object[0];
            return a(DEFAULT_INSTANCE, "", info);
         case 3:
            return new EmptyRequest();
         case 4:
            return new EmptyRequest.EmptyRequestBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily creates the shared parser with double-checked locking.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (EmptyRequest.class) {
                  // Re-reading PARSER under the lock keeps two racing threads from each building
                  // and publishing their own parser.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ar.a_2<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      EmptyRequest instance = new EmptyRequest();
      DEFAULT_INSTANCE = instance;
      // DEFAULT_INSTANCE is assigned before this call, so cases 2, 5 and 6 and the builder
      // constructor never see it as null.
      a(EmptyRequest.class, instance);
   }

   public static final class EmptyRequestBuilder extends ar.b<EmptyRequest, EmptyRequest.EmptyRequestBuilder> implements ci {
      EmptyRequestBuilder() {
         super(DEFAULT_INSTANCE);
      }
   }
}
