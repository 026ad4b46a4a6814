/*
 * Builds and keeps the map lines that draw a directions result and keeps them in step with
 * navigation mode, visibility and style changes. createOverlay runs on the UI thread: it records
 * the route parameters in currentState under stateLock, tears down the old overlays, then queues
 * two jobs on scheduler. createDirectionsMapData builds one directions line per shown route and
 * hands the bundle to the listener on callbackExecutor. createClientLines builds styled polylines
 * per route segment and gives each to a RouteUpdateHandler once its future completes. start and
 * stop register and unregister the manager with its event sources, and all access to mapOverlay
 * and overlayRenderer goes through overlayLock.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abd.ck;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.guidance2.ax;
import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.guidance2.cq;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.directions.av;
import com.google.android.libraries.navigation.internal.directions.bn;
import com.google.android.libraries.navigation.internal.routesegments.aq;
import com.google.android.libraries.navigation.internal.routesegments.ar;
import com.google.android.libraries.navigation.internal.routesegments.bi;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.overlay4.bp;
import com.google.android.libraries.navigation.internal.overlay4.t;
import com.google.android.libraries.navigation.internal.camera7.y;
import com.google.android.libraries.navigation.internal.mapevents2.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the map overlays that draw directions routes.
 */
public final class DirectionsOverlayManager implements
        com.google.android.libraries.navigation.internal.uo.i.c {

    /**
     * Overlays handed to the map host's factory; resetOverlays passes each one to the factory's b
     * and a calls and then empties the list, and setMapState walks it while holding stateLock.
     */
    public final List<t> listeners = new ArrayList<>();
    public final ConcurrentHashMap<Integer, com.google.android.libraries.navigation.internal.na.e> linesById = new ConcurrentHashMap<>();
    /**
     * Set by start and cleared by stop through getAndSet, so repeated calls to either are no-ops;
     * createAndRenderLine reads it to detach its timeout checks when the manager is not running.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Guards currentState, and resetOverlays is always called while it is held.
     */
    public final Object stateLock = new Object();
    /**
     * Holds the last route parameters, their listener and an enabled flag; while enabled is true
     * the next createOverlayInternal rebuilds even for equal parameters.
     */
    public final RouteOverlayHolder currentState = new RouteOverlayHolder();
    /**
     * Registered with the dispatcher in start and removed in stop.
     */
    private final com.google.android.libraries.navigation.internal.xl.m<Boolean> visibilityObserver =
            new VisibilityCallback(this);

    /**
     * Guards mapOverlay and overlayRenderer, which start, stop, resetOverlays and the setters
     * check for null before use.
     */
    public final Object overlayLock = new Object();
    public com.google.android.libraries.navigation.internal.de.b mapOverlay;
    private final com.google.android.libraries.navigation.internal.dr.a_2 legacyHandle;
    public com.google.android.libraries.navigation.internal.de.r overlayRenderer;
    public volatile boolean initialized = false;
    /**
     * Timeout checks from scheduleFutureCheck, guarded by the list's own monitor rather than by
     * stateLock or overlayLock.
     */
    private final List<com.google.android.libraries.navigation.internal.lr.b> pendingTasks = new ArrayList<>();

    public final com.google.android.libraries.navigation.internal.lo.c config;
    private final com.google.android.libraries.navigation.internal.dd.a_2 tileCache;
    public final j routeProvider;
    public final com.google.android.libraries.navigation.internal.uo.i navStateSource;
    public final com.google.android.libraries.navigation.internal.jm.e lifecycleRegistry;
    public final Executor callbackExecutor;
    public final bf scheduler;
    public final Executor workerExecutor;
    private final com.google.android.libraries.navigation.internal.dy.o styledPolylineFactory;
    public final bi routeManager;
    public final com.google.android.libraries.navigation.internal.na.l polylineOptions;
    public final com.google.android.libraries.navigation.internal.na.h polylineRegistry;
    public final com.google.android.libraries.navigation.internal.hl.d dispatcher;
    public final y routeEvents;
    public final com.google.android.libraries.navigation.internal.rh.h mapHost;
    public final com.google.android.libraries.navigation.internal.ao.a_2 settings;
    public final Context appContext;
    public final com.google.android.libraries.navigation.internal.gv.d resources;
    public final cg<Boolean> trafficEnabled;
    public final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ea.am> modelProvider;
    public com.google.android.libraries.navigation.internal.es.m mapData;
    public final com.google.android.libraries.navigation.internal.aim.a_2<bp> provider;
    public final com.google.android.libraries.navigation.internal.qh.a_2 viewportTracker;
    public final com.google.android.libraries.navigation.internal.ka.h flags;
    public final com.google.android.libraries.navigation.internal.lf.d mapController;
    public final com.google.android.libraries.navigation.internal.vn.b uiController;

    public av styleProvider;
    /**
     * Last value pushed by VisibilityCallback; it stays null until the first notification arrives.
     */
    public Boolean overlayVisible;
    public final com.google.android.libraries.navigation.internal.uo.e navModeSettings;
    public final com.google.android.libraries.navigation.internal.lz.b tileViewTracker;


    public DirectionsOverlayManager(com.google.android.libraries.navigation.internal.lo.c config,
            com.google.android.libraries.navigation.internal.dd.a_2 tileCache,
            j routeProvider,
            com.google.android.libraries.navigation.internal.uo.i navStateSource,
            com.google.android.libraries.navigation.internal.jm.e lifecycleRegistry,
            Executor callbackExecutor,
            bf scheduler,
            Executor workerExecutor,
            com.google.android.libraries.navigation.internal.rh.h mapHost,
            com.google.android.libraries.navigation.internal.ao.a_2 settings,
            Context appContext,
            com.google.android.libraries.navigation.internal.gv.d resources,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ea.am> modelProvider,
            com.google.android.libraries.navigation.internal.dy.o styledPolylineFactory,
            bi routeManager,
            com.google.android.libraries.navigation.internal.na.l polylineOptions,
            com.google.android.libraries.navigation.internal.na.h polylineRegistry,
            com.google.android.libraries.navigation.internal.hl.d dispatcher,
            y routeEvents,
            com.google.android.libraries.navigation.internal.aim.a_2<bp> provider,
            com.google.android.libraries.navigation.internal.qh.a_2 viewportTracker,
            com.google.android.libraries.navigation.internal.ka.h flags,
            com.google.android.libraries.navigation.internal.lf.d mapController,
            com.google.android.libraries.navigation.internal.vn.b uiController,
            cg<Boolean> trafficEnabled,
            com.google.android.libraries.navigation.internal.dr.a_2 legacyHandle,
            com.google.android.libraries.navigation.internal.uo.e navModeSettings,
            com.google.android.libraries.navigation.internal.lz.b tileViewTracker) {
        this.config = config;
        this.tileCache = com.google.android.libraries.navigation.internal.abb.av.a(tileCache);
        this.routeProvider = routeProvider;
        this.navStateSource = navStateSource;
        this.lifecycleRegistry = com.google.android.libraries.navigation.internal.abb.av.a(lifecycleRegistry);
        this.callbackExecutor = com.google.android.libraries.navigation.internal.abb.av.a(callbackExecutor);
        this.scheduler = com.google.android.libraries.navigation.internal.abb.av.a(scheduler);
        this.workerExecutor = com.google.android.libraries.navigation.internal.abb.av.a(workerExecutor);
        this.mapHost = com.google.android.libraries.navigation.internal.abb.av.a(mapHost);
        this.settings = com.google.android.libraries.navigation.internal.abb.av.a(settings);
        this.appContext = com.google.android.libraries.navigation.internal.abb.av.a(appContext);
        this.resources = resources;
        this.modelProvider = modelProvider;
        this.styledPolylineFactory = styledPolylineFactory;
        this.routeManager = routeManager;
        this.polylineOptions = polylineOptions;
        this.polylineRegistry = polylineRegistry;
        this.dispatcher = com.google.android.libraries.navigation.internal.abb.av.a(dispatcher);
        this.routeEvents = routeEvents;
        this.provider = provider;
        this.viewportTracker = viewportTracker;
        this.flags = flags;
        this.mapController = null;
        this.uiController = null;
        this.trafficEnabled = trafficEnabled;
        this.legacyHandle = null;
        this.navModeSettings = navModeSettings;
        this.tileViewTracker = tileViewTracker;
    }

    private final OverlayUpdateListener createListener(com.google.android.libraries.navigation.internal.dj.b params,
            RouteOverlayCallback callback) {
        return new RouteOverlayManager(this, callback, params);
    }

    /**
     * Uses the af.i value looked up with the given context, but falls back to the af.j instance
     * when the af.h check fails or when that lookup throws a RuntimeException.
     */
    private static com.google.android.libraries.navigation.internal.af.f resolveRenderer(Context context) {
        if (!com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.af.h.class)
                .a().a()) {
            return com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.af.j.class)
                    .v_();
        }
        try {
            com.google.android.libraries.navigation.internal.af.i flagsOwner =
                    com.google.android.libraries.navigation.internal.jt.b.a(com.google.android.libraries.navigation.internal.af.i.class,
                            context);
            return flagsOwner.a();
        } catch (RuntimeException e) {
            return com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.af.j.class)
                    .v_();
        }
    }

    // Schedules a report that fires if the future has not completed within the timeout.
    private final com.google.android.libraries.navigation.internal.lr.b scheduleFutureCheck(Future<?> future,
            String name, int timeoutSeconds) {
        // Runs after the delay; the future is only reported if it has not finished by then, so a
        // completed or cancelled future produces nothing.
        Runnable timeoutTask = () -> {
            bh.BACKGROUND_THREADPOOL.a(true);
            if (!future.isDone()) {
                OverlayException.report(
                        String.format("[b/110101804] Future for '%s' did not complete after %s seconds",
                                name, timeoutSeconds));
            }
        };
        com.google.android.libraries.navigation.internal.lr.b clearable =
                com.google.android.libraries.navigation.internal.lr.b.a(timeoutTask);
        // The delay is computed in long milliseconds, for example 30 seconds gives 30000; the
        // returned wrapper is what detachPendingTasks later empties by setting its field a to
        // null.
        scheduler.a(clearable, timeoutSeconds * 1000L, TimeUnit.MILLISECONDS).isDone();
        return clearable;
    }

    /**
     * Without a selected route or without status data on it, returns dz.h(); otherwise it keeps
     * the status.g items whose group (d_3 when c_3 is 22, else the ax.i.a default) has a style
     * with c equal to 1, and drops null items.
     */
    static dz<ax> getTrafficSegments(at routes) {
        if (!routes.e()) return dz.h();
        ap selected = routes.d();
        cb status = selected.n;
        if (status == null) return dz.h();
        return dz.a(
                ck.a((Iterable) status.g)
                        .a((com.google.android.libraries.navigation.internal.abb.ax<ax>)
                                (ax item) -> {
                                    if (item == null) {
                                        return false;
                                    }
                                    ax.i group = item.c_3 == 22 ?
                                            (ax.i) item.d_3
                                            : ax.i.a;
                                    ax.i.e style = group.l == null ?
                                            ax.i.e.a
                                            : group.l;
                                    return style.c == 1;
                                })
                        .a());
    }

    /**
     * Only the selected route gets its c_3.a.k list; the check is by reference, so an equal but
     * distinct ap object gets dz.h().
     */
    static dz<ax> getStyleSegments(at routes, ap segment) {
        if (!routes.e()) return dz.h();
        ap selected = routes.d();
        if (segment != selected) return dz.h();
        return dz.a(selected.c_3.a.k);
    }

    /**
     * For the selected route, returns status.f, plus status.h when flags.y().f is set; for any
     * other route with a nonzero e(), keeps the status.g items tied to that route.
     */
    static dz<ax> collectSegmentStyles(at routes,
            ap segment,
            com.google.android.libraries.navigation.internal.ka.h flags) {
        if (!routes.e()) return dz.h();
        ap selected = routes.d();
        cb status = selected.n;
        if (status == null) return dz.h();

        if (segment == selected) {
            du segmentBuilder =
                    dz.g();
            segmentBuilder.a(status.f);

            if (flags.y().f) {
                segmentBuilder.a(status.h);
            }
            return (dz) segmentBuilder.a();
        }

        // A route whose e() is zero gets no items, so the filter below never matches the value
        // zero.
        if (segment.e() == 0) {
            return dz.h();
        }
        return dz.a(
                ck.a((Iterable) status.g)
                        .a((com.google.android.libraries.navigation.internal.abb.ax<ax>)
                                (ax item) -> {
                                    ax.i group = item.c_3 == 22 ?
                                            (ax.i) item.d_3
                                            : ax.i.a;
                                    ax.i.e style = group.l == null ?
                                            ax.i.e.a
                                            : group.l;
                                    // A style with c equal to 4 carries its own section and is
                                    // matched by section e; for example, with segment.e() equal to
                                    // 3, an item whose section e is 3 is kept and one with 2 is
                                    // dropped. Other styles are compared through the default
                                    // section.
                                    if (style.c == 4) {
                                        ax.i.b section = (ax.i.b) style.d;
                                        return section.e == segment.e();
                                    }
                                    return ax.i.b.a.e
                                            == segment.e();
                                })
                        .a());
    }

    // Drops the work of the pending future checks so that they no longer report.
    private final void detachPendingTasks() {
        // Only the work inside each wrapper is cleared; the wrappers stay in the list and stay
        // scheduled, but they do nothing when they fire.
        synchronized (pendingTasks) {
            for (com.google.android.libraries.navigation.internal.lr.b task : pendingTasks) {
                task.a = null;
            }
        }
    }

    /**
     * Called with stateLock held from clearOverlay and createOverlayInternal; it first releases
     * the listeners, then shuts down the map overlay and the renderer under overlayLock.
     */
    private final void resetOverlays() {
        bh.UI_THREAD.a(true);
        com.google.android.libraries.navigation.internal.rm.av factory = mapHost.c().A();
        for (t overlay : listeners) {
            factory.b(overlay);
            factory.a(overlay);
        }
        listeners.clear();

        synchronized (overlayLock) {
            if (mapOverlay != null) {
                mapOverlay.c();
            }
            if (overlayRenderer != null) {
                overlayRenderer.c();
                // Nulling the renderer makes start and the end of createClientLines skip it until
                // a new one is assigned.
                overlayRenderer = null;
            }
            // legacyHandle is always null; clearing it is not supported.
            if (legacyHandle != null) {
                throw new NoSuchMethodError();
            }
        }
    }

    /**
     * Setting enabled to true makes the next createOverlay rebuild even if it is given the same
     * parameters again.
     */
    public final void clearOverlay() {
        bh.UI_THREAD.a(true);
        synchronized (stateLock) {
            currentState.routeInfo = null;
            currentState.listener = null;
            currentState.enabled = true;
            resetOverlays();
        }
    }

    /**
     * Returns at once when params.E() is false; otherwise it starts one styled polyline build for
     * the segment and arms timeout checks of 30 seconds for that build and 60 seconds for the
     * shown future.
     */
    private final void createAndRenderLine(com.google.android.libraries.navigation.internal.dy.an segment,
            com.google.android.libraries.navigation.internal.rm.bh<t> callbackOrNull,
            boolean isSelected,
            com.google.android.libraries.navigation.internal.rm.av proto,
            com.google.android.libraries.navigation.internal.dj.b params,
            ap currentSegment) {
        if (!params.E()) {
            return;
        }
        try (com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a(
                "DirectionsOverlayManager.createAndRenderLine()")) {

            bb styledPolylineFuture = styledPolylineFactory.a(
                    segment.d(),
                    segment.j(),
                    segment.k());

            com.google.android.libraries.navigation.internal.lr.b futureCheck = scheduleFutureCheck(
                    styledPolylineFuture, "styledPolylineGenerator", 30);

            bu polylineShownFuture = new bu<>();
            com.google.android.libraries.navigation.internal.lr.b shownCheck = scheduleFutureCheck(
                    polylineShownFuture, "polylinesShownOrCanceled", 60);

            // The checks are registered before started is read, so if stop has already run they
            // are detached here and never report.
            synchronized (pendingTasks) {
                pendingTasks.add(futureCheck);
                pendingTasks.add(shownCheck);
            }
            if (!started.get()) {
                detachPendingTasks();
            }
            // The handler receives the shown future that the 60 second check watches, along with
            // the segment, its selection state and the optional callback.
            RouteUpdateHandler operation = new RouteUpdateHandler(
                    this,
                    segment,
                    isSelected,
                    currentSegment,
                    callbackOrNull,
                    params,
                    polylineShownFuture,
                    proto
            );
            com.google.android.libraries.navigation.internal.aaw.a_2.a(styledPolylineFuture, operation,
                    com.google.android.libraries.navigation.internal.ace.ab.INSTANCE);
        }
    }

    /**
     * Runs on scheduler; for each route it builds segment styles, splits the route into segments
     * with the parameters' settings, and renders each segment through createAndRenderLine.
     */
    private final void createClientLines(com.google.android.libraries.navigation.internal.rm.av proto,
            com.google.android.libraries.navigation.internal.dj.b params) {
        try (com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a(
                "DirectionsOverlayManager.createClientLines()")) {

            at allRoutes = params.e();

            for (int routeIndex = 0; routeIndex < allRoutes.b().size(); routeIndex++) {
                // Unselected routes are skipped unless params.Q() is true; for example, with three
                // routes, index 1 selected and Q false, only route 1 is drawn.
                boolean isSelected = routeIndex == allRoutes.a();
                if (!params.Q() && !isSelected) {
                    continue;
                }

                ap routeSegment = allRoutes.a(routeIndex);
                dz<ax> icons = collectSegmentStyles(allRoutes, routeSegment, flags);

                aq segmentBuilder = ar.a(routeSegment, flags);
                segmentBuilder.b_4 = icons;
                segmentBuilder.a = params.a();
                segmentBuilder.c_3 = params.w();
                segmentBuilder.d = params.D();
                ar segments = segmentBuilder.a();

                bn route = routeSegment.c_3;
                // Passed to ResultDispatcher only when params.C() asks for per-line callbacks;
                // otherwise the callback stays null.
                boolean isBadged = route != null && route.a(cq.a_2.BADGE_PERSONALIZED);

                for (com.google.android.libraries.navigation.internal.dy.an segment : segments) {
                    com.google.android.libraries.navigation.internal.rm.bh<t> callback = null;
                    if (params.C()) {
                         callback = new ResultDispatcher(this, routeSegment, isBadged);
                    }
                    // A line counts as selected only when its route is the selected one and that
                    // route's z() also holds.
                    createAndRenderLine(segment, callback, isSelected && routeSegment.z(), proto, params, routeSegment);
                }
            }
            // The renderer is touched only after every line has been queued, and is skipped if
            // stop or resetOverlays has already nulled it.
            synchronized (overlayLock) {
                if (overlayRenderer != null) {
                    overlayRenderer.b();
                    overlayRenderer.e();
                }
            }
        }
    }

    /**
     * Runs on scheduler and needs exactly one traffic style per route, checked below; each route
     * that is shown gets a line that is either reused from the route or newly built and stored
     * back on it, and the finished map data is delivered to the listener on callbackExecutor.
     */
    private static void createDirectionsMapData(com.google.android.libraries.navigation.internal.dj.b params,
            Executor callbackExecutor,
            com.google.android.libraries.navigation.internal.dd.a_2 tileCache,
            com.google.android.libraries.navigation.internal.af.f flags,
            OverlayUpdateListener listener) {
        try (com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a(
                "DirectionsOverlayManager.createDirectionsMapData()")) {

            at routes = com.google.android.libraries.navigation.internal.abb.av.a(params.e(), "routes");
            boolean isCompact = params.x();
            dz<com.google.android.libraries.navigation.internal.dd.c> trafficStyles = params.r();
            com.google.android.libraries.navigation.internal.abb.av.a(routes.b().size() == trafficStyles.size(),
                    "# routes != # textureTypes");

            // The list is sized for every route, but routes that are not shown or whose build
            // returns null add nothing, so it can end up shorter.
            List<com.google.android.libraries.navigation.internal.df.an> directionsLines = gm.a(routes.b().size());

            for (int i = 0; i < routes.b().size(); i++) {
                ap segment = routes.a(i);
                com.google.android.libraries.navigation.internal.dd.c trafficStyle = trafficStyles.get(i);
                boolean showTraffic = trafficStyle.e;

                // A route is drawn when params.Q() shows all routes or when its own style's e flag
                // is set; a style without that flag on an unselected route is otherwise skipped.
                if (params.Q() || showTraffic) {
                    // The cache lookup uses the requested style before any downgrade below, so a
                    // route without status data looks up its traffic style key.
                    com.google.android.libraries.navigation.internal.df.an existingLine = segment.a(trafficStyle);
                    if (existingLine != null) {
                        directionsLines.add(existingLine);
                        continue;
                    }

                    cb status = segment.n;
                    // Without status data, a traffic style is downgraded to its uniform variant,
                    // for example SELECTED_WITH_TRAFFIC becomes SELECTED_UNIFORM; other styles are
                    // kept as they are.
                    if (status == null) {
                        if (trafficStyle == com.google.android.libraries.navigation.internal.dd.c.SELECTED_WITH_TRAFFIC) {
                            trafficStyle = com.google.android.libraries.navigation.internal.dd.c.SELECTED_UNIFORM;
                        } else if (trafficStyle == com.google.android.libraries.navigation.internal.dd.c.UNSELECTED_WITH_TRAFFIC) {
                            trafficStyle = com.google.android.libraries.navigation.internal.dd.c.UNSELECTED_UNIFORM;
                        }
                    }

                    com.google.android.libraries.navigation.internal.dg.a_2 newLine = com.google.android.libraries.navigation.internal.dg.a_2.a(
                            segment,
                            trafficStyle,
                            status,
                            true,
                            tileCache,
                            flags,
                            isCompact);

                    // The new line is cached on the route through a when traffic is shown and
                    // through b otherwise, and the status is passed along when it exists.
                    if (newLine != null) {
                        if (status != null) {
                            if (showTraffic) {
                                segment.a(newLine, status);
                            } else {
                                segment.b(newLine, status);
                            }
                        } else {
                            if (showTraffic) {
                                segment.a(newLine);
                            } else {
                                segment.b(newLine);
                            }
                        }
                        directionsLines.add(newLine);
                    }
                }
            }

            com.google.android.libraries.navigation.internal.dg.b mapData = com.google.android.libraries.navigation.internal.dg.b.a(
                    directionsLines,
                    params.p(),
                    params.q(),
                    params.B(),
                    params.b(),
                    params.c());
            // The listener runs on callbackExecutor rather than on the scheduler thread that built
            // the data.
            callbackExecutor.execute(() -> listener.a(mapData));
        }
    }

    public final void createOverlay(com.google.android.libraries.navigation.internal.dj.b params,
            RouteOverlayCallback callback) {
        bh.UI_THREAD.a(true);
        createOverlayInternal(params, false, callback);
    }

    /**
     * Rebuilds when forced, when currentState is enabled, or when the parameters differ from the
     * stored ones; otherwise it returns without queuing any work.
     */
    private final void createOverlayInternal(com.google.android.libraries.navigation.internal.dj.b params,
            boolean forceRecreate,
            RouteOverlayCallback callback) {
        try (com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a(
                "DirectionsOverlayManager.createOverlayInternal()")) {

            // Created before the lock is taken, so it is discarded when no rebuild happens.
            OverlayUpdateListener listener = createListener(params, callback);
            synchronized (stateLock) {
                if (forceRecreate || currentState.enabled || !params.equals(currentState.routeInfo)) {
                    currentState.routeInfo = params;
                    currentState.listener = listener;
                    currentState.enabled = false;
                    resetOverlays();
                } else {
                    return;
                }
            }

            // Resolved on the calling thread before the two jobs are queued; how the two jobs
            // interleave depends on scheduler.
            com.google.android.libraries.navigation.internal.af.f renderer = resolveRenderer(appContext);
            scheduler.execute(() -> createDirectionsMapData(
                    params,
                    callbackExecutor,
                    tileCache,
                    renderer,
                    listener));
            scheduler.execute(() -> createClientLines(
                    mapHost.c().A(),
                    params));
        }
    }

    /**
     * The first call registers the manager with the lifecycle registry, the dispatcher and the
     * navigation state source, all delivering on callbackExecutor, and then attaches any existing
     * overlay and renderer.
     */
    public final void start() {
        final boolean STARTED = this.started.getAndSet(true);
        if (STARTED) {
            return;
        }

        EventSubscriber.register(lifecycleRegistry, this);
        dispatcher.a().a(visibilityObserver, callbackExecutor);

        navStateSource.a(this, callbackExecutor);
        synchronized (overlayLock) {
            if (this.mapOverlay != null) {
                mapOverlay.a(routeEvents, appContext, provider.a());
            }
            if (this.overlayRenderer != null) {
                overlayRenderer.b();
            }
        }
    }

    /**
     * Undoes start in reverse: it unregisters the three sources, shuts down the overlay and
     * renderer, calls routeManager.a() and detaches pending timeout checks; it returns early if
     * the manager was not started.
     */
    public final void stop() {
        if (!this.started.getAndSet(false)) {
            return;
        }
        this.navStateSource.a(this);
        this.dispatcher.a().a(visibilityObserver);
        this.lifecycleRegistry.a(this);
        synchronized (overlayLock) {
            if (this.mapOverlay != null) {
                mapOverlay.c();
            }
            if (this.overlayRenderer != null) {
                overlayRenderer.c();
                overlayRenderer = null;
            }
        }
        this.routeManager.a();
        detachPendingTasks();
    }

    /**
     * Stores the data, notifies the map overlay, and, when the aU flag is set and data.b() is not
     * null, passes that value to every listener while stateLock is held.
     */
    public final void setMapState(com.google.android.libraries.navigation.internal.es.m data) {
        this.mapData = data;
        synchronized (overlayLock) {
            if (mapOverlay != null) {
                mapOverlay.b();
            }
        }
        if (flags.c().a.aU && (k) data.b() != null) {
            synchronized(stateLock) {
                for (t overlay : listeners) {
                    overlay.a((k) data.b());
                }
            }
        }
    }

    /**
     * Only transitions into or out of OFF change visibility: OFF to another mode shows the
     * overlay, any mode to OFF hides it, and a change between two non-OFF modes does nothing.
     */
    @Override
    public final void a(com.google.android.libraries.navigation.internal.uo.i.a_2 oldMode,
            com.google.android.libraries.navigation.internal.uo.i.a_2 newMode) {
        if (oldMode == com.google.android.libraries.navigation.internal.uo.i.a_2.OFF
                || newMode == com.google.android.libraries.navigation.internal.uo.i.a_2.OFF) {
            setVisible(newMode != com.google.android.libraries.navigation.internal.uo.i.a_2.OFF);
        }
    }

    private final void setVisible(boolean isVisible) {
        synchronized (overlayLock) {
            if (mapOverlay != null) {
                mapOverlay.a(isVisible);
            }
        }
    }

    /**
     * The style is stored even when there is no map overlay yet, and it is forwarded only when an
     * overlay exists.
     */
    public final void setStyle(av style) {
        this.styleProvider = style;
        synchronized (overlayLock) {
            if (mapOverlay != null) {
                mapOverlay.a(style);
            }
        }
    }

    /**
     * Reads the stored parameters under stateLock, then forces a rebuild from params.S(); nothing
     * happens if no parameters have been stored or clearOverlay has reset them.
     */
    final void refresh(RouteOverlayCallback callback) {
        bh.UI_THREAD.a(true);
        com.google.android.libraries.navigation.internal.dj.b params;
        synchronized (stateLock) {
            params = currentState.routeInfo;
        }
        if (params != null) {
            createOverlayInternal(params.S(), true, callback);
        }
    }

    /**
     * True when either the be flag or the bf flag is set.
     */
    final boolean shouldShowRoutes() {
        return this.flags.c().a.be || this.flags.c().a.bf;
    }
}
