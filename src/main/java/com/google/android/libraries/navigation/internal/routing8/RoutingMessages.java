/*
 * Defines RoutingOptions2, a message type over ar with no public fields, whose single dispatch
 * method a(int, Object) maps a one-based code to an action. Depending on the code it makes a new
 * instance or Builder, returns the shared DEFAULT_INSTANCE, reads or writes a cached
 * initialization byte, or lazily builds one parser for the class.
 */
package com.google.android.libraries.navigation.internal.routing8;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RoutingMessages {

  public static final class RoutingOptions2 extends ar<RoutingOptions2, RoutingOptions2.Builder>
      implements ci {
    private RoutingOptions2() {}

    public static final class Builder extends ar.b<RoutingOptions2, Builder> implements ci {
      Builder() {
        super(RoutingOptions2.DEFAULT_INSTANCE);
      }
    }

    // Performs the base class's message operations, selected by a one-based code.
    @Override
    protected final Object a(int method, Object arg0) {
      // Codes 1 to 7 become cases 0 to 6; for example 7 reaches the parser case, while 0 or 8
      // falls to default and throws.
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[0];
            return a(DEFAULT_INSTANCE, "", objects);
          }
        case 3:
          return new RoutingOptions2();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cq<RoutingOptions2> parser = PARSER;
            if (parser == null) {
              // The second check under the class lock means threads racing on the first call still
              // end up sharing one parser.
              synchronized (RoutingOptions2.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final RoutingOptions2 DEFAULT_INSTANCE = new RoutingOptions2();

    static {
      ar.a(RoutingOptions2.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<RoutingOptions2> PARSER;

    /**
     * Begins at 2, which case 1 never stores, so a case 0 result of 2 means case 1 has not yet run
     * on this instance.
     */
    private byte memoizedIsInitialized = 2;
  }

}
