/*
 * Defines a message type holding an int and a boolean; ChoiceRecord's descriptor array names this
 * class. Its dispatch method hands out the default, new instances, builders and one parser made on
 * first request. DEFAULT_INSTANCE is assigned in the static block and seeds every Builder.
 */
package com.google.android.libraries.navigation.internal.groups;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ToggleRecord extends ar<ToggleRecord, ToggleRecord.Builder> implements ci {

  public static final ToggleRecord DEFAULT_INSTANCE;
  private static volatile cq<ToggleRecord> PARSER;

  /**
   * count_ starts at 0 and enabled_ at false, the Java defaults for fields without an initializer.
   */
  public int count_;
  public boolean enabled_;

  private ToggleRecord() {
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
        Object[] objects = new Object[]{
            "",
            "",
        };
        // Two entries, as many as the class has fields; a new array is made on each call.
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ToggleRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Once PARSER is stored, later calls skip the lock; the re-check inside it stops a second
        // parser from being created.
        cq<ToggleRecord> parser = PARSER;
        if (parser == null) {
          synchronized (ToggleRecord.class) {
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
          extends b<ToggleRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    ToggleRecord defaultInstance = new ToggleRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // DEFAULT_INSTANCE is already assigned here, so the instance registered and the field are the
    // same object.
    a(ToggleRecord.class, defaultInstance);
  }
}
