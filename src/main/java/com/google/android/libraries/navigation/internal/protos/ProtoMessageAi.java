/*
 * A final class carrying a target reference and flags integer, managed through an index-based a
 * method. That method serves a stored byte, new instances, builders, the single static default
 * instance and a lazily created, shared parser; the static block sets up the default instance
 * before any of these can be requested.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ads.av;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ProtoMessageAi extends ar<ProtoMessageAi, ProtoMessageAi.Builder>
    implements ci {

  private static volatile cq<ProtoMessageAi> PARSER;

  public static final ProtoMessageAi DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  static {
    ProtoMessageAi defaultInstance = new ProtoMessageAi();
    DEFAULT_INSTANCE = defaultInstance;
    // Called after DEFAULT_INSTANCE is assigned, so the field already holds the object if it is
    // read during this call.
    ar.a(ProtoMessageAi.class, defaultInstance);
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
        // Same two-entry array each call, always paired with DEFAULT_INSTANCE, so the result does
        // not depend on which instance receives the call.
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoMessageAi();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<ProtoMessageAi> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessageAi.class) {
            parser = PARSER;
            if (parser == null) {
              // The second null check inside the lock keeps a second thread that waited here from
              // replacing the parser made by the first.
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

  /** A proto builder class for ProtoMessageAi. */
  public static final class Builder extends ar.b<ProtoMessageAi, Builder> implements ci {
    Builder() {
      super(ProtoMessageAi.DEFAULT_INSTANCE);
    }
  }

  private ProtoMessageAi() {}

  /**
   * Starts as null on every instance, since neither the constructor nor any case of a sets it.
   */
  public av target;

  public int flags;
}
