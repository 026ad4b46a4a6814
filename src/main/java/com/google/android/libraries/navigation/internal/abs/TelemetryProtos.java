/*
 * Groups two message classes extending ar, EventRecord and Heartbeat, each driven by a numbered a
 * method. Both keep the same lifecycle: DEFAULT_INSTANCE is built at class load and registered
 * with ar.a, builders start from it, and the object in PARSER is created on first request under
 * the class lock. EventRecord carries an event type, a timestamp, a payload type and two Object
 * fields, while Heartbeat declares no data fields.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TelemetryProtos
{
	public static final class EventRecord extends ar<EventRecord, EventRecord.EventRecRuckus> implements ci
	{
		public int eventType;

		/** Dispatches the generated-message operations. */
		@Override
		protected final Object a(int methodId, Object arg)
		{
		  // After subtracting one, methodId 1 to 7 hit cases 0 to 6; any other number throws.
		  switch (methodId - 1)
		  {
		    case 0:
		      return memoizedIsInitialized;
		    case 1:
		      // Null arg stores 0 and non-null stores 1, so the next methodId 1 call returns that
		      // value.
		      memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
		      return null;
		    case 2:
		      {
		        // Five entries, one for each data field of EventRecord.
		        final Object[] objects = new Object[]
		        {
		          "", "", "", "", ""
		        };
		        return a(DEFAULT_INSTANCE,
				  "",
		          objects);
		      }
		    case 3:
		      return new EventRecord();
		    case 4:
		      return new EventRecRuckus();
		    case 5:
		      return DEFAULT_INSTANCE;
		    case 6:
		      {
		        cq parser = PARSER;
		        if (parser == null)
		        {
		          // Checks PARSER again under the class lock so two threads racing past the first
		          // null check still create only one object.
		          synchronized (EventRecord.class)
		          {
		            parser = PARSER;
		            if (parser == null)
		            {
		              parser = new ar.a_2<>(DEFAULT_INSTANCE);
		              PARSER = parser;
		            }
		          }
		        }
		        return parser;
		      }
		    default:
		  }

		  throw new UnsupportedOperationException();
		}

		/**
		 * The builder of EventRecord; like the other builders here it starts from
		 * DEFAULT_INSTANCE.
		 */
		public static final class EventRecRuckus extends ar.b<EventRecord, EventRecord.EventRecRuckus> implements ci
		{
		  EventRecRuckus()
		  {
		    super(EventRecord.DEFAULT_INSTANCE);
		  }
		}

		private EventRecord()
		{
		}

		/**
		 * 2 is a value case 1 never stores, so it marks the flag as not yet set.
		 */
		private byte memoizedIsInitialized = 2;

		/**
		 * Typed Object, so any value compiles here; the same holds for payload.
		 */
		public Object extra;

		public int timestampMs;

		public int payloadType;

		public Object payload;

		private static volatile cq<EventRecord> PARSER;

		public static final EventRecord DEFAULT_INSTANCE = new EventRecord();

		static
		{
			ar.a(EventRecord.class, DEFAULT_INSTANCE);
		}
	}


	public static final class Heartbeat extends ar<Heartbeat, Heartbeat.HeartbeatBuilder> implements ci
	{
		private Heartbeat()
		{
		}

		/** Dispatches the generated-message operations. */
		@Override
		protected final Object a(int methodId, Object arg)
		{
		  switch (methodId - 1)
		  {
		    case 0:
		      return memoizedIsInitialized;
		    case 1:
		      memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
		      return null;
		    case 2:
		      {
		        // Empty, since Heartbeat declares no data fields.
		        final Object[] objects = new Object[]
		        {
		        };
		        return a(DEFAULT_INSTANCE,
				  "",
		          objects);
		      }
		    case 3:
		      return new Heartbeat();
		    case 4:
		      return new HeartbeatBuilder();
		    case 5:
		      return DEFAULT_INSTANCE;
		    case 6:
		      {
		        cq parser = PARSER;
		        if (parser == null)
		        {
		          // Same double-checked creation as EventRecord, locked on Heartbeat.class.
		          synchronized (Heartbeat.class)
		          {
		            parser = PARSER;
		            if (parser == null)
		            {
		              parser = new ar.a_2<>(DEFAULT_INSTANCE);
		              PARSER = parser;
		            }
		          }
		        }
		        return parser;
		      }
		    default:
		  }

		  throw new UnsupportedOperationException();
		}

		public static final class HeartbeatBuilder extends b<Heartbeat, HeartbeatBuilder> implements ci
		{
		  HeartbeatBuilder()
		  {
		    super(Heartbeat.DEFAULT_INSTANCE);
		  }

		}

		/**
		 * Starts at 2 until methodId 2 stores 0 or 1.
		 */
		private byte memoizedIsInitialized = 2;

		private static volatile cq<Heartbeat> PARSER;

		public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();

		static
		{
			ar.a(Heartbeat.class, DEFAULT_INSTANCE);
		}
	}
}
