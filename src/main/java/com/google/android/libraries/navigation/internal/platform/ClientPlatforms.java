/*
 * Defines a message with a platforms field and a shared converter that turns a raw Integer into a
 * ClientPlatform constant. The static block builds the converter first and then the registered
 * default instance. The converter is a PlatformConverter, so numbers that forNumber does not know
 * come back as UNRECOGNIZED rather than null.
 */
package com.google.android.libraries.navigation.internal.platform;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bf;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

// Android package: com.google.android.libraries.navigation.internal.platform

public final class ClientPlatforms extends ar<ClientPlatforms, ClientPlatforms.ClientPlatformsBuilder> implements ci {

  /**
   * Example: an input of 4 gives MAPS_IOS_SDK, and an input of 1 gives UNRECOGNIZED instead of
   * null.
   */
  public static final bf<Integer, ClientInfo.ClientPlatform> PLATFORM_CONVERTER;

  public static final ClientPlatforms DEFAULT_INSTANCE;

  static {
    PlatformConverter platformConverter = new PlatformConverter();
    PLATFORM_CONVERTER = platformConverter;

    ClientPlatforms clientPlatforms = new ClientPlatforms();
    DEFAULT_INSTANCE = clientPlatforms;
    ar.a(ClientPlatforms.class, clientPlatforms);
  }

  /**
   * Starts as the shared av.b value.
   */
  public bd platforms = av.b;
  public static final class ClientPlatformsBuilder extends ar.b<ClientPlatforms, ClientPlatformsBuilder> implements ci {

    ClientPlatformsBuilder() {
      // The unqualified name resolves to ClientPlatforms.DEFAULT_INSTANCE, the outer class's
      // default.
      super(DEFAULT_INSTANCE);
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
      {
        Object[] objArr = {""};
        return a(DEFAULT_INSTANCE, "", objArr);
      }
      case 3:
        return new ClientPlatforms();
      case 4:
        return new ClientPlatformsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        // Same lazy, lock-guarded parser creation as the other types; the volatile read keeps the
        // fast path lock-free once the parser is set.
        cq<ClientPlatforms> parser = PARSER;
        if (parser == null) {
          synchronized (ClientPlatforms.class) {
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

  private ClientPlatforms() {
  }

  private static volatile cq<ClientPlatforms> PARSER;
}
