/*
 * Defines a record with code_, details_ and a payload_ typed as Object, paired with an int
 * payloadCase_, and one method, a, that serves requests 1 to 7. Its Builder is declared before a.
 * Builder construction, the default returned by case 5 and the once-built parser all rest on
 * DEFAULT_INSTANCE, which the static block sets when the class initializes.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ValueWrapper extends ar<ValueWrapper, ValueWrapper.Builder>
    implements ci {
  public static final ValueWrapper DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public int payloadCase_;
  /**
   * Declared as Object, so it can hold any reference; it is null on a new record.
   */
  public Object payload_;
  public int code_;
  public av details_;

  
  public static final class Builder extends ar.b<ValueWrapper, Builder> implements ci {
    
    Builder() {
      super(ValueWrapper.DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
        
      case 1:
        // Stores 1 for any non-null arg and 0 for null, replacing the constructor's 2.
        this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
        return null;

      case 2:
        Object[] objects = new Object[] { "", "", "", "" };
        return a(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new ValueWrapper();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        cq<ValueWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.ValueWrapper.class) {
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
    DEFAULT_INSTANCE = new ValueWrapper();
    ar.a(ValueWrapper.class, DEFAULT_INSTANCE);
  }

  private static volatile cq<ValueWrapper> PARSER;

  
  private ValueWrapper() {
    this.memoizedIsInitialized = 2;
    // Writes 0, the value an int field already has by default, so this line leaves the new
    // record's state unchanged.
    this.payloadCase_ = 0;
  }
}
