/*
 * Defines Route, a message holding an int count, a current StepProtos.Step and a list of steps,
 * along with its builder and numbered dispatch method a(int, Object). Like Lane2, it records an
 * initialization flag through cases 0 and 1. Like the other classes, it builds its parser lazily
 * under the class lock and then reuses it.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RouteProtos {

    public static final class Route extends ar<Route, Route.RouteBuilder> implements ci {
      public static final Route DEFAULT_INSTANCE = new Route();
      public int count;
      public StepProtos.Step currentStep;

      /**
       * Holds 2 until case 1 runs. Afterwards it is 0 if case 1 got a null arg, otherwise 1.
       */
      private byte memoizedIsInitialized = 2;

      /**
       * Every new Route starts with the shared cu.b instance, cast to bh, rather than a list of
       * its own.
       */
      public bh<StepProtos.Step> steps = (bh) cu.b;

      static {
        a(Route.class, DEFAULT_INSTANCE);
      }

      private Route(){}

      private static volatile cq<Route> parser;

      // Runtime hook: the case number selects what the message runtime asks for.
      @Override
      protected final Object a(int method, Object arg) {
			switch (method - 1) {
				case 0:
					// Boxes the stored flag, so a Route fresh from case 3 answers 2.
					return Byte.valueOf(this.memoizedIsInitialized);
				case 1:
					this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					// Step.class is the only class object among the entries, and it matches the
					// element type of steps.
					Object[] objects = new Object[]{"", "", StepProtos.Step.class,
							""};
					return a(DEFAULT_INSTANCE,
							"", objects);
				case 3:
					return new Route();
				case 4:
					return new RouteBuilder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// The second read under the Route.class lock keeps two racing threads from
					// each creating a parser.
					cq localParser = parser;
					if (localParser == null) {
						synchronized (Route.class) {
							localParser = parser;
							if (localParser == null) {
								localParser = new a_2<>(DEFAULT_INSTANCE);
								parser = localParser;
							}
						}
					}

					return localParser;
				default:
					throw new UnsupportedOperationException();
			}
		}

	public static final class RouteBuilder extends b<Route, RouteBuilder> implements ci {
    RouteBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }


}
}
