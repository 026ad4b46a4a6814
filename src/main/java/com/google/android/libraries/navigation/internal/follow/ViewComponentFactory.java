/*
 * Supplies the map view components that tie location display and follow mode to a shared
 * environment. Its factory methods build the renderer, location options, follow and navigation
 * controllers and the location base, passing along the one LocationFollower and ViewConfig held
 * here. The follow and navigation mode controllers it builds are reported to the FollowRegistry
 * before being returned. The Environment serves as the map host and as the source of the executor,
 * event bus, clock and layer objects.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.libraries.navigation.environment.Environment;
import com.google.android.libraries.navigation.internal.camera7.CameraPropertyArbiter;
import com.google.android.libraries.navigation.internal.camera7.CameraZoomController;
import com.google.android.libraries.navigation.internal.config.FeatureFlags;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.layering.LayerManager;
import com.google.android.libraries.navigation.internal.mapadapter.MapComponentFactory;
import com.google.android.libraries.navigation.internal.mapapi.MapConfig;
import com.google.android.libraries.navigation.internal.mapcore.MapView;
import com.google.android.libraries.navigation.internal.camera.CameraController;
import com.google.android.libraries.navigation.internal.camera.CameraMoveDispatcher;
import com.google.android.libraries.navigation.internal.mapview.ComponentSource;
import com.google.android.libraries.navigation.internal.mapview.ControllerBase;
import com.google.android.libraries.navigation.internal.mapview.GestureHandler;
import com.google.android.libraries.navigation.internal.mapview.LocationControl;
import com.google.android.libraries.navigation.internal.mapview.LocationSink;
import com.google.android.libraries.navigation.internal.mapview.MapClient;
import com.google.android.libraries.navigation.internal.mapview.MapSurface;
import com.google.android.libraries.navigation.internal.camera.MetricsReporter;
import com.google.android.libraries.navigation.internal.camera.MyLocationBase;
import com.google.android.libraries.navigation.internal.camera.MyLocationOptions;
import com.google.android.libraries.navigation.internal.mapview.SinkEnvironment;
import com.google.android.libraries.navigation.internal.observers.ViewObserver;
import com.google.android.libraries.navigation.internal.product.ProductType;
import com.google.android.libraries.navigation.internal.maprender.MapHost;
import com.google.android.libraries.navigation.internal.maprender.MapViewController;
import com.google.android.libraries.navigation.internal.rendering.RenderConfig;
import com.google.android.libraries.navigation.internal.renderstate.RenderingContext;
import com.google.android.libraries.navigation.internal.results.ResultDispatcher;
import com.google.android.libraries.navigation.internal.session.SessionState;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.viewstate.ViewState;

/**
 * A collection of {@link ComponentSource} methods used for view creation.
 */
public final class ViewComponentFactory extends MapComponentFactory implements ComponentSource {

  /**
   * Some factory methods take a parameter also named environment, so where it is shadowed this
   * field is reached as this.environment.
   */
  private final Environment environment;
  /**
   * The same config goes to every FollowModeController, so readiness is shared among them.
   */
  private final ViewConfig viewConfig;
  /**
   * One follower backs every FollowControllerAdapter made here, so all adapters share its camera
   * state.
   */
  private final LocationFollower followController;
  private final FollowRegistry registry;

  @Override
  public MapViewController createRenderer(
      MapHost modelFactory,
      ProductType product,
      String key,
      Integer initialMapMode,
      boolean localIdeographFontFamily,
      ViewObserver viewObserver,
      MapSurface surface) {
    // The engine comes from the host and the map options from the surface; the fourth argument is
    // passed as null.
    return MapViewController.newInstance(
        modelFactory,
        product,
        modelFactory.getEngine(),
        null,
        key,
        initialMapMode,
        localIdeographFontFamily,
        viewObserver,
        surface.getMapOptions());
  }

  @Override
  public MapHost createModel(MapSurface surface, MapClient clientLoop, MetricsReporter metrics) {
    // Ignores the surface, client and metrics and returns the same Environment on every call.
    return environment;
  }

  /**
   * Creates a navigation mode controller and registers it with the registry.
   */
  private NavigationModeController createNavigationMode(
      Context context, CameraController listener, MapView view, ResultDispatcher locationManager) {
    // Zoom behavior is built from the device display metrics and the environment's current zoom
    // configuration, read once when the controller is created.
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    RenderConfig navConfig = environment.getRenderConfigSource().current();
    CameraPropertyArbiter renderer =
        new CameraPropertyArbiter(new CameraZoomController(metrics, navConfig.getZoomConfig()));
    NavigationModeController controller =
        new NavigationModeController(
            environment.getExecutor(),
            locationManager,
            environment.getEventBus(),
            environment.getClock(),
            environment.getTileLayer(),
            environment.getDashedLineController(),
            view,
            renderer,
            listener);
    // Registered before returning, so the registry sees each navigation mode controller this
    // factory creates.
    registry.registerNavigationMode(controller);
    return controller;
  }

  @Override
  public MyLocationOptions createLocationOptions(Context context, Clock clock, EventBus bus,
      CameraController listener, FeatureFlags flags, float maxAccuracyAltitude) {
    // The context, clock, bus, listener, flags and accuracy value are unused; only the shared
    // follower is wrapped.
    return new FollowControllerAdapter(followController);
  }

  @Override
  public ControllerBase createFollowController(
      CameraMoveDispatcher dispatcher,
      CameraController listener,
      MyLocationOptions options,
      MyLocationBase controller) {
    FollowModeController base =
        new FollowModeController(dispatcher, listener, options, controller, viewConfig);
    // Registered right after construction, before the caller receives it.
    registry.registerFollowController(base);
    return base;
  }

  @Override
  public boolean shouldDelay() {
    return false;
  }

  @Override
  public LocationSink createLocationSink(Context context, SinkEnvironment environment) {
    // Every call returns the same shared sink regardless of context.
    return NoOpLocationSink.INSTANCE;
  }

  @Override
  public MyLocationBase createLocationBase(
      MapSurface surface,
      CameraController listener,
      GestureHandler gesture,
      LocationControl input,
      RenderingContext environment,
      MetricsReporter metrics,
      com.google.android.libraries.navigation.internal.abb.cg<SessionState> supplier,
      MyLocationOptions options) {
    // The parameter named environment is the rendering context; this.environment supplies the
    // factory's Environment as the last argument.
    return new NavigationSessionController(surface, listener, gesture, input, environment, metrics,
        supplier, options, this.environment);
  }

  @Override
  public LocationControl createController(
      LayerManager layer,
      MapSurface surface,
      MapConfig environment,
      ViewState view,
      CameraController listener,
      MapViewController renderer) {
    // Each location control gets a fresh navigation mode controller built from the renderer's map
    // view and result dispatcher, and that controller is also registered with the registry.
    return new MyLocationControl(createNavigationMode(surface.context, listener,
        renderer.getMapView(), renderer.getResultDispatcher()));
  }

  public ViewComponentFactory(
      Environment environment,
      ViewConfig viewConfig,
      LocationFollower followController,
      FollowRegistry registry) {
    // None of the four references is checked for null here.
    this.environment = environment;
    this.viewConfig = viewConfig;
    this.followController = followController;
    this.registry = registry;
  }
}
