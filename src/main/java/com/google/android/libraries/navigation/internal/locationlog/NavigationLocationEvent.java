/*
 * Declares the largest message class here: one navigation location event. It gathers segment
 * matches, start and end waypoints, primary and secondary offsets, motion and GPS state, speed,
 * accuracy and heading bins, timing windows, telemetry entries, client configs and many scalar
 * readings. Every field is public; list fields start on shared static objects, strings start empty
 * and message fields start null. The hook a(int, Object) dispatches on operation numbers 1 to 7.
 * Its case 2 also hands over the element classes of list fields and a map entry codec built lazily
 * in a nested holder.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.apps.gmm.location.navigation.SensorBatchProto;
import com.google.android.libraries.navigation.internal.activityrecognition.Waypoint;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.be;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.bv;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.location.GpsState;
import com.google.android.libraries.navigation.internal.location.LocationQuality;
import com.google.android.libraries.navigation.internal.location.LocationReport;
import com.google.android.libraries.navigation.internal.location.TileInfo;
import com.google.android.libraries.navigation.internal.aey.Reading;
import com.google.android.libraries.navigation.internal.roadgraph.RoadGraph;
import com.google.android.libraries.navigation.internal.locationlog.Maneuver;
import com.google.android.libraries.navigation.internal.abu.routing.ResetOuterClass;

public final class NavigationLocationEvent
    extends
    ar<NavigationLocationEvent, NavigationLocationEvent.NavigationLocationEventBuilder>
    implements ci {
  private NavigationLocationEvent() {
  }
  /**
   * Every list field starts on the same static cu.b object, cast through raw bh. The cast is
   * unchecked, so the element type is not verified at run time, and instances share that object
   * until the field is reassigned.
   */
  public bh<SegmentMatch> segmentMatches_ = (bh<SegmentMatch>) (bh) cu.b;
  public Waypoint endPoint_;
  public Waypoint startPoint_;
  public Offset primaryLocation_;
  public LocationReport motionState_;
  public GpsState gpsState_;
  public Offset secondaryLocation_;
  public be lanes_ = bv.b;
  public bd speedBins_ = av.b;
  public bd accuracyBins_ = av.b;
  public bh<TimingWindow> locationEntries_ = (bh<TimingWindow>) (bh) cu.b;
  public bd headingBins_ = av.b;
  /**
   * Starts on the shared cb.a object; ENTRY_CODEC below has the same Long and Reading type
   * arguments.
   */
  public cb<Long, Reading> timestampedValues_ =
      (cb<Long, Reading>) cb.a;
  public be intKeys_ = bv.b;
  public be longKeys_ = bv.b;
  public bh<Insets> roadEntries_ = (bh<Insets>) (bh) cu.b;
  public bh<ResetOuterClass> pointEntries_ =
      (bh<ResetOuterClass>) (bh) cu.b;
  public bh<Telemetry.TelemetryEntry> telemetryEntries_ =
      (bh<Telemetry.TelemetryEntry>) (bh) cu.b;
  public Maneuver inclination_;
  public TileInfo tileInfo_;
  public bh<ClientConfig> clientConfigs_ = (bh<ClientConfig>) (bh) cu.b;
  public int bitField0_;
  public int bitField1_;
  public int segmentIndex_;
  public int eventId_;
  public double altitudeMeters_;
  public double residualMeters_;
  public double smoothedSpeed_;
  public double lagSeconds_;
  public double speedMetersPerSecond_;
  public double horizontalAccuracy_;
  public double bearingDegrees_;
  public long fixTimeMicros_;
  public long rawTimeMicros_;
  public LocationQuality quality_;
  public float confidence_;
  public boolean hasBearing_;
  public boolean hasSpeed_;
  public boolean hasAltitude_;
  public boolean hasAccuracy_;
  public boolean onRoad_;
  public boolean inTunnel_;
  public boolean isMocked_;
  public boolean wokeFromSleep_;
  public int gpsCount_;
  public int fixQuality_;
  public int satelliteCount_;
  public int hypothesisCount_;
  public RoadGraph.CrossVersionConnections crossVersionConnections_;
  public int mapVersion_;
  public int sourceType_;
  public int retryCount_;
  public int roadClass_;
  public TrafficInfo trafficInfo_;
  public SensorBatchProto routeLeg_;
  /**
   * The three strings start empty, so a fresh event holds no null text, unlike message-typed
   * fields such as endPoint_ or trafficInfo_.
   */
  public String label_ = "";
  public String sourceLabel_ = "";
  public String sessionLabel_ = "";
  public static final NavigationLocationEvent DEFAULT_INSTANCE;
  static {
    NavigationLocationEvent defaultInstance = new NavigationLocationEvent();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        NavigationLocationEvent.class, defaultInstance);
  }

  public static final class NavigationLocationEventBuilder extends
      ar.b<
        NavigationLocationEvent, NavigationLocationEventBuilder> implements ci {
    NavigationLocationEventBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Entries are interleaved with class literals for SegmentMatch, TimingWindow, Insets,
        // ResetOuterClass, Telemetry.TelemetryEntry and ClientConfig, and with ENTRY_CODEC.
        // Reading ENTRY_CODEC here is what first initialises LocationEventDefaults. The array is
        // built anew on every call, and the trailing comma after its last element adds no element.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          SegmentMatch.class,
          "",
          "",
          "",
          "",
          "",
          TimingWindow.class,
          "",
          "",
          LocationEventDefaults.ENTRY_CODEC,
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          Insets.class,
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          ResetOuterClass.class,
          "",
          "",
          Telemetry.TelemetryEntry.class,
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          ClientConfig.class,
          "",
          "",
          "",
          "",
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new NavigationLocationEvent();
      case 4:
        return new NavigationLocationEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // PARSER is read once into a local, so the null check and the return use the same value
        // even if another thread writes the field meanwhile; the locked recheck ensures only one
        // parser is stored.
        cq<NavigationLocationEvent> parser = PARSER;
        if (parser == null) {
          synchronized (NavigationLocationEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<NavigationLocationEvent>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<NavigationLocationEvent> PARSER;

  /**
   * Java initialises this holder only when ENTRY_CODEC is first read, so the codec is built on the
   * first run of case 2 and not when NavigationLocationEvent loads.
   */
  private static final class LocationEventDefaults {
    /**
     * Pairs key kind ek.SFIXED64 with default 0L and value kind ek.MESSAGE with default
     * Reading.DEFAULT_INSTANCE.
     */
    public static final bz<Long, Reading> ENTRY_CODEC =
        bz.a(
        ek.SFIXED64,
        Long.valueOf(0L),
        ek.MESSAGE,
        Reading.DEFAULT_INSTANCE);
  }
}
