/*
 * Declares the catalogue of metric definitions: feature areas and feature types that tag metrics,
 * and a family of FeatureSpec providers that each carry a metric name, one owning area and a start
 * time. A caller picks a provider and calls createFor with a MetricsHandle to get a live recorder:
 * a long, span, counter, flag or indexed handle, or a Stopwatch or Toggle that wraps one. A caller
 * can instead call createDefault to get a fresh object that no MetricsHandle produced.
 * StopwatchProvider and ToggleProvider cache the first object they build, so later createFor calls
 * ignore their argument; the other providers ask the handle on every call. Stopwatches read time
 * from the shared static clock.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.clearcut.CounterHandle;
import com.google.android.libraries.navigation.internal.clearcut.FlagHandle;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.MetricsHandle;
import com.google.android.libraries.navigation.internal.clearcut.ScopeHandle;
import com.google.android.libraries.navigation.internal.clearcut.SpanHandle;
import com.google.android.libraries.navigation.internal.clock.Authenticator;
import com.google.android.libraries.navigation.internal.clockimpl.DefaultAuthenticator;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.counter.TimestampTransform;
import com.google.android.libraries.navigation.internal.js.LazySingleton;
import com.google.android.libraries.navigation.internal.logging.Logger2;

import java.util.Calendar;
import java.util.TimeZone;

public class MetricDefinitions {
   public static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/navigation/internal/ns/s");
   /**
    * Shared time source for every Stopwatch that StopwatchProvider builds; both its cached and its
    * default stopwatches read currentTimeMillis from it.
    */
   public static final Authenticator clock = new DefaultAuthenticator();

   /**
    * Coarse areas that a metric belongs to; a FeatureSpec holds exactly one of these, while a
    * FeatureType may name several.
    */
   public static enum FeatureArea {
      ALIAS,
      APP_INDEXING,
      AREA_EXPLORE,
      ART_PROFILE,
      AUGMENTED_REALITY,
      BACKGROUND_LOCATION,
      BACKUP,
      BILLIONS,
      BLUE_DOT_STABILITY,
      BLUE_DOT_UI,
      BUSINESS_DIRECTORY,
      CAR,
      CLEARCUT_DAU,
      COMMUTE,
      CONTACTS,
      CURRENT_SEMANTIC_LOCATION,
      DEBUGGING,
      DIRECTIONS,
      DISTANCE_TOOL,
      ECO_ROUTING,
      ENTRY_POINT,
      EVENT_CARD,
      EVENTS_UGC,
      EXPERIENCES,
      EXPLORE,
      FEDERATED_LEARNING,
      GEO_ADS,
      GOLDFINGER,
      GOLDFINGER_SLICED_BY_LOAD_STATUS,
      HASHTAGS,
      HOME_SCREEN_PREFETCH,
      IN_APP_SURVEY,
      INBOX,
      INCOGNITO,
      LANGUAGE_PICKER,
      LENS,
      LIVE_TRIPS,
      LOCAL_GUIDE,
      LOCATION_ATTRIBUTION,
      LOCATION_ENABLE_DIALOG,
      LOCATION_SHARING,
      LOGGING,
      MAP,
      MAPS_ACTIVITY,
      MAP_STARTUP_PERFORMANCE,
      MERCHANT_MODE,
      MESSAGING,
      MOBILITY_INTELLIGENCE,
      NAVIGATION,
      NAVIGATION_FRAGMENT_PREFETCH,
      NAVIGATION_SDK,
      NAVIGATION_SESSION_LOGGING,
      NETWORK_QUALITY,
      NOTIFICATIONS,
      NOTIFICATIONS_REPOSITORY,
      ODELAY,
      OFFERINGS,
      OFFLINE,
      ONBOARDING,
      PARKING,
      PASSIVE_ASSIST,
      PEOPLE_FOLLOW,
      PERFORMANCE,
      PERSONAL_PLACES_CACHE,
      PHOTO_DELETE,
      PERSONAL_SCORE,
      PLACE_LISTS,
      PLACE_PAGE,
      PLACEMARK,
      PLACESHEET_AD,
      PLATFORM_INFRASTRUCTURE,
      PLATFORM_UI,
      PROMOTED_PLACES,
      PRIVACY_CENTER_CAR,
      REPORT_A_PROBLEM,
      REQUEST_PERFORMANCE,
      REVIEW,
      RIDDLER,
      SAVED_TRIPS,
      SEARCH,
      SETTINGS,
      SHARING,
      SPEAKEASY,
      START_SCREEN,
      STP_METRICS,
      STREETVIEW,
      SUSTAINABILITY_DASHBOARD,
      SYNC,
      TAXI,
      TERMS_OF_SERVICE,
      TEST_ONLY,
      TIMELINE,
      TRANSIT,
      TRANSIT_LINE,
      TRIP_STORE,
      TUTORIAL,
      UGC_INTERSTITIAL_WEB_VIEW,
      UGC_POST_TRIP,
      UGC_RECOGNITION_WEBVIEW,
      USER_LOCATION_REPORTING,
      VECTOR_SERVING,
      VMS,
      VOICE_PLATE,
      VMS_DATA_BACK,
      WEBVIEW_APIS,
      WORK_MANAGER,
      SUGGEST,
      SUGGEST_AD,
      HOTELS,
      YOU_TUBE_VIDEOS,
      ZERO_RATING,
      BUSINESS_CALLS,
      DECOMMISSIONING,
      GMMBIT;
   }

   /**
    * Each constant lists the areas it applies to; for example, NETWORK_TYPE spans fifteen areas
    * while TEST maps only to TEST_ONLY.
    */
   public static enum FeatureType {
      AUTO_PAN_MODE_ENABLED(FeatureArea.MAP_STARTUP_PERFORMANCE),
      BASE_TILE_CACHE_STATE(FeatureArea.MAP_STARTUP_PERFORMANCE),
      BUCKET_ID(FeatureArea.LOCATION_ATTRIBUTION),
      COLD_START(FeatureArea.MAP_STARTUP_PERFORMANCE, FeatureArea.PERFORMANCE),
      DEVICE_MAX_HEAP_MEGABYTES(FeatureArea.PERFORMANCE, FeatureArea.TIMELINE, FeatureArea.WEBVIEW_APIS),
      DEVICE_ORIENTATION_TIME(FeatureArea.PLATFORM_UI),
      EXTERNAL_INVOCATION_TYPE(FeatureArea.MAP_STARTUP_PERFORMANCE, FeatureArea.PERFORMANCE, FeatureArea.ENTRY_POINT),
      FIRST_VIEWPORT_STATE(FeatureArea.MAP_STARTUP_PERFORMANCE),
      GOLDFINGER_UI_RENDERED(FeatureArea.MAP_STARTUP_PERFORMANCE, FeatureArea.PERFORMANCE),
      GLOBAL_STYLE_TABLE_STATUS(FeatureArea.MAP_STARTUP_PERFORMANCE),
      GOLDFINGER_LOAD_STATUS(FeatureArea.GOLDFINGER_SLICED_BY_LOAD_STATUS),
      GOLDFINGER_COMPLETED_ON_FIRST_FRAME(FeatureArea.GOLDFINGER_SLICED_BY_LOAD_STATUS),
      PREFETCH_PAGE_DATA_SOURCE(FeatureArea.HOME_SCREEN_PREFETCH),
      NAVIGATION_STATE(FeatureArea.VECTOR_SERVING),
      NETWORK_QUALITY_STATE(FeatureArea.DIRECTIONS),
      NETWORK_TYPE(
         FeatureArea.CAR,
         FeatureArea.DIRECTIONS,
         FeatureArea.MAP,
         FeatureArea.MAP_STARTUP_PERFORMANCE,
         FeatureArea.MESSAGING,
         FeatureArea.NETWORK_QUALITY,
         FeatureArea.PARKING,
         FeatureArea.PERFORMANCE,
         FeatureArea.PLACE_PAGE,
         FeatureArea.PLATFORM_INFRASTRUCTURE,
         FeatureArea.REQUEST_PERFORMANCE,
         FeatureArea.SEARCH,
         FeatureArea.SYNC,
         FeatureArea.TIMELINE,
         FeatureArea.WEBVIEW_APIS
      ),
      EFFECTIVE_NETWORK_QUALITY(FeatureArea.MAP, FeatureArea.TIMELINE, FeatureArea.WEBVIEW_APIS),
      OFFLINE_STATE(FeatureArea.MAP, FeatureArea.VECTOR_SERVING, FeatureArea.CAR),
      SETTINGS(FeatureArea.SETTINGS),
      TEST(FeatureArea.TEST_ONLY),
      TILE_CACHE_STATE(FeatureArea.MAP_STARTUP_PERFORMANCE),
      ANDROID_AUTO_CLIENT_MODE(FeatureArea.PERFORMANCE, FeatureArea.CAR, FeatureArea.REQUEST_PERFORMANCE, FeatureArea.NAVIGATION, FeatureArea.NOTIFICATIONS, FeatureArea.MAP),
      WEBVIEW_APIS(FeatureArea.WEBVIEW_APIS),
      NAVIGATION_MODE(FeatureArea.CAR, FeatureArea.MAP),
      REQUEST_DOMAIN(FeatureArea.PLATFORM_INFRASTRUCTURE),
      DARK_MODE_ENABLED(FeatureArea.MAP, FeatureArea.MAP_STARTUP_PERFORMANCE, FeatureArea.PERFORMANCE),
      TIMELINE(FeatureArea.TIMELINE),
      MAPS_ACTIVITY(FeatureArea.MAPS_ACTIVITY),
      SUSTAINABILITY_DASHBOARD(FeatureArea.SUSTAINABILITY_DASHBOARD);

      /**
       * Holds the areas in declaration order; every constant supplies at least one area, and none
       * repeats an area.
       */
      public final ImmutableList<FeatureArea> areas;

      private FeatureType(FeatureArea... areas) {
         this.areas = ImmutableList.copyOf(areas);
      }
   }

   /**
    * The codes run from 0 to 46 in declaration order, so each one currently equals the constant's
    * ordinal; inserting an entry in the middle would break that match.
    */
   public static enum ManifestComponent {
      GMM_ACTIVITY(0),
      GMM_CAR_ACTIVITY(1),
      FCM_SERVICE(2),
      OFFLINE_SERVICE(3),
      NOTIFICATION_LOGGING_SERVICE(4),
      RPC_SCHEDULER_TASK(5),
      TRANSIT_TRIP_UPDATES_SERVICE(6),
      TIMELINE_NOTIFICATION_SERVICE(7),
      BACKUP_DATABASE_WRITER_TASK(8),
      AT_A_PLACE_NOTIFICATION_SERVICE(9),
      NAVIGATION_SERVICE(10),
      PHOTO_TAKEN_NOTIFICATION_SERVICE(11),
      PHOTO_TAKEN_OBSERVER_SERVICE(12),
      PHOTO_TAKEN_NOTIFICATION_PROXY_RECEIVER(13),
      DISPLAY_LEAK_SERVICE(14),
      CAR_CONNECTION_SERVICE(15),
      CAR_MODE_SERVICE(16),
      PHOTO_TAKEN_NOTIFICATION_START_NOTIFIER_SERVICE_RECEIVER(17),
      CAR_NAVIGATION_PROVIDER_SERVICE(18),
      EVENT_REMINDER_TASK(19),
      TRAFFIC_TO_PLACE_GEOFENCE_RECEIVER(20),
      TRAFFIC_TO_PLACE_SESSION_REGISTRATION_SERVICE(21),
      AREA_TRAFFIC_NOTIFICATION_GEOFENCE_RECEIVER(22),
      AREA_TRAFFIC_NOTIFICATION_SERVICE(23),
      TRANSIT_STATION_SERVICE(24),
      SAVE_VISIT_BADGE_LOCATION_SURVEY_SERVICE(25),
      REVIEW_AT_A_PLACE_NOTIFICATION_UPDATER(26),
      CHIME_TASK_SERVICE(27),
      COMMUTE_NOTIFICIATION_PROBER_SERVICE(28),
      NOTIFICATION_ICON_LOADER(29),
      ENFORCE_TRIPSTORE_TTL_SERVICE(30),
      LOCATION_SHARING_REPORTING_TASK_EXECUTOR_SERVICE(31),
      COLLECT_VISIT_BADGE_LOCATION_SURVEY_SERVICE(32),
      TRANSIT_COMMUTE_NOTIFICATION_BROADCAST_RECEIVER(33),
      PHENOTYPE_FLAG_VERIFICATION_SERVICE(34),
      COMMUTE_SETUP_SERVICE(35),
      PHOTO_METADATA_DATABASE_SCHEDULED_CLEANER_SERVICE(36),
      LOCATION_SHARING_REPORTER_SERVICE(37),
      PHOTO_TAKEN_BACKFILL_SERVICE(38),
      DEPRECATED_TODO_REVIEW_NOTIFICATON_SNOOZE_BUTTON_ACTION_RECEIVER(39),
      POST_VISIT_BADGE_SERVICE(40),
      MESSAGING_NOTIFICATION_SERVICE(41),
      CHIME_CLOUD_MESSAGE_RECEIVER(42),
      OFF_ROUTE_ALERT_SERVICE(43),
      LOCATION_SHARING_REPORTING_SERVICE(44),
      FIRST_RUN_RESHOW_JOB_SERVICE(45),
      GMM_CRASH_TESTING_RECEIVER(46);

      private final int code;

      private ManifestComponent(int code) {
         this.code = code;
      }
   }

   /**
    * Yields a LongMetricHandle named after the spec; unlike StopwatchProvider, it keeps no cache
    * and asks the handle on each createFor call.
    */
   public static final class SessionProvider extends MetricDefinitions.FeatureSpec<LongMetricHandle> {
      private final TimestampTransform timeSource;

      private final LongMetricHandle getOrCreateSession(MetricsHandle handle) {
         return handle.createLong(this.name, this.timeSource);
      }

      @Override
      public final LongMetricHandle createFor(MetricsHandle handle) {
         return this.getOrCreateSession(handle);
      }

      @Override
      public final LongMetricHandle createDefault() {
         // Returns a new handle on every call, not bound to any MetricsHandle.
         return new LongMetricHandle();
      }

      /**
       * Without month and year, the start date defaults to month 12 of 2300; Calendar months are
       * zero-based and lenient, so FeatureSpec resolves this to noon on 1 January 2301.
       */
      SessionProvider(String name, FeatureArea area) {
         this(name, area, 12, 2300, MetricBounds.oneMegabyteLimit);
      }

      SessionProvider(String name, FeatureArea area, TimestampTransform timeSource) {
         this(name, area, 12, 2300, timeSource);
      }

      SessionProvider(String name, FeatureArea area, int month, int year) {
         this(name, area, month, year, MetricBounds.oneMegabyteLimit);
      }

      /**
       * All other constructors funnel here; the date goes to FeatureSpec, and only the time source
       * is kept on this class.
       */
      SessionProvider(String name, FeatureArea area, int month, int year, TimestampTransform timeSource) {
         super(name, area, month, year);
         this.timeSource = timeSource;
      }
   }

   /**
    * Accumulates elapsed time over one or more start/stop pairs and writes the total to the
    * recorder only on flush. elapsedMillis is -1 while nothing has been measured since the last
    * flush, so flush can tell a zero-length measurement apart from none.
    */
   public static class Stopwatch {
      private final Authenticator clock;
      private long elapsedMillis;
      private boolean running;
      private final LongMetricHandle recorder;
      private long startMillis;

      /**
       * Starts idle: not running, with the -1 sentinel meaning no total is pending.
       */
      Stopwatch(LongMetricHandle longMetricHandle, Authenticator authenticator) {
         this.recorder = longMetricHandle;
         this.clock = authenticator;
         this.elapsedMillis = -1L;
      }

      /**
       * Records the pending total once and resets it to -1, so a second flush records nothing. An
       * interval that is still running is dropped rather than added, because running is cleared
       * without reading the clock; call stop first to keep that interval.
       */
      public final synchronized void flush() {
         if (this.elapsedMillis >= 0L) {
            this.recorder.record(this.elapsedMillis);
            this.elapsedMillis = -1L;
         }

         this.running = false;
      }

      /**
       * Calling start while already running restarts the interval from now and discards the time
       * since the earlier start; totals from earlier stops stay pending.
       */
      public synchronized void start() {
         this.startMillis = this.clock.currentTimeMillis();
         this.running = true;
      }

      /**
       * Does nothing unless running. Example: start at 1000 and stop at 1250 leaves 250 pending; a
       * later start at 2000 and stop at 2100 raises it to 350 for flush.
       */
      public final synchronized void stop() {
         if (this.running) {
            // The first stop after a flush lifts the -1 sentinel to 0 before adding, so the first
            // interval is not one millisecond short.
            if (this.elapsedMillis < 0L) {
               this.elapsedMillis = 0L;
            }

            this.elapsedMillis = this.elapsedMillis + (this.clock.currentTimeMillis() - this.startMillis);
            this.running = false;
         }
      }
   }

   /**
    * Hands out one Stopwatch per provider instance, created lazily from the first MetricsHandle
    * passed to createFor.
    */
   public static final class StopwatchProvider extends MetricDefinitions.FeatureSpec<MetricDefinitions.Stopwatch> {
      private final TimestampTransform timeSource;
      /**
       * Stays null until the first createFor; it is read and written only inside the synchronized
       * getOrCreateStopwatch.
       */
      private MetricDefinitions.Stopwatch stopwatch = null;

      /**
       * Synchronized so that concurrent first calls build only one Stopwatch; later calls return
       * it even when given a different handle, and that handle's createLong is then never invoked.
       */
      private final synchronized MetricDefinitions.Stopwatch getOrCreateStopwatch(MetricsHandle handle) {
         if (this.stopwatch == null) {
            this.stopwatch = new MetricDefinitions.Stopwatch(handle.createLong(this.name, this.timeSource), MetricDefinitions.clock);
         }

         return this.stopwatch;
      }

      /**
       * Each call builds a separate Stopwatch over a new LongMetricHandle, so default stopwatches
       * share nothing but the static clock.
       */
      private static MetricDefinitions.Stopwatch newStopwatch() {
         return new MetricDefinitions.Stopwatch(new LongMetricHandle(), MetricDefinitions.clock);
      }

      @Override
      public final MetricDefinitions.Stopwatch createFor(MetricsHandle handle) {
         return this.getOrCreateStopwatch(handle);
      }

      @Override
      public final MetricDefinitions.Stopwatch createDefault() {
         return newStopwatch();
      }

      /**
       * Defaults the start date to month 12, year 2300, the same default the other providers use.
       */
      StopwatchProvider(String name, FeatureArea area, TimestampTransform timeSource) {
         this(name, area, 12, 2300, timeSource);
      }

      // The month and year arguments set the start date.
      StopwatchProvider(String name, FeatureArea area, int month, int year) {
         this(name, area, month, year, MetricBounds.oneMegabyteLimit);
      }

      /**
       * Private, so only the two constructors above reach it.
       */
      private StopwatchProvider(String name, FeatureArea area, int month, int year, TimestampTransform timeSource) {
         super(name, area, month, year);
         this.timeSource = timeSource;
      }
   }

   /**
    * Common base for all providers: it fixes name, area and startMillis at construction and leaves
    * to the subclasses how a metric object is produced. createFor binds the object to a
    * MetricsHandle; createDefault builds one without a handle.
    */
   public abstract static class FeatureSpec<T> {
      private static final TimeZone pacificZone = TimeZone.getTimeZone("America/Los_Angeles");
      public final FeatureArea area;
      public final String name;
      public final long startMillis;

      public abstract T createDefault();

      public abstract T createFor(MetricsHandle handle);

      @Override
      public String toString() {
         // Example: a CounterProvider named search_count in SEARCH prints "CounterProvider;
         // FeatureType: SEARCH, Name: search_count"; the label reads FeatureType, but the value
         // shown is the area.
         return String.format("%s; FeatureType: %s, Name: %s", this.getClass().getSimpleName(), this.area, this.name);
      }

      protected FeatureSpec(String string, FeatureArea featureArea, int month, int year) {
         this.name = string;
         this.area = featureArea;
         // Noon on the first day of the given month, Pacific time.
         Calendar calendar = Calendar.getInstance(pacificZone);
         // Calendar treats month as zero-based and is lenient by default, so month 12 rolls into
         // January of the next year; for example, (12, 2300) gives noon on 1 January 2301.
         calendar.set(year, month, 1, 12, 0, 0);
         this.startMillis = calendar.getTimeInMillis();
      }
   }

   /**
    * Tracks an on/off state over a lazily obtained ScopeHandle; every method holds the object's
    * monitor, so the active flag and the scope calls change together.
    */
   public static final class Toggle {
      private boolean active;
      /**
       * MetricsSupplier receives this Toggle, and the scope is fetched through lazyHolder on first
       * use rather than at construction.
       */
      private final LazySingleton<ScopeHandle> lazyHolder = LazySingleton.of(new MetricsSupplier(this));
      public final SpanHandle state;

      public Toggle(SpanHandle spanHandle) {
         this.state = spanHandle;
      }

      /**
       * Only when inactive does it issue an immediate start/stop pair on the scope; while active
       * it does nothing, so an open span is not cut short.
       */
      public final synchronized void refresh() {
         if (!this.active) {
            this.lazyHolder.get().start();
            this.lazyHolder.get().stop();
         }
      }

      /**
       * Starts the scope even if the toggle is already active, because active is not checked
       * first, unlike in deactivate.
       */
      public final synchronized void activate() {
         this.lazyHolder.get().start();
         this.active = true;
      }

      /**
       * Does nothing when inactive, so repeated calls stop the scope at most once per activation.
       */
      public final synchronized void deactivate() {
         if (this.active) {
            this.lazyHolder.get().stop();
            this.active = false;
         }
      }

      public final synchronized boolean isActive() {
         return this.active;
      }
   }

   /**
    * Like StopwatchProvider, it caches the first Toggle built over a handle's span and returns
    * that Toggle for every later createFor, whatever handle is passed.
    */
   public static final class ToggleProvider extends MetricDefinitions.FeatureSpec<MetricDefinitions.Toggle> {
      private final TimestampTransform timeSource;
      private MetricDefinitions.Toggle toggle = null;

      /**
       * Synchronized so that concurrent first calls create only one Toggle and request only one
       * span.
       */
      private final synchronized MetricDefinitions.Toggle getOrCreateToggle(MetricsHandle handle) {
         if (this.toggle == null) {
            this.toggle = new MetricDefinitions.Toggle(handle.createSpan(this.name, this.timeSource));
         }

         return this.toggle;
      }

      /**
       * Every call gives a new Toggle over a new SpanHandle, not bound to any MetricsHandle.
       */
      private static MetricDefinitions.Toggle newToggle() {
         return new MetricDefinitions.Toggle(new SpanHandle());
      }

      @Override
      public final MetricDefinitions.Toggle createFor(MetricsHandle handle) {
         return this.getOrCreateToggle(handle);
      }

      @Override
      public final MetricDefinitions.Toggle createDefault() {
         return newToggle();
      }

      ToggleProvider(String name, FeatureArea area) {
         this(name, area, 12, 2300, MetricBounds.oneMegabyteLimit);
      }

      ToggleProvider(String name, FeatureArea area, TimestampTransform timeSource) {
         this(name, area, 12, 2300, timeSource);
      }

      ToggleProvider(String name, FeatureArea area, int month, int year) {
         this(name, area, month, year, MetricBounds.oneMegabyteLimit);
      }

      private ToggleProvider(String name, FeatureArea area, int month, int year, TimestampTransform timeSource) {
         super(name, area, month, year);
         this.timeSource = timeSource;
      }
   }

   /**
    * Asks the handle for a span on every call with no local cache; it takes no time-source
    * parameter and always passes MetricBounds.oneMegabyteLimit, and its only constructor needs an
    * explicit month and year.
    */
   public static final class ValueProvider extends MetricDefinitions.FeatureSpec<SpanHandle> {
      private final SpanHandle getOrCreateValue(MetricsHandle handle) {
         return handle.createSpan(this.name, MetricBounds.oneMegabyteLimit);
      }

      @Override
      public final SpanHandle createFor(MetricsHandle handle) {
         return this.getOrCreateValue(handle);
      }

      @Override
      public final SpanHandle createDefault() {
         return new SpanHandle();
      }

      ValueProvider(String name, FeatureArea area, int month, int year) {
         super(name, area, month, year);
      }
   }

   /**
    * Requests a counter by name from the handle on each createFor call, with no local cache and no
    * time source.
    */
   public static final class CounterProvider extends MetricDefinitions.FeatureSpec<CounterHandle> {
      private final CounterHandle getOrCreateCounter(MetricsHandle handle) {
         return handle.createCounter(this.name);
      }

      @Override
      public final CounterHandle createFor(MetricsHandle handle) {
         return this.getOrCreateCounter(handle);
      }

      @Override
      public final CounterHandle createDefault() {
         return new CounterHandle();
      }

      /**
       * The default start date is month 12, year 2300, which FeatureSpec resolves to noon on 1
       * January 2301.
       */
      CounterProvider(String name, FeatureArea area) {
         this(name, area, 12, 2300);
      }

      CounterProvider(String name, FeatureArea area, int month, int year) {
         super(name, area, month, year);
      }
   }

   /**
    * Same shape as CounterProvider, for flag handles requested by name on every createFor call.
    */
   public static final class FlagProvider extends MetricDefinitions.FeatureSpec<FlagHandle> {
      private final FlagHandle getOrCreateFlag(MetricsHandle handle) {
         return handle.createFlag(this.name);
      }

      @Override
      public final FlagHandle createFor(MetricsHandle handle) {
         return this.getOrCreateFlag(handle);
      }

      @Override
      public final FlagHandle createDefault() {
         return new FlagHandle();
      }

      FlagProvider(String name, FeatureArea area) {
         this(name, area, 12, 2300);
      }

      FlagProvider(String name, FeatureArea area, int month, int year) {
         super(name, area, month, year);
      }
   }

   /**
    * Same shape as CounterProvider, for indexed handles obtained from createIndexed; createDefault
    * returns a fresh, unbound IndexedMetricHandle on each call.
    */
   public static final class IndexedMetricProvider extends MetricDefinitions.FeatureSpec<IndexedMetricHandle> {
      private final IndexedMetricHandle getOrCreateIndexed(MetricsHandle handle) {
         return handle.createIndexed(this.name);
      }

      @Override
      public final IndexedMetricHandle createFor(MetricsHandle handle) {
         return this.getOrCreateIndexed(handle);
      }

      @Override
      public final IndexedMetricHandle createDefault() {
         return new IndexedMetricHandle();
      }

      IndexedMetricProvider(String name, FeatureArea area) {
         this(name, area, 12, 2300);
      }

      IndexedMetricProvider(String name, FeatureArea area, int month, int year) {
         super(name, area, month, year);
      }
   }
}
