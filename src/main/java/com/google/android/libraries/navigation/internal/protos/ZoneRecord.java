/*
 * Declares a record of value_ and details_ whose a method dispatches request numbers 1 to 7 and
 * throws UnsupportedOperationException for anything else. PARSER and the constructor come before
 * the static block. DEFAULT_INSTANCE, created there once, is the object each Builder is built with
 * and the one case 6 uses to make the parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ZoneRecord extends ar<ZoneRecord, ZoneRecord.Builder>
    implements ci {
  public int value_;
  public static final ZoneRecord DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public av details_;

  @Override
  protected final Object a(int method, Object arg) {
    // Subtracting 1 means method 7 reaches case 6, while a request of 0 becomes -1 and falls
    // through to the exception.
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
        return new ZoneRecord();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        cq<ZoneRecord> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.ZoneRecord.class) {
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

  private static volatile cq<ZoneRecord> PARSER;

  private ZoneRecord() {
    this.memoizedIsInitialized = 2;
  }

  static {
    // Java requires this final field to be assigned exactly once, and this static block is where
    // that happens.
    DEFAULT_INSTANCE = new ZoneRecord();
    ar.a(ZoneRecord.class, DEFAULT_INSTANCE);
  }

  
  public static final class Builder extends ar.b<ZoneRecord, Builder> implements ci {
   
    Builder() {
      super(ZoneRecord.DEFAULT_INSTANCE);
    }
  }
}
