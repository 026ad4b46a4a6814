/*
 * Scene.State is a message class combining an id with a LabelHolder, three Entries.Entry values, a
 * TelemetryProtos.Heartbeat and a Labels.Payload, plus a Builder seeded from its DEFAULT_INSTANCE.
 * One dispatch method serves its numbered operations, and the parser is built lazily once under
 * the class lock.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.guidance.Entries;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Scene {
   public static final class State extends ar<Scene.State, Scene.State.Builder> implements ci {
      public static final Scene.State DEFAULT_INSTANCE;
      private static volatile cq<Scene.State> PARSER;
      /**
       * Operation 1 returns 2 until operation 2 has stored 0 for a null argument or 1 for any
       * other.
       */
      private byte memoizedIsInitialized = 2;
      public int id;
      public Clock2.LabelHolder labels;
      /**
       * start, middle and end share the same Entry type and, like the other message fields, are
       * null on a fresh State.
       */
      public Entries.Entry start;
      public Entries.Entry middle;
      public Entries.Entry end;
      public TelemetryProtos.Heartbeat heartbeat;
      public Labels.Payload payload;

      static {
         State instance = new State();
         DEFAULT_INSTANCE = instance;
         a(Scene.State.class, instance);
      }

      private State() {
      }

      @Override
      protected final Object a(int operation, Object argument) {
         // Operation n selects case n - 1, so for example operation 3 reaches case 2 and forwards
         // seven objects with DEFAULT_INSTANCE to the inherited a.
         switch(operation - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
            return null;
         case 2:
            return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
         case 3:
            return new Scene.State();
         case 4:
            return new Scene.State.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Volatile double-checked creation: at most one parser is ever stored, and it is
            // visible to every thread once written.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (Scene.State.class) {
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

      public static final class Builder extends ar.b<Scene.State, Scene.State.Builder> implements ci {
         Builder() {
            super(Scene.State.DEFAULT_INSTANCE);
         }
      }
   }
}
