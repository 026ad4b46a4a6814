/*
 * Defines a message type with no instance fields that serves as the value type of MapRecord's map.
 * The dispatch method hands out the shared default, new instances, builders and one parser created
 * lazily. Reading DEFAULT_INSTANCE from MapRecord triggers this class's static block if it has not
 * yet run.
 */
package com.google.android.libraries.navigation.internal.details;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class BoundsRecord extends ar<BoundsRecord, BoundsRecord.Builder> implements ci {

  public static final BoundsRecord DEFAULT_INSTANCE;
  private static volatile cq<BoundsRecord> PARSER;

  private BoundsRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    // Worked example: operation 6 gives case 5 and returns the shared DEFAULT_INSTANCE, while
    // operation 4 gives case 3 and returns a new BoundsRecord distinct from it.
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
        return new BoundsRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Reading the volatile field once into a local avoids a second volatile read on the common
        // path where the parser already exists.
        cq<BoundsRecord> parser = PARSER;
        if (parser == null) {
          synchronized (BoundsRecord.class) {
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
          extends b<BoundsRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    BoundsRecord defaultInstance = new BoundsRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Passes the class together with its just-assigned default instance, so DEFAULT_INSTANCE is
    // set before this call.
    a(BoundsRecord.class, defaultInstance);
  }
}
