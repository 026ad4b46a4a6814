/*
 * Defines a message holding a sequence number and destination, origin and options fields, plus a
 * memoized initialization flag that the field-less messages lack. Case 0 of a(int, Object) reads
 * that flag and case 1 stores into it. The remaining cases follow the default-instance and
 * cached-parser layout used by the other messages here.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class NavMessage extends ar<NavMessage, NavMessage.Builder> implements ci {
  /**
   * Has three states: 2 until case 1 first runs, then 0 or 1 depending on whether case 1 received
   * a null argument.
   */
  private byte memoizedIsInitialized = 2;
  public static final NavMessage defaultInstance;
  private static volatile cq<NavMessage> parser;
  public int sequence_;
  public Destination destination;
  public Location2 origin;
  public IndexLists options;

  static {
    NavMessage instance = new NavMessage();
    defaultInstance = instance;
    ar.a(NavMessage.class, instance);
  }

  @Override
  protected final Object a(int method, Object obj) {
    // Operation index: 0 initialized flag, 1 store flag, 2 message info, 3 new instance,
    // 4 new builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 0:
        // Returns the stored flag, boxed, instead of a constant 1.
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        // Only nullness matters: a null obj stores 0 and any other object stores 1, so after a
        // null call, case 0 returns 0 rather than 2.
        this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
        return null;
      case 2:
        return a(defaultInstance, "", new Object[]{"", "", "", ""});
      case 3:
        return new NavMessage();
      case 4:
        return new Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq result;
        cq parser2 = parser;
        if (parser2 != null) {
          return parser2;
        }
        synchronized (NavMessage.class) {
          cq parser3 = parser;
          if (parser3 != null) {
            result = parser3;
          } else {
            result = new ar.a_2<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private NavMessage() {}

  public static final class Builder extends ar.b<NavMessage, Builder> implements ci {
    Builder() {
      super(NavMessage.defaultInstance);
    }
  }
}
