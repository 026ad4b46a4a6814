/*
 * Declares a record of value_ and details_ built around one dispatch method, a, which subtracts 1
 * from the request number and switches on the result. The Builder and the parser are both
 * constructed from DEFAULT_INSTANCE, which the static block creates and hands to ar.a when the
 * class is first initialized.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class HandleRecord extends ar<HandleRecord, HandleRecord.Builder>
    implements ci {
  public int value_;
  public static final HandleRecord DEFAULT_INSTANCE;
  public av details_;
  private byte memoizedIsInitialized;

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Boxes the flag: 2 if case 1 has never run on this instance, otherwise the 0 or 1 that
        // case 1 stored.
        return Byte.valueOf(this.memoizedIsInitialized);

      case 1:
        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;

      case 2:
        Object[] objects = new Object[] { "", "" };
        // Passes DEFAULT_INSTANCE, an empty string and the two-element array to the inherited
        // three-argument a, and returns its result unchanged.
        return a(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new HandleRecord();
        
      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        cq<HandleRecord> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.HandleRecord.class) {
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

  static {
    DEFAULT_INSTANCE = new HandleRecord();
    ar.a(HandleRecord.class, DEFAULT_INSTANCE);
  }

  private static volatile cq<HandleRecord> PARSER;

  
  private HandleRecord() {
    this.memoizedIsInitialized = 2;
  }

  
  public static final class Builder extends ar.b<HandleRecord, Builder> implements ci {
    
    Builder() {
      super(HandleRecord.DEFAULT_INSTANCE);
    }
  }
}
