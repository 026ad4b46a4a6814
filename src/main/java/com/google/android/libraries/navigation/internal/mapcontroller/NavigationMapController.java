/*
 * Drives the navigation map's route display from successive NavigationState snapshots. onUpdate
 * compares each new state with the old one and, when any display-relevant field changed, rebuilds
 * RouteParams in updateRoute and passes them to the route presenter or viewport through
 * buildRouteParams. The last active state and the selected route's delay status are cached between
 * calls, so later updates and camera callbacks can compare against them. The traffic layer is
 * switched off when a search starts and restored afterwards from the remembered prior setting.
 * Camera bearing, tilt, taps and finger events become follow or recenter callbacks and event-bus
 * posts, and gesture handling is registered only between onResume and onPause.
 */
package com.google.android.libraries.navigation.internal.mapcontroller;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.routecallout.CalloutDisplayMode;
import com.google.android.libraries.navigation.internal.routecallout.CalloutInfoFormat;
import com.google.android.libraries.navigation.internal.camera4.CameraCallbacks;
import com.google.android.libraries.navigation.internal.camera5.CameraMode;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.camera3.NavigationConfig;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.Trip.TripOrder;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.camera6.CameraGestureHandler;
import com.google.android.libraries.navigation.internal.camera6.CameraListener;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.layers.MapType;
import com.google.android.libraries.navigation.internal.layers.TrafficSettings;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapcontext.MapContext;
import com.google.android.libraries.navigation.internal.mapcontext.MapSettings;
import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.mapevents2.MapTypeChange;
import com.google.android.libraries.navigation.internal.mapevents2.TiltEvent;
import com.google.android.libraries.navigation.internal.mappin.MarkerOptions2;
import com.google.android.libraries.navigation.internal.metrics.NavigationMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.navdata.NavDataStub;
import com.google.android.libraries.navigation.internal.ads.PlaceDescriptor;
import com.google.android.libraries.navigation.internal.rz.ClickablePoi;
import com.google.android.libraries.navigation.internal.rz.RatedPoi;
import com.google.android.libraries.navigation.internal.presenter.RoutePresenter;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.event.EventWrapper;
import com.google.android.libraries.navigation.internal.event.OptionalRouteEvent;
import com.google.android.libraries.navigation.internal.routeevents.PlaceSelectedEvent;
import com.google.android.libraries.navigation.internal.event.RouteHolder;
import com.google.android.libraries.navigation.internal.routeoption.RouteOption;
import com.google.android.libraries.navigation.internal.directionsmap.RouteParams;
import com.google.android.libraries.navigation.internal.routesegments.ProviderHolder;
import com.google.android.libraries.navigation.internal.overlay4.Scalable;
import com.google.android.libraries.navigation.internal.state.NavigationState;
import com.google.android.libraries.navigation.internal.linestyle.LineStyleOptions;
import com.google.android.libraries.navigation.internal.uo.DelayedBooleanTask;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.touch.TouchState;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.vv.ClearEvent;
import com.google.android.libraries.navigation.internal.vv.RouteLabel;
import com.google.android.libraries.navigation.internal.gi.MapUiState;
import com.google.android.libraries.navigation.internal.gi.PolylineOverride;
import com.google.android.libraries.navigation.internal.ao.ViewportController;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;
import com.google.android.libraries.navigation.internal.vb.SimpleWaypoint;

import java.util.concurrent.Executor;

import org.joda.time.Instant;

public class NavigationMapController extends AbstractController {
    /**
     * Last state seen while active, stored by onUpdate after the route has been redrawn; null
     * until the first active update, and most handlers do nothing while it is null.
     */
    public NavigationState navigationState;
    private static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/navigation/internal/gr/h");
    /**
     * Delay status of the route selected at the previous active update, kept so a delay change is
     * noticed even when nothing else in the state changed.
     */
    private DelayStatus delayStatus;
    /**
     * When non-null, these two override what getCalloutDisplayMode and getCalloutInfoFormat would
     * otherwise derive from the state; null means derive.
     */
    private CalloutDisplayMode calloutDisplayModeOverride;
    private CalloutInfoFormat calloutInfoFormatOverride;
    private final EventBus eventBus;
    private final DelayedBooleanTask delayedTask;
    private final CameraCallbacks cameraCallbacks;
    private final CameraGestureHandler gestureHandler;
    private final Provider2<TrafficSettings> trafficSettingsProvider;
    private final Provider2<RoutePresenter> routePresenterProvider;
    private final Provider2<NavigationConfig> navigationConfigProvider;
    private final Provider2<CameraSettings> cameraSettingsProvider;
    private final ViewportController viewportController;
    private final MetricSession metricSession;
    private final Scalable scalable;
    private final Supplier<CalloutDisplayMode> calloutDisplayModeSupplier;
    private final Supplier<CalloutInfoFormat> calloutInfoFormatSupplier;
    private final CameraListener cameraListener;
    /**
     * Whether the traffic layer was on just before the current search started; read back to
     * restore it when the search ends, the state goes inactive mid-search, or the controller
     * detaches.
     */
    private boolean trafficEnabledBefore;
    private final boolean trafficToggleable;
    /**
     * Both start as Absent; while the mode is absent and no polyline override applies, updateRoute
     * computes the destination mode from the route result and uses no index.
     */
    private Optional2<RouteParams.DestinationMode> optionalDestinationMode;
    private Optional2<Integer> optionalIndex;
    private final AnalyticsLogger analyticsLogger;
    private final FeatureFlags featureFlags;

    /**
     * Checks run in fixed precedence: override, then any active search hides all callouts, then
     * simplified walking hides them, then overview camera mode shows only alternates unless
     * restricted routing is on. For example, a driving state with no search in overview mode
     * yields SHOW_ALTERNATES_ONLY, but SHOW_ALL once restricted routing is enabled.
     */
    protected final CalloutDisplayMode getCalloutDisplayMode(NavigationState state) {
        if (this.calloutDisplayModeOverride != null) {
            return this.calloutDisplayModeOverride;
        }
        if (state.searchType != MapUiState.SearchType.NO_SEARCH) {
            return CalloutDisplayMode.SHOW_NONE;
        }
        if (state.getTravelMode() == TravelMode.WALK && this.navigationConfigProvider.get().simplifyWalking) {
            return CalloutDisplayMode.SHOW_NONE;
        }
        if (!this.featureFlags.restrictedRouting.isEnabled() && state.cameraState.mode.isOverview()) {
            return CalloutDisplayMode.SHOW_ALTERNATES_ONLY;
        }
        return CalloutDisplayMode.SHOW_ALL;
    }

    /**
     * Format follows the trip order of the first route in the set, not the selected one, and
     * expects at least one route whenever a result exists. An override wins and a missing result
     * gives TIME. An unrecognized trip order number makes forNumber return null, which falls back
     * to DEFAULT_TRIP_ORDER and so TIME; only DISTANCE_TRIP_ORDER yields DISTANCE.
     */
    protected final CalloutInfoFormat getCalloutInfoFormat(NavigationState state) {
        TripOrder tripOrder;
        if (this.calloutInfoFormatOverride != null) {
            return this.calloutInfoFormatOverride;
        }
        RouteResult routeResult = state.routeResult;
        if (routeResult == null) {
            return CalloutInfoFormat.TIME;
        }
        TripOrder parsed = TripOrder.forNumber(routeResult.routeSet.routes.get(0).tripOptions.tripOrder);
        if (parsed == null) {
            tripOrder = TripOrder.DEFAULT_TRIP_ORDER;
        } else {
            tripOrder = parsed;
        }
        return tripOrder == TripOrder.DISTANCE_TRIP_ORDER ? CalloutInfoFormat.DISTANCE : CalloutInfoFormat.TIME;
    }

    /**
     * Null when the POI has no category; a null type passes the AREA check in onCameraUpdate and
     * is recorded as -1.
     */
    private static PlaceDescriptor.PlaceType getPlaceType(ClickablePoi clickablePoi) {
        if (clickablePoi.category == null) {
            return null;
        }
        return clickablePoi.category.placeType;
    }

    /**
     * Null-checks result, selection and selected route in turn, so any missing link yields null
     * instead of throwing; onUpdate relies on this to compare delay status even when there is no
     * route.
     */
    private static DelayStatus getDelayStatus(RouteResult routeResult) {
        if (routeResult == null || routeResult.routeSet.getSelection() == null || routeResult.routeSet.getSelection().route == null) {
            return null;
        }
        return routeResult.routeSet.getSelection().route.delayStatus;
    }

    /**
     * The listener and both suppliers are created first because the listener is handed to the
     * gesture handler built below. Destination mode and index start empty, and trafficToggleable
     * is fixed to false here.
     */
    public NavigationMapController(MapContext mapContext, MapEventDispatcher mapEventDispatcher, DelayedBooleanTask delayedTask, EventBus eventBus, AnalyticsLogger analyticsLogger, MapSettings mapSettings, CameraCallbacks cameraCallbacks, MetricSession metricSession, Provider2<TrafficSettings> trafficSettingsProvider, FeatureFlags featureFlags, ViewportController viewportController, Provider2<RoutePresenter> routePresenterProvider, Provider2<NavigationConfig> navigationConfigProvider, Provider2<CameraSettings> cameraSettingsProvider, Executor executor, boolean flag) {
        super(mapContext, mapSettings);
        this.cameraListener = new DelegatingListener(this);
        this.calloutInfoFormatSupplier = new TimeSupplier(this);
        this.calloutDisplayModeSupplier = new ShowModeSupplier(this);
        // The raw-type cast lets the single shared Absent instance serve as an empty Optional2 of
        // any element type.
        this.optionalDestinationMode = (Optional2<RouteParams.DestinationMode>) (Optional2) Absent.INSTANCE;
        this.optionalIndex = (Optional2<Integer>) (Optional2) Absent.INSTANCE;
        this.delayedTask = delayedTask;
        this.eventBus = eventBus;
        this.analyticsLogger = analyticsLogger;
        this.metricSession = metricSession;
        this.cameraCallbacks = cameraCallbacks;
        this.trafficSettingsProvider = trafficSettingsProvider;
        this.gestureHandler = new CameraGestureHandler(mapContext, featureFlags, mapEventDispatcher, executor, this.cameraListener);
        this.routePresenterProvider = routePresenterProvider;
        this.featureFlags = featureFlags;
        this.viewportController = viewportController;
        this.trafficToggleable = false;
        this.scalable = new NavigationConfigScalable(navigationConfigProvider);
        this.navigationConfigProvider = navigationConfigProvider;
        this.cameraSettingsProvider = cameraSettingsProvider;
    }

    /**
     * In a recenterable mode the flag chooses between recentering and stopping follow; other modes
     * stop following unless already in FREE_MOVEMENT, where nothing happens. Does nothing before
     * the first active state.
     */
    final void updateCameraState(boolean recenter) {
        if (this.navigationState != null) {
            CameraMode cameraMode = this.navigationState.cameraState.mode;
            if (cameraMode.canRecenter()) {
                if (recenter) {
                    this.cameraCallbacks.recenter();
                } else {
                    this.callbacks.stopFollowing();
                }
            } else if (cameraMode != CameraMode.FREE_MOVEMENT) {
                this.callbacks.stopFollowing();
            }
        }
    }

    /**
     * A rated POI selects its place directly. A clickable POI posts a RouteLabel only when
     * restricted routing is off, it converts to a waypoint, its place type is not AREA, and its
     * style is null or has that width bit clear; the place type metric is recorded just before the
     * label is posted.
     */
    final void onCameraUpdate(CameraUpdate2 cameraUpdate) {
        if (cameraUpdate.item instanceof RatedPoi) {
            this.eventBus.post(new PlaceSelectedEvent(((RatedPoi) cameraUpdate.item).place));
        } else if (!this.featureFlags.restrictedRouting.isEnabled() && (cameraUpdate.item instanceof ClickablePoi)) {
            ClickablePoi clickablePoi = (ClickablePoi) cameraUpdate.item;
            SimpleWaypoint waypoint = SimpleWaypoint.fromPoi(clickablePoi);
            if (waypoint != null) {
                PlaceDescriptor.PlaceType placeType = getPlaceType(clickablePoi);
                if (placeType != PlaceDescriptor.PlaceType.AREA) {
                    LineStyleOptions style = clickablePoi.getStyle();
                    if (style == null || (style.width & 4) == 0) {
                        recordPlaceType(placeType);
                        this.eventBus.post(new RouteLabel(waypoint));
                    }
                }
            }
        }
    }

    /**
     * Schedules the delayed task with the provider's route token only when the map is ready, the
     * state is active, no route request is outstanding (null or complete), and the provider's
     * route differs from the selected one. With no route result, currentRoute is null, and under
     * the equals contract a non-null provider route then counts as different.
     */
    protected final void onRouteProviderChanged(ProviderHolder providerHolder) {
        if (getMapHost().isReady() && this.navigationState != null && this.navigationState.isActive() && (this.navigationState.routeRequest == null || this.navigationState.routeRequest.isComplete())) {
            RouteSegment2 currentRoute = this.navigationState.routeResult == null ? null : this.navigationState.routeResult.routeSet.getSelection().route;
            if (!providerHolder.route.equals(currentRoute)) {
                this.delayedTask.schedule(providerHolder.route.routeToken);
            }
        }
    }

    /**
     * The bearing is pushed to the callbacks in every case; following stops only for modes other
     * than FOLLOWING, INSPECT_POINT_ON_ROUTE and FREE_MOVEMENT, so rotating in those modes keeps
     * the current camera mode.
     */
    final void onBearingChanged(float bearing) {
        if (this.navigationState != null) {
            this.callbacks.setBearing(Float.valueOf(bearing));
            this.cameraCallbacks.onBearingChanged();
            CameraMode cameraMode = this.navigationState.cameraState.mode;
            if (cameraMode != CameraMode.FOLLOWING && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE && cameraMode != CameraMode.FREE_MOVEMENT) {
                this.callbacks.stopFollowing();
            }
        }
    }

    /**
     * Only the last finger lifting counts, so intermediate touch changes during a gesture post
     * nothing.
     */
    final void onFingerEvent(MapTypeChange mapTypeChange) {
        if (mapTypeChange.state.equals(TouchState.LAST_FINGER_UP)) {
            this.eventBus.post(new NavDataStub());
        }
    }

    /**
     * Unlike onBearingChanged, the tilt-start notice and stop-following happen before the new tilt
     * is applied and reported.
     */
    final void onTiltChanged(float tilt) {
        if (this.navigationState != null) {
            CameraMode cameraMode = this.navigationState.cameraState.mode;
            if (cameraMode != CameraMode.FOLLOWING && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE && cameraMode != CameraMode.FREE_MOVEMENT) {
                this.cameraCallbacks.onTiltStarted();
                this.callbacks.stopFollowing();
            }
            this.callbacks.setTilt(Float.valueOf(tilt));
            this.cameraCallbacks.onTiltChanged(Float.valueOf(tilt));
        }
    }

    /**
     * Posts a ClearEvent only when the camera settings ask for clearing on start; otherwise
     * starting has no effect here.
     */
    final void onStart() {
        if (this.cameraSettingsProvider.get().clearOnStart) {
            this.eventBus.post(new ClearEvent());
        }
    }

    /**
     * Re-posts the held route as an OptionalRouteEvent, then drops the presenter's selection;
     * ignored under restricted routing or for payloads that are not a RouteHolder.
     */
    protected final void onRouteEvent(EventWrapper<?> eventWrapper) {
        if ((eventWrapper.payload instanceof RouteHolder) && !this.featureFlags.restrictedRouting.isEnabled()) {
            this.eventBus.post(OptionalRouteEvent.of(((RouteHolder) eventWrapper.payload).route));
            this.routePresenterProvider.get().clearSelection();
        }
    }

    /**
     * Matches a tapped marker to a stop of the selected route, and only for multi-stop routes. The
     * scan takes the first stop within the 1.0 nearness tolerance of the marker, so when stops
     * overlap the earlier one in the list wins; with no match nothing is selected or logged.
     */
    final void onSelectStop(TiltEvent tiltEvent) {
        if (!this.featureFlags.restrictedRouting.isEnabled() && this.navigationState != null && this.navigationState.routeResult != null && this.navigationState.routeResult.routeSet.hasMultipleStops()) {
            MarkerOptions2 marker = tiltEvent.find(MarkerOptions2.class);
            if (marker != null) {
                RouteResult routeResult = this.navigationState.routeResult;
                RouteStop selectedStop = null;
                ImmutableList<RouteStop> stops = routeResult.routeSet.getSelection().route.getStops();
                int size = stops.size();
                int index = 0;
                while (index < size) {
                    RouteStop stop = stops.get(index);
                    index++;
                    if (GeoPoint.isNear(marker.getPosition(), stop.getLocation(), 1.0d)) {
                        selectedStop = stop;
                        break;
                    }
                }
                if (selectedStop != null) {
                    this.routePresenterProvider.get().selectStop(selectedStop);
                    this.analyticsLogger.getClearcut().log(ClearcutEvent.create(VisualElementIds3.ROUTE_STOP_TAP));
                }
            }
        }
    }

    /**
     * Records the place type's number into the PLACE_TYPE metric, or -1 when the type is unknown,
     * so taps on POIs without a category are still counted.
     */
    private void recordPlaceType(PlaceDescriptor.PlaceType placeType) {
        IndexedMetricHandle indexedMetricHandle = (IndexedMetricHandle) this.metricSession.get(NavigationMetrics.PLACE_TYPE);
        int value = -1;
        if (placeType != null) {
            value = placeType.number;
        }
        indexedMetricHandle.record(value);
    }

    /**
     * Must run on the UI thread. Picks one of three outcomes: no selection clears the presenter;
     * an arrived result shows the destination label and location in the viewport, skipped when the
     * location is null; otherwise the builder is built and shown. The builder is built only in
     * that last case.
     */
    private void buildRouteParams(RouteResult routeResult, RouteParams.Builder builder) {
        ThreadType.UI_THREAD.check(true);
        if (routeResult.routeSet.getSelection() == null) {
            this.routePresenterProvider.get().clear();
            Instant.now();
        } else if (routeResult.isArrived) {
            RouteStop destination = routeResult.routeSet.getSelection().route.getDestination();
            if (destination.getLocation() != null) {
                this.viewportController.showPoint(destination.getLabel(), LatLng2.from(destination.getLocation()));
            }
        } else {
            this.routePresenterProvider.get().show(builder.build());
            Instant.now();
        }
    }

    @Override
    public void onUpdate(NavigationState newState, NavigationState oldState) {
        // The catch below closes the trace section and rethrows, attaching any close failure as
        // suppressed, so the original error surfaces; the normal path closes it after the try.
        TraceSection traceSection = Tracing.beginSection("NavigationMapController.onFragmentStateChanged");
        try {
            // Leaving the active state clears the presenter's selection; a first call with no old
            // state skips this.
            if (oldState != null && !newState.isActive() && oldState.isActive()) {
                this.routePresenterProvider.get().clearSelection();
            }
            if (newState.isActive()) {
                // Traffic is hidden while a search is shown and restored once the search ends.
                if (hasSearchStarted(newState, oldState)) {
                    // The current setting is saved before traffic is forced off, so the end of the
                    // search can restore it. hasSearchStarted needs a non-null, non-searching old
                    // state, so a controller first updated mid-search leaves traffic alone.
                    this.trafficEnabledBefore = this.trafficSettingsProvider.get().isEnabled(MapType.TRAFFIC);
                    this.trafficSettingsProvider.get().setEnabled(MapType.TRAFFIC, false);
                } else if (hasSearchEnded(newState, oldState) && this.trafficEnabledBefore && !this.trafficSettingsProvider.get().isEnabled(MapType.TRAFFIC)) {
                    this.trafficSettingsProvider.get().setEnabled(MapType.TRAFFIC, this.trafficEnabledBefore);
                }
                // Each change flag below is forced true when there is no old state or it was
                // inactive, so the first active update always redraws.
                boolean wasActive = oldState != null && oldState.isActive();
                // Route index counts as changed when its presence flips or, with both present, its
                // value differs; index 0 to 1 redraws, while two states without an index compare
                // equal whatever their stored index values.
                boolean routeIndexChanged = oldState == null || !wasActive || oldState.hasRouteIndex != newState.hasRouteIndex
                        || (oldState.hasRouteIndex && newState.hasRouteIndex && oldState.routeIndex != newState.routeIndex);
                boolean overlayChanged = oldState == null || !wasActive || newState.routeOverlay != oldState.routeOverlay;
                boolean stateChanged = newState.hasChangedFrom(oldState);
                boolean polylineOverrideChanged = oldState == null || !wasActive || newState.polylineOverride != oldState.polylineOverride;
                boolean searchTypeChanged = oldState == null || !wasActive || !Equality.equal(newState.searchType, oldState.searchType);
                boolean collapsedChanged = oldState == null || !wasActive || newState.collapsed != oldState.collapsed;
                boolean previewChanged = oldState == null || !wasActive || newState.isPreview() != oldState.isPreview();
                boolean trafficChanged = oldState == null || !wasActive || newState.showTraffic != oldState.showTraffic;
                // Camera mode change ignores wasActive, so returning to active with the same mode
                // leaves it false, though the forced flags above still trigger a redraw.
                boolean cameraModeChanged = oldState == null || newState.cameraState.mode != oldState.cameraState.mode;
                RouteResult routeResult = newState.routeResult;
                boolean routeChanged;
                // With an active old state, the route counts as changed only when both results
                // exist and hasRouteChanged finds a different selection or route list; a result
                // appearing or disappearing does not set this flag alone.
                if (wasActive) {
                    routeChanged = routeResult != null && oldState != null && oldState.routeResult != null && hasRouteChanged(routeResult, oldState.routeResult);
                } else {
                    routeChanged = true;
                }
                // Compared with the delay status cached at the previous active update, so a new
                // delay redraws the route even when nothing else differs.
                boolean delayStatusChanged = !Equality.equal(getDelayStatus(routeResult), this.delayStatus);
                // Nothing is drawn while the map host is not ready, yet the state and delay status
                // below are still cached.
                if ((routeChanged || routeIndexChanged || overlayChanged || delayStatusChanged || stateChanged || polylineOverrideChanged || searchTypeChanged || collapsedChanged || previewChanged || cameraModeChanged || trafficChanged) && getMapHost().isReady()) {
                    updateRoute(newState, (RouteList) null);
                }
                // Overview is compared apart from the exact mode because the callout display mode
                // depends on it. navigationState is stored before updatePresenter runs, so the
                // presenter is refreshed against the new state.
                boolean overviewChanged = oldState == null || newState.cameraState.mode.isOverview() != oldState.cameraState.mode.isOverview();
                this.navigationState = newState;
                this.delayStatus = getDelayStatus(routeResult);
                if (overviewChanged || cameraModeChanged) {
                    updatePresenter();
                }
            } else if (isSearching(newState) && this.trafficEnabledBefore && !this.trafficSettingsProvider.get().isEnabled(MapType.TRAFFIC)) {
                this.trafficSettingsProvider.get().setEnabled(MapType.TRAFFIC, this.trafficEnabledBefore);
            }
        } catch (Throwable error) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable closeError) {
                    ThrowableHelper.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    @Override
    public void onDetach() {
        // Clears the gesture handler's camera state and restores traffic if detaching mid-search,
        // both before the superclass detach.
        this.gestureHandler.cameraState = null;
        if (this.navigationState != null && isSearching(this.navigationState) && this.trafficEnabledBefore && !this.trafficSettingsProvider.get().isEnabled(MapType.TRAFFIC)) {
            this.trafficSettingsProvider.get().setEnabled(MapType.TRAFFIC, this.trafficEnabledBefore);
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Gesture events reach the handler only while it is registered on the bus, so this must
        // stay paired with the unregister in onPause.
        this.gestureHandler.register(this.eventBus);
    }

    @Override
    public void onPause() {
        this.gestureHandler.unregister(this.eventBus);
    }

    /**
     * Null removes the override. The presenter is refreshed at once only when a state exists;
     * otherwise the override applies at the next update.
     */
    public final void setCalloutDisplayMode(CalloutDisplayMode calloutDisplayMode) {
        this.calloutDisplayModeOverride = calloutDisplayMode;
        if (this.navigationState != null) {
            updatePresenter();
        }
    }

    /**
     * Null removes the override; with a state present, the supplier's current format is pushed to
     * the presenter straight away.
     */
    public final void setCalloutInfoFormat(CalloutInfoFormat calloutInfoFormat) {
        this.calloutInfoFormatOverride = calloutInfoFormat;
        if (this.navigationState != null) {
            this.routePresenterProvider.get().setCalloutInfoFormat(this.calloutInfoFormatSupplier.get());
        }
    }

    /**
     * Returns early when there is no route result, leaving the current drawing as it is. Routes,
     * highlight, dim and selectability come from the first matching case: a polyline override
     * supplies routes and its own flags, a route index reselects within the list, an active search
     * makes routes unselectable, and otherwise routes stay selectable and plain.
     */
    private final void updateRoute(NavigationState state, RouteList routeList) {
        RouteResult routeResult = state.routeResult;
        if (routeResult == null) {
            return;
        }
        RouteList routes = routeResult.routeSet.routes;
        MapUiState.SearchType searchType = state.searchType;
        MapUiState.SearchType noSearch = MapUiState.SearchType.NO_SEARCH;
        boolean searching = searchType != noSearch;
        PolylineOverride polylineOverride = state.polylineOverride;
        boolean highlighted;
        boolean dimmed;
        boolean selectable;
        if (polylineOverride != null) {
            routes = polylineOverride.getRoutes();
            highlighted = polylineOverride.isHighlighted();
            dimmed = polylineOverride.isDimmed();
            selectable = true;
        } else if (state.hasRouteIndex) {
            routes = routes.withSelection(state.routeIndex);
            selectable = true;
            highlighted = false;
            dimmed = false;
        } else if (searching) {
            highlighted = false;
            dimmed = false;
            selectable = false;
        } else {
            selectable = true;
            highlighted = false;
            dimmed = false;
        }
        // Read from the possibly replaced or reselected list, so an override or route index
        // changes which route key is marked selected.
        RouteSegment2 selectedRoute = routes.getSelectedRoute();
        Absent<Object> absent = Absent.INSTANCE;
        RouteParams.DestinationMode destinationMode;
        Optional2 destinationIndex;
        // Precedence is polyline override, then the stored optional mode with its index, then a
        // computed default. For example, a single-stop route whose destination is not hidden gets
        // FIRST_DESTINATION with no index, while a multi-stop route or a hidden destination gets
        // NONE.
        if (polylineOverride != null) {
            destinationMode = polylineOverride.getDestinationMode();
            destinationIndex = polylineOverride.getDestinationIndex();
        } else if (this.optionalDestinationMode.isPresent()) {
            destinationMode = this.optionalDestinationMode.get();
            destinationIndex = this.optionalIndex;
        } else {
            destinationMode = !routeResult.destinationHidden && !routeResult.routeSet.hasMultipleStops()
                    ? RouteParams.DestinationMode.FIRST_DESTINATION
                    : RouteParams.DestinationMode.NONE;
            destinationIndex = absent;
        }
        RouteOverlay routeOverlay = state.routeOverlay;
        // Traffic shows when the state asks for it, or when the callbacks report traffic on and
        // trafficToggleable is set.
        boolean showTraffic = (this.callbacks.getTrafficState().isOn() && this.trafficToggleable) || state.showTraffic;
        RouteParams.Builder builder = RouteParams.newBuilder()
                .setDimmed(dimmed)
                .setRoutes(routes)
                .setRouteOption(RouteOption.DEFAULT)
                .setHighlighted(highlighted)
                .setShowRoadClosures(shouldIncludeRoadClosures(state))
                .setSelectable(selectable)
                .setSelectedRoute(selectedRoute.getRouteKey())
                .setDestinationMode(destinationMode)
                .setDestinationIndex(destinationIndex)
                .setShowWaypoints(true)
                .setRouteOverlay(routeOverlay)
                .setShowCallouts(true)
                .setPreview(state.isPreview())
                .setCalloutDisplayModeSupplier(this.calloutDisplayModeSupplier)
                .setCalloutInfoFormatSupplier(this.calloutInfoFormatSupplier)
                .setShowTraffic(showTraffic)
                .setShowParking(shouldIncludeParking(state))
                .setAnimate(false);
        // Walking turns incidents off; other travel modes leave the builder's incident setting as
        // it is.
        if (state.getTravelMode() == TravelMode.WALK) {
            builder.setShowIncidents(false);
        }
        // The builder is handed over unbuilt; buildRouteParams decides whether it is used.
        buildRouteParams(routeResult, builder);
    }

    /**
     * Sends the supplier's current display mode together with the restricted routing flag.
     */
    private final void updatePresenter() {
        this.routePresenterProvider.get().setCalloutDisplayMode(this.calloutDisplayModeSupplier.get(), this.featureFlags.restrictedRouting.isEnabled());
    }

    /**
     * False when either state is missing; true only when a searching old state is followed by a
     * non-searching new state.
     */
    private static boolean hasSearchEnded(NavigationState newState, NavigationState oldState) {
        if (newState == null || isSearching(newState) || oldState == null || !isSearching(oldState)) {
            return false;
        }
        return true;
    }

    private static boolean isSearching(NavigationState state) {
        return state.searchType != MapUiState.SearchType.NO_SEARCH;
    }

    /**
     * True only for a non-searching, non-null old state followed by a searching new state.
     */
    private static boolean hasSearchStarted(NavigationState newState, NavigationState oldState) {
        if (!isSearching(newState) || oldState == null || isSearching(oldState)) {
            return false;
        }
        return true;
    }

    /**
     * Both results must have a selection, since each getSelection() is dereferenced. Selected
     * routes are compared by identity, so an equal but distinct route object counts as a change;
     * route lists are compared with sameRoutes.
     */
    private static boolean hasRouteChanged(RouteResult routeResult, RouteResult otherRouteResult) {
        return routeResult.routeSet.getSelection().route != otherRouteResult.routeSet.getSelection().route || !routeResult.routeSet.routes.sameRoutes(otherRouteResult.routeSet.routes);
    }

    /**
     * Simplified walking hides road closures; otherwise they show only while the state is not
     * collapsed.
     */
    private final boolean shouldIncludeRoadClosures(NavigationState state) {
        if (state.getTravelMode() == TravelMode.WALK && this.navigationConfigProvider.get().simplifyWalking) {
            return false;
        }
        if (!state.collapsed) {
            return true;
        }
        return false;
    }

    /**
     * Parking shows only in an active, non-collapsed state while the camera is not locked.
     */
    private final boolean shouldIncludeParking(NavigationState state) {
        return state.isActive() && !state.collapsed && !this.cameraCallbacks.isLocked();
    }
}
