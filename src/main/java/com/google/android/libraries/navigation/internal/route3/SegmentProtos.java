/*
 * Defines SegmentSpec, a message that ties together a LandmarkProtos.Landmark, a LaneProtos.Lane2
 * and an int version. It has a builder seeded from its default instance and a numbered dispatch
 * method a(int, Object). It stores an initialization flag like Lane2 and Route, and its parser is
 * created once under the class lock and then shared.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SegmentProtos {

	public static final class SegmentSpec extends ar<SegmentSpec, SegmentSpec.SegmentSpecBuilder> implements ci {
		public static final SegmentSpec DEFAULT_INSTANCE = new SegmentSpec();

		public LandmarkProtos.Landmark landmark;
		public LaneProtos.Lane2 lane;
		public int version;
		/**
		 * Starts at 2. Case 1 replaces it with 0 for a null arg and with 1 otherwise.
		 */
		private byte memoizedIsInitialized = 2;
		private static volatile cq<SegmentSpec> parser;

		static {
			a(SegmentSpec.class, DEFAULT_INSTANCE);
		}

		// Private constructor
		private SegmentSpec() {
		}


		// Runtime hook: the case number selects what the message runtime asks for.
		@Override
		protected final Object a(int method, Object arg) {
			switch (method - 1) {
				case 0:
					return Byte.valueOf(this.memoizedIsInitialized);
				case 1:
					this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					// Three entries, one per declared field: landmark, lane and version.
					Object[] objects = new Object[]{"", "", ""};
					return a(DEFAULT_INSTANCE,
							"",
							objects);
				case 3:
					return new SegmentSpec();
				case 4:
					return new SegmentSpecBuilder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// Lazily creates the parser: the unlocked read serves later calls, and the
					// locked recheck keeps the first creation single.
					cq localParser = parser;
					if (localParser == null) {
						synchronized (SegmentSpec.class) {
							localParser = parser;
							if (localParser == null) {
								localParser = new a_2<SegmentSpec>(DEFAULT_INSTANCE);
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
		 * Builds SegmentSpec starting from the shared DEFAULT_INSTANCE.
		 */
		public static final class SegmentSpecBuilder extends b<SegmentSpec, SegmentSpecBuilder> implements ci {
			SegmentSpecBuilder() {
				super(DEFAULT_INSTANCE);
			}
		}
	}
}
