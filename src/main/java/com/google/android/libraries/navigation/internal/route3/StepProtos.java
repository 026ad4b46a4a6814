/*
 * Defines Step, a message holding a RouteConfigProtos.RouteConfig and an int index, the element
 * type that Route uses for its current step and step list. Unlike the other classes here, it
 * extends ar.c and implements ar.f, and its builder extends ar.d. Its dispatch method still
 * answers the same seven numbered cases and keeps an initialization flag.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class StepProtos {

	public static final class Step extends ar.c<Step, Step.StepBuilder> implements ar.f<Step, Step.StepBuilder> {
		public static final Step DEFAULT_INSTANCE = new Step();

		public RouteConfigProtos.RouteConfig routeConfig;
		public int index;
		/**
		 * There is no initializer here. The constructor sets this to 2, so DEFAULT_INSTANCE and
		 * every instance from case 3 start at 2.
		 */
		private byte memoizedIsInitialized;
		private static volatile cq<Step> parser;

		static {
			a(Step.class, DEFAULT_INSTANCE);
		}

		private Step() {
			this.memoizedIsInitialized = 2;
		}

		// Runtime hook: the case number selects what the message runtime asks for.
		@Override
		protected final Object a(int method, Object arg) {
			switch (method - 1) {
				case 0:
					return Byte.valueOf(this.memoizedIsInitialized);
				case 1:
					// A null arg stores 0 and any other arg stores 1; no other code in this class
					// writes the field.
					this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					Object[] objects = new Object[]{"", ""};
					return a(DEFAULT_INSTANCE,
							"", objects);
				case 3:
					return new Step();
				case 4:
					return new StepBuilder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// The double-checked read under the Step.class lock means at most one parser
					// is stored.
					cq localParser = parser;
					if (localParser == null) {
						synchronized (Step.class) {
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

		/**
		 * Extends ar.d rather than b, unlike every other builder in this package, but it still
		 * starts from DEFAULT_INSTANCE.
		 */
		public static final class StepBuilder extends ar.d<Step, StepBuilder> implements ar.f<Step, StepBuilder> {
			StepBuilder() {
				super(DEFAULT_INSTANCE);
			}
		}
	}
}
