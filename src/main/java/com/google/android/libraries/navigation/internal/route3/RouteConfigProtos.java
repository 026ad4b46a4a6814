/*
 * Defines RouteConfig, which carries an int version plus two nested map messages. Metrics maps
 * String keys to Double values, and Attributes maps String keys to Integer numbers of the
 * Passability enum. Each class pairs a shared default instance with a private constructor, a
 * builder seeded from that default, and a numbered dispatch method a(int, Object). Map default
 * entries sit in holder classes that load only when case 2 first asks for them. Parsers are made
 * lazily under a class lock and then shared, and none of these classes store an initialization
 * flag.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.ahu.Passability;

public final class RouteConfigProtos {

	/**
	 * The builder type argument is AttributesBuilderHolder, which despite its name builds
	 * RouteConfig, not Attributes.
	 */
	public static final class RouteConfig extends ar<RouteConfig, RouteConfig.AttributesBuilderHolder> implements ci {
		public static final RouteConfig DEFAULT_INSTANCE = new RouteConfig();

		public RouteConfig.Metrics metrics;
		public RouteConfig.Attributes attributes;
		public int version;

		private static volatile cq<RouteConfig> parser;

		static {
			a(RouteConfig.class, DEFAULT_INSTANCE);
		}

		private RouteConfig() {}

		// Runtime hook: the case number selects what the message runtime asks for.
		@Override
		protected final Object a(int method, Object arg) {
			switch (method - 1) {
				case 0:
					// No memoized flag is kept here, so case 0 always returns 1 and case 1
					// discards arg.
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// The array has three entries, the same count as the fields metrics,
					// attributes and version.
					Object[] objects = new Object[]{"", "", ""};
					return a(DEFAULT_INSTANCE,
							"", objects);
				case 3:
					return new RouteConfig();
				case 4:
					return new AttributesBuilderHolder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// The volatile field is read once into a local and checked again under the
					// class lock, so only one parser is created.
					cq localParser = parser;
					if (localParser == null) {
						synchronized (RouteConfig.class) {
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
		 * Builds RouteConfig: both type arguments of b and the DEFAULT_INSTANCE passed to super
		 * belong to RouteConfig.
		 */
		public static final class AttributesBuilderHolder extends b<RouteConfig, AttributesBuilderHolder> implements ci {
			AttributesBuilderHolder() {
				super(DEFAULT_INSTANCE);
			}
		}

		public static final class Attributes extends ar<Attributes, Attributes.AttributesBuilder> implements ci {
			public static final Attributes DEFAULT_INSTANCE = new Attributes();

			/**
			 * Values are stored as Integer numbers rather than Passability constants, and each new
			 * Attributes starts with the shared cb.a instance.
			 */
			public cb<String, Integer> values = cb.a;
			private static volatile cq<Attributes> parser;

			static {
				a(Attributes.class, DEFAULT_INSTANCE);
			}

			private Attributes() {}

			// Runtime hook: the case number selects what the message runtime asks for.
			@Override
			protected final Object a(int method, Object arg) {
				switch (method - 1) {
					case 0:
						return (byte) 1;
					case 1:
						return null;
					case 2:
						// Passability.getVerifier() is passed after the map's default entry.
						// Metrics and LandmarkTags pass no such third object.
						Object[] objects = new Object[]{"", RouteConfigProtos.RouteConfig.Attributes.AttributesDefaults.DEFAULT_ENTRY, Passability.getVerifier()};
						return a(DEFAULT_INSTANCE,
								"", objects);
					case 3:
						return new Attributes();
					case 4:
						return new AttributesBuilder();
					case 5:
						return DEFAULT_INSTANCE;
					case 6:
						cq localParser = parser;
						if (localParser == null) {
							synchronized (Attributes.class) {
								localParser = parser;
								if (localParser == null) {
									localParser = new a_2(DEFAULT_INSTANCE);
									parser = localParser;
								}
							}
						}

						return localParser;
					default:
						throw new UnsupportedOperationException();
				}
			}

			public static final class AttributesBuilder extends b<Attributes, AttributesBuilder> implements ci {
				AttributesBuilder() {
					super(DEFAULT_INSTANCE);
				}
			}

			/**
			 * Holder class that Java loads only when case 2 first reads DEFAULT_ENTRY.
			 */
			private static final class AttributesDefaults {
				/**
				 * The default value is the number of PASSABILITY_UNSPECIFIED, boxed with
				 * Integer.valueOf to match the Integer value type, and paired with ek.ENUM.
				 */
				public static final bz<String, Integer> DEFAULT_ENTRY = bz.a(ek.STRING, "", ek.ENUM, Integer.valueOf(Passability.PASSABILITY_UNSPECIFIED.number));
			}
		}

		public static final class Metrics
				extends ar<Metrics, Metrics.MetricsBuilder>
				implements ci {
			public static final Metrics DEFAULT_INSTANCE = new Metrics();

			/**
			 * Each new Metrics starts with the shared cb.a instance rather than its own map.
			 */
			public cb<String, Double> values = cb.a;

			private static volatile cq<Metrics> parser;

			static {
				a(Metrics.class, DEFAULT_INSTANCE);
			}

			private Metrics() {
			}

			// Runtime hook: the case number selects what the message runtime asks for.
			@Override
			protected final Object a(int method, Object arg) {
				switch (method - 1) {
					case 0:
						return (byte) 1;
					case 1:
						return null;
					case 2:
						// Reading MetricsDefaults.DEFAULT_ENTRY here is what first loads that
						// holder class.
						Object[] objects = new Object[]{"", RouteConfigProtos.RouteConfig.Metrics.MetricsDefaults.DEFAULT_ENTRY};
						return a(DEFAULT_INSTANCE,
								"", objects);
					case 3:
						return new Metrics();
					case 4:
						return new MetricsBuilder();
					case 5:
						return DEFAULT_INSTANCE;
					case 6:
						cq localParser = parser;
						if (localParser == null) {
							synchronized (Metrics.class) {
								localParser = parser;
								if (localParser == null) {
									// This runs only inside the lock after the second null check,
									// so later calls return the stored parser.
									localParser = new a_2(DEFAULT_INSTANCE);
									parser = localParser;
								}
							}
						}

						return localParser;
					default:
						throw new UnsupportedOperationException();
				}
			}

			public static final class MetricsBuilder
					extends b<Metrics, MetricsBuilder>
					implements ci {
				MetricsBuilder() {
					super(DEFAULT_INSTANCE);
				}
			}

			private static final class MetricsDefaults {
				/**
				 * The literal 0.0 is autoboxed to Double, matching the map's declared value type.
				 */
				public static final bz<String, Double> DEFAULT_ENTRY = bz.a(
						ek.STRING, "",
						ek.DOUBLE, 0.0);
			}
		}
	}

}
