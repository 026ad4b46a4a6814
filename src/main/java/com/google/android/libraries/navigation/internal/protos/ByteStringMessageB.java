/*
 * Defines a message type with one data field, plus the static members that create it and hand it
 * out. The static block builds DEFAULT_INSTANCE and passes it to the inherited a(Class, instance)
 * before any Builder can exist, because each Builder gives that instance to its super constructor.
 * Runtime callers enter through a(int, Object), which returns new instances, builders, the
 * default, or one lazily built PARSER object.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ByteStringMessageB extends ar<ByteStringMessageB, ByteStringMessageB.Builder> implements ci {
  public bd data;
  public static final ByteStringMessageB DEFAULT_INSTANCE;
  static {
    ByteStringMessageB defaultInstance = new ByteStringMessageB();
    DEFAULT_INSTANCE = defaultInstance;
    a(ByteStringMessageB.class, defaultInstance);
  }

  private ByteStringMessageB() {
    // Starts data at the shared av.b value rather than null, so the default and every new instance
    // begin with the same value.
    this.data = av.b;
  }

  public static final class Builder extends ar.b<ByteStringMessageB, ByteStringMessageB.Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Runtime operations of the message, selected by op.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int op, Object arg) {
    // Subtracting 1 maps ops 1 to 7 onto cases 0 to 6; op 1 always answers 1 and op 2 stores
    // nothing, since this type keeps no initialization state.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ByteStringMessageB();
      case 4:
        return new ByteStringMessageB.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq<ByteStringMessageB> parser = PARSER;
          if (parser == null) {
            synchronized (ByteStringMessageB.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<ByteStringMessageB>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile cq<ByteStringMessageB> PARSER;
}
