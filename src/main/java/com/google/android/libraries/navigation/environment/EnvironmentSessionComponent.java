/*
 * Acts as the object graph for one navigation environment. It holds a provider for each shared
 * dependency and implements NavigationComponent in two ways: getter-style methods return what a
 * provider yields, and create-style methods call a factory or constructor again on every call,
 * often feeding it configStore or getConfigSource(). Some builders nest: createNavigationService
 * pulls in createNetworkHelper, which pulls in createTripBuilder, which pulls in
 * createDispatchFlow, so one call walks that whole chain. The constructor stores the Application
 * first and then runs six initialization methods in a fixed order. Every other method reads
 * provider fields, so none should be called before construction completes.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.camera3.NavExecutor;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.RegularImmutableMap;
import com.google.android.libraries.navigation.internal.incidentreport.PrefsCache;
import com.google.android.libraries.navigation.internal.mapcontrols.RendererFactory;
import com.google.android.libraries.navigation.internal.protos.ByteStringMessageB;
import com.google.android.libraries.navigation.internal.style.RouteSettings;
import com.google.android.libraries.navigation.internal.styles2.RouteHelper;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Package-private and final, so only code in this package can construct it through the constructor
 * below, and nothing can subclass it to change how dependencies are supplied.
 */
final class EnvironmentSessionComponent implements NavigationComponent {
  /**
   * The public providers here (mapSession, connectionMonitor, authenticator, sessionStore,
   * metricSession, navData, vehicleProfile, accountStore, tripSource, logSink) can be read
   * directly by any holder of this component, including the injector that createService builds
   * from self, without going through a NavigationComponent method.
   */
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.navnotification.ColorHolder> mapSession;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.connection.ConnectionMonitor> connectionMonitor;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.factories2.ComponentFactory> componentFactory;
  /**
   * Declared without a type argument, like clockProvider, cacheSource, enablement, speechPlayer,
   * rpcChannel, threadPools, taskRunner, locationUpdateProvider and navigationModeController.
   * get() on these returns Object, so the compiler cannot check what type the factories that
   * receive those values are given.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2 rawProvider;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.tracking.TrackingController> trackingController;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.tracking.TrackingState> trackingState;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metadata.EntrySource> eventBusProvider;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.fa.Session> sessionProvider;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.account.Account2> accountProvider;
  private com.google.android.libraries.navigation.internal.provider.Provider2<String> apiKey2;
  private com.google.android.libraries.navigation.internal.provider.Provider2<ScheduledExecutorService> executorService;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.scheduling.ScheduledExecutorWrapper> scheduledTaskProvider;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.devicestate.NetworkStateProvider> networkStateProvider;
  private com.google.android.libraries.navigation.internal.provider.Provider2<ByteStringMessageB> bundleFactory;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.datastore.DataStore> dataStore;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.auth.Authenticator> authenticator;
  private com.google.android.libraries.navigation.internal.provider.Provider2 clockProvider;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.concurrent.SessionStore> sessionStore;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.fps.FpsProfilers> telemetryLogger;
  /**
   * getTileLoader returns this provider's EventForwarder as a TileLoader, so EventForwarder must
   * stay assignable to TileLoader for that getter to compile.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.subscriptions.EventForwarder> tileLoader;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.geo.mapcore.renderer.MapRenderer> renderer;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.metrics.recording.MetricSession> metricSession;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.navigation.VolumeController> volumeController;
  /**
   * getIconUrlSource builds its Optional2 from iconUrlSource rather than from this provider, so
   * changing what this provider yields does not change that getter's result.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.iconurl.IconUrlSource>> optionalSource;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.geo.mapcore.api.model.MapModelImpl> mapModel;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.featureconfig.FeatureConfig> configStore;
  /**
   * Feeds two builders differently: createLocationHelper receives this provider itself, while
   * createLocationDelegate calls get() on it at once.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.picturedrawable.PictureCache> notificationChannel;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.navdata.NavData> navData;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.mappin.PinSizer> pinSizer;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.navstate.NavStateReporter> navStateReporter;
  /**
   * getFeatureSet hands out this DriveSessionController as a NavigationSession, so that subtype
   * relation must hold for the getter to compile.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.uz.DriveSessionController> featureSet;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.navigation.SessionProvider> routeDispatcher;
  /**
   * Returned by getSessionLogger as the ServiceMarker interface, so ServiceMarkerImpl must keep
   * implementing it.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.markersimpl.ServiceMarkerImpl> sessionLogger;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.markers2.ServiceKey> guidanceHandler;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger> vehicleProfile;
  /**
   * getAccountStore returns this LayoutInfoImpl where a LayoutInfo is declared, relying on the
   * same kind of subtype relation.
   */
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.dispatch.LayoutInfoImpl> accountStore;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.iconurl.TripSource> tripSource;
  public com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.maptypes.DurationFormatter> logSink;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.places.PlaceCallbacks> placeCallbacks;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.places.PlaceProvider> navApi;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.places.TripProvider> guidanceStateTracker;
  private com.google.android.libraries.navigation.internal.provider.Provider2 cacheSource;
  private com.google.android.libraries.navigation.internal.provider.Provider2 enablement;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.geo.GeoData> geoData;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.signals.SignalSource> updateHub;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.playback.MarkerStore> markerStore;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.service.ServiceStateListener> serviceStateTracker;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.connectivity.Reporter> flowReporter;
  /**
   * Six providers share the ServiceHandle type (coreService through eventQueue). Each getter reads
   * its field by name, so the compiler would not catch a getter wired to the wrong one of these.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.services.ServiceHandle> coreService;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.services.ServiceHandle> providerBinding;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.services.ServiceHandle> uiExecutor;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.services.ServiceHandle> routeState;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.services.ServiceHandle> routeSetting;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.services.ServiceHandle> eventQueue;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.transport.EventHandler> guidanceEventHandler;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.trip.OptionalTrip> optionalTrip;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.telemetry.ResponseHandler>> responseHandler;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.iconurl.IconUrlSource> iconUrlSource;
  /**
   * Three providers yield SessionStore values (sessionStore, auxiliarySessionStore,
   * sharedSessionStore). sharedSessionStore alone backs both createVehicleProfile and
   * getUiExecutorService, so those two methods return whatever that one provider yields.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.concurrent.SessionStore> auxiliarySessionStore;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.concurrent.SessionStore> sharedSessionStore;
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.settings.SettingsStore> settingsStore;
  private com.google.android.libraries.navigation.internal.provider.Provider2 speechPlayer;
  private com.google.android.libraries.navigation.internal.provider.Provider2 rpcChannel;
  private com.google.android.libraries.navigation.internal.provider.Provider2 threadPools;
  private com.google.android.libraries.navigation.internal.provider.Provider2 taskRunner;
  /**
   * Returned unchanged by getFlagMapEntries. Each map value is a LazyValue, so reading the map
   * does not by itself produce any PinOptions.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<Map<com.google.android.libraries.navigation.internal.flags.FlagKey, com.google.android.libraries.navigation.internal.lazyinject.LazyValue<com.google.android.libraries.navigation.internal.mappin.PinOptions>>> flagMapEntries;
  /**
   * The only value placed in createBroadcastMap, and so the only injector factory reachable
   * through createEventBus.
   */
  private com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.androidinjection.InjectorFactory<?>> activityRecognitionInjector;
  private com.google.android.libraries.navigation.internal.provider.Provider2 locationUpdateProvider;
  private com.google.android.libraries.navigation.internal.provider.Provider2 navigationModeController;
  /**
   * Field initializers run before the constructor body, so self already equals this when the
   * initialization methods run. createService passes this reference into each
   * NavigationServiceInjector it makes.
   */
  public final EnvironmentSessionComponent self = this;
  /**
   * Assigned before any initialization method runs. It is also given directly to
   * PictureDrawableLoader, RouteRequesterFactory, RequestHelperFactory and
   * ApplicationExecutorFactory.
   */
  private final Application application;

  /**
   * Passes the notificationChannel provider itself, not its value, so this method never calls
   * get(). Contrast createLocationDelegate, which resolves the value immediately.
   */
  private final com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableFactory createLocationHelper() {
    return new com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableFactory(this.notificationChannel);
  }

  /**
   * Builds a new loader on every call. Arguments are evaluated left to right, so
   * createLocationDelegate runs and calls notificationChannel.get() before createLocationHelper
   * wraps that same provider.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableLoader createLocationManager() {
    return new com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableLoader(this.application, createLocationDelegate(), createLocationHelper());
  }

  /**
   * Makes a fresh SnapshotRenderer per call over the provider's current value.
   * createLocationManager also calls this method for its second argument.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.picturedrawable.SnapshotRenderer createLocationDelegate() {
    return new com.google.android.libraries.navigation.internal.picturedrawable.SnapshotRenderer(this.notificationChannel.get());
  }

  /**
   * Reads no field, not even clockProvider, and returns a new SystemClock2 instance on each call.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.lo.Clock2 createStubSource() {
    return new com.google.android.libraries.navigation.internal.lo.SystemClock2();
  }

  /**
   * This is the getter pattern used throughout the class: return the provider's get() result
   * directly. Whether callers share one instance or each receive a new one is decided by the
   * provider, not here.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.maptypes.DurationFormatter getLogSink() {
    return this.logSink.get();
  }

  /**
   * Declared to return LayoutInfo, but the value comes from the accountStore provider of
   * LayoutInfoImpl.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.analytics.LayoutInfo getAccountStore() {
    return this.accountStore.get();
  }

  /**
   * The value comes from the vehicleProfile provider, which is typed for AnalyticsLogger.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger getVehicleProfile() {
    return this.vehicleProfile.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.fps.FpsProfilers getTelemetryLogger() {
    return this.telemetryLogger.get();
  }

  /**
   * The result comes from the metricSession provider. Trace the value through that field when
   * changing this method.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.metrics.recording.MetricSession getLocationSource() {
    return this.metricSession.get();
  }

  /**
   * Returns the value of the authenticator provider.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.auth.Authenticator getSensorHub() {
    return this.authenticator.get();
  }

  /**
   * Depends on no provider; each call yields a new LayerProvider.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.binding.LayerProvider createRouteBuilder() {
    return new com.google.android.libraries.navigation.internal.binding.LayerProvider();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.navstate.NavStateReporter getNavStateReporter() {
    return this.navStateReporter.get();
  }

  /**
   * The value comes from the pinSizer provider.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.mappin.PinSizer getRouteStatus() {
    return this.pinSizer.get();
  }

  /**
   * Exposes the same configStore value that many create methods below pass into their factories.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.featureconfig.FeatureConfig getConfigStore() {
    return this.configStore.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.geo.mapcore.api.model.MapModel getMapModel() {
    return this.mapModel.get();
  }

  /**
   * Takes its input from getConfigSource() rather than configStore.get(), as do createPrefsReader,
   * createPrefsWriter, createPrefsCache, createUserProfile, getBackgroundTask and getFlagMap.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.traffic.TrafficConfig createTrafficConfig() {
    return com.google.android.libraries.navigation.internal.ap.RenderConfigFactory.create(getConfigSource());
  }

  /**
   * Each call reads configStore again and runs the static factory again. Nothing is cached in this
   * component between calls, and the same holds for the route, audio, settings, analytics, helper
   * and flag factories below.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.mapstyle.MapStyleConfig createMapStyleConfig() {
    return com.google.android.libraries.navigation.internal.ap.LayerServiceProvider.create(this.configStore.get());
  }

  /**
   * The declared SharedModel is met by a RouteListenerFactory, built new on every call with no
   * dependencies.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.sharedmodel.SharedModel createSharedModel() {
    return new com.google.android.libraries.navigation.internal.navmap.RouteListenerFactory();
  }

  /**
   * A new RendererFactory per call, with no inputs from this component.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final RendererFactory createRendererFactory() {
    return new RendererFactory();
  }

  /**
   * Returns the EventForwarder held by tileLoader under its TileLoader type.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.tiles.TileLoader getTileLoader() {
    return this.tileLoader.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.routeconfig.RouteConfig createRouteConfig() {
    return com.google.android.libraries.navigation.internal.ap.TileSourceProvider.create(this.configStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.style.CalloutService createAudioConfig() {
    return com.google.android.libraries.navigation.internal.ap.LocationServiceProvider.create(this.configStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final RouteSettings createRouteSettings() {
    return com.google.android.libraries.navigation.internal.ap.TimeServiceProvider.create(this.configStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.listeners.ListenerRegistry createAnalyticsSink() {
    return com.google.android.libraries.navigation.internal.ap.ModelServiceProvider.create(this.configStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final RouteHelper createRouteHelper() {
    return com.google.android.libraries.navigation.internal.ap.RouteServiceProvider.create(this.configStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.iconurl.TripSource getTripSource() {
    return this.tripSource.get();
  }

  /**
   * Wraps the current sessionStore value in a SequencedExecutor. Each call produces a separate
   * wrapper around whatever store the provider yields.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.execution.SequencedExecutor createContextWrapper() {
    return com.google.android.libraries.navigation.internal.execution.SequencedExecutorFactory.create(this.sessionStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.geo.mapcore.renderer.MapRenderer getRenderer() {
    return this.renderer.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.navigation.SessionProvider getRouteDispatcher() {
    return this.routeDispatcher.get();
  }

  /**
   * Declared as NavigationSession, but the value comes from the featureSet provider of
   * DriveSessionController.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.navigation.NavigationSession getFeatureSet() {
    return this.featureSet.get();
  }

  /**
   * Builds the whole request chain on every call. In argument order: application, then
   * volumeController.get(), then createNetworkHelper. That helper resolves sessionStore, then
   * builds a trip builder (sessionStore again, a directions object from createDispatchFlow,
   * networkStateProvider), then takes cacheSource and enablement. Last come navData.get() and one
   * more sessionStore.get(). One call therefore asks sessionStore for a value three times. If that
   * provider does not return one shared instance, the pieces would hold different stores.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.navigation.RouteRequester createNavigationService() {
    return RouteRequesterFactory.create(this.application, this.volumeController.get(), createNetworkHelper(), this.navData.get(), this.sessionStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.markers2.ServiceKey getGuidanceHandler() {
    return this.guidanceHandler.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.markers2.ServiceMarker getSessionLogger() {
    return this.sessionLogger.get();
  }

  /**
   * createDispatchFlow is declared to return Object, so this cast is checked only at run time. A
   * value that is not a TactileDirectionsService raises ClassCastException here, before
   * RouteMarkerFactory is reached.
   */
  private final com.google.android.libraries.navigation.internal.routes3.RouteMarker createTripBuilder() {
    return RouteMarkerFactory.create((com.google.android.libraries.navigation.internal.rpc.TactileDirectionsService) createDispatchFlow(), this.sessionStore.get(), this.networkStateProvider.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.places.PlaceCallbacks getPlaceCallbacks() {
    return this.placeCallbacks.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.places.PlaceProvider getPlaceProvider() {
    return this.navApi.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.places.TripProvider getTripProvider() {
    return this.guidanceStateTracker.get();
  }

  /**
   * cacheSource goes in as the provider itself, while enablement is resolved with get(). The
   * helper thus gets one deferred and one resolved input. createTripBuilder runs during argument
   * evaluation, after sessionStore.get() and before cacheSource and enablement are read.
   */
  private final com.google.android.libraries.navigation.internal.requests.RequestHelper createNetworkHelper() {
    return RequestHelperFactory.create(this.application, this.sessionStore.get(), createTripBuilder(), this.cacheSource, this.enablement.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.geo.GeoData getGeoProvider() {
    return this.geoData.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.signals.SignalSource getSignalSource() {
    return this.updateHub.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.playback.MarkerStore getMarkerStore() {
    return this.markerStore.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.service.ServiceStateListener getSpeedSource() {
    return this.serviceStateTracker.get();
  }

  final com.google.android.libraries.navigation.internal.lifecycle.Dumpable createLoggingHelper() {
    return com.google.android.libraries.navigation.internal.factories.PromptListenerFactory.create(this.sessionStore.get(), ImmutableSet.copyOf(createRouteSet()));
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.navnotification.ColorHolder getRouteSession() {
    return this.mapSession.get();
  }

  /**
   * Delegates to getViewTrackerFactory() for its only input, so this method itself reads no
   * provider field.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.apphelper.AppHelper createAppHelper() {
    return com.google.android.libraries.navigation.internal.appmodules.AppHelperFactory.create(getViewTrackerFactory());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.connectivity.Reporter getFlowSource() {
    return this.flowReporter.get();
  }

  /**
   * The six ServiceHandle getters from here down read coreService, providerBinding, uiExecutor,
   * routeState, routeSetting and eventQueue respectively.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.services.ServiceHandle getCoreService() {
    return this.coreService.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.services.ServiceHandle getProviderBinding() {
    return this.providerBinding.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.services.ServiceHandle getUiExecutor() {
    return this.uiExecutor.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.services.ServiceHandle getRouteState() {
    return this.routeState.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.services.ServiceHandle getRouteSetting() {
    return this.routeSetting.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.services.ServiceHandle getEventQueue() {
    return this.eventQueue.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.transport.EventHandler getGuidanceMode() {
    return this.guidanceEventHandler.get();
  }

  /**
   * Changes the given holder in place by setting its eventBus to a newly built injector, then
   * returns that same object so the call can be chained. A null holder fails with
   * NullPointerException on the field write.
   */
  private final EventBusHolder withEventBus(EventBusHolder eventBusHolder) {
    eventBusHolder.eventBus = createEventBus();
    return eventBusHolder;
  }

  /**
   * The holder is passed to checkNotNull first. Each call then makes a new
   * NavigationServiceInjector tied to this component through self and to the given holder.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final ServiceBinding createService(com.google.android.libraries.navigation.internal.jr.ServiceHolder serviceHolder) {
    com.google.android.libraries.navigation.internal.injection.Providers2.checkNotNull(serviceHolder);
    return new NavigationServiceInjector(this.self, serviceHolder);
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.restriction.RestrictionPolicy createFeatureRegistry() {
    return new com.google.android.libraries.navigation.internal.restriction.RestrictionPolicy();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.trip.OptionalTrip getOptionalTrip() {
    return this.optionalTrip.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.telemetry.ResponseHandler> getResponseHandler() {
    return this.responseHandler.get();
  }

  /**
   * Wraps the iconUrlSource value with Optional2.of on each call, instead of returning the
   * optionalSource provider's Optional2 of the same element type.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.base.Optional2<com.google.android.libraries.navigation.internal.iconurl.IconUrlSource> getIconUrlSource() {
    return com.google.android.libraries.navigation.internal.base.Optional2.of(this.iconUrlSource.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final Supplier<Boolean> createEnabledFlag() {
    return com.google.android.libraries.navigation.internal.ap.FeatureFlagProvider.create(this.configStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final Supplier<Boolean> createDisabledFlag() {
    return com.google.android.libraries.navigation.internal.ap.SettingFlagProvider.create(this.configStore.get());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.concurrent.SessionStore getSessionStore() {
    return this.sessionStore.get();
  }

  /**
   * Reads none of the three SessionStore providers. Each call asks ApplicationExecutorFactory for
   * a store built from the Application.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.concurrent.SessionStore getOfflineController() {
    return com.google.android.libraries.navigation.internal.threading2.ApplicationExecutorFactory.create(this.application);
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.concurrent.SessionStore getAuxiliarySessionStore() {
    return this.auxiliarySessionStore.get();
  }

  /**
   * Returns sharedSessionStore's value, the same provider that getUiExecutorService reads.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.concurrent.SessionStore createVehicleProfile() {
    return this.sharedSessionStore.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.incidentreport.PrefsReader createPrefsReader() {
    return com.google.android.libraries.navigation.internal.clientparams.PrefsReaderFactory.create(getConfigSource());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.incidentreport.PrefsWriter createPrefsWriter() {
    return com.google.android.libraries.navigation.internal.clientparams.PrefsWriterFactory.create(getConfigSource());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final PrefsCache createPrefsCache() {
    return com.google.android.libraries.navigation.internal.clientparams.PrefsCacheFactory.create(getConfigSource());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.settings.SettingsStore createSettingsStore() {
    return this.settingsStore.get();
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.camera3.Status2 createUserProfile() {
    return com.google.android.libraries.navigation.internal.clientparams.StatusFactory.create(getConfigSource());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final NavExecutor getBackgroundTask() {
    return com.google.android.libraries.navigation.internal.clientparams.NavExecutorFactory.create(getConfigSource());
  }

  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final TileSettings getFlagMap() {
    return com.google.android.libraries.navigation.internal.clientparams.TileSettingsFactory.create(getConfigSource());
  }

  /**
   * Gives Providers.lazy the raw speechPlayer provider without calling get(), so this method
   * itself never requests a SpeechPlayer. Because the field is raw, the SpeechPlayer element type
   * is not checked at compile time.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final com.google.android.libraries.navigation.internal.lazyinject.LazyValue<com.google.android.libraries.navigation.internal.speech.SpeechPlayer> getMainExecutor() {
    return com.google.android.libraries.navigation.internal.injection.Providers.lazy(this.speechPlayer);
  }

  // Injector that dispatches to the broadcast receiver entries of createBroadcastMap().
  private final com.google.android.libraries.navigation.internal.androidinjection.DispatchingInjector<Object> createEventBus() {
    // The empty map has no entries, so the unchecked cast through raw Map cannot expose a wrongly
    // typed value; it only satisfies the parameter's generic type. The class-keyed side
    // contributes nothing, and all entries come from the string-keyed map.
    return com.google.android.libraries.navigation.internal.androidinjection.DispatchingInjectors.create((Map<Class<?>, com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.androidinjection.InjectorFactory<?>>>) (Map) RegularImmutableMap.EMPTY,
        createBroadcastMap());
  }

  /**
   * rpcChannel is wrapped with Providers.lazy rather than resolved, while threadPools.get() is
   * called now. The Object result is cast by createTripBuilder, its caller here.
   */
  private final Object createDispatchFlow() {
    return com.google.android.libraries.navigation.internal.rpc.TactileDirectionsProvider.create(com.google.android.libraries.navigation.internal.injection.Providers.lazy(this.rpcChannel),
        this.threadPools.get());
  }

  /**
   * Same inputs as createDispatchFlow, but built by ServiceRpcImplProvider. Each call creates a
   * new lazy wrapper and reads threadPools again.
   */
  private final Object createFlowDispatch() {
    return com.google.android.libraries.navigation.internal.rpc.ServiceRpcImplProvider.create(com.google.android.libraries.navigation.internal.injection.Providers.lazy(this.rpcChannel),
        this.threadPools.get());
  }

  /**
   * Resolves the raw taskRunner provider on each call and lets RunnableProvider turn that value
   * into the returned Runnable.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final Runnable getBackgroundTaskRunnable() {
    return com.google.android.libraries.navigation.internal.ap.RunnableProvider.create(this.taskRunner.get());
  }

  /**
   * Hands back the provider's map as is. This method neither copies nor wraps it, so any change to
   * that map is seen by every holder of the same instance.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final Map<com.google.android.libraries.navigation.internal.flags.FlagKey, com.google.android.libraries.navigation.internal.lazyinject.LazyValue<com.google.android.libraries.navigation.internal.mappin.PinOptions>> getFlagMapEntries() {
    return this.flagMapEntries.get();
  }

  /**
   * The single key is a string literal, not a class reference, so the compiler does not tie it to
   * the receiver class; renaming or moving that class leaves this key unchanged. ImmutableMap.of
   * with one pair yields a one-entry map.
   */
  private final Map<String, com.google.android.libraries.navigation.internal.provider.Provider2<com.google.android.libraries.navigation.internal.androidinjection.InjectorFactory<?>>> createBroadcastMap() {
    return ImmutableMap.of("com.google.android.libraries.geo.navcore.service.logging.ActivityRecognitionForLoggingBroadcastReceiver",
        this.activityRecognitionInjector);
  }

  /**
   * Resolves both raw providers on every call and builds a new set, so createLoggingHelper never
   * reuses a previous set.
   */
  private final Set<com.google.android.libraries.navigation.internal.lifecycle.Dumpable> createRouteSet() {
    return com.google.android.libraries.navigation.internal.factories.RouteSetFactory.create(this.locationUpdateProvider.get(), this.navigationModeController.get());
  }

  /**
   * A new executor per call, built from threadPools.get(). That provider also feeds
   * createDispatchFlow and createFlowDispatch.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final Executor getMainExecutorService() {
    return com.google.android.libraries.navigation.internal.threading2.GmmPickerExecutorFactory.create(this.threadPools.get());
  }

  /**
   * A SessionStore is returned where an Executor is declared, so SessionStore must stay an
   * Executor subtype. The value comes from sharedSessionStore, as in createVehicleProfile.
   */
  @Override
  // com.google.android.libraries.navigation.environment.NavigationComponent
  public final Executor getUiExecutorService() {
    return this.sharedSessionStore.get();
  }

  /**
   * str goes only to initializeProviders, together with sessionModule and application. The
   * application field is assigned first, so it is already set when the initialization methods run.
   * The six methods run strictly one after another, and the component is ready only after the
   * sixth returns.
   */
  EnvironmentSessionComponent(com.google.android.libraries.navigation.internal.fa.SessionModule sessionModule, Application application, String str) {
    this.application = application;
    initializeProviders(sessionModule, application, str);
    initializeSecondProviderBatch();
    initializeThirdProviderBatch();
    initializeFourthProviderBatch();
    initializeFifthProviderBatch();
    initializeSixthProviderBatch();
  }
}
