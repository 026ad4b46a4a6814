/*
 * Declares a message class for client settings: an audience number, flags, a client name and a
 * session id, held in public fields. The nested Audience enum maps the numbers 0 to 3 to named
 * constants. It also supplies AudienceVerifier.INSTANCE, which the hook a(int, Object) places in
 * the array it passes to a. Builders and the parser are created from DEFAULT_INSTANCE, which the
 * static block sets.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ClientConfig
    extends ar<ClientConfig, ClientConfig.ClientConfigBuilder>
    implements ci {
  private ClientConfig() {
  }
  /**
   * Kept as a raw int, so it can hold numbers outside 0 to 3; Audience.forNumber returns null for
   * those.
   */
  public int audienceNumber_;
  public int flags_;
  public String clientName_ = "";
  public int sessionId_;
  public static final ClientConfig DEFAULT_INSTANCE;
  static {
    ClientConfig defaultInstance = new ClientConfig();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        ClientConfig.class, defaultInstance);
  }

  public static final class ClientConfigBuilder extends
      ar.b<
        ClientConfig, ClientConfigBuilder> implements ci {
    ClientConfigBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          Audience.getVerifier(),
          ""
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ClientConfig();
      case 4:
        return new ClientConfigBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // The unlocked read skips the lock once PARSER is set. The second read inside the lock
        // stops two racing threads from each storing their own parser, and volatile makes the
        // stored reference visible to other threads.
        cq<ClientConfig> parser = PARSER;
        if (parser == null) {
          synchronized (ClientConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<ClientConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<ClientConfig> PARSER;

  public enum Audience implements az {
    AUDIENCE_UNKNOWN(0),
    AUDIENCE_DEV(1),
    AUDIENCE_GOOGLERS(2),
    AUDIENCE_PARTNERS(3),
    ;

    @Override
    public final int a() {
      return value;
    }

    /**
     * Returns null for any number other than 0 to 3, so forNumber(4) is null; AudienceVerifier
     * turns that null into false.
     */
    public static Audience forNumber(int value) {
      switch (value) {
        case 0: return AUDIENCE_UNKNOWN;
        case 1: return AUDIENCE_DEV;
        case 2: return AUDIENCE_GOOGLERS;
        case 3: return AUDIENCE_PARTNERS;
        default: return null;
      }
    }

    public static bb getVerifier() {
      return AudienceVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      // Produces text such as "<...ClientConfig$Audience@hash number=1 name=AUDIENCE_DEV>". The
      // hash is System.identityHashCode in hex, so it differs between objects and runs.
      StringBuilder str = new StringBuilder("<");
      Class<?> cls = this.getClass();
      str.append(cls.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      str.append(" number=").append(value);
      return str.append(" name=").append(name()).append('>').toString();
    }

    public final int value;

    private Audience(int value) {
      this.value = value;
    }
  }
}
