/*
 * Defines a message-style record with a flags word, a RenderConfig location, a list of string tags
 * and a label, plus a Builder seeded from one shared default instance. Generic operations all go
 * through a(int, Object), which maps an operation code to the memoized init byte, a new instance
 * or builder, the default instance, or a parser created once.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Entry extends ar<Entry, Entry.Builder> implements ci {
  public static final Entry defaultInstance = new Entry();
  /**
   * Starts at 2. Case 1 overwrites it with 0 for a null argument or 1 otherwise, and case 0
   * returns whatever is stored.
   */
  private byte memoizedIsInitialized = 2;
  public int flags;
  public com.google.android.libraries.navigation.internal.mapconfig.RenderConfig location;
  public bh<String> tags = (bh<String>) (bh) cu.b;
  public String label = "";

  public static final class Builder extends ar.b<Entry, Entry.Builder> implements ci {
    Builder() {
      super(Entry.defaultInstance);
    }
  }

  private Entry() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Codes are shifted by one, so method 1 reaches case 0 and method 7 reaches case 6; any other
    // code throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        {
          Object[] objects={"", "", "", ""};
          return a(defaultInstance, "",objects);
        }
      case 3:
        return new Entry();
      case 4:
        return new Entry.Builder();
      case 5:
        return defaultInstance;
      case 6: {
        // Checks the volatile field, then checks again under the class lock, so concurrent first
        // callers share one parser and later calls skip the lock.
        cq<Entry> parser1 = parser;
        if (parser1 == null) {
          synchronized (Entry.class) {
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
    ar.a(Entry.class, defaultInstance);
  }

  private  static volatile cq<Entry> parser;
}
