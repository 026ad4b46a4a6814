/*
 * Defines SessionInfo, a message class extending ar that carries a public sessionId, an enabled
 * flag and a CountersOuter.Counters config. All its operations go through a, which maps a number
 * to one action: read or write the initialized flag, give the a overload a three-entry array,
 * create an instance or a builder, return DEFAULT_INSTANCE, or return the object lazily stored in
 * PARSER. Builders always start from DEFAULT_INSTANCE, which the static block registers with ar.a
 * when the class loads.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahr.CountersOuter;

public final class SessionInfo extends ar<SessionInfo, SessionInfo.SessionInfoBuilder> implements ci
{
  /** Dispatches the generated-message operations. */
  @Override
  protected final Object a(int methodId, Object arg)
  {
    // methodId runs from 1 to 7 here; after the shift, any value outside that range skips every
    // case and throws.
    switch (methodId - 1)
    {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        // Writes 0 when arg is null and 1 otherwise, so a later methodId 1 call returns that byte.
        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        {
          // Three entries, one more than ReportInfo passes.
          final Object[] objects = new Object[]
          {
            "", "", ""
          };
          return a(DEFAULT_INSTANCE,
			  "",
            objects);
        }
      case 3:
        return new SessionInfo();
      case 4:
        return new SessionInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq parser = PARSER;
          if (parser == null)
          {
            // Rechecking PARSER inside the class lock stops two threads that both saw null from
            // each creating one.
            synchronized (SessionInfo.class)
            {
              parser = PARSER;
              if (parser == null)
              {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
    }
    throw new UnsupportedOperationException();
  }

  public static final class SessionInfoBuilder extends b<SessionInfo, SessionInfo.SessionInfoBuilder> implements ci
  {
    SessionInfoBuilder()
    {
      super(SessionInfo.DEFAULT_INSTANCE);
    }

  }

  private SessionInfo()
  {
	  super();
  }

  /**
   * 2 is never written by case 1, so reading 2 means the flag was never set.
   */
  private byte memoizedIsInitialized = 2;

  public int sessionId;

  public boolean enabled;

  public CountersOuter.Counters config;

  private static volatile cq<SessionInfo> PARSER;

  public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();

  static
  {
    ar.a(SessionInfo.class, DEFAULT_INSTANCE);
  }
}
