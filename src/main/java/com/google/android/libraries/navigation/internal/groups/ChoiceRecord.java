/*
 * Defines a message type with two ints and a field typed Object, whose descriptor array names
 * ToggleRecord, and which ItemRecord holds in its detail_ field. The dispatch method supplies the
 * default, new instances, builders and a lazily created parser. DEFAULT_INSTANCE is fixed in the
 * static block before any Builder can be made.
 */
package com.google.android.libraries.navigation.internal.groups;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ChoiceRecord extends ar<ChoiceRecord, ChoiceRecord.Builder> implements ci {

  public static final ChoiceRecord DEFAULT_INSTANCE;
  private static volatile cq<ChoiceRecord> PARSER;

  public int kind_;
  public int value_;
  /**
   * Typed Object and, having no initializer, starts null; kind_ and value_ start at 0.
   */
  public Object choice_;

  private ChoiceRecord() {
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
        // Four entries for three fields; the last is ToggleRecord.class, the only other class this
        // array names.
        Object[] objects = new Object[]{
            "",
            "",
            "",
            ToggleRecord.class,
        };
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ChoiceRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // A second thread arriving while the first holds the lock re-reads PARSER inside it and
        // takes the existing parser.
        cq<ChoiceRecord> parser = PARSER;
        if (parser == null) {
          synchronized (ChoiceRecord.class) {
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
          extends b<ChoiceRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    ChoiceRecord defaultInstance = new ChoiceRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // DEFAULT_INSTANCE is set before this call, so the default passed here matches the field.
    a(ChoiceRecord.class, defaultInstance);
  }
}
