/*
 * Gives one access point for application-wide dependencies. Each method is a no-argument getter
 * that returns one collaborator: Android objects such as Context and Resources, or map rendering,
 * settings, camera, metrics and executor types. The interface holds no state and needs no call
 * order. Whatever implements it decides whether a getter builds a new object or returns a stored
 * one. Several getters return the same type, so callers tell them apart only by which method they
 * call.
 */
package com.google.android.libraries.navigation.internal.components;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.renderer.RenderEngine;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.accounts.Account2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.clock.Clock2;
import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.config.ConfigStore;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.fps.FpsProfilers;
import com.google.android.libraries.navigation.internal.iconurl.IconUrl;
import com.google.android.libraries.navigation.internal.incidentreport.CameraOptions;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.incidentreport.CameraState;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.mapconfig.MapFeature;
import com.google.android.libraries.navigation.internal.mapconfig.ResponseBatch;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.camera3.NavExecutor;
import com.google.android.libraries.navigation.internal.camera3.Status2;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.mappin.PinOptions;
import com.google.android.libraries.navigation.internal.preferences.PreferencesFactory;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.settings.SettingsStore;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;
import com.google.android.libraries.navigation.internal.timing.TimeSource;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.viewport.ViewportRenderer;

import java.util.Map;
import java.util.concurrent.Executor;

public interface AppComponent {
    /**
     * ThreadChecker is the return type of six getters here. Swapping one of them for another still
     * compiles, but the caller then gets whatever object the implementation binds to that other
     * method.
     */
    ThreadChecker getBackgroundExecutor();
    as<IconUrl> getTrafficProvider();
    /**
     * Four getters return SessionStore. As with the ThreadChecker getters, the compiler cannot
     * catch a call to the wrong one.
     */
    SessionStore getAnimationScheduler();
    SessionStore getFrameScheduler();
    SessionStore getIdleScheduler();
    SessionStore getDelayedScheduler();
    ThreadChecker getDiskExecutor();
    ThreadChecker getComputeExecutor();
    TransportSession getLocationProvider();

    SettingsStore getSettingsStore();

    CameraOptions getCameraOptions();
    CameraSettings getCameraSettings();
    CameraState getCameraState();

    /**
     * Keys each MapFeature to a Provider2 of PinOptions, so a caller looks up a feature and then
     * asks its provider. Under the Map.get contract, a feature with no entry gives null.
     */
    Map<MapFeature, Provider2<PinOptions>> getPinProviders();
    /**
     * This is a plain java.util.concurrent.Executor, unlike the ThreadChecker getters.
     */
    Executor getMainExecutor();
    Context getAppContext();
    Resources getResources();
    Account2 getStorageProvider();
    CacheManager getNetworkClient();
    EventBus getAuthProvider();
    Callback2 getDeviceInfo();
    ConfigStore getSensorManager();
    RpcChannelProvider<MapExportRequest, ResponseBatch> getEntityIndex();
    Enablement getMapTheme();
    PreferencesFactory getCompassController();
    TimeSource getPermissionChecker();
    Clock2 getLogger();
    LayoutInfo getSessionManager();

    FpsProfilers getPreferenceStore();
    RenderEngine getRenderer();
    TileSettings getShutdownHook();
    MetricSession getMetricsLogger();
    Authenticator getExperiments();

    ThreadChecker getIoExecutor();
    ThreadChecker getUiExecutor();

    ThreadChecker getNetworkExecutor();

    ViewportRenderer getAnalyticsTracker();

    Status2 getRouteLayer();
    NavExecutor getTileCache();

    /**
     * Hands back a Runnable instead of running anything, so the work happens only when the caller
     * invokes run().
     */
    Runnable getPendingCallbacks();
}
