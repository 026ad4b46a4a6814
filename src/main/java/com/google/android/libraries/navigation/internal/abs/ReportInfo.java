/*
 * Defines ReportInfo, a message class extending ar with a public count and a
 * CountersOuter.Counters details field. Its a method picks an action by number: reading or setting
 * the initialized flag, passing a descriptor array to the a overload, making a new instance or
 * builder, returning DEFAULT_INSTANCE, or lazily creating the object cached in PARSER.
 * DEFAULT_INSTANCE is built at class load, and the static block then hands it to ar.a.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahr.CountersOuter;

public final class ReportInfo extends ar<ReportInfo, ReportInfo.ReportInfoBuilder> implements ci
{
  private ReportInfo()
  {

  }

  /** Dispatches the generated-message operations. */
  @Override
  protected final Object a(int methodId, Object arg)
  {
    // Subtracting one maps methodId 1 to case 0 and 7 to case 6; 0, 8 or any other value falls
    // through to the exception.
    switch (methodId - 1)
    {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // A null arg stores 0 and any other arg stores 1.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        {
          // Two entries, passed with DEFAULT_INSTANCE to the a overload.
          final Object[] objects = new Object[]
          {
             "", ""
          };
          return a(DEFAULT_INSTANCE,
	          "",
            objects);
        }
      case 3:
        return new ReportInfo();
      case 4:
        return new ReportInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cq parser = PARSER;
          // The first read of the volatile field skips the lock once PARSER is set; the second
          // read under the class lock means only one thread creates it.
          if (parser == null)
          {
            synchronized (ReportInfo.class)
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

  public static final class ReportInfoBuilder extends b<ReportInfo, ReportInfo.ReportInfoBuilder> implements ci
  {
    ReportInfoBuilder()
    {
      super(ReportInfo.DEFAULT_INSTANCE);
    }
  }

  /**
   * Starts at 2, a value case 1 never writes, so methodId 1 returns 2 until the flag is first set.
   */
  private byte memoizedIsInitialized = 2;

  public int count;

  public CountersOuter.Counters details;

  private static volatile cq<ReportInfo> PARSER;

  public static final ReportInfo DEFAULT_INSTANCE = new ReportInfo();

  static
  {
    ar.a(ReportInfo.class, DEFAULT_INSTANCE);
  }
}
