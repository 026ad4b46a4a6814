/*
 * Declares a message class holding an int count and a long microsecond timestamp as public fields.
 * The constructor is private, so instances come only from the hook a(int, Object). A static block
 * builds one shared default instance and registers it with ar.a. The builder, the "new instance"
 * case and the lazily created parser all start from that default.
 */
package com.google.android.libraries.navigation.internal.counters;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class CounterSnapshot
    extends ar<CounterSnapshot, CounterSnapshot.CounterSnapshotBuilder>
    implements ci {
  private CounterSnapshot() {
  }
  public int count_;
  public long timestampMicros_;
  public static final CounterSnapshot DEFAULT_INSTANCE;
  static {
    // The default is stored in DEFAULT_INSTANCE before ar.a runs, and the builder constructor
    // passes that field to its superclass.
    CounterSnapshot defaultInstance = new CounterSnapshot();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        CounterSnapshot.class, defaultInstance);
  }

  public static final class CounterSnapshotBuilder extends
      ar.b<
        CounterSnapshot, CounterSnapshotBuilder> implements ci {
    CounterSnapshotBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    // Shifting by one sends method 1 to case 0 and method 7 to case 6; 0 or 8 match no case and
    // reach the throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "",
          ""
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new CounterSnapshot();
      case 4:
        return new CounterSnapshotBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<CounterSnapshot> parser = PARSER;
        if (parser == null) {
          synchronized (CounterSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<CounterSnapshot>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<CounterSnapshot> PARSER;
}
