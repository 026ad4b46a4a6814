/*
 * Defines a message type with no instance fields, whose dispatch method gives the runtime the
 * shared default instance, new instances, builders and one parser created on first request. The
 * static block sets DEFAULT_INSTANCE when the class is initialized, so any Builder, which passes
 * that instance to its superclass, is made after it exists.
 */
package com.google.android.libraries.navigation.internal.actions;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ActionRecord extends ar<ActionRecord, ActionRecord.Builder> implements ci {

  public static final ActionRecord DEFAULT_INSTANCE;
  private static volatile cq<ActionRecord> PARSER;

  private ActionRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    // Subtracting one maps operations 1 to 7 onto cases 0 to 6; operation 0 becomes -1 and, like
    // any value above 7, reaches default and throws.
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
        return new ActionRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // re-read under the lock keeps two racing threads from each creating a parser.
        cq<ActionRecord> parser = PARSER;
        if (parser == null) {
          synchronized (ActionRecord.class) {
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
          extends b<ActionRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    ActionRecord defaultInstance = new ActionRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // DEFAULT_INSTANCE is assigned before it is passed to a, so the field is already non-null
    // during that call.
    a(ActionRecord.class, defaultInstance);
  }
}
