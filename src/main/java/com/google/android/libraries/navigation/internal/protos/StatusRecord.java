/*
 * Defines a record carrying value_ and details_ in which one method, a, handles numbered requests
 * through a switch on the number minus 1. The shared DEFAULT_INSTANCE, made once in the static
 * block, is what case 5 returns, what each Builder is constructed with, and what case 6 wraps in
 * ar.a_2 when it first builds the parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class StatusRecord extends ar<StatusRecord, StatusRecord.Builder>
    implements ci {
  public int value_;
  public static final StatusRecord DEFAULT_INSTANCE;
  public av details_;
  private byte memoizedIsInitialized;

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);

      case 1:
        // Overwrites the 2 set by the constructor; later calls can switch the flag between 0 and 1
        // any number of times.
        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;

      case 2:
        Object[] objects = new Object[] { "", "" };
        return a(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new StatusRecord();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        cq<StatusRecord> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.StatusRecord.class) {
            parser = PARSER;
            if (parser == null) {
              // The chained assignment stores the new parser both in PARSER and in the local that
              // the method returns.
              PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
            }
          } 
        }
        return parser;
    } 

    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new StatusRecord();
    ar.a(StatusRecord.class, DEFAULT_INSTANCE);
  }

  private static volatile cq<StatusRecord> PARSER;

  
  private StatusRecord() {
    this.memoizedIsInitialized = 2;
  }

  
  public static final class Builder extends ar.b<StatusRecord, Builder> implements ci {
    
    Builder() {
      super(StatusRecord.DEFAULT_INSTANCE);
    }
  }
}
