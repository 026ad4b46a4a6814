/*
 * Markers.Marker is a message class pairing an int id with a TelemetryProtos.EventRecord, with a
 * Builder based on its DEFAULT_INSTANCE. Its dispatch method reads or sets the memo byte, creates
 * instances and Builders, and builds the shared parser once on first request under the class lock.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Markers {
   public static final class Marker extends ar<Markers.Marker, Markers.Marker.Builder> implements ci {
      public static final Markers.Marker DEFAULT_INSTANCE;
      private static volatile cq<Markers.Marker> PARSER;
      /**
       * Starts at 2, meaning no operation 2 call has stored a 0 or 1 yet.
       */
      private byte memoizedIsInitialized = 2;
      public int id;
      /**
       * Null until set; Annotation.source refers to this class.
       */
      public TelemetryProtos.EventRecord record;

      static {
         Marker instance = new Marker();
         DEFAULT_INSTANCE = instance;
         a(Markers.Marker.class, instance);
      }

      private Marker() {
      }

      @Override
      protected final Object a(int operation, Object argument) {
         // Operation n maps to case n - 1; codes outside 1 to 7 reach default and throw.
         switch(operation - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
            return null;
         case 2:
            return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 3:
            return new Markers.Marker();
         case 4:
            return new Markers.Marker.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // The local copy avoids a second volatile read on the fast path, and the reread under
            // the lock makes creation happen once.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (Markers.Marker.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ar.a_2<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends ar.b<Markers.Marker, Markers.Marker.Builder> implements ci {
         Builder() {
            super(Markers.Marker.DEFAULT_INSTANCE);
         }
      }
   }
}
