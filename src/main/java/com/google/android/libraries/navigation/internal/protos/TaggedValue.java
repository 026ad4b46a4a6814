/*
 * Defines a record with details_, code_ and a payload_ held as Object alongside an int
 * payloadCase_, all served by one method, a, that answers requests 1 to 7. Case 2 passes a
 * four-element array, and the constructor sets payloadCase_ explicitly, alongside flag handling,
 * Builder creation and a parser created once.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TaggedValue extends ar<TaggedValue, TaggedValue.Builder>
    implements ci {
  public int payloadCase_;
  public av details_;
  private byte memoizedIsInitialized;
  public int code_;
  public static final TaggedValue DEFAULT_INSTANCE;
  public Object payload_;

  public static final class Builder extends ar.b<TaggedValue, Builder> implements ci {
    
    Builder() { super(TaggedValue.DEFAULT_INSTANCE); }
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);

      case 1:
        this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
        return null;

      case 2:
        // These four empty strings go, with DEFAULT_INSTANCE and an empty string, to the inherited
        // three-argument a, and its result is returned.
        Object[] objects = new Object[] { "", "", "", "" };
        return a(DEFAULT_INSTANCE, "", objects);
        
      case 3:
        return new TaggedValue();

      case 4:
        return new Builder();

      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<TaggedValue> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.android.libraries.navigation.internal.protos.TaggedValue.class) {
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
    DEFAULT_INSTANCE = new TaggedValue();
    ar.a(TaggedValue.class, DEFAULT_INSTANCE);
  }

  
  private static volatile cq<TaggedValue> PARSER;

  
  private TaggedValue() {
    this.memoizedIsInitialized = 2;
    // 0 is also Java's default for an int, so a new record starts with payloadCase_ 0 and payload_
    // null either way.
    this.payloadCase_ = 0;
  }
}
