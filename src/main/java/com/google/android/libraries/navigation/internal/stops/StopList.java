/*
 * StopList is a top-level value type whose only field is items_, a list of g elements. Its
 * numbered method a creates instances and builders, returns the default registered with ar at
 * class load, and builds the parser on first request. It keeps no initialization cache: case 0
 * always answers 1, and case 1 returns null.
 */
package com.google.android.libraries.navigation.internal.stops;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.g;

public final class StopList extends ar<
    StopList, StopList.StopListBuilder> implements ci {
  private static volatile cq<StopList> PARSER;

  public bh<g> items_;

  private StopList() {
    // items_ starts as a reference to cu.b cast to a list of g. The cast is unchecked, so no
    // element type is verified here.
    this.items_ = (bh<g>) (bh) cu.b;
  }
  public static final class StopListBuilder extends b<
      StopList, StopListBuilder> implements ci {
    StopListBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // The runtime selects the requested operation by number, counted from 1.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      int method,
      Object arg0) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // g.class is the only class named in this table, and it matches the element type of
        // items_.
        Object[] objects = new Object[] {
            "",
            g.class,
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new StopList();
      }
      case 4: {
        return new StopListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        cq<StopList> parser = PARSER;
        if (parser == null) {
          synchronized (StopList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new a_2<
                      StopList>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final StopList DEFAULT_INSTANCE;
  static {
    StopList defaultInstance = new StopList();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(StopList.class, defaultInstance);
  }

}
