/*
 * Assembles a map view and its rendering stack from the dependencies a MapHost supplies, then
 * exposes lifecycle and camera calls on it. The constructor only records arguments and creates the
 * MapEventDispatcher and SessionHolder; setUp runs initialize, which builds the GL surface,
 * resource loader, pin renderer, RendererCore and the FeatureFlags object wrapping them, and
 * starts a SubscriptionManager. Apart from getSessionState, the getters and the lifecycle, render
 * and camera methods read fields only initialize assigns, so setUp must come first. tearDown stops
 * the subscription manager, destroys FeatureFlags and trims the host's cache.
 */
package com.google.android.libraries.navigation.internal.maprender;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.renderer.GlRenderer;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.annotations.AnnotationManager;
import com.google.android.libraries.navigation.internal.components.AppComponent;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.camera.CameraListener;
import com.google.android.libraries.navigation.internal.clock.Clock2;
import com.google.android.libraries.navigation.internal.featureconfig.FeatureConfig;
import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.device.FormFactor;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.experiments.ExperimentManager;
import com.google.android.libraries.navigation.internal.fps.FpsProfiler;
import com.google.android.libraries.navigation.internal.fps.FpsProfilers;
import com.google.android.libraries.navigation.internal.graphics.GraphicsConfig;
import com.google.android.libraries.navigation.internal.iconurl.IconUrl;
import com.google.android.libraries.navigation.internal.indoor.IndoorMapController;
import com.google.android.libraries.navigation.internal.indoor.IndoorState;
import com.google.android.libraries.navigation.internal.instrumentation.MapInstrumentation;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logging.EventLogger;
import com.google.android.libraries.navigation.internal.mapapi.ClockSource;
import com.google.android.libraries.navigation.internal.mappin.PinRenderer;
import com.google.android.libraries.navigation.internal.mapapi.RenderOptions;
import com.google.android.libraries.navigation.internal.mapconfig.TrafficVersion;
import com.google.android.libraries.navigation.internal.mapcontrols.MapSourceConfig;
import com.google.android.libraries.navigation.internal.mapcontrols.RendererCore;
import com.google.android.libraries.navigation.internal.mapcontrols.RendererDelegate;
import com.google.android.libraries.navigation.internal.mapcontrols.RendererFactory;
import com.google.android.libraries.navigation.internal.mapid.MapId;
import com.google.android.libraries.navigation.internal.mapmodel.MapStateStore;
import com.google.android.libraries.navigation.internal.mapview.DefaultPinRenderer;
import com.google.android.libraries.navigation.internal.mapview.FeatureFlags;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.network.ConnectivityMonitor;
import com.google.android.libraries.navigation.internal.pins.PinDataSource;
import com.google.android.libraries.navigation.internal.prefetch.TilePrefetcher;
import com.google.android.libraries.navigation.internal.resources.ResourceLoader;
import com.google.android.libraries.navigation.internal.session.SessionHolder;
import com.google.android.libraries.navigation.internal.session.SessionProvider;
import com.google.android.libraries.navigation.internal.session.SessionSource;
import com.google.android.libraries.navigation.internal.storage.StorageManager;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.style.StyleCache;
import com.google.android.libraries.navigation.internal.styles2.MapLayer;
import com.google.android.libraries.navigation.internal.subscriptions.SubscriptionManager;
import com.google.android.libraries.navigation.internal.surfaces.SurfaceRegistry;
import com.google.android.libraries.navigation.internal.tileloading.TileLoadPolicy;
import com.google.android.libraries.navigation.internal.tiles.TileService;
import com.google.android.libraries.navigation.internal.traffic.TrafficController;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.tuning.TuningConfig;
import com.google.android.libraries.navigation.internal.tuning.TuningParameters;
import com.google.android.libraries.navigation.internal.overlay4.RendererController;

import java.util.concurrent.Executor;

/**
 * Creates and owns the map view together with its renderer components.
 */
public final class MapViewController {

    /**
     * Serves both as the AppComponent that supplies executors, storage, metrics and clock, and as
     * the source of FeatureConfig and the frame listener; tearDown also trims its cache manager.
     */
    private final MapHost host;

  /**
   * Null until initialize builds it; it wraps the RendererCore, and the lifecycle, camera and
   * render calls go through it.
   */
  private FeatureFlags mapRenderer = null;
  /**
   * The MAIN-type frame profiler; the same instance goes to ResourceLoader and
   * RendererFactory.create and receives the ForwardingListener when the host has a listener.
   */
  private com.google.android.libraries.navigation.internal.fps.FpsProfiler uiController;

  private SubscriptionManager mapTracker = null;
  private MapLayer mapLayer = null;
  /**
   * Assigned in initialize before getRenderer is read there, because the pin renderer handed to
   * the renderer core and FeatureFlags comes from that getter.
   */
  private PinRenderer renderer = null;
  /**
   * Set in initialize from the host's transport session; refreshTransport calls refresh on it.
   */
  private TransportSession overlayController = null;
  /**
   * Kept from the constructor and passed by setUp into initialize, where a null style becomes an
   * empty string.
   */
  private String mapStyle = null;
  private Integer mapVariant = null;
  /**
   * Created once in the constructor, so it exists before setUp; the same dispatcher goes to the
   * session provider, RendererFactory.create, FeatureFlags and SubscriptionManager.
   */
  private final com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher
      sessionState;
  private final cg<GeoPoint> defaultLocationProvider;
  private final RendererProvider rendererFactory;
  private final MapSourceConfig sourceConfig;
  /**
   * Only a true value changes RenderOptions; the resulting flag also feeds TileLoadPolicy.
   */
  private final boolean highDensity;
  private final com.google.android.libraries.navigation.internal.connectivity.Reporter screenConfig;
  private final SessionHolder sessionHolder;
  /**
   * Optional; when set it supplies both the Resources and the view context in place of the app
   * component's.
   */
  private Context context = null;

    // The default center of the map (Seattle, WA).
    private static final double DEFAULT_LATITUDE = 47.6062;
    private static final double DEFAULT_LONGITUDE = -122.3321;

    private double defaultLatitude = DEFAULT_LATITUDE;
    private double defaultLongitude = DEFAULT_LONGITUDE;

  public View getView() {
    return av.a(mapRenderer).getView();
  }

  public FeatureFlags getMapRenderer() {
    return av.a(mapRenderer);
  }

  public PinRenderer getRenderer() {
    return av.a(renderer);
  }

  public RendererController getViewportState() {
    return av.a(mapRenderer).getController().getRendererController();
  }

  /**
   * Creates a {@link MapViewController}. Only the host, the session provider and the default
   * location provider are used; the other arguments are ignored.
   */
  @Deprecated
  public static MapViewController newInstance(
      MapHost host,
      SessionSource sessionSource,
      SessionProvider sessionDispatcherProvider,
      cg<GeoPoint> defaultLocationProvider,
      String mapStyle,
      Integer mapVariant,
      boolean highDensity) {
    // With mapStyle and mapVariant null and highDensity false, initialize later uses an empty
    // style string and unchanged RenderOptions, and resources come from the app component because
    // context is null.
    return new MapViewController(
        host,
        /*sessionSource=*/ null,
        sessionDispatcherProvider,
        defaultLocationProvider,
        /*rendererProvider=*/ null,
        /*sourceConfig=*/ null,
        /*mapStyle=*/ null,
        /*mapVariant=*/ null,
        /*highDensity=*/ false,
        /*screenConfig=*/ null,
        /*context=*/ null);
  }

  /**
   * Creates a {@link MapViewController} whose map is centered on the default coordinates and
   * which may take its resources from the given context.
   */
  @Deprecated
  public static MapViewController newInstanceWithContext(
      MapHost host,
      SessionSource sessionSource,
      SessionProvider sessionDispatcherProvider,
      cg<GeoPoint> defaultLocationProvider,
      String mapStyle,
      Integer mapVariant,
      boolean highDensity,
      com.google.android.libraries.navigation.internal.connectivity.Reporter screenConfig,
      Context context) {
    // The null location provider is what makes initialize center on defaultLatitude and
    // defaultLongitude; a non-null context replaces the app component's Resources and view
    // context, a null one keeps them.
    return new MapViewController(
        host,
        sessionSource,
        sessionDispatcherProvider,
        /*defaultLocationProvider=*/ null,
        /*rendererProvider=*/ null,
        /*sourceConfig=*/ null,
        mapStyle,
        mapVariant,
        highDensity,
        screenConfig,
        context);
  }

  /**
   * Usable before setUp because the dispatcher is created in the constructor.
   */
  public com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher getSessionState() {
    return av.a(sessionState);
  }

  public MapLayer getMapLayer() {
    return av.a(mapLayer);
  }

  /**
   * Only records arguments and builds the dispatcher and session holder; nothing reads the host's
   * components until setUp.
   */
  private MapViewController(
       MapHost host,
       SessionSource sessionSource,
       SessionProvider sessionDispatcherProvider,
       cg<GeoPoint> defaultLocationProvider,
       RendererProvider rendererProvider,
       MapSourceConfig sourceConfig,
       String mapStyle,
       Integer mapVariant,
       boolean highDensity,
       com.google.android.libraries.navigation.internal.connectivity.Reporter screenConfig,
       Context context) {
    this.host = host;
    this.sessionState =
        new com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher();
    // When a session provider is given, create receives the new dispatcher, so sessionState must
    // be assigned first; otherwise a DefaultSessionProvider is used.
    this.sessionHolder = new SessionHolder(
        sessionSource,
        sessionDispatcherProvider != null
            ? sessionDispatcherProvider.create(sessionState)
            : new com.google.android.libraries.navigation.internal.session.DefaultSessionProvider());
    this.defaultLocationProvider = defaultLocationProvider;
    // The renderer provider and the source config are not taken from the arguments.
    this.rendererFactory = null;
    this.sourceConfig = null;
    this.mapStyle = mapStyle;
    this.mapVariant = mapVariant;
    this.highDensity = highDensity;
    this.screenConfig = screenConfig;
    this.context = context;
  }

  /**
   * Builds the renderer, the map components and the map view from the host's dependencies.
   *
   * @param mapStyle the map style, or null for an empty one.
   * @param mapVariant the map variant.
   */
  private void initialize(String mapStyle, Integer mapVariant) {
    av.a(host);
    // MapHost extends AppComponent, so the host itself supplies the app-level services read below.
    AppComponent appComponent = host;
    TileService tileService = appComponent.getTileService();
    overlayController = appComponent.getTransportSession();
    ConnectivityMonitor connectivityMonitor = appComponent.getConnectivityMonitor();
    Context appContext = appComponent.getContext();
    Context customContext = context;
    // Resources follow the optional context: with a custom context its getResources result feeds
    // Surface2, ResourceLoader and the renderer core; without one the app component's Resources
    // are used.
    Resources resources =
        customContext == null ? appComponent.getResources() : customContext.getResources();
    CacheManager cacheManager = appComponent.getCacheManager();
    MetricSession metricSession = appComponent.getMetricSession();
    StorageManager storageManager = appComponent.getStorageManager();
    GraphicsConfig graphicsConfig = appComponent.getGraphicsConfig();
    FpsProfilers fpsProfilers = appComponent.getFpsProfilers();
    EventBus eventBus = appComponent.getEventBus();
    ExperimentManager experimentManager = appComponent.getExperimentManager();
    EventLogger eventLogger = appComponent.getEventLogger();
    Callback2 callback = appComponent.getCallback();
    bf backgroundExecutor = appComponent.getBackgroundExecutor();
    bf networkExecutor = appComponent.getNetworkExecutor();
    bf diskExecutor = appComponent.getDiskExecutor();
    Executor mainExecutor = appComponent.getMainExecutor();
    bf lightweightExecutor = appComponent.getLightweightExecutor();
    FeatureConfig featureConfig = host.getComponent();
    TrafficController trafficController = featureConfig.getTrafficController();
    AnnotationManager annotationManager = featureConfig.getAnnotationManager();
    StyleCache styleCache = featureConfig.getStyleCache();
    // Copies the app component's text, icon and label scales and its max, min and idle frame rates
    // into TuningParameters before any renderer object is built.
    TuningParameters.setTextScale(appComponent.getTextScale());
    TuningParameters.setMaxFrameRate(appComponent.getMaxFrameRate());
    TuningParameters.setIconScale(appComponent.getIconScale());
    TuningParameters.setMinFrameRate(appComponent.getMinFrameRate());
    TuningParameters.setLabelScale(appComponent.getLabelScale());
    TuningParameters.setIdleFrameRate(appComponent.getIdleFrameRate());
    Clock2 clock = appComponent.getClock();
    RenderOptions.Builder optionsBuilder = RenderOptions.builder();
    // Only a true highDensity writes the builder flag; false leaves whatever value the builder
    // starts with.
    if (highDensity) {
      optionsBuilder.highDensity = true;
    }
    RenderOptions renderOptions = optionsBuilder.build();
    Context viewContext = context;
    // The view context falls back to the application context, separately from the Resources
    // fallback above.
    if (viewContext == null) {
      viewContext = appContext;
    }
    // Uses the built RenderOptions flag, so tile loading matches what the renderer was configured
    // with.
    TileLoadPolicy tileLoadPolicy =
        new TileLoadPolicy(appComponent.getServerConfig(), renderOptions.highDensity);
    // The method reference binds to the MapStateStore returned now, so Surface2 reads state from
    // that store instance on each call.
    GlRenderer glRenderer = new Surface2(viewContext, metricSession,
        appComponent.getGraphicsConfig(), appComponent.getMapStateStore()::getState, resources);
    RendererProvider provider = rendererFactory;
    if (provider != null) {
      glRenderer = provider.getRendererInstance();
    }
    cg<Boolean> buildingsEnabled = featureConfig.getBuildingsEnabled();
    cg<Boolean> indoorEnabled = featureConfig.getIndoorEnabled();
    IconUrl iconUrl = featureConfig.getIconUrl();
    CalloutService calloutService = featureConfig.getCalloutService();
    // Chained assignment stores the FeatureConfig map layer in the field for getMapLayer and in a
    // local passed to the renderer core and FeatureFlags.
    MapLayer layer = mapLayer = featureConfig.getMapLayer();
    // Fetched before ResourceLoader and the renderer core are built, since both receive this
    // profiler.
    uiController = fpsProfilers.getProfiler(FpsProfiler.Type.MAIN);
    MapListener listener = host.getListener();
    // Without a host listener no ForwardingListener is added, so no frame events are forwarded.
    if (listener != null) {
      uiController.addListener(new ForwardingListener(listener));
    }
    // getServerConfig and getPreferences go in as method references, so the loader reads them when
    // it calls them rather than once here.
    ResourceLoader resourceLoader = new ResourceLoader(resources, viewContext, storageManager,
        graphicsConfig, glRenderer, styleCache, uiController, networkExecutor, eventBus,
        metricSession, appComponent::getServerConfig, appComponent::getPreferences,
        appComponent.getDisplayDensity());
    Surface2 surface = glRenderer.getSurface();
    IndoorMapController indoorController = new IndoorMapController(new IndoorState());
    // The delegate holds the same surface as surfaceValue and is passed to both the renderer core
    // and FeatureFlags.
    RendererDelegate rendererDelegate = new RendererDelegate(LazyValue.of(cj.a(surface)));
    MapInstrumentation instrumentation =
        new MapInstrumentation(metricSession, MapId.PRIMARY_MAP, screenConfig);
    // Example: with no provider, the map starts at a constant GeoPoint built from the two default
    // coordinate fields.
    cg<GeoPoint> location = defaultLocationProvider;
    if (location == null) {
      location = cj.a(new GeoPoint(defaultLatitude, defaultLongitude));
    }
    // The locale is supplied through a lambda, so PinDataSource reads it when it calls it; the
    // transport session, event logger and background executor go to both the data source and the
    // pin renderer.
    renderer = new DefaultPinRenderer(location,
        new PinDataSource(storageManager, appComponent.getTransportSession(), null,
            () -> appComponent.getLocale(), connectivityMonitor, eventLogger, backgroundExecutor),
        metricSession, LazyValue.of(cj.a(instrumentation)), () -> appComponent.getServerConfig(),
        appComponent.getTransportSession(), tileService, eventLogger, backgroundExecutor);
    host.getMapFactory();
    // A null style becomes an empty string before reaching RendererFactory.create.
    String style = mapStyle != null ? mapStyle : "";
    // The traffic version is fixed here rather than taken from the host or feature config.
    TrafficVersion trafficVersion = TrafficVersion.GMM_VECTOR_TRAFFIC_V2;
    LazyValue surfaceValue = LazyValue.of(cj.a(surface));
    LazyValue resourceLoaderValue = LazyValue.of(cj.a(resourceLoader));
    // Must stay after the DefaultPinRenderer assignment, because getRenderer reads that field.
    LazyValue pinRendererValue = LazyValue.of(cj.a(getRenderer()));
    MapStateStore mapStateStore = appComponent.getMapStateStore();
    TuningConfig tuningConfig = featureConfig.getTuningConfig();
    SurfaceRegistry surfaceRegistry = appComponent.getSurfaceRegistry();
    // The clock is captured once here; currentTime is read on each call through the ClockSource.
    ClockSource clockSource = clock::currentTime;
    TilePrefetcher tilePrefetcher =
        new TilePrefetcher(eventLogger, storageManager, backgroundExecutor);
    // Gathers the dependencies into the RendererCore; the literal false flags and the "GL-Map"
    // label are fixed for this controller, and sourceConfig is passed as stored.
    RendererCore rendererCore = RendererFactory.create(style, mapVariant, resources,
        calloutService, renderOptions, viewContext, indoorController, trafficVersion, surfaceValue,
        rendererDelegate, resourceLoaderValue, pinRendererValue, instrumentation, appContext,
        cacheManager, metricSession, mapStateStore, storageManager, callback, graphicsConfig,
        sessionState, eventBus, uiController, trafficController, tileService, experimentManager,
        iconUrl, tuningConfig, clock, networkExecutor, backgroundExecutor, diskExecutor,
        mainExecutor, lightweightExecutor, layer, annotationManager, surfaceRegistry, styleCache,
        sessionHolder, buildingsEnabled, indoorEnabled, false, clockSource, tileLoadPolicy,
        tilePrefetcher, featureConfig.getRenderHooks(), false, false, sourceConfig, "GL-Map");
    // FeatureFlags wraps the core with the same surface, delegate, pin renderer, layer, style
    // cache and dispatcher; its two state suppliers call getMapStateStore each time, unlike the
    // reference bound for Surface2.
    mapRenderer = new FeatureFlags(LazyValue.of(cj.a(rendererCore)), renderOptions,
        LazyValue.of(cj.a(styleCache)),
        LazyValue.of(cj.a(layer)), indoorController,
        FormFactor.PHONES_AND_TABLETS,
        LazyValue.of(cj.a(surface)), rendererDelegate,
        LazyValue.of(cj.a(getRenderer())), sessionState, instrumentation, tileLoadPolicy,
        metricSession, storageManager, callback, featureConfig.getOverlayManager(),
        trafficController, backgroundExecutor, diskExecutor,
        () -> appComponent.getMapStateStore().getLastState(),
        () -> appComponent.getMapStateStore().getState(), featureConfig.getRenderHooks());
    // The subscription manager receives the finished FeatureFlags, so it is created after
    // mapRenderer and started last.
    mapTracker = new SubscriptionManager(sessionState, eventBus, mapRenderer);
    mapTracker.start();
    av.a(mapRenderer);
    new Point(0, 0);
  }

  /**
   * Must run before the getters and lifecycle calls that read objects built in initialize; it uses
   * the style and variant kept from construction.
   */
  public void setUp() {
    initialize(mapStyle, mapVariant);
  }

  /**
   * Stops the subscription manager before destroying the FeatureFlags it was given, then trims the
   * host's cache.
   */
  public void tearDown() {
    av.a(mapTracker);
    mapTracker.stop();
    av.a(mapRenderer);
    mapRenderer.destroy();
    host.getCacheManager().trim(0.0F);
    NativeHelper.b();
  }

  public void requestRender() {
    av.a(mapRenderer).getRenderLoop().requestRender();
  }

  /**
   * Forwards to FeatureFlags; like pause and stop it depends on setUp having built mapRenderer.
   */
  public void resume() {
    av.a(mapRenderer);
    mapRenderer.resume();
  }

  public void pause() {
    av.a(mapRenderer);
    mapRenderer.pause();
  }

  public void stop() {
    av.a(mapRenderer);
    mapRenderer.stop();
  }

  /**
   * Assigns the camera controller's single listener field, replacing any listener set before.
   */
  public void setCameraListener(CameraListener listener) {
    av.a(mapRenderer).getCameraController().listener = listener;
  }

  public void resetCamera() {
    av.a(mapRenderer).getCameraController().reset();
  }

  /**
   * Refreshes the transport session captured in initialize, not one fetched from the host now.
   */
  public void refreshTransport() {
    av.a(overlayController).refresh();
  }
}
