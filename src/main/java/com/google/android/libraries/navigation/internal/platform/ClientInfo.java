/*
 * Defines a message type with no fields declared here and an enum of client platforms, each mapped
 * to a fixed integer. The numbers are not contiguous: 0 and 3 to 6 are assigned, so forNumber
 * returns null for 1 and 2 as well as for anything else unknown. The a() method refuses
 * UNRECOGNIZED rather than exposing its -1. The message follows the same pattern as its siblings:
 * one default instance registered at class load, and a numbered dispatch in a(int, Object) that
 * lazily creates one shared parser.
 */
package com.google.android.libraries.navigation.internal.platform;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

// Android package: com.google.android.libraries.navigation.internal.platform

public final class ClientInfo extends ar<ClientInfo, ClientInfo.ClientInfoBuilder> implements ci {

  public static final ClientInfo DEFAULT_INSTANCE;

  public enum ClientPlatform implements az {

    UNKNOWN(0),
    MAPS_ANDROID_API(3),
    MAPS_IOS_SDK(4),
    NAV_API_ANDROID(5),
    NAV_API_IOS(6),

    UNRECOGNIZED(-1);

    private final int value;

    @Override
    public final int a() {
      // Throws for UNRECOGNIZED, so code that may hold that constant must check for it before
      // calling a().
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * Example: forNumber(5) gives NAV_API_ANDROID, while forNumber(2) falls to the default branch
     * and gives null.
     */
    public static ClientPlatform forNumber(int number) {
      switch (number) {
        case 0:
          return UNKNOWN;
        case 3:
          return MAPS_ANDROID_API;
        case 4:
          return MAPS_IOS_SDK;
        case 5:
          return NAV_API_ANDROID;
        case 6:
          return NAV_API_IOS;
        default:
          return null;
      }
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      // Leaves out the number for UNRECOGNIZED, since a() would throw on it.
      if (this != UNRECOGNIZED) {
        sb.append(" number=").append(a());
      }
      return sb.append(" name=").append(name()).append('>').toString();
    }

    ClientPlatform(int value) {
      this.value = value;
    }

  }

  static {
    ClientInfo clientInfo = new ClientInfo();
    DEFAULT_INSTANCE = clientInfo;
    ar.a(ClientInfo.class, clientInfo);
  }

  public static final class ClientInfoBuilder extends ar.b<ClientInfo, ClientInfoBuilder> implements ci {

    ClientInfoBuilder() {
      super(ClientInfo.DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object a(int i, Object arg) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return a(DEFAULT_INSTANCE, "\0\0", null);
      case 3:
        return new ClientInfo();
      case 4:
        return new ClientInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        // Double-checked locking on the volatile PARSER, so at most one parser is built even when
        // several threads ask at once.
        cq<ClientInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ClientInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private ClientInfo() {
  }

  private static volatile cq<ClientInfo> PARSER;
}
