/*
 * Defines a record with value_ and details_ whose class extends ar.c and implements ar.f, and
 * whose Builder extends ar.d, instead of using the plain ar base. Its a method maps request
 * numbers 1 to 7 onto flag access, creation of records and builders, the default instance, and a
 * parser created once and then shared. The static block sets DEFAULT_INSTANCE before a Builder or
 * a can return it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ExtendableRecord extends ar.c<ExtendableRecord, ExtendableRecord.Builder>
    implements ar.f<ExtendableRecord, ExtendableRecord.Builder> {
  public int value_;
  public static final ExtendableRecord DEFAULT_INSTANCE;
  public av details_; private byte memoizedIsInitialized;
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);

      case 1:
        this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;

      case 2:
        Object[] objects = new Object[] { "", "" };
        return a(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new ExtendableRecord();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Reading the volatile field once into a local lets every call after the first return the
        // parser without taking the lock.
        cq<ExtendableRecord> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.ExtendableRecord.class) {
            // Rechecked under the lock because two threads may both have seen null; only the first
            // to enter builds the parser.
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
    DEFAULT_INSTANCE = new ExtendableRecord();
    ar.a(ExtendableRecord.class, DEFAULT_INSTANCE);
  }

  private static volatile cq<ExtendableRecord> PARSER;

  
  private ExtendableRecord() {
    this.memoizedIsInitialized = 2;
  }

  public static final class Builder extends ar.d<ExtendableRecord, Builder> implements ar.f<ExtendableRecord, Builder> {
    
    Builder() {
      super(ExtendableRecord.DEFAULT_INSTANCE);
    }
  }
}
