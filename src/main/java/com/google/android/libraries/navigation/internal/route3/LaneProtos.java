/*
 * Defines Lane2, a message class with no data fields, along with its builder. Its dispatch method
 * a(int, Object) answers the same seven numbered cases as the other classes in this package.
 * Unlike Landmark, it stores an initialization flag and reports it back.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LaneProtos {

	 public static final class Lane2 extends ar<Lane2, Lane2.LaneBuilder> implements ci {
      public static final Lane2 DEFAULT_INSTANCE = new Lane2();

		  private static volatile cq<Lane2> parser;

        /**
         * This stays 2 until case 1 first runs, and case 1 only ever writes 0 or 1, so 2 marks a
         * value that was never set.
         */
        private byte memoizedIsInitialized = 2;

		  static {
		    a(Lane2.class, DEFAULT_INSTANCE);
		  }

		  private Lane2() {
		  }

			// Runtime hook: the case number selects what the message runtime asks for.
			@Override
		  protected final Object a(int method, Object arg) {
		    switch (method - 1) {
		      case 0:
		        return memoizedIsInitialized;
		      case 1:
		        // A null arg stores 0 and anything else stores 1. For example, a(2, null) makes a
		        // later a(1, null) return 0.
		        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
		        return null;
		      case 2:
		        // The array is empty because Lane2 declares no fields.
		        Object[] objects = new Object[]{};
		        return a(DEFAULT_INSTANCE, "", objects);
		      case 3:
		        return new Lane2();
		      case 4:
		        return new LaneBuilder();
		      case 5:
		        return DEFAULT_INSTANCE;
		      case 6:
		        // Uses the same double-checked pattern: the assignment happens only under the lock
		        // after a second null check, so at most one parser is ever stored.
		        cq localParser = parser;
		        if (localParser == null) {
		          synchronized (Lane2.class) {
		            localParser = parser;
		            if (localParser == null) {
		              localParser = new a_2<Lane2>(DEFAULT_INSTANCE);
		              parser = localParser;
		            }
		          }
		        }

		        return localParser;
		      default:
		        throw new UnsupportedOperationException();
		    }
		  }

  public static final class LaneBuilder extends
      b<Lane2, LaneBuilder> implements ci {
    LaneBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
}
