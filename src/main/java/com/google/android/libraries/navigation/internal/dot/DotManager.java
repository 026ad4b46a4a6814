/*
 * Chooses, creates and switches between two location markers on the map: a general-purpose dot
 * (BlueDotController) styled per travel mode, and a navigation dot (NavigationDot) that can carry
 * a custom 3D chevron. setDotMode maps a mode to one of these, and exactly one of them is
 * published as activeDot and made visible. attach must run before any mode change, because dot
 * creation reads the stored FeatureFlags and Resources. The custom chevron loads asynchronously
 * through the optional ChevronController; its callback marks it ready and re-runs updateDot on the
 * executor, which rebuilds the navigation dot with the chevron attached.
 */
package com.google.android.libraries.navigation.internal.dot;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.incidentreport.Empty;
import com.google.android.libraries.navigation.internal.incidentreport.PositionSource;
import com.google.android.libraries.navigation.internal.camera3.TileConfig;
import com.google.android.libraries.navigation.internal.chevron.ChevronController;
import com.google.android.libraries.navigation.internal.chevron.ChevronHolder;
import com.google.android.libraries.navigation.internal.chevronlabel.LabelFormatter;
import com.google.android.libraries.navigation.internal.devicestate.DeviceStateListener;
import com.google.android.libraries.navigation.internal.maptype.MapType;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.account.Account2;
import com.google.android.libraries.navigation.internal.dotmode.DotMode;
import com.google.android.libraries.navigation.internal.dotmode.DotStyle;
import com.google.android.libraries.navigation.internal.locationlayer.Stub;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.mapview.FeatureFlags;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.locationrender.BlueDotController;
import com.google.android.libraries.navigation.internal.locationrender.BlueDotLayer;
import com.google.android.libraries.navigation.internal.locationrender.ChevronMarkerFactory;
import com.google.android.libraries.navigation.internal.locationrender.LocationMarkerFactory;
import com.google.android.libraries.navigation.internal.locationrender.MarkerImageFactory;
import com.google.android.libraries.navigation.internal.locationrender.NavigationDot;
import com.google.android.libraries.navigation.internal.locationrender.TextStyle;

import java.util.concurrent.Executor;

public class DotManager {
    private static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/navigation/internal/fg/h");
    private final Empty frameConfig;
    private final DeviceStateListener imageLoader;
    private final PositionSource positionSource;
    private final TileConfig settings;
    private final CameraSettings locationListener;
    private final EventBus eventBus;
    private final Enablement featureFlags;
    private final Optional2<ChevronController> controllerHolder;
    private final LabelFormatter labelFormatter;
    private final Executor executor;
    private final Metrics metricsRecorder;
    /**
     * The dot currently shown; volatile because the chevron callback's refresh on the executor can
     * reassign it. Null until the first mode shows a dot, and after release.
     */
    public volatile BlueDotLayer activeDot;
    private Resources resources;
    private FeatureFlags navigationState;
    /**
     * Selects the DARK text style in resolveStyle; set from setTiltEnabled or from the dark-mode
     * check in updateDot.
     */
    private boolean usesTiltedStyle;
    /**
     * Created once and shared by every BlueDotController built here; it wraps bitmapProvider.
     */
    private LocationMarkerFactory bitmapCache;
    private BlueDotController defaultDot;
    /**
     * Also created lazily and shared by both dot kinds; release clears it but keeps the instance
     * for reuse.
     */
    private MarkerImageFactory bitmapProvider;
    private final Authenticator dotConfig;
    private boolean isFlat;
    private final Provider2<Account2> userState;
    private volatile NavigationDot navigationDot;
    private boolean showAccuracy;
    public volatile DotMode dotMode;
    private boolean showBearing;
    public ChevronHolder chevronHolder;
    private volatile String customIconUrl;
    /**
     * Set true by the chevron fetch success callback, possibly off the calling thread; cleared by
     * clearState.
     */
    private volatile boolean chevronReady;
    /**
     * True only while the navigation dot was built with the loaded custom chevron; updateDot
     * compares it with the mode and chevronReady to decide whether to rebuild.
     */
    private boolean customChevronActive;
    /**
     * Holds an auto-center request until a custom-chevron navigation dot exists to receive it.
     */
    private boolean pendingAutoCenter;
    /**
     * Starts at -1 and is handed to every BlueDotController created later.
     */
    private int accuracyLevel;

    /**
     * showAccuracy is pushed to an existing navigation dot and also kept for dots created later;
     * showBearing is only stored.
     */
    public final void setAccuracyAndBearing(boolean showAccuracy, boolean showBearing) {
        this.showAccuracy = showAccuracy;
        this.showBearing = showBearing;
        // Copies the volatile field once so the null check and the call use the same object.
        NavigationDot navigationDot = this.navigationDot;
        if (navigationDot != null) {
            navigationDot.setShowAccuracy(showAccuracy);
        }
    }

    public final void setCustomIcon(String iconUrl) {
        this.customIconUrl = iconUrl;
        NavigationDot navigationDot = this.navigationDot;
        if (navigationDot != null) {
            // The icon URL reaches the dot only in NAVIGATION mode; in any other mode the dot's
            // icon is cleared, though the URL stays stored for later dots.
            if (this.dotMode == DotMode.NAVIGATION && iconUrl != null) {
                navigationDot.customIconUrl = iconUrl;
            } else {
                navigationDot.customIconUrl = null;
            }
        }
    }

    public final void setDotDirty() {
        NavigationDot navigationDot = this.navigationDot;
        if (navigationDot != null) {
            navigationDot.dirty = true;
        }
    }

    public final void requestAutoCenter() {
        NavigationDot navigationDot = this.navigationDot;
        // Applied at once only when the navigation dot carries the custom chevron; in every other
        // case, including no dot yet, the request is deferred.
        if (navigationDot != null && this.customChevronActive) {
            navigationDot.autoCenter = true;
            return;
        }
        // Applied once the custom chevron dot has been created.
        this.pendingAutoCenter = true;
    }

    public final void setScale(float scale) {
        NavigationDot navigationDot = this.navigationDot;
        if (navigationDot != null) {
            navigationDot.scale = scale;
        }
    }

    public final void setFlat(boolean flat) {
        this.isFlat = flat;
        NavigationDot navigationDot = this.navigationDot;
        if (navigationDot != null) {
            navigationDot.flat = flat;
        }
    }

    public final void setAccuracyLevel(int i) {
        // The value is stored even when no dot exists, so createDotView picks it up.
        BlueDotController blueDotController = this.defaultDot;
        if (blueDotController != null) {
            blueDotController.setAccuracyLevel(i);
        }
        this.accuracyLevel = i;
    }

    public final void setTiltEnabled(boolean enabled) {
        // Ignored outside NAVIGATION mode. When the value changes, a missing navigation dot is
        // created with the new style, otherwise only its style is swapped; the dot is not made
        // active here.
        if (this.dotMode != DotMode.NAVIGATION) {
            return;
        }
        if (this.usesTiltedStyle != enabled) {
            this.usesTiltedStyle = enabled;
            if (this.navigationDot == null) {
                this.navigationDot = createNavDot();
                return;
            } else {
                this.navigationDot.setStyle(resolveStyle());
                return;
            }
        }
    }

    public final boolean setDotMode(DotMode dotMode) {
        // Modes that are not incognito compatible fall back to the incognito dot.
        if (dotMode != DotMode.NONE && !dotMode.incognitoCompatible && this.userState.get().getProfile().isIncognito()) {
            dotMode = DotMode.INCOGNITO;
        }
        // Re-requesting the current mode does nothing and reports no change.
        if (dotMode == this.dotMode) {
            return false;
        }
        this.dotMode = dotMode;
        boolean changed = true;
        // The ordinal picks a DotStyle for the general dot; ordinals 6 and 7 take the
        // navigation-dot path instead.
        switch (dotMode.ordinal()) {
            case 0:
                // Ordinal 0 uses the white dot when the tile settings' evictOldest flag is set,
                // otherwise the blue dot.
                if (hasWhiteDot()) {
                    changed = showDot(DotStyle.DEFAULT_WHITE_DOT);
                    break;
                } else {
                    changed = showDot(DotStyle.DEFAULT_BLUE_DOT);
                    break;
                }
            case 1:
                changed = showDot(DotStyle.TWO_WHEELER_DOT);
                break;
            case 2:
                changed = showDot(DotStyle.DRIVING_DOT);
                break;
            case 3:
                changed = showDot(DotStyle.WALKING_DOT);
                break;
            case 4:
                changed = showDot(DotStyle.BIKING_DOT);
                break;
            case 5:
                changed = showDot(DotStyle.TAXI_DOT);
                break;
            case 6:
            case 7:
                changed = updateDot();
                break;
            case 8:
                changed = showDot(DotStyle.OFF_ROUTE_DRIVING_DOT);
                break;
            case 9:
                // Ordinal 9 hides whatever dot is active and always reports no change.
                BlueDotLayer blueDotLayer = this.activeDot;
                if (blueDotLayer != null) {
                    blueDotLayer.setVisible(false);
                }
                changed = false;
                break;
            case 10:
                changed = showDot(DotStyle.INCOGNITO);
                break;
            case 11:
                changed = showDot(DotStyle.LITE_NAV);
                break;
            default:
                changed = false;
                break;
        }
        // True only when a different dot became the active one.
        return changed;
    }

    /**
     * Reuses the single general dot, restyling it only when the icon type differs, so switching
     * between two modes that share an icon type keeps the current style. Returns false if that dot
     * was already active, otherwise hides the previous dot and makes this one active.
     */
    private boolean showDot(DotStyle dotStyle) {
        if (this.defaultDot == null) {
            this.defaultDot = createDotView(dotStyle);
        } else if (dotStyle.iconType != this.defaultDot.getIconType()) {
            this.defaultDot.setStyle(dotStyle);
        }
        this.defaultDot.setVisible(true);
        if (this.activeDot == this.defaultDot) {
            return false;
        }
        BlueDotLayer blueDotLayer = this.activeDot;
        if (blueDotLayer != null) {
            blueDotLayer.setVisible(false);
        }
        this.activeDot = this.defaultDot;
        return true;
    }

    /**
     * Brings the navigation dot in line with the mode, dark mode and chevron readiness, then makes
     * it active.
     */
    private boolean updateDot() {
        boolean styleChanged;
        boolean isCustomChevron = this.dotMode == DotMode.NAVIGATION_CUSTOM_3D_CHEVRON;
        boolean wasTilted = this.usesTiltedStyle;
        // Dark mode drives the tilted style; when it differs from the stored flag, the flag is
        // updated and the style is marked changed.
        boolean tilted = this.navigationState.isDarkMode();
        boolean chevronChanged = true;
        if (wasTilted != tilted) {
            this.usesTiltedStyle = this.navigationState.isDarkMode();
            styleChanged = true;
        } else {
            styleChanged = false;
        }
        // The custom chevron is only shown once it has finished loading.
        if (this.customChevronActive != isCustomChevron || this.customChevronActive != this.chevronReady) {
            if (this.chevronReady && isCustomChevron) {
                this.customChevronActive = true;
            } else if (!isCustomChevron) {
                this.customChevronActive = false;
            }
        } else {
            chevronChanged = false;
        }
        if (this.navigationDot == null) {
            this.navigationDot = createNavDot();
        } else if (chevronChanged) {
            // The old dot is released before its replacement is built, so two navigation dots
            // never coexist.
            this.navigationDot.release();
            this.navigationDot = createNavDot();
            // A deferred auto-center is handed to the rebuilt dot only once the custom chevron is
            // in use, and then cleared.
            if (this.pendingAutoCenter && this.customChevronActive) {
                ArrayUtils.checkNotNull(this.navigationDot).autoCenter = true;
                this.pendingAutoCenter = false;
            }
        } else if (styleChanged) {
            this.navigationDot.setStyle(resolveStyle());
        }
        boolean activeChanged = this.activeDot != this.navigationDot;
        this.activeDot = ArrayUtils.checkNotNull(this.navigationDot);
        // Any previously active general dot is not hidden here.
        this.activeDot.setVisible(true);
        return activeChanged;
    }

    private TextStyle resolveStyle() {
        TextStyle textStyle = this.usesTiltedStyle ? TextStyle.DARK : TextStyle.LIGHT;
        // When the icon-size setting is enabled, the chosen style is wrapped with the default icon
        // size.
        return this.navigationState.iconSizeSetting.isEnabled() ? TextStyle.withDefaultIconSize(textStyle) : textStyle;
    }

    private BlueDotController createDotView(DotStyle dotStyle) {
        // Both image factories are built on first use and kept, so later dots share their cached
        // bitmaps.
        if (this.bitmapProvider == null) {
            this.bitmapProvider = new MarkerImageFactory(this.resources, this.navigationState.getRenderer().getScale());
        }
        if (this.bitmapCache == null) {
            LocationMarkerFactory locationMarkerFactory = new LocationMarkerFactory(this.bitmapProvider);
            this.bitmapCache = locationMarkerFactory;
        }
        // Satellite map state and the current accuracy level are fixed into the dot at creation
        // time.
        return new BlueDotController(this.settings, this.positionSource, this.navigationState.mapContext, this.eventBus, this.resources, this.bitmapCache, this.navigationState.isMapTypeEnabled(MapType.SATELLITE), this.accuracyLevel, this.imageLoader, this.featureFlags, this.metricsRecorder, dotStyle, this.executor);
    }

    private NavigationDot createNavDot() {
        if (this.bitmapProvider == null) {
            this.bitmapProvider = new MarkerImageFactory(this.resources, this.navigationState.getRenderer().getScale());
        }
        TextStyle resolveStyle = resolveStyle();
        ChevronMarkerFactory chevronMarkerFactory = new ChevronMarkerFactory(resolveStyle, this.bitmapProvider);
        // A chevron load starts only in custom-chevron mode, before the chevron is ready, and when
        // both the name and ID flags are present; the defaults 0 and "" are used only if a flag
        // lookup returns nothing.
        if (this.dotMode == DotMode.NAVIGATION_CUSTOM_3D_CHEVRON && !this.chevronReady && this.featureFlags.contains(FeatureFlagKeys.CUSTOM_CHEVRON_NAME) && this.featureFlags.contains(FeatureFlagKeys.CUSTOM_CHEVRON_ID)) {
            int chevronId = this.featureFlags.getInt(FeatureFlagKeys.CUSTOM_CHEVRON_ID, 0);
            String chevronName = this.featureFlags.getString(FeatureFlagKeys.CUSTOM_CHEVRON_NAME, "");
            LabelFormatter labelFormatter = this.labelFormatter;
            // Without a LabelFormatter an empty label is passed.
            loadChevron(chevronName, chevronId, labelFormatter != null ? labelFormatter.format(chevronId) : "", () -> {
                // The flag is set on the callback's thread, then the rebuild and the Stub event
                // are posted to the executor, so updateDot sees chevronReady as true.
                this.chevronReady = true;
                this.executor.execute(() -> {
                    refreshDot();
                    this.eventBus.post(new Stub());
                });
            });
        }
        // Only the custom-chevron mode receives the fetched chevronHolder; every other mode gets
        // ChevronHolder.EMPTY.
        NavigationDot navigationDot = new NavigationDot(this.resources, chevronMarkerFactory, this.isFlat, this.customIconUrl, this.showAccuracy, this.dotMode == DotMode.NAVIGATION_CUSTOM_3D_CHEVRON ? this.chevronHolder : ChevronHolder.EMPTY, this.dotConfig, this.navigationState.mapContext, this.eventBus, this.locationListener, this.executor);
        return navigationDot;
    }

    private void refreshDot() {
        // Skips the rebuild when attach has not supplied state.
        if (this.navigationState == null || this.resources == null) {
            return;
        }
        updateDot();
    }

    /**
     * Releases both dots and the image factory. The dot fields are cleared so new dots are created.
     */
    public final void release() {
        BlueDotController blueDotController = this.defaultDot;
        if (blueDotController != null) {
            blueDotController.release();
        }
        NavigationDot navigationDot = this.navigationDot;
        if (navigationDot != null) {
            navigationDot.release();
        }
        MarkerImageFactory markerImageFactory = this.bitmapProvider;
        if (markerImageFactory != null) {
            markerImageFactory.clear();
        }
        this.activeDot = null;
        this.defaultDot = null;
        this.navigationDot = null;
        // Chevron state is reset as well, so a later custom-chevron mode loads the chevron again.
        clearState();
    }

    private void clearState() {
        // Does nothing before attach; chevronReady and customChevronActive keep their values then.
        if (this.navigationState == null) {
            return;
        }
        // Releases the resource of the current holder, which may be ChevronHolder.EMPTY.
        this.chevronHolder.getResource().release();
        this.chevronReady = false;
        this.customChevronActive = false;
        if (this.controllerHolder.isPresent()) {
            this.controllerHolder.get().clear();
        }
    }

    /**
     * Stores the rendering state and resources and resets the mode to NONE, so the next setDotMode
     * call with any other mode shows a dot. It does not hide or release dots that already exist.
     */
    public final void attach(FeatureFlags featureFlags, Resources resources) {
        this.navigationState = featureFlags;
        this.resources = resources;
        this.dotMode = DotMode.NONE;
        this.usesTiltedStyle = false;
        this.customChevronActive = false;
    }

    private boolean hasWhiteDot() {
        TileConfig tileConfig = this.settings;
        // A null cacheSettings is read as the default instance.
        if ((tileConfig.cacheSettings == null ? TileConfig.CacheSettings.DEFAULT_INSTANCE : tileConfig.cacheSettings).evictOldest) {
            return true;
        }
        return false;
    }

    private void loadChevron(String str, int i, String str2, final Runnable runnable) {
        Optional2<ChevronController> optional = this.controllerHolder;
        final ChevronController chevronController = optional.orNull();
        // Without a controller the load never starts, so chevronReady stays false and the custom
        // chevron is never shown.
        if (chevronController == null) {
            return;
        }
        // The old chevron resource is released and a render requested before the fetch starts.
        this.chevronHolder.getResource().release();
        this.navigationState.getRenderer().requestRender();
        // The success handler stores the fetched holder and calls runnable. Failures are dropped.
        chevronController.fetchChevron().addCallback(new ResultCallback() {
            private void release(ChevronHolder holder) {
                holder.getResource().release();
            }

            @Override
            public void onSuccess(Object result) {
                // The fetched holder replaces the field before runnable marks the chevron ready,
                // so the rebuilt dot receives it.
                DotManager.this.chevronHolder = (ChevronHolder) result;
                runnable.run();
            }

            // Failures are ignored.
            @Override
            public void onFailure(Throwable th) {
            }
        }, this.executor);
    }

    /**
     * Package-private so that instances come from DotManagerFactory.create.
     */
    DotManager(Empty empty, TileConfig tileConfig, CameraSettings cameraSettings, PositionSource positionSource, EventBus eventBus, DeviceStateListener deviceStateListener, Enablement enablement, Optional2<ChevronController> optional, LabelFormatter labelFormatter, Executor executor, Authenticator authenticator, Provider2<Account2> provider2, Metrics metrics) {
        this.dotMode = DotMode.NONE;
        this.showAccuracy = false;
        this.showBearing = false;
        this.customIconUrl = null;
        this.chevronHolder = ChevronHolder.EMPTY;
        this.chevronReady = false;
        this.pendingAutoCenter = false;
        // -1 stands until setAccuracyLevel provides a level.
        this.accuracyLevel = -1;
        this.frameConfig = empty;
        this.settings = tileConfig;
        this.locationListener = cameraSettings;
        this.positionSource = positionSource;
        this.eventBus = eventBus;
        this.imageLoader = deviceStateListener;
        this.featureFlags = enablement;
        this.controllerHolder = optional;
        this.labelFormatter = labelFormatter;
        this.executor = executor;
        this.dotConfig = authenticator;
        this.userState = provider2;
        this.metricsRecorder = metrics;
    }
}
