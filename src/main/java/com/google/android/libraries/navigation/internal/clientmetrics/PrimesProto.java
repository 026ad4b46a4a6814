/*
 * Message classes for client metrics records, all built on one pattern. Each has a private
 * constructor and a DEFAULT_INSTANCE. A static block creates that instance and passes it to ar.a.
 * Each also has a PARSER object made on first request and a dispatch method a(int, Object) that
 * switches on methodId - 1. Builders start from DEFAULT_INSTANCE and change repeated fields only
 * through add methods: these call r() when b_4.B() is false, run the message's make...Mutable
 * step, then append. Enums keep an explicit number apart from their ordinal, and forNumber returns
 * null for numbers they don't list. PrimesLog sits at the top and holds references to most of the
 * other messages.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.be;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.bv;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.guidance.GuidanceProto;
import com.google.android.libraries.navigation.internal.aho.EmptyRequest;

/**
 * A namespace only: it declares nested types and has no fields or methods of its own.
 */
public final class PrimesProto {
	
	/**
	 * Holds three repeated fields: two of type be and one of type bd. Only timestampsMicros can be
	 * appended to through the builder.
	 */
	public static final class TimingSamples extends ar<TimingSamples, TimingSamples.Builder> implements ci {

		private TimingSamples() {}

		/**
		 * Assigned exactly once, in the static block below. Case 5 of a() returns it, and every
		 * Builder passes it to its super constructor.
		 */
		public static final TimingSamples DEFAULT_INSTANCE;
		/**
		 * Declared volatile so that a thread which sees a non-null value in the unlocked read in
		 * case 6 also sees the fully built object.
		 */
		private static volatile cq<TimingSamples> PARSER;
		/**
		 * Starts as the shared value bv.b. The builder never appends to it without first calling
		 * makeTimestampsMutable.
		 */
		public be timestampsMicros = bv.b;
		public be durationsMicros = bv.b;
		/**
		 * Starts as av.b. Unlike timestampsMicros, no builder method here appends to it.
		 */
		public bd flags = av.b;

		// Generated message dispatch: each index selects one of the runtime's message operations.
		@Override
		protected final Object a(int methodId, Object arg) {
			// Subtracting 1 maps methodId 1 to case 0, so methodId 7 reaches case 6. Any methodId
			// outside 1 to 7 leaves the switch and reaches the throw below.
			switch (methodId - 1) {
				case 0:
					// Returns the constant 1 and stores no state. Messages such as CrashReport
					// keep a memoizedIsInitialized byte here instead.
					return (byte) 1;
				case 1:
					// The arg value is ignored in this class. Compare InitState, where case 1
					// records whether arg was null.
					return null;
				case 2:
					Object[] objects = {"", "", ""};
					// The array holds three strings and, unlike SamplingConfig's, no class or
					// verifier entries. The call's result is returned unchanged.
					return a(DEFAULT_INSTANCE, "", objects);
				case 3:
					// A fresh instance with initial field values, distinct from DEFAULT_INSTANCE.
					return new TimingSamples();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// Lock-free fast path: once PARSER is set, later calls return without ever
					// taking the lock.
					cq parser = PARSER;
					if (parser == null) {
						// The field is read again under the class lock, because another thread may
						// have set it between the first check and acquiring the lock.
						synchronized (TimingSamples.class) {
							parser = PARSER;
							if (parser == null) {
								// Built from DEFAULT_INSTANCE. Because the build happens only
								// under the lock after a second null check, PARSER is set at most
								// once.
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							// Returning while still holding the lock gives the same object that
							// later unlocked reads return.
							return parser;
						}
					}
					return parser;
			}
			// Reached only when methodId - 1 matches no case, because cases 0 to 6 all return.
			throw new UnsupportedOperationException();
		}

		/**
		 * Replaces the field with ar.a applied to it only when c() is false; when c() is true the
		 * field is left as it is. addTimestampMicros calls it before each append.
		 */
		final void makeTimestampsMutable() {
			if (!this.timestampsMicros.c())
				this.timestampsMicros = ar.a(this.timestampsMicros);
		}

		public static final class Builder extends ar.b<TimingSamples, TimingSamples.Builder> implements ci {
			/**
			 * Appends one long to the message's timestampsMicros and returns this builder so calls
			 * can be chained.
			 */
			public final Builder addTimestampMicros(long value) {
				// r() runs before b_4 is read. The append therefore targets whatever b_4 holds
				// once r() has finished.
				if (!this.b_4.B()) {
					r();
				}
				TimingSamples message = (TimingSamples) this.b_4;
				message.makeTimestampsMutable();
				// The value goes in through a(long) on the list, after the make-mutable step has
				// run on that same message.
				message.timestampsMicros.a(value);
				return this;
			}

			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}

		static {
			// DEFAULT_INSTANCE is stored before ar.a is called, so it is already non-null by the
			// time that call runs.
			TimingSamples defaultInstance = new TimingSamples();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(TimingSamples.class, defaultInstance);
		}
	}


	/**
	 * A long sampleRate plus samplingStrategy, an int that holds a SamplingStrategy number rather
	 * than the enum itself.
	 */
	public static final class SamplingConfig extends ar<SamplingConfig, SamplingConfig.Builder> implements ci {
		
		private SamplingConfig() {}

		public static final SamplingConfig DEFAULT_INSTANCE;
		private static volatile cq<SamplingConfig> PARSER;
		public int bitField0;
		public long sampleRate;
		/**
		 * Holds the int number. SamplingStrategy.forNumber turns it back into a constant and
		 * returns null for numbers the enum lacks, for example 6.
		 */
		public int samplingStrategy;

		static {
			SamplingConfig defaultInstance = new SamplingConfig();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(SamplingConfig.class, defaultInstance);
		}

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// Its last entry, SamplingStrategy.internalValueMap(), is the only non-string
					// element in the array.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SamplingStrategy.internalValueMap()});
					return info;
				case 3:
					return new SamplingConfig();
				case 4:
				{
					return new Builder();
				}
				case 5:
				{
					return DEFAULT_INSTANCE;
				}
				case 6:
				{
					cq parser = PARSER;
					if (parser == null) {
						synchronized (SamplingConfig.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
				}
			}
			throw new UnsupportedOperationException();
		}

		public static final class Builder extends ar.b<SamplingConfig, SamplingConfig.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}
		/**
		 * Numbers do not follow declaration order. FIXED_EVENT_PROBABILITY (5) is declared before
		 * DYNAMIC_EVENT_PROBABILITY (4), so their ordinals are 4 and 5. Use number or a(), never
		 * ordinal(), to get a constant's number.
		 */
		public enum SamplingStrategy implements az {
			UNKNOWN(0),
			SAMPLING_STRATEGY_FLOOR(1),
			SAMPLING_STRATEGY_ALWAYS_ON(2),
			SAMPLING_STRATEGY_PROCESS_LEVEL_PROBABILITY(3),
			SAMPLING_STRATEGY_FIXED_EVENT_PROBABILITY(5),
			SAMPLING_STRATEGY_DYNAMIC_EVENT_PROBABILITY(4);

			/**
			 * The value a() and forNumber work with; it is set once by the constructor.
			 */
			public final int number;

			/**
			 * Returns the shared SamplingStrategyVerifier.INSTANCE object. The dispatch method of
			 * SamplingConfig places it in its array.
			 */
			public static bb internalValueMap() {
				return SamplingStrategyVerifier.INSTANCE;
			}

			@Override
			public final String toString() {
				// Produces text of the form PrimesProto$SamplingConfig$SamplingStrategy@<identity
				// hash in hex> number=2 name=SAMPLING_STRATEGY_ALWAYS_ON>, prefixed by the full
				// package name.
				return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
			}

			@Override
			public final int a() {
				return number;
			}

			/**
			 * Lookup by number rather than ordinal. forNumber(4) gives DYNAMIC_EVENT_PROBABILITY.
			 * forNumber(5) takes the break and reaches the shared return, giving
			 * FIXED_EVENT_PROBABILITY. forNumber(-1) or forNumber(6) hits default and gives null.
			 */
			public static SamplingStrategy forNumber(int value) {
				switch (value) {
					default:
						return null;
					case 0:
						return UNKNOWN;
					case 1:
						return SAMPLING_STRATEGY_FLOOR;
					case 2:
						return SAMPLING_STRATEGY_ALWAYS_ON;
					case 3:
						return SAMPLING_STRATEGY_PROCESS_LEVEL_PROBABILITY;
					case 4:
						return SAMPLING_STRATEGY_DYNAMIC_EVENT_PROBABILITY;
					case 5:
						break;
				}
				return SAMPLING_STRATEGY_FIXED_EVENT_PROBABILITY;
			}

			SamplingStrategy(int number) {
				this.number = number;
			}
		}
	}

	/**
	 * Two long microsecond values, startMicros and endMicros, plus an int bits. Nothing here
	 * checks how the two times relate to each other.
	 */
	public static final class TimeWindow extends ar<TimeWindow, TimeWindow.Builder> implements ci {

		private TimeWindow() {}


		public static final TimeWindow DEFAULT_INSTANCE;
		private static volatile cq<TimeWindow> PARSER;

		public int bits;
		public long startMicros;
		public long endMicros;


		@Override
		protected final Object a(int methodId, Object arg) {
			// Same seven-way dispatch as TimingSamples. The array passed in case 2 holds three
			// strings.
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
					return info;
				case 3:
					return new TimeWindow();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// Unlocked read first; the lock is taken only while PARSER is still null.
					cq parser = PARSER;

					if (parser == null) {
						synchronized (TimeWindow.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}


		public static final class Builder extends ar.b<TimeWindow, TimeWindow.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}
		static {
			TimeWindow defaultInstance = new TimeWindow();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(TimeWindow.class, defaultInstance);
		}
	}

	/**
	 * Four int counters and no repeated fields. ReportDetails collects these in a list through
	 * addCounters.
	 */
	public static final class Counters extends ar<Counters, Counters.Builder> implements ci {

		public static final Counters DEFAULT_INSTANCE;
		private static volatile cq<Counters> PARSER;
		public int countA;
		public int countB;
		public int countC;
		public int countD;

		private Counters() {}

		static {
			// This static block comes after the DEFAULT_INSTANCE declaration, so the final field
			// is assigned exactly once, during class initialization.
			Counters defaultInstance = new Counters();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(Counters.class, defaultInstance);
		}

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// Four strings and no non-string entries.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
					return info;
				case 3:
					return new Counters();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (Counters.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		
		public static final class Builder extends ar.b<Counters, Counters.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}
	}

	/**
	 * Two independent int lists. Each has its own make-mutable step, so appending to one never
	 * replaces the other.
	 */
	public static final class IntLists extends ar<IntLists, IntLists.Builder> implements ci {

		private IntLists() {}

		public static final IntLists DEFAULT_INSTANCE;
		private static volatile cq<IntLists> PARSER;
		/**
		 * Both lists start as the same av.b value. Each is swapped separately by its own
		 * make...Mutable method.
		 */
		public bd firstValues = av.b;
		public bd secondValues = av.b;

		static {
			IntLists defaultInstance = new IntLists();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(IntLists.class, defaultInstance);
		}

		/**
		 * When c() is false, secondValues is replaced by ar.a applied to it; firstValues is left
		 * untouched.
		 */
		final void makeSecondValuesMutable() {
			if (!this.secondValues.c())
				this.secondValues = ar.a(this.secondValues);
		}

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// The array holds two strings, one per declared list field.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
					return info;
				case 3:
					return new IntLists();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (IntLists.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		final void makeFirstValuesMutable() {
			if (!this.firstValues.c())
				this.firstValues = ar.a(this.firstValues);
		}

		public static final class Builder extends ar.b<IntLists, IntLists.Builder> implements ci {
			/**
			 * Appends one int to secondValues. As in every add method here, r() may run first and
			 * b_4 is read afterwards.
			 */
			public final Builder addSecondValue(int value) {
				if (!this.b_4.B()) {
					r();
				}
				IntLists message = (IntLists) this.b_4;
				message.makeSecondValuesMutable();
				// d(int) takes the primitive directly. Compare addAllTidValues in
				// ProcessBreakdown, which takes boxed Integers.
				message.secondValues.d(value);
				return this;
			}

			/**
			 * Mirrors addSecondValue but works on firstValues through makeFirstValuesMutable.
			 */
			public final Builder addFirstValue(int value) {
				if (!this.b_4.B()) {
					r();
				}
				IntLists message = (IntLists) this.b_4;
				message.makeFirstValuesMutable();
				message.firstValues.d(value);
				return this;
			}

			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}
	}

	/**
	 * Ten int counts, one IntLists reference and a repeated list of Counters messages.
	 */
	public static final class ReportDetails extends ar<ReportDetails, ReportDetails.Builder> implements ci {
		
		private ReportDetails() {}

		public static final ReportDetails DEFAULT_INSTANCE;
		private static volatile cq<ReportDetails> PARSER;
		public int bitField0;
		public int pidCount;
		public int tidCount;
		public int fileDescriptorCount;
		public int heapCount;
		public int classCount;
		public int gcCount;
		public int threadStateCount;
		public int socketCount;
		public int binderCount;
		public int openFileCount;
		/**
		 * Has no initializer, so it is null on DEFAULT_INSTANCE and on every fresh instance until
		 * something assigns it.
		 */
		public IntLists intLists;
		/**
		 * The cast through the raw type bh lets the shared cu.b value be typed as bh<Counters>. It
		 * is an unchecked cast, so the compiler verifies nothing here.
		 */
		public bh<Counters> counters = (bh<Counters>) (bh) cu.b;

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// Counters.class, the element type of the counters list, is the only class
					// entry in this array.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", Counters.class, "", "", "", "", "", "", ""});
					return info;
				case 3:
					return new ReportDetails();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (ReportDetails.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Runs before every add to counters. It swaps in ar.a's result only when c() is false.
		 */
		final void makeCountersMutable() {
			if (!this.counters.c())
				this.counters = ar.a(this.counters);
		}

		public static final class Builder extends ar.b<ReportDetails, ReportDetails.Builder> implements ci {
			/**
			 * Takes a Counters.Builder rather than a message. The element added is whatever
			 * countersBuilder.p() returns, cast to Counters.
			 */
			public final Builder addCounters(Counters.Builder countersBuilder) {
				if (!this.b_4.B()) {
					r();
				}
				ReportDetails message = (ReportDetails) this.b_4;
				Counters counters = (Counters) countersBuilder.p();
				// Calling getClass() on a null reference throws NullPointerException. A null
				// result from p() therefore stops the method before the counters list is touched.
				counters.getClass();
				message.makeCountersMutable();
				// Adds through the List-style add method, after the make-mutable step has run on
				// the same message.
				message.counters.add(counters);
				return this;
			}

			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}

		static {
			ReportDetails defaultInstance = new ReportDetails();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(ReportDetails.class, defaultInstance);
		}

	}

	/**
	 * Eight long byte sizes and a repeated list of MemoryStat entries. The list is set in the
	 * constructor instead of at its declaration.
	 */
	public static final class MemoryStats extends ar<MemoryStats, MemoryStats.Builder> implements ci {

		public static final MemoryStats DEFAULT_INSTANCE;
		private static volatile cq<MemoryStats> PARSER;
		public int bitField0;
		public long rssBytes;
		public long pssBytes;
		public long vssBytes;
		public long javaHeapBytes;
		public long codeBytes;
		public long nativeHeapBytes;
		public long stackBytes;
		public long graphicsBytes;
		/**
		 * Has no initializer. The private constructor assigns cu.b, so DEFAULT_INSTANCE gets it
		 * too, since that instance is built through the same constructor.
		 */
		public bh<MemoryStat> stats;

		static {
			MemoryStats defaultInstance = new MemoryStats();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(MemoryStats.class, defaultInstance);
		}

		final void makeStatsMutable() {
			if (!this.stats.c())
				this.stats = ar.a(this.stats);
		}

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// Ten strings followed by MemoryStat.class, the element type of the stats
					// list.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", MemoryStat.class});
					return info;
				case 3:
					return new MemoryStats();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (MemoryStats.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * A single named long value with stateNumber, an int that holds an EncryptionState number.
		 */
		public static final class MemoryStat extends ar<MemoryStat, MemoryStat.Builder> implements ci {

			public static final MemoryStat DEFAULT_INSTANCE;
			private static volatile cq<MemoryStat> PARSER;
			public int bitField0;
			public long value;
			/**
			 * Stored as an int. EncryptionState.forNumber maps 0 to 2 to constants and any other
			 * value to null.
			 */
			public int stateNumber;
			public String name;

			static {
				MemoryStat defaultInstance = new MemoryStat();
				DEFAULT_INSTANCE = defaultInstance;
				ar.a(MemoryStat.class, defaultInstance);
			}

	        public enum EncryptionState implements az
	      {
	        UNKNOWN(0),
	        CREDENTIAL_ENCRYPTED(1),
	        DEVICE_ENCRYPTED(2);
	        
	        public final int number;

	        @Override
	        public final int a()
	        {
	          return number;
	        }
	        
	        @Override
	        public final String toString()
	        {
	          String str = getClass().getName();
	          int i = System.identityHashCode(this);
	          int j = this.number;
	          return str + '@' + Integer.toHexString(i) + " number=" + j + " name=" + name() + '>';
	        }
	        
	        
	        /**
	         * forNumber(0) gives UNKNOWN and forNumber(1) gives CREDENTIAL_ENCRYPTED. forNumber(2)
	         * takes the break and returns DEVICE_ENCRYPTED. forNumber(3) hits default and returns
	         * null.
	         */
	        public static EncryptionState forNumber(int value)
	        {
	          switch (value)
	          {
	          default: 
	            return null;
	          case 0: 
	            return UNKNOWN;
	          case 1: 
	            return CREDENTIAL_ENCRYPTED;
	          case 2: 
	            break;
	          }
	          return DEVICE_ENCRYPTED;
	        }
	        
	        
	        public static bb internalValueMap()
	        {
	          return EncryptionStateVerifier.INSTANCE;
	        }
	        
	        EncryptionState(int number)
	        {
	          this.number = number;
	        }

	        /**
	         * Accepts a number exactly when forNumber recognizes it: a(2) is true and a(3) is
	         * false. Because the check delegates to forNumber, adding a constant there also widens
	         * what this accepts.
	         */
	        private static final class EncryptionStateVerifier implements bb
	        {
	          /**
	           * One stateless instance, shared by every caller of internalValueMap.
	           */
	          public static final bb INSTANCE = new EncryptionStateVerifier();

	          @Override
	          public final boolean a(int value)
	          {
	            return EncryptionState.forNumber(value) != null;
	          }
	        }
	      }

			@Override
			protected final Object a(int methodId, Object arg) {
				switch (methodId - 1) {
					case 0:
						return (byte) 1;
					case 1:
						return null;
					case 2:
						// Four strings and then the EncryptionState verifier, for the stateNumber
						// field.
						Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EncryptionState.internalValueMap()});
						return info;
					case 3:
						return new MemoryStat();
					case 4:
						return new Builder();
					case 5:
						return DEFAULT_INSTANCE;
					case 6:
						cq parser = PARSER;
						if (parser == null) {
							synchronized (MemoryStat.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new ar.a_2<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
								return parser;
							}
						}
						return parser;
				}
				throw new UnsupportedOperationException();
			}

			
			public static final class Builder extends ar.b<MemoryStat, MemoryStat.Builder> implements ci {
				Builder() {
					super(DEFAULT_INSTANCE);
				}
			}

			/**
			 * Sets name to a non-null empty value, so reading name on a fresh instance never
			 * returns null.
			 */
			private MemoryStat() {
				this.name = "";
			}
		}

		public static final class Builder extends ar.b<MemoryStats, MemoryStats.Builder> implements ci {
			
			Builder() {
				super(DEFAULT_INSTANCE);
			}
			

			/**
			 * Prepares stats with makeStatsMutable, then hands the iterable and the list to a_2.a.
			 * The builder is returned so calls can be chained.
			 */
			public final Builder addAllStats(Iterable<? extends MemoryStat> stats) {
				if (!this.b_4.B()) {
					r();
				}
				MemoryStats message = (MemoryStats) this.b_4;
				message.makeStatsMutable();
				com.google.android.libraries.navigation.internal.ahb.a_2.a(stats, message.stats);
				return this;
			}
		}

		/**
		 * The only place stats gets its starting value. Any new constructor must make the same
		 * assignment, or makeStatsMutable would call c() on null.
		 */
		private MemoryStats() {
			this.stats = (bh<MemoryStat>) (bh) cu.b;
		}
	}

	/**
	 * An int step that holds an InitStep number, an optional InitDetails, and version, which
	 * starts at 1. It also keeps a memoizedIsInitialized byte.
	 */
	public static final class InitState extends ar<InitState, InitState.Builder> implements ci {
		/**
		 * Wraps one CrashReport reference and keeps its own memoizedIsInitialized byte, separate
		 * from the enclosing InitState.
		 */
		public static final class InitDetails extends ar<InitDetails, InitDetails.Builder> implements ci
		{
			private InitDetails() {}
			
			public static final InitDetails DEFAULT_INSTANCE;
			private static volatile cq<InitDetails> PARSER;
			public int bitField0;
			public CrashReport crashReport;
			/**
			 * Starts at 2, a value case 1 never writes. Until case 1 runs, case 0 reports 2;
			 * afterwards it reports 0 or 1.
			 */
			private byte memoizedIsInitialized = 2;
			
			@Override
			protected final Object a(int methodId, Object arg)
		    {
		      switch (methodId - 1)
		      {
		      // With default listed first, any methodId outside 1 to 7 throws before any case code
		      // runs.
		      default: 
		        throw new UnsupportedOperationException();
		      case 0: 
		        // A fresh instance returns Byte 2. After a(2, null) it returns 0, and after a(2,
		        // someObject) it returns 1.
		        return Byte.valueOf(this.memoizedIsInitialized);
		      case 1: 
		        // Only whether arg is null is kept; the arg object itself is not stored.
		        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
		        return null;
		      case 2: 
		        Object info = a(DEFAULT_INSTANCE, "", new Object[] { "", "" });
		        return info;
		      case 3: 
		        return new InitDetails();
		      case 4: 
		        return new Builder();
		      case 5: 
		        return DEFAULT_INSTANCE;
		      case 6:
		        cq parser = PARSER;
		        if (parser == null) {
		          synchronized (InitDetails.class)
		          {
		            parser = PARSER;
		            if (parser == null)
		            {
		              parser = new ar.a_2<>(DEFAULT_INSTANCE);
		              PARSER = parser;
		            }
		          }
		        }
		        // Unlike most messages here, the result is returned after the lock is released. It
		        // is still the single object stored in PARSER.
		        return parser;
		      }
			}
			
			public static final class Builder
		    extends ar.b<InitDetails, InitDetails.Builder>
		    implements ci
		  {
		    Builder()
		    {
		      super(DEFAULT_INSTANCE);
		    }
		  }
			
			static
		    {
		      InitDetails defaultInstance = new InitDetails();
		      DEFAULT_INSTANCE = defaultInstance;
		      ar.a(InitDetails.class, defaultInstance);
		    }
		}
		public enum InitStep implements az
	    {
	      UNKNOWN(0),
	      @Deprecated PRIMES_INITIALIZED(1),
	      PRIMES_CRASH_MONITORING_INITIALIZED(2),
	      PRIMES_FIRST_ACTIVITY_LAUNCHED(3),
	      PRIMES_CUSTOM_LAUNCHED(4),
	      PRIMES_CRASH_LOOP_MONITOR_INITIALIZED(5),
	      PRIMES_CRASH_LOOP_MONITOR_RECOVERED(6);
	      
	      public final int number;
	      
	      @Override
	      public final int a()
	      {
	        return this.number;
	      }
	      
	      @Override
	      public final String toString()
	      {
	        String str = getClass().getName();
	        int i = System.identityHashCode(this);
	        int j = this.number;
	        return str + '@' + Integer.toHexString(i) + " number=" + j + " name=" + name() + '>';
	      }
	      
	      
	      /**
	       * Numbers 0 to 5 return directly. 6 takes the break and returns
	       * PRIMES_CRASH_LOOP_MONITOR_RECOVERED. Any other value, for example 7, returns null.
	       */
	      public static InitStep forNumber(int value)
	      {
	        switch (value)
	        {
	        default: 
	          return null;
	        case 0: 
	          return UNKNOWN;
	        case 1: 
	          return PRIMES_INITIALIZED;
	        case 2: 
	          return PRIMES_CRASH_MONITORING_INITIALIZED;
	        case 3: 
	          return PRIMES_FIRST_ACTIVITY_LAUNCHED;
	        case 4: 
	          return PRIMES_CUSTOM_LAUNCHED;
	        case 5: 
	          return PRIMES_CRASH_LOOP_MONITOR_INITIALIZED;
	        case 6: 
	          break;
	        }
	        return PRIMES_CRASH_LOOP_MONITOR_RECOVERED;
	      }
	      
	      /**
	       * Returns InitStepVerifier.INSTANCE. The dispatch method of InitState passes it in its
	       * array.
	       */
	      public static bb internalValueMap()
	      {
	        return InitStepVerifier.INSTANCE;
	      }
	      
	      InitStep(int number)
	      {
	        this.number = number;
	      }
	    }

		private InitState() {}
		
		public static final InitState DEFAULT_INSTANCE;
		private static volatile cq<InitState> PARSER;

		private byte memoizedIsInitialized = 2;
		public int bitField0;
		/**
		 * Holds the int form of an InitStep. It starts at 0, which forNumber maps to UNKNOWN.
		 */
		public int step;
		public InitDetails details;
		/**
		 * Initialized to 1, not 0, so every fresh InitState, including DEFAULT_INSTANCE, starts
		 * with version 1.
		 */
		public int version = 1;

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				// Case 6 is the only case that breaks out of the switch. The code after the switch
				// therefore runs only for methodId 7.
				default:
					throw new UnsupportedOperationException();
				case 0:
					return Byte.valueOf(this.memoizedIsInitialized);
				case 1:
					this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					// InitStep.internalValueMap() sits third in the array, between the string
					// entries.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", InitStep.internalValueMap(), "", ""});
					return info;
				case 3:
					return new InitState();
				case 4:
					return new InitState.Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					break;
			}
			cq parser = PARSER;
			if (parser == null) {
				synchronized (InitState.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new ar.a_2<>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
					return parser;
				}
			}
			return parser;
		}

		public static final class Builder extends ar.b<InitState, InitState.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}

		static {
			InitState defaultInstance = new InitState();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(InitState.class, defaultInstance);
		}
	}

	/**
	 * A repeated list of strings plus an optional ProcessBreakdown.
	 */
	public static final class StringList extends ar<StringList, StringList.Builder> implements ci {

		private StringList() {}

		public static final StringList DEFAULT_INSTANCE;
		private static volatile cq<StringList> PARSER;
		public int bitField0;
		public ProcessBreakdown breakdown;
		/**
		 * Typed as bh<String> through an unchecked cast of the shared cu.b value. It is never
		 * appended to before makeValuesMutable runs.
		 */
		public bh<String> values = (bh<String>) (bh) cu.b;

		final void makeValuesMutable() {
			if (!this.values.c()) {
				this.values = ar.a(this.values);
			}
		}

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// Three strings and no class entry; values holds plain strings, not messages.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
					return info;
				case 3:
					return new StringList();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (StringList.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		public static final class Builder extends ar.b<StringList, StringList.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}


			/**
			 * Makes values mutable, then passes the iterable and the list to a_2.a, and returns
			 * this builder.
			 */
			public final Builder addAllValues(Iterable<String> values) {
				if (!this.b_4.B()) {
					r();
				}
				StringList message = (StringList) this.b_4;
				message.makeValuesMutable();
				com.google.android.libraries.navigation.internal.ahb.a_2.a(values, message.values);
				return this;
			}
		}

		static {
			StringList defaultInstance = new StringList();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(StringList.class, defaultInstance);
		}

		/**
		 * Two int lists, pidValues and tidValues, plus processId and threadId. Its builder offers
		 * a bulk add for tid values and a single add for pid values.
		 */
		public static final class ProcessBreakdown extends ar<ProcessBreakdown, ProcessBreakdown.Builder> implements ci {

			public static final ProcessBreakdown DEFAULT_INSTANCE;
			private static volatile cq<ProcessBreakdown> PARSER;
			/**
			 * Both lists are assigned in the private constructor rather than at their
			 * declarations.
			 */
			public bd pidValues;
			public bd tidValues;
			public int bitField0;
			public int processId;
			public int threadId;

			/**
			 * Touches only tidValues; pidValues has its own method below.
			 */
			final void makeTidValuesMutable() {
				if (!this.tidValues.c()) {
					this.tidValues = ar.a(this.tidValues);
				}
			}

			final void makePidValuesMutable() {
				if (!this.pidValues.c()) {
					this.pidValues = ar.a(this.pidValues);
				}
			}

			@Override
			protected final Object a(int methodId, Object arg) {
				switch (methodId - 1) {
					default: 
						throw new UnsupportedOperationException();
					case 0: 
						return (byte) 1;
					case 1: 
						return null;
					case 2: 
						// Five strings and no verifier, because no enum-typed field is declared
						// here.
						return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
					case 3: 
						return new ProcessBreakdown();
					case 4: 
						return new Builder();
					case 5: 
						return DEFAULT_INSTANCE;
					case 6:
						// Breaking here leads into the shared parser code after the switch, the
						// only path that reaches it.
						break;
				}
				cq parser = PARSER;
				if (parser == null) {
					synchronized (ProcessBreakdown.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new ar.a_2<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
						return parser;
					}
				}
				return parser;
			}

			public static final class Builder extends ar.b<ProcessBreakdown, ProcessBreakdown.Builder> implements ci {
				Builder() {
					super(DEFAULT_INSTANCE);
				}


				/**
				 * Accepts boxed Integer elements, unlike addPidValue, which takes a primitive int.
				 * The make-mutable step runs once before the whole iterable is passed on.
				 */
				public final Builder addAllTidValues(Iterable<? extends Integer> values) {
					if (!this.b_4.B()) {
						r();
					}
					ProcessBreakdown message = (ProcessBreakdown) this.b_4;
					message.makeTidValuesMutable();
					com.google.android.libraries.navigation.internal.ahb.a_2.a(values, message.tidValues);
					return this;
				}

				/**
				 * Appends a single int to pidValues through d(int).
				 */
				public final Builder addPidValue(int value) {
					if (!this.b_4.B()) {
						r();
					}
					ProcessBreakdown message = (ProcessBreakdown) this.b_4;
					message.makePidValuesMutable();
					message.pidValues.d(value);
					return this;
				}
			}

			static {
				ProcessBreakdown defaultInstance = new ProcessBreakdown();
				DEFAULT_INSTANCE = defaultInstance;
				ar.a(ProcessBreakdown.class, defaultInstance);
			}

			/**
			 * The only place either list gets its starting av.b value. DEFAULT_INSTANCE is built
			 * through this constructor too.
			 */
			private ProcessBreakdown() {
				this.pidValues = av.b;
				this.tidValues = av.b;
			}
		}
	}

	/**
	 * Crash details: flags, an isFatal flag and three strings that start empty. It also holds
	 * references to other messages, which stay null until set.
	 */
	public static final class CrashReport extends ar<CrashReport, CrashReport.Builder> implements ci {

		
		private CrashReport() {}

		public static final CrashReport DEFAULT_INSTANCE;
		private static volatile cq<CrashReport> PARSER;
		/**
		 * Starts at 2, a value case 1 never writes. Case 0 returns whatever is currently stored.
		 */
		private byte memoizedIsInitialized = 2;
		public int bitField0;
		public int flags;
		public boolean isFatal;
		public GuidanceProto.Route stackTrace;

		public Messages.Request2 crashSource;
		public EmptyRequest processInfo;
		public StringList metadata;
		public LoopInfo loopInfo;

		public String exceptionMessage = "";
		public String threadName = "";
		public String exceptionName = "";
		
		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return Byte.valueOf(this.memoizedIsInitialized);
				case 1:
					// Stores 0 for a null arg and 1 otherwise; arg itself is dropped.
					this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					// CrashType.internalValueMap() is the seventh entry. Every other entry is a
					// string.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", CrashType.internalValueMap(), "", "", "", "", ""});
					return info;
				case 3:
					return new CrashReport();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (CrashReport.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		public static final class Builder extends ar.b<CrashReport, CrashReport.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}

		static {
			CrashReport defaultInstance = new CrashReport();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(CrashReport.class, defaultInstance);
		}

		/**
		 * Numbers 0 to 5 follow declaration order, so each constant's ordinal equals its number.
		 */
		public enum CrashType implements az {
			UNKNOWN(0),
			NULL_POINTER_EXCEPTION(1),
			OUT_OF_MEMORY_ERROR(2),
			OTHER_RUNTIME_EXCEPTION(3),
			OTHER_ERROR(4),
			NATIVE_CRASH(5);

			public final int number;

			@Override
			public final int a() {
				return this.number;
			}

			@Override
			public final String toString() {
				String str = getClass().getName();
				int i = System.identityHashCode(this);
				int j = this.number;
				return str + '@' + Integer.toHexString(i) + " number=" + j + " name=" + name() + '>';
			}


			/**
			 * Case 1 breaks out instead of returning, so forNumber(1) reaches the final return and
			 * gives NULL_POINTER_EXCEPTION. Numbers 0 and 2 to 5 return directly, and anything
			 * else, for example 6, returns null.
			 */
			public static CrashType forNumber(int value) {
				switch (value) {
					default:
						return null;
					case 0:
						return UNKNOWN;
					case 1:
						break;
					case 2:
						return OUT_OF_MEMORY_ERROR;
					case 3:
						return OTHER_RUNTIME_EXCEPTION;
					case 4:
						return OTHER_ERROR;
					case 5:
						return NATIVE_CRASH;
				}
				return NULL_POINTER_EXCEPTION;
			}

			public static bb internalValueMap() {
				return CrashTypeVerifier.INSTANCE;
			}

			CrashType(int number) {
				this.number = number;
			}
		}

		/**
		 * loopState holds a LoopState number and loopCount holds a plain int.
		 */
		public static final class LoopInfo extends ar<LoopInfo, LoopInfo.Builder> implements ci {

			public static final LoopInfo DEFAULT_INSTANCE;
			private static volatile cq<LoopInfo> PARSER;
			public int bitField0;
			public int loopState;
			public int loopCount;

			

			@Override
			protected final Object a(int methodId, Object arg) {
				switch (methodId - 1) {
					case 0:
						return (byte) 1;
					case 1:
						return null;
					case 2:
						// LoopState.internalValueMap() sits between the string entries, in the
						// third position.
						Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", LoopState.internalValueMap(), ""});
						return info;
					case 3:
						return new LoopInfo();
					case 4:
						return new Builder();
					case 5:
						return DEFAULT_INSTANCE;
					case 6:
						cq parser = PARSER;
						if (parser == null) {
							synchronized (LoopInfo.class) {
								parser = PARSER;
								if (parser == null) {
									parser = new ar.a_2<>(DEFAULT_INSTANCE);
									PARSER = parser;
								}
								return parser;
							}
						}
						return parser;
				}
				throw new UnsupportedOperationException();
			}

			public static final class Builder extends ar.b<LoopInfo, LoopInfo.Builder> implements ci {
				Builder() {
					super(DEFAULT_INSTANCE);
				}
			}

			static {
				LoopInfo defaultInstance = new LoopInfo();
				DEFAULT_INSTANCE = defaultInstance;
				ar.a(LoopInfo.class, defaultInstance);
			}

			private LoopInfo() {}

			/**
			 * Seven states numbered 0 to 6 in declaration order. Number 0 is
			 * LOOP_STATE_UNSPECIFIED, not UNKNOWN.
			 */
			public enum LoopState implements az {
				LOOP_STATE_UNSPECIFIED(0),
				NO_LOOP(1),
				NO_LOOP_TIMEOUT(2),
				LOOP_COUNTED(3),
				LOOP_DETECTED(4),
				LOOP_OVERFLOW(5),
				LOOP_STATE_ERROR(6);

				public final int number;

				@Override
				public final int a() {
					return this.number;
				}

				@Override
				public final String toString() {
					String str = getClass().getName();
					int i = System.identityHashCode(this);
					int j = this.number;
					return str + '@' + Integer.toHexString(i) + " number=" + j + " name=" + name() + '>';
				}


				/**
				 * forNumber(6) takes the break and returns LOOP_STATE_ERROR. forNumber(7) or a
				 * negative value returns null.
				 */
				public static LoopState forNumber(int value) {
					switch (value) {
						default:
							return null;
						case 0:
							return LOOP_STATE_UNSPECIFIED;
						case 1:
							return NO_LOOP;
						case 2:
							return NO_LOOP_TIMEOUT;
						case 3:
							return LOOP_COUNTED;
						case 4:
							return LOOP_DETECTED;
						case 5:
							return LOOP_OVERFLOW;
						case 6:
							break;
					}
					return LOOP_STATE_ERROR;
				}

				/**
				 * Returns LoopStateVerifier.INSTANCE, which the dispatch method of LoopInfo puts
				 * in its array.
				 */
				public static bb internalValueMap() {
					return LoopStateVerifier.INSTANCE;
				}

				LoopState(int number) {
					this.number = number;
				}
			}
		}
	}

	/**
	 * A single details reference of type GuidanceProto.Instruction plus a memoizedIsInitialized
	 * byte.
	 */
	public static final class ProcessInfo extends ar<ProcessInfo, ProcessInfo.Builder> implements ci {

		
		private ProcessInfo() {}

		public static final ProcessInfo DEFAULT_INSTANCE;
		private static volatile cq<ProcessInfo> PARSER;
		private byte memoizedIsInitialized = 2;
		public int bitField0;
		public GuidanceProto.Instruction details;

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				default:
					throw new UnsupportedOperationException();
				case 0:
					return Byte.valueOf(this.memoizedIsInitialized);
				case 1:
					// Records only whether arg is null: null gives 0 and anything else gives 1.
					this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
				case 3:
					return new ProcessInfo();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					// Falls out of the switch into the parser code below; the default case throws
					// before reaching it.
					break;
			}
			cq parser = PARSER;
			if (parser == null) {
				synchronized (ProcessInfo.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new ar.a_2<>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
					return parser;
				}
			}
			return parser;
		}

		public static final class Builder extends ar.b<ProcessInfo, ProcessInfo.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}

		static {
			ProcessInfo defaultInstance = new ProcessInfo();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(ProcessInfo.class, defaultInstance);
		}
	}

	/**
	 * Model, brand and osVersion strings start empty. hardwareVariant holds a HardwareVariant
	 * number, and buildTimeMicros is a long.
	 */
	public static final class DeviceInfo extends ar<DeviceInfo, DeviceInfo.Builder> implements ci {

		private DeviceInfo() {}

		public static final DeviceInfo DEFAULT_INSTANCE;
		private static volatile cq<DeviceInfo> PARSER;
		public int bitField0;
		/**
		 * An int that forNumber maps to a constant. A value of 5 or more, or a negative one, maps
		 * to null.
		 */
		public int hardwareVariant;
		public String model = "";
		public String brand = "";
		public String osVersion = "";
		public long buildTimeMicros;
		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// HardwareVariant.internalValueMap() is the fifth of seven entries.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", HardwareVariant.internalValueMap(), "", ""});
					return info;
				case 3:
					return new DeviceInfo();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (DeviceInfo.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		public static final class Builder extends ar.b<DeviceInfo, DeviceInfo.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}
		static {
			DeviceInfo defaultInstance = new DeviceInfo();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(DeviceInfo.class, defaultInstance);
		}

		public enum HardwareVariant implements az {
			UNKNOWN_HARDWARE_VARIANT(0),
			PHONE_OR_TABLET(1),
			WATCH(2),
			LEANBACK(3),
			AUTOMOTIVE(4);

			public final int number;

			@Override
			public final int a() {
				return this.number;
			}

			@Override
			public final String toString() {
				String str = getClass().getName();
				int i = System.identityHashCode(this);
				int j = this.number;
				return str + '@' + Integer.toHexString(i) + " number=" + j + " name=" + name() + '>';
			}


			/**
			 * forNumber(4) takes the break and returns AUTOMOTIVE. Numbers 0 to 3 return directly,
			 * and any other value returns null.
			 */
			public static HardwareVariant forNumber(int value) {
				switch (value) {
					default:
						return null;
					case 0:
						return UNKNOWN_HARDWARE_VARIANT;
					case 1:
						return PHONE_OR_TABLET;
					case 2:
						return WATCH;
					case 3:
						return LEANBACK;
					case 4:
						break;
				}
				return AUTOMOTIVE;
			}

			public static bb internalValueMap() {
				return HardwareVariantVerifier.INSTANCE;
			}

			HardwareVariant(int number) {
				this.number = number;
			}
		}
	}

	/**
	 * A long startMicros and an int sessionType.
	 */
	public static final class SessionInfo extends ar<SessionInfo, SessionInfo.Builder> implements ci {

		private SessionInfo() {}

		public static final SessionInfo DEFAULT_INSTANCE;
		private static volatile cq<SessionInfo> PARSER;
		public int bitField0;
		public long startMicros;
		public int sessionType;
		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					// The last entry comes from Status2.validator(), not from an enum nested in
					// this file.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Status2.validator()});
					return info;
				case 3:
					return new SessionInfo();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (SessionInfo.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		public static final class Builder extends ar.b<SessionInfo, SessionInfo.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}

		static {
			SessionInfo defaultInstance = new SessionInfo();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(SessionInfo.class, defaultInstance);
		}

	}


	/**
	 * One string, text, which starts empty rather than null.
	 */
	public static final class Metadata2 extends ar<Metadata2, Metadata2.Builder> implements ci {

		private Metadata2() {}

		public static final Metadata2 DEFAULT_INSTANCE;
		private static volatile cq<Metadata2> PARSER;
		public int bitField0;
		public String text = "";

		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return (byte) 1;
				case 1:
					return null;
				case 2:
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
					return info;
				case 3:
					return new Metadata2();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (Metadata2.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		public static final class Builder extends ar.b<Metadata2, Metadata2.Builder> implements ci {
			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}
		static {
			Metadata2 defaultInstance = new Metadata2();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(Metadata2.class, defaultInstance);
		}
	}


	/**
	 * The top-level record. It holds two name strings, a TimingSamples reference, a repeated
	 * events list and many single message references declared after the static block.
	 */
	public static final class PrimesLog extends ar<PrimesLog, PrimesLog.Builder> implements ci {

		
		private PrimesLog() {}

		public static final PrimesLog DEFAULT_INSTANCE;
		private static volatile cq<PrimesLog> PARSER;
		private byte memoizedIsInitialized = 2;
		public int bitField0;
		public String packageName = "";
		public String processName = "";
		public TimingSamples timingSamples;
		/**
		 * Typed through an unchecked cast of cu.b. Appends go only through addAllEvents, after
		 * makeEventsMutable.
		 */
		public bh<NoFieldsMessage> events = (bh<NoFieldsMessage>) (bh) cu.b;
		@Override
		protected final Object a(int methodId, Object arg) {
			switch (methodId - 1) {
				case 0:
					return Byte.valueOf(this.memoizedIsInitialized);
				case 1:
					this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
					return null;
				case 2:
					// Twenty-three strings followed by NoFieldsMessage.class, the element type of
					// events.
					Object info = a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
							"", "", "", "", "", "", "",
							NoFieldsMessage.class});
					return info;
				case 3:
					return new PrimesLog();
				case 4:
					return new Builder();
				case 5:
					return DEFAULT_INSTANCE;
				case 6:
					cq parser = PARSER;
					if (parser == null) {
						synchronized (PrimesLog.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new ar.a_2<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
							return parser;
						}
					}
					return parser;
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Called once per addAllEvents call, before any element is passed on.
		 */
		final void makeEventsMutable() {
			if (!this.events.c()) {
				this.events = ar.a(this.events);
			}
		}

		public static final class Builder extends ar.b<PrimesLog, PrimesLog.Builder> implements ci {
			/**
			 * Makes events mutable, then hands the iterable and the list to a_2.a. It returns this
			 * builder so calls can be chained.
			 */
			public final Builder addAllEvents(Iterable<? extends NoFieldsMessage> events) {
				if (!this.b_4.B()) {
					r();
				}
				PrimesLog message = (PrimesLog) this.b_4;
				message.makeEventsMutable();
				com.google.android.libraries.navigation.internal.ahb.a_2.a(events, message.events);
				return this;
			}

			Builder() {
				super(DEFAULT_INSTANCE);
			}
		}

		static {
			PrimesLog defaultInstance = new PrimesLog();
			DEFAULT_INSTANCE = defaultInstance;
			ar.a(PrimesLog.class, defaultInstance);
		}

		/**
		 * These references have no initializers and the private constructor sets none of them.
		 * They are therefore null on DEFAULT_INSTANCE and on every fresh PrimesLog until assigned.
		 */
		public Batch batch;
		public SamplingConfig samplingConfig;
		public CrashReport crashReport;
		public InitState initState;
		public FileProto.Batch fileBatch;
		public EmptyProtos.EmptyMessage emptyMessage;
		public Geometry.Shape geometryShape;
		public PerfTraceProto.TraceBatch traceBatch;
		public NetworkConfig.Batch networkBatch;
		public MemoryStats memoryStats;
		public ReportDetails reportDetails;
		public DeviceInfo deviceInfo;
		public ProcessInfo processInfo;
		public PerfTraceProto.TraceBundle traceBundle;
		public SessionInfo sessionInfo;
		public AppLifecycleProtos.AppLifecycleEvent appLifecycleEvent;
		public TimeWindow timeWindow;
		public Metadata2 metadata2;
	}
}
