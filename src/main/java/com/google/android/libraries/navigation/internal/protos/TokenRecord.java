/*
 * Builds a record with details_ and value_ around one method, a, that answers request numbers 1 to
 * 7 and throws for the rest. The static block creates DEFAULT_INSTANCE and gives it, with the
 * class, to ar.a; Builder and cases 2, 5 and 6 all use that same object.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TokenRecord extends ar<TokenRecord, TokenRecord.Builder>
    implements ci {
  public static final TokenRecord DEFAULT_INSTANCE;
  public av details_;
  private byte memoizedIsInitialized;
  public int value_;

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Case 0 only reads: it boxes the current flag without changing it, so repeated calls
        // return the same value until case 1 runs.
        return Byte.valueOf(this.memoizedIsInitialized);

      case 1:
        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;

      case 2:
        Object[] objects = new Object[] { "", "" };
        return a(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new TokenRecord();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        cq<TokenRecord> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.TokenRecord.class) {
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
    DEFAULT_INSTANCE = new TokenRecord();
    ar.a(TokenRecord.class, DEFAULT_INSTANCE);
  }

  

  private static volatile cq<TokenRecord> PARSER;

  private TokenRecord() {
    // The constructor is private and sets only the flag, so value_ and details_ keep Java's
    // defaults of 0 and null.
    this.memoizedIsInitialized = 2;
  }

  
  public static final class Builder extends ar.b<TokenRecord, Builder> implements ci {
    
    Builder() {
      super(TokenRecord.DEFAULT_INSTANCE);
    }
  }
}
