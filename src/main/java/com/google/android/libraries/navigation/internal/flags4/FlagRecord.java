/*
 * Defines a message type with no instance fields, whose dispatch method returns the shared default
 * instance, fresh instances, builders and one parser made on first request. The static block
 * assigns DEFAULT_INSTANCE, and every Builder passes it to its superclass.
 */
package com.google.android.libraries.navigation.internal.flags4;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagRecord extends ar<FlagRecord, FlagRecord.Builder> implements ci {

  public static final FlagRecord DEFAULT_INSTANCE;
  private static volatile cq<FlagRecord> PARSER;

  private FlagRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    // Any operation outside 1 to 7 throws UnsupportedOperationException; for example 9 becomes 8
    // and hits default.
    switch ((operation - 1)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[]{};
        return a(DEFAULT_INSTANCE, "",
                objects);
      }
      case 3:
        return new FlagRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Once PARSER is non-null it is never reassigned here, so every call after the first
        // returns the same parser.
        cq<FlagRecord> parser = PARSER;
        if (parser == null) {
          synchronized (FlagRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
          extends b<FlagRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    FlagRecord defaultInstance = new FlagRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // The default instance is created with the private constructor, the same one case 3 uses for
    // fresh instances.
    a(FlagRecord.class, defaultInstance);
  }
}
