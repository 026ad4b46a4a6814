/*
 * A final class with public fields target and flags, plus a shared default instance, a builder and
 * a parser built on first use. Its index-driven method a both reads and writes a per-instance byte
 * and hands out new objects, and both the builder and the parser are created from the default
 * instance.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageAh extends ar<ProtoMessageAh, ProtoMessageAh.Builder>
    implements ci {

  private static volatile cq<ProtoMessageAh> PARSER;

  public static final ProtoMessageAh DEFAULT_INSTANCE;
  /**
   * Byte with three observed states: 2 at construction, then 0 or 1 after case 1, depending on
   * whether arg1 was null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ProtoMessageAh defaultInstance = new ProtoMessageAh();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(ProtoMessageAh.class, defaultInstance);
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    // An index of 5 reaches case 4 and returns a new Builder; an index of 6 reaches case 5 and
    // returns the same DEFAULT_INSTANCE every time.
    switch (methodToInvoke - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        byte b = (byte) (arg1 == null ? 0 : 1);
        this.memoizedIsInitialized = b;
        return null;
      case 2:
        Object[] objArr = {"", ""};
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoMessageAh();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<ProtoMessageAh> parser = PARSER;
        if (parser == null) {
          // Locks on the class object, so all threads synchronize on one monitor and at most one
          // creates the parser.
          synchronized (ProtoMessageAh.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /** A proto builder class for ProtoMessageAh. */
  public static final class Builder extends ar.b<ProtoMessageAh, Builder> implements ci {
    Builder() {
      super(ProtoMessageAh.DEFAULT_INSTANCE);
    }
  }

  /**
   * Private and empty, so every new instance begins with target null, flags 0 and
   * memoizedIsInitialized 2.
   */
  private ProtoMessageAh() {}

  public av target;

  public int flags;
}
