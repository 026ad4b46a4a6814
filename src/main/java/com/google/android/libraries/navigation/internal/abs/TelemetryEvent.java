/*
 * Defines TelemetryEvent, a message class extending ar that bundles session, client context,
 * location, trip, route, vehicle, navigation and audit parts with a timestamp, flags and an event
 * id. Its a method selects by number among the initialized flag, an eleven-entry array for the a
 * overload, new instances and builders, DEFAULT_INSTANCE and the object created once into PARSER.
 * After the static block registers DEFAULT_INSTANCE with ar.a, the class builds telemetryExtension
 * from Clock2.Annotation.DEFAULT_INSTANCE and this DEFAULT_INSTANCE, tagged ek.MESSAGE.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.records.LocationRecord;
import com.google.android.libraries.navigation.internal.sections.Checkpoint;
import com.google.android.libraries.navigation.internal.shared.AuditInfo;
import com.google.android.libraries.navigation.internal.shared.TripState;
import com.google.android.libraries.navigation.internal.shared.VehicleInfo;

public final class TelemetryEvent extends ar<TelemetryEvent, TelemetryEvent.TelemetryEventBuilder> implements ci
{
	public SessionInfo session;

	public ClientContext context;

	public LocationRecord location;

	/** Dispatches the generated-message operations. */
	@Override
	protected final Object a(int methodId, Object arg)
	{
	    // methodId 1 to 7 map to cases 0 to 6; any other value throws
	    // UnsupportedOperationException.
	    switch (methodId - 1)
	    {
	      case 0:
	        return memoizedIsInitialized;
	      case 1:
	        // Stores 0 for a null arg and 1 for any other.
	        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
	        return null;
	      case 2:
	        {
	          // Eleven entries, the same count as the data fields declared in this class.
	          Object[] objects = new Object[]
	          {
	            "", "", "", "", "", "", "", "", "", "", ""
	          };
	          return a(DEFAULT_INSTANCE,
			    "",
	            objects);
	        }
	      case 3:
	        return new TelemetryEvent();
	      case 4:
	        return new TelemetryEventBuilder();
	      case 5:
	        return DEFAULT_INSTANCE;
	      case 6:
	        {
	          cq parser = PARSER;
	          if (parser == null)
	          {
	            // Only one thread can create the object; the check inside the lock catches a
	            // thread that lost the race after its first null read.
	            synchronized (TelemetryEvent.class)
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

	public static final class TelemetryEventBuilder extends b<TelemetryEvent, TelemetryEvent.TelemetryEventBuilder> implements ci
	{
		TelemetryEventBuilder()
		{
		  super(TelemetryEvent.DEFAULT_INSTANCE);
		}
	}

	private TelemetryEvent()
	{
	}

	/**
	 * Starts at 2, which case 1 never writes, so methodId 1 returns 2 until the flag is first set.
	 */
	private byte memoizedIsInitialized = 2;

	/**
	 * The only long field here; the other numeric fields are ints.
	 */
	public long timestampMs;

	public TripState tripState;

	public Checkpoint route;

	public VehicleInfo vehicle;

	public NavigationState navigation;

	public AuditInfo audit;

	public int flags;

	public int eventId;

	private static volatile cq<TelemetryEvent> PARSER;

	/**
	 * Static initializers run in textual order, so DEFAULT_INSTANCE exists before the static block
	 * and telemetryExtension below use it.
	 */
	public static final TelemetryEvent DEFAULT_INSTANCE = new TelemetryEvent();

	static
	{
		ar.a(TelemetryEvent.class, DEFAULT_INSTANCE);
	}

	/**
	 * Extension of {@link Clock2.Annotation} with field number 363.
	 */
	public static final ar.h<Clock2.Annotation, TelemetryEvent> telemetryExtension = ar.a(Clock2.Annotation.DEFAULT_INSTANCE,
			  DEFAULT_INSTANCE,
		    DEFAULT_INSTANCE, null, 363, ek.MESSAGE, TelemetryEvent.class)
		;
}
