/*
 * Defines TelemetryReport, a message class extending ar that gathers many report sections, among
 * them network, memory, storage, timing, screen, trip, display, location trace, signal, error,
 * battery, app state, diagnostics, sensor, GPS, map and route, along with an event list, user
 * state, a report type and a version. Its a method maps numbers to actions: read or set the
 * initialized flag, give the a overload a twenty-three-entry array that includes the TripPhase
 * verifier, create a report or builder, return DEFAULT_INSTANCE, or create the PARSER object once.
 * The static block registers DEFAULT_INSTANCE with ar.a at class load, and every builder starts
 * from that instance.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.records.LocationTrace;
import com.google.android.libraries.navigation.internal.sections.BatteryInfo;
import com.google.android.libraries.navigation.internal.sections.Checkpoint;
import com.google.android.libraries.navigation.internal.sections.DisplayInfo;
import com.google.android.libraries.navigation.internal.sections.ErrorInfo;
import com.google.android.libraries.navigation.internal.sections.GpsFix;
import com.google.android.libraries.navigation.internal.sections.MapState;
import com.google.android.libraries.navigation.internal.sections.MemoryInfo;
import com.google.android.libraries.navigation.internal.sections.NetworkInfo;
import com.google.android.libraries.navigation.internal.sections.ScreenInfo;
import com.google.android.libraries.navigation.internal.sections.SensorData;
import com.google.android.libraries.navigation.internal.sections.SignalInfo;
import com.google.android.libraries.navigation.internal.sections.StorageInfo;
import com.google.android.libraries.navigation.internal.sections.TimingInfo;
import com.google.android.libraries.navigation.internal.shared.TripPhase;
import com.google.android.libraries.navigation.internal.shared.TripState;
import com.google.android.libraries.navigation.internal.shared.UserState;

public final class TelemetryReport extends ar<TelemetryReport, TelemetryReport.TelemetryReportBuilder> implements ci
{
	/**
	 * Starts as the static av.b, so new reports all refer to that one object until eventList is
	 * replaced.
	 */
	public bd eventList = av.b;

	public UserState userState;

	/** Dispatches the generated-message operations. */
	@Override
	protected final Object a(int methodId, Object arg)
	{
	    // methodId 1 to 7 reach cases 0 to 6; anything else ends in the exception.
	    switch (methodId - 1)
	    {
	      case 0:
	        return memoizedIsInitialized;
	      case 1:
	        // Stores 0 if arg is null, otherwise 1.
	        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
	        return null;
	      case 2:
	        {
	          // Twenty-three entries; the only non-string one is the TripPhase verifier at
	          // position 13.
	          final Object[] objects = new Object[]
	          {
	            "", "", "", "", "", "", "", "", "", "", "", "",
	            TripPhase.internalGetVerifier(), "", "", "", "", "", "",
	            "", "", "", ""
	          };
	          return a(DEFAULT_INSTANCE,
			    "",
	            objects);
	        }
	      case 3:
	        return new TelemetryReport();
	      case 4:
	        return new TelemetryReportBuilder();
	      case 5:
	        return DEFAULT_INSTANCE;
	      case 6:
	        {
	          cq parser = PARSER;
	          if (parser == null)
	          {
	            // The volatile PARSER is read again under the class lock, so of two threads that
	            // both saw null only the first creates the object.
	            synchronized (TelemetryReport.class)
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

	public static final class TelemetryReportBuilder extends b<TelemetryReport, TelemetryReportBuilder> implements ci
	{
	  TelemetryReportBuilder()
	  {
	    super(TelemetryReport.DEFAULT_INSTANCE);
	  }

	}

	private TelemetryReport()
	{
	}

	/**
	 * 2 is never stored by case 1, so methodId 1 returns 2 until the flag has been set.
	 */
	private byte memoizedIsInitialized = 2;

	/**
	 * This field and the other message-typed fields down to routeState start null; eventList is
	 * the only field given a starting value.
	 */
	public ClientContext clientContext;

    public NetworkInfo networkInfo;

    public MemoryInfo memoryInfo;

    public StorageInfo storageInfo;

  public TimingInfo timingInfo;

  public ScreenInfo screenInfo;

  public TripState tripState;

  public DisplayInfo displayInfo;

  public LocationTrace locationTrace;

  public SignalInfo signalInfo;

  public ErrorInfo errorInfo;

  public BatteryInfo batteryInfo;

  public AppState appState;

  public DiagnosticsProtos.Diagnostics diagnostics;

  public SensorData sensorData;

  public GpsFix gpsFix;

  public MapState mapState;

  public Checkpoint routeState;

  /**
   * This and reportVersion are 0 on a new report, DEFAULT_INSTANCE included.
   */
  public int reportType;

  public int reportVersion;

	private static volatile cq<TelemetryReport> PARSER;

	public static final TelemetryReport DEFAULT_INSTANCE = new TelemetryReport();

	static {
		// Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
		// order.
		ar.a(TelemetryReport.class, DEFAULT_INSTANCE);
	}
}
