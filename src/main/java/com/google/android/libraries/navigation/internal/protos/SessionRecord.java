/*
 * Holds a record of value_ and details_ whose a method turns request numbers 1 to 7 into flag
 * access, creation of records and builders, the default instance and a lazily built parser. Here
 * the static block comes after the constructor and PARSER, which Java allows because static
 * initializers run in textual order and PARSER has no initializer of its own.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SessionRecord extends ar<SessionRecord, SessionRecord.Builder>
    implements ci {
  public int value_;
  public static final SessionRecord DEFAULT_INSTANCE;
  public av details_;
  private byte memoizedIsInitialized;

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);

      case 1:
        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;

      case 2:
        Object[] objects = new Object[] { "", "" };
        return a(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new SessionRecord();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        cq<SessionRecord> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.SessionRecord.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
            }
          } 
        }
        return parser;
    } 
    throw new UnsupportedOperationException();
  }

  /**
   * With no initializer, PARSER is null until case 6 first runs, on whichever side of the static
   * block it is declared.
   */
  private static volatile cq<SessionRecord> PARSER;

  private SessionRecord() {
    this.memoizedIsInitialized = 2;
  }

  static {
    // Uses the private constructor, so the shared default also starts with its flag at 2.
    DEFAULT_INSTANCE = new SessionRecord();
    ar.a(SessionRecord.class, DEFAULT_INSTANCE);
  }

  
  public static final class Builder extends ar.b<SessionRecord, Builder> implements ci {
   
    Builder() {
      super(SessionRecord.DEFAULT_INSTANCE);
    }
  }
}
