/*
 * Defines a message type holding two strings and an int, whose dispatch method gives the runtime a
 * shared default, new instances, builders and a single parser built on first use. Class
 * initialization fixes DEFAULT_INSTANCE first, and every Builder passes that instance to its
 * superclass.
 */
package com.google.android.libraries.navigation.internal.add;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AddRecord extends ar<AddRecord, AddRecord.Builder> implements ci {

  public static final AddRecord DEFAULT_INSTANCE;
  private static volatile cq<AddRecord> PARSER;

  /**
   * Both strings start non-null and count_ starts at 0, so reads on an untouched instance need no
   * null checks.
   */
  public String label_ = "";
  public String title_ = "";
  public int count_;

  private AddRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    switch ((operation - 1)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      // Each call builds a fresh three-entry array, one entry per instance field in count, and
      // passes it with DEFAULT_INSTANCE to a.
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
            "",
        };
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new AddRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // After PARSER is set, later calls return that same object without locking; the second
        // check under the class lock stops a racing thread from replacing it.
        cq<AddRecord> parser = PARSER;
        if (parser == null) {
          synchronized (AddRecord.class) {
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
          extends b<AddRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    AddRecord defaultInstance = new AddRecord();
    DEFAULT_INSTANCE = defaultInstance;
    a(AddRecord.class, defaultInstance);
  }
}
