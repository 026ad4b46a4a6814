/*
 * Defines a message type holding a count and two boolean flags as public fields that start at 0
 * and false. Its operations are dispatched through a by an integer selector. The shared
 * DEFAULT_INSTANCE, created in the static block, is the starting point of every Builder and the
 * argument used to build the lazily created PARSER object.
 */
package com.google.android.libraries.navigation.internal.flags6;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagsMessage extends ar<FlagsMessage, FlagsMessage.Builder> implements ci {
  public static final FlagsMessage DEFAULT_INSTANCE;
  private static volatile cq<FlagsMessage> PARSER;
  /**
   * Java gives this 0, and both booleans below false, on every new instance, including
   * DEFAULT_INSTANCE.
   */
  public int count_;
  public boolean enabled_;
  public boolean visible_;

  private FlagsMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The array length must match the three slots written below; writing a fourth index
        // without growing it would throw ArrayIndexOutOfBoundsException.
        Object[] objArr = new Object[3];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new FlagsMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<FlagsMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FlagsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    FlagsMessage flagsMessage = new FlagsMessage();
    DEFAULT_INSTANCE = flagsMessage;
    ar.a(FlagsMessage.class, flagsMessage);
  }

  public static final class Builder extends b<FlagsMessage, Builder> implements ci {
    Builder() {
      super(FlagsMessage.DEFAULT_INSTANCE);
    }
  }
}
