/*
 * TripOptionsMessage holds a flag, an int count, a long timestamp and two strings, name and label.
 * Its numbered method a returns new instances and builders, the default registered with ar when
 * the class loads, and a parser created once on first request. It caches no initialization state,
 * and case 0 always returns 1.
 */
package com.google.android.libraries.navigation.internal.trip2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TripOptions {

  public static final class TripOptionsMessage extends ar<
      TripOptionsMessage, TripOptionsMessage.TripOptionsBuilder> implements ci {
    private static volatile cq<TripOptionsMessage> PARSER;

    public boolean enabled_;

    public int count_;

    public long timestampMicros_;

    public String name_;

    public String label_;

    private TripOptionsMessage() {
      // name_ and label_ start non-null on each new instance, so DEFAULT_INSTANCE also carries
      // non-null strings. The numeric and boolean fields keep Java's defaults of 0 and false.
      this.name_ = "";
      this.label_ = "";
    }
    public static final class TripOptionsBuilder extends b<
        TripOptionsMessage, TripOptionsBuilder> implements ci {
      TripOptionsBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // The runtime selects the requested operation by number, counted from 1.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(
        int method,
        Object arg0) {
      switch (method - 1) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "",
              "",
              "",
              "",
              "",
          };
          String info =
              "";
          return a(
              DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new TripOptionsMessage();
        }
        case 4: {
          return new TripOptionsBuilder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // Double-checked locking on TripOptionsMessage.class: the volatile PARSER lets later
          // callers skip the lock, and the second read inside it keeps two first callers from both
          // creating parsers.
          cq<TripOptionsMessage> parser = PARSER;
          if (parser == null) {
            synchronized (TripOptionsMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a_2<
                        TripOptionsMessage>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final TripOptionsMessage DEFAULT_INSTANCE;
    static {
      TripOptionsMessage defaultInstance = new TripOptionsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(TripOptionsMessage.class, defaultInstance);
    }

  }
}
