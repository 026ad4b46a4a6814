/*
 * A final class with public target and flags fields, a nested builder and one shared default
 * instance. Every operation other than field access goes through a, whose switch returns a stored
 * byte, records a new byte, creates an instance or builder, or hands back the default instance or
 * a lazily made parser. The default instance must exist before the builder or parser is used; the
 * static block guarantees this.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageAe extends ar<ProtoMessageAe, ProtoMessageAe.Builder>
    implements ci {

  private static volatile cq<ProtoMessageAe> PARSER;

  public static final ProtoMessageAe DEFAULT_INSTANCE;
  /**
   * Per instance, so case 1 on one object leaves the value of every other object, including
   * DEFAULT_INSTANCE, at whatever it held.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ProtoMessageAe defaultInstance = new ProtoMessageAe();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(ProtoMessageAe.class, defaultInstance);
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        byte b = (byte) (arg1 == null ? 0 : 1);
        this.memoizedIsInitialized = b;
        return null;
      case 2:
        Object[] objArr = {"", ""};
        // The array always holds exactly two entries, and it is passed together with
        // DEFAULT_INSTANCE rather than this object.
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoMessageAe();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<ProtoMessageAe> parser = PARSER;
        // The unsynchronized check avoids locking once the parser exists; only the first callers
        // pay for the synchronized block.
        if (parser == null) {
          synchronized (ProtoMessageAe.class) {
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

  /** A proto builder class for ProtoMessageAe. */
  public static final class Builder extends ar.b<ProtoMessageAe, Builder> implements ci {
    Builder() {
      super(ProtoMessageAe.DEFAULT_INSTANCE);
    }
  }

  private ProtoMessageAe() {}

  public av target;

  public int flags;
}
