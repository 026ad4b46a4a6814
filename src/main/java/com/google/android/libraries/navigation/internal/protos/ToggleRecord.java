/*
 * Declares a record of value_ and details_ whose a method switches on the request number minus 1
 * to read or set a flag, create records and builders, return DEFAULT_INSTANCE or give out one
 * shared parser. The flag field is declared after a, which Java permits because a class's fields
 * are in scope throughout its body.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ToggleRecord extends ar<ToggleRecord, ToggleRecord.Builder>
    implements ci {
  public int value_;
  public static final ToggleRecord DEFAULT_INSTANCE;
  public av details_;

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
        return new ToggleRecord();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        cq<ToggleRecord> parser = PARSER;
        // Skips the lock once PARSER is set; only the calls made while it is still null
        // synchronize.
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.ToggleRecord.class) {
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

  private byte memoizedIsInitialized;
  static {
    DEFAULT_INSTANCE = new ToggleRecord();
    ar.a(ToggleRecord.class, DEFAULT_INSTANCE);
  }

  private static volatile cq<ToggleRecord> PARSER;

  private ToggleRecord() {
    // Sets the flag to 2 for every new record, DEFAULT_INSTANCE included, until case 1 replaces it
    // with 0 or 1.
    this.memoizedIsInitialized = 2;
  }

  
  public static final class Builder extends ar.b<ToggleRecord, Builder> implements ci {
    
    Builder() {
      super(ToggleRecord.DEFAULT_INSTANCE);
    }
  }
}
