/*
 * Defines a final class whose instances hold an av reference named target and an int flags. All
 * other behaviour goes through the override of a, which selects by index among the state byte, new
 * objects, a builder, the shared default instance and a cached parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageAa extends ar<ProtoMessageAa, ProtoMessageAa.Builder>
    implements ci {

  private static volatile cq<ProtoMessageAa> PARSER;

  public static final ProtoMessageAa DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  static {
    // Runs once, during class initialization, so every case 5 call and every Builder refer to this
    // same object.
    ProtoMessageAa defaultInstance = new ProtoMessageAa();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(ProtoMessageAa.class, defaultInstance);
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
        // Returns whatever the inherited three-argument a gives for the default instance, an empty
        // string and this two-element array; none of this object's own fields are read.
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoMessageAa();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<ProtoMessageAa> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessageAa.class) {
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

  /** A proto builder class for ProtoMessageAa. */
  public static final class Builder extends ar.b<ProtoMessageAa, Builder> implements ci {
    Builder() {
      // Reading DEFAULT_INSTANCE here triggers the outer class's static block if it has not
      // already run.
      super(ProtoMessageAa.DEFAULT_INSTANCE);
    }
  }

  private ProtoMessageAa() {}

  public av target;

  /**
   * Nothing in this class assigns it, so it reads 0 until some caller sets it.
   */
  public int flags;
}
