/*
 * Describes a list of stops as a message whose only field is a list of nested stop messages, each
 * with a name, two long times and a type code. Both messages follow one pattern: a private
 * constructor that sets starting values, a builder seeded from the class's single default
 * instance, and an op-numbered dispatch method that also creates the shared parser on first
 * request.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class StopListProto {

  public static final class StopList extends ar<StopList, StopList.StopListBuilder> implements ci {
    public bh<Stop> stops;

    // Generated-message operations, selected by op.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          // Stop.class, the list's element type, follows the single string entry.
          Object[] objects = {"", Stop.class};
          return a(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new StopList();
        case 4:
          return new StopListBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq parser = PARSER;
          if (parser == null) {
            synchronized (StopList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
    private StopList() {
      // A fresh StopList, DEFAULT_INSTANCE included, points at the shared cu.b object, so an empty
      // list is not a separate allocation per instance.
      stops = (bh<Stop>) (bh) cu.b;
    }

    public static final class Stop extends ar<Stop, Stop.StopBuilder> implements ci {
      public int bitField0;
      public String name;
      public long arrivalMillis;
      public long departureMillis;
      /**
       * typeCode is a raw int, and like arrivalMillis and departureMillis it stays 0 until set.
       */
      public int typeCode;

      // Generated-message operations, selected by op.
      @Override
      protected final Object a(int op, Object arg) {
        switch (op - 1) {
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 2:
            Object[] objects = {"", "",
              "", "", ""
                    };
            return a(DEFAULT_INSTANCE,
                "",
                objects);
          case 3:
            return new Stop();
          case 4:
            return new StopBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6:
            cq parser = PARSER;
            if (parser == null) {
              synchronized (Stop.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          default:
            throw new UnsupportedOperationException();
        }
      }
      private Stop() {
        // name starts as an empty String rather than null, so reading it on a fresh Stop needs no
        // null check.
        name = "";
      }

      public static final class StopBuilder extends ar.b<Stop, StopBuilder> implements ci {
        StopBuilder() {
          super(Stop.DEFAULT_INSTANCE);
        }
      }

      private static volatile cq<Stop> PARSER;
      public static final Stop DEFAULT_INSTANCE;
      static {
        // Stop's default is made when Stop is first initialized, separately from StopList's own
        // default below.
        DEFAULT_INSTANCE = new Stop();
        ar.a(Stop.class, DEFAULT_INSTANCE);
      }

    }

    public static final class StopListBuilder extends ar.b<StopList, StopListBuilder> implements ci {
      StopListBuilder() {
        super(StopList.DEFAULT_INSTANCE);
      }
    }

    private static volatile cq<StopList> PARSER;
    public static final StopList DEFAULT_INSTANCE;
    static {
      // StopList's default is built with the constructor above, so it too points at the cu.b list.
      DEFAULT_INSTANCE = new StopList();
      ar.a(StopList.class, DEFAULT_INSTANCE);
    }

  }
}
