/*
 * Defines a message type with six strings, one value of type r and an int, and a dispatch method
 * that supplies the runtime's default, new instances, builders and a lazily created parser.
 * DEFAULT_INSTANCE is set in the static block, and each Builder starts from it.
 */
package com.google.android.libraries.navigation.internal.details;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class DetailRecord extends ar<DetailRecord, DetailRecord.Builder> implements ci {

  public static final DetailRecord DEFAULT_INSTANCE;
  private static volatile cq<DetailRecord> PARSER;

  /**
   * All six strings start non-null and count_ starts at 0; data_ starts as the static r.a, so
   * every new instance initially holds that same object.
   */
  public String primary_ = "";
  public String secondary_ = "";
  public r data_ = r.a;
  public String tertiary_ = "";
  public String quaternary_ = "";
  public String quinary_ = "";
  public String senary_ = "";
  public int count_;

  private DetailRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    switch ((operation - 1)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Eight entries, matching the eight instance fields in number; a new array is built on
        // each call.
        Object[] objects = new Object[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        };
        return a(DEFAULT_INSTANCE, "",
                objects);
      }
      case 3:
        return new DetailRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Only the first caller, or the first of several racing ones, enters the synchronized
        // block and creates the parser; everyone else returns the stored one.
        cq<DetailRecord> parser = PARSER;
        if (parser == null) {
          synchronized (DetailRecord.class) {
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
          extends b<DetailRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    DetailRecord defaultInstance = new DetailRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs after DEFAULT_INSTANCE is assigned, so the instance passed here is the one later
    // returned by case 5.
    a(DetailRecord.class, defaultInstance);
  }
}
