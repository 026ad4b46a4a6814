/*
 * Defines two message classes, Landmark and its nested LandmarkTags, each with a public default
 * instance, a private constructor, a builder seeded with that default, and a dispatch method
 * a(int, Object) that returns a different object for each method number. Landmark holds an int
 * index and a LandmarkTags reference. LandmarkTags holds a String-to-String map whose default
 * entry lives in a holder class that loads only when needed. Each class creates its parser on
 * first request and then hands the same one to every later caller.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class LandmarkProtos {

	public static final class Landmark extends ar<Landmark, Landmark.LandmarkBuilder> implements ci {
		/**
		 * Java runs static initializers in textual order, so this instance exists before the
		 * static block below runs and the static a call receives a non-null instance.
		 */
		public static final Landmark DEFAULT_INSTANCE = new Landmark();

		public int index;
		public LandmarkTags tags;
		/**
		 * Volatile so that a parser published under the lock in case 6 is seen fully built by
		 * threads that read it without locking.
		 */
		private static volatile cq<Landmark> parser;

		static {
			a(Landmark.class, DEFAULT_INSTANCE);
		}

		private Landmark() {}

		// Runtime hook: the case number selects what the message runtime asks for.
		@Override
		protected final Object a(int method, Object arg) {
			// Method numbers start at 1: method 1 maps to case 0 and method 7 to case 6. Any other
			// number, such as 0 or 8, throws UnsupportedOperationException.
			switch (method - 1) {
				case 0:
					// Landmark stores no memoized flag, so case 0 always returns 1 and case 1
					// ignores arg.
					return (byte) 1;
				case 1:
					return null;
				case 2:
					Object[] objects = new Object[]{"", ""};
					return a(DEFAULT_INSTANCE,
							"", objects);
				case 3:
					return new Landmark();
				case 4:
					return new LandmarkBuilder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// Double-checked lazy creation: the unlocked read is the fast path. The second
					// read under the class lock stops two threads that both saw null from each
					// building a parser.
					cq localParser = parser;
					if (localParser == null) {
						synchronized (Landmark.class) {
							localParser = parser;
							if (localParser == null) {
								localParser = new a_2<Landmark>(DEFAULT_INSTANCE);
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
		 * Starts from the shared default instance rather than a fresh Landmark.
		 */
		public static final class LandmarkBuilder extends b<Landmark, LandmarkBuilder> implements ci {
			LandmarkBuilder() {
				super(DEFAULT_INSTANCE);
			}
		}

		public static final class LandmarkTags extends ar<LandmarkTags, LandmarkTags.LandmarkTagsBuilder> implements ci {
			public static final LandmarkTags DEFAULT_INSTANCE = new LandmarkTags();

			/**
			 * Each new LandmarkTags starts with the static cb.a instance instead of a map of its
			 * own.
			 */
			public cb<String, String> values = cb.a;
			private static volatile cq<LandmarkTags> parser;

			static {
				a(LandmarkTags.class, DEFAULT_INSTANCE);
			}

			private LandmarkTags() {}

			// Runtime hook: the case number selects what the message runtime asks for.
			@Override
			protected final Object a(int method, Object arg) {
				switch (method - 1) {
					case 0:
						return (byte) 1;
					case 1:
						return null;
					case 2:
						// The second entry is the map's default entry rather than a second plain
						// entry, and reading it here is what first loads LandmarkTagsDefaults.
						Object[] objects = new Object[]{"", LandmarkTagsDefaults.DEFAULT_ENTRY};
						return a(DEFAULT_INSTANCE,
								"", objects);
					case 3:
						return new LandmarkTags();
					case 4:
						return new LandmarkTagsBuilder();
					case 5:
						return DEFAULT_INSTANCE;
					case 6:
						cq localParser = parser;
						if (localParser == null) {
							synchronized (LandmarkTags.class) {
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

			public static final class LandmarkTagsBuilder extends b<LandmarkTags, LandmarkTagsBuilder> implements ci {
				LandmarkTagsBuilder() {
					super(DEFAULT_INSTANCE);
				}
			}

			/**
			 * Java loads this holder class only when DEFAULT_ENTRY is first read in case 2, so the
			 * entry is not built while LandmarkTags itself is initializing.
			 */
			private static final class LandmarkTagsDefaults {
				/**
				 * Both key and value are typed ek.STRING, matching the String-to-String values
				 * map.
				 */
				public static final bz<String, String> DEFAULT_ENTRY = bz.a(ek.STRING, "", ek.STRING, "");
			}
		}
	}
}
