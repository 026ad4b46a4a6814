/*
 * Groups the TelemetryEntry message class, which holds a source id, an event code, a count and a
 * bitField0_ int, all starting at zero. TelemetryEntry follows the package's message pattern: a
 * private constructor, a DEFAULT_INSTANCE registered in a static initializer, and a builder seeded
 * from it. One hook a(int, Object) dispatches on numbers 1 to 7. Its case 2 passes
 * SpeedClass.getVerifier() among its entries, as ClientConfig passes Audience's verifier.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Telemetry {
  public static final class TelemetryEntry
      extends ar<TelemetryEntry, TelemetryEntry.TelemetryEntryBuilder>
      implements ci {
    private TelemetryEntry() {
    }
    public int sourceId_;
    public int eventCode_;
    public int count_;
    public int bitField0_;
    public static final TelemetryEntry DEFAULT_INSTANCE;
    static {
      TelemetryEntry defaultInstance = new TelemetryEntry();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(
          TelemetryEntry.class, defaultInstance);
    }

    public static final class TelemetryEntryBuilder extends
        ar.b<
          TelemetryEntry, TelemetryEntryBuilder> implements ci {
      TelemetryEntryBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // Message runtime hook; the operation numbers start at one.
    @Override
    protected final Object a(
        int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // The array holds five elements; the trailing comma before the closing brace adds none.
          Object[] objects = new Object[] {
            "",
            "",
            SpeedClass.getVerifier(),
            "",
            "",
          };
          String info =
              "";
          return a(
              DEFAULT_INSTANCE, info, objects);
        }
        case 3:
          return new TelemetryEntry();
        case 4:
          return new TelemetryEntryBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          cq<TelemetryEntry> parser = PARSER;
          if (parser == null) {
            synchronized (TelemetryEntry.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new ar.a_2<TelemetryEntry>(
                            DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      // Reached for any number outside 1 to 7; for example, 0 becomes -1 and 8 becomes 7, and
      // neither has a case.
      throw new UnsupportedOperationException();
    }
    private static volatile cq<TelemetryEntry> PARSER;
  }
}
