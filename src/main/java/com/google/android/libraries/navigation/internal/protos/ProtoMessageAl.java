/*
 * A final class with no fields of its own, a shared default instance and a builder. Its method a
 * dispatches on an index, but it keeps no stored byte: the state query returns a constant and the
 * state update does nothing.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageAl extends ar<ProtoMessageAl, ProtoMessageAl.Builder>
    implements ci {

  private static volatile cq<ProtoMessageAl> PARSER;

  public static final ProtoMessageAl DEFAULT_INSTANCE;

  static {
    ProtoMessageAl defaultInstance = new ProtoMessageAl();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(ProtoMessageAl.class, defaultInstance);
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        // Always returns 1, since this class holds no byte to consult.
        return (byte) 1;
      case 1:
        // Ignores arg1 and stores nothing, so a later case 0 still returns 1.
        return null;
      case 2:
        // The array has no entries and is passed with DEFAULT_INSTANCE to the inherited
        // three-argument a.
        Object[] objArr = {};
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoMessageAl();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<ProtoMessageAl> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessageAl.class) {
            parser = PARSER;
            if (parser == null) {
              // Created once under the lock and then reused by every later call.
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

  /** A proto builder class for ProtoMessageAl. */
  public static final class Builder extends ar.b<ProtoMessageAl, Builder> implements ci {
    Builder() {
      super(ProtoMessageAl.DEFAULT_INSTANCE);
    }
  }

  /**
   * Private, so instances are created only by the static block and by case 3.
   */
  private ProtoMessageAl() {}

}
