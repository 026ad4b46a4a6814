/*
 * Defines a message type holding a string and an int, whose dispatch method returns the shared
 * default, fresh instances, builders and a parser created lazily. The static block assigns
 * DEFAULT_INSTANCE at class initialization, and each Builder passes it to its superclass.
 */
package com.google.android.libraries.navigation.internal.pairs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PairRecord extends ar<PairRecord, PairRecord.Builder> implements ci {

  public static final PairRecord DEFAULT_INSTANCE;
  private static volatile cq<PairRecord> PARSER;

  /**
   * value_ starts non-null and size_ at 0, so an untouched instance has no null fields.
   */
  public String value_ = "";
  public int size_;

  private PairRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    // Worked example: operation 5 becomes case 4 and returns a new Builder; operation 7 becomes
    // case 6 and returns the parser.
    switch ((operation - 1)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
        };
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new PairRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking on the class object ensures at most one parser is ever stored,
        // even under concurrent first calls.
        cq<PairRecord> parser = PARSER;
        if (parser == null) {
          synchronized (PairRecord.class) {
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
          extends b<PairRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    PairRecord defaultInstance = new PairRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs with DEFAULT_INSTANCE already set, so every later Builder constructor sees a non-null
    // value.
    a(PairRecord.class, defaultInstance);
  }
}
