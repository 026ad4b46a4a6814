/*
 * Defines a message-style container whose only field is a list of Entry records, with a Builder
 * seeded from the shared default instance. a(int, Object) dispatches operation codes to the init
 * byte, fresh instances or builders, the default instance, or a parser built on first request; its
 * case 2 table names Entry.class for the list's elements.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class EntryListConfig extends ar<EntryListConfig, EntryListConfig.Builder> implements ci {
  public static final EntryListConfig defaultInstance = new EntryListConfig();
  private byte memoizedIsInitialized = 2;
  /**
   * Every new instance starts out referring to the same cu.b object.
   */
  public bh<Entry> items = (bh<Entry>) (bh) cu.b;

  public static final class Builder extends ar.b<EntryListConfig, EntryListConfig.Builder> implements ci {
    Builder() {
      super(EntryListConfig.defaultInstance);
    }
  }

  private EntryListConfig() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // Takes the byte from its starting 2 to 0 when arg0 is null, or to 1 otherwise; case 0
        // then returns that value.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        {
          Object[] objects={"", Entry.class};
          return a(defaultInstance, "", objects);
        }
      case 3:
        return new EntryListConfig();
      case 4:
        return new EntryListConfig.Builder();
      case 5:
        return defaultInstance;
      case 6: {
        // Double-checked creation: the second read under the lock stops two threads that both saw
        // null from building separate parsers.
        cq<EntryListConfig> parser1 = parser;
        if (parser1 == null) {
          synchronized (EntryListConfig.class) {
            parser1 = parser;
            if (parser1 == null) {
              parser = parser1 =
                  new ar.a_2(defaultInstance);
            }
          }
        }
        return parser1;
      }
      default:
        throw new UnsupportedOperationException();
      }
    }

  static {
    ar.a(EntryListConfig.class, defaultInstance);
  }

  private  static volatile cq<EntryListConfig> parser;
}
