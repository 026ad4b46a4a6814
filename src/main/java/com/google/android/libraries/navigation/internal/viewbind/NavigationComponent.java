/*
 * Gathers the library's shared collaborators behind one interface. It inherits twelve parent
 * interfaces, among them feature-flag, theme, map-host, picture, and module components. It
 * declares 38 no-argument getters, each returning one collaborator or a wrapper around one.
 * Callers reach session control, route requests, service markers, storage, the executor, and UI
 * helpers through this single type. Each getter's declared return type, not its name, tells what
 * it yields; getClock, for one, returns a GuidanceStepFactory, and getTimer returns an
 * ItemFactory.
 */
package com.google.android.libraries.navigation.internal.viewbind;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.featureflags.FeatureGateHolder;
import com.google.android.libraries.navigation.internal.featureflags.FlagValueOwner;
import com.google.android.libraries.navigation.internal.routesegments.RenderOptions;
import com.google.android.libraries.navigation.internal.picturedrawable.PictureLoaderComponent;
import com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableComponent;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.mappin.PinSizer;
import com.google.android.libraries.navigation.internal.maprender.MapHost;
import com.google.android.libraries.navigation.internal.uo.DelayedBooleanTask;
import com.google.android.libraries.navigation.internal.uo.ListenerRegistry;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.navigation.NavigationSession;
import com.google.android.libraries.navigation.internal.navigation.RouteRequester;
import com.google.android.libraries.navigation.internal.navigation.SessionProvider;
import com.google.android.libraries.navigation.internal.service.ServiceStateListener;
import com.google.android.libraries.navigation.internal.theme.ThemeStatus;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.locale.LocaleProvider;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.trafficrpc.TrafficRpc;
import com.google.android.libraries.navigation.internal.trafficrpc.ServiceRpc;
import com.google.android.libraries.navigation.internal.startup.PlatformInitializer;
import com.google.android.libraries.navigation.internal.navdata.AnalyticsLogger;

import java.util.concurrent.Executor;

public interface NavigationComponent extends FeatureGateHolder, FlagValueOwner,
		com.google.android.libraries.navigation.internal.dd.TileCache.CacheProvider,
		com.google.android.libraries.navigation.internal.theme.ThemeHost,
		com.google.android.libraries.navigation.internal.devicestate.LocationSource.LocationSourceComponent,
		com.google.android.libraries.navigation.internal.jt.Component,
		PictureLoaderComponent,
		PictureDrawableComponent,
		com.google.android.libraries.navigation.internal.modules.ModuleComponent,
		com.google.android.libraries.navigation.internal.featureconfig.FeatureConfig,
		MapHost,
		com.google.android.libraries.navigation.internal.iconurl.IconUrlComponent {

	PinSizer getSessionManager2();
	/**
	 * SessionProvider, NavigationSession, and RouteRequester are the navigation-package contracts
	 * for route data and errors, the session lifecycle, and route requests.
	 */
	SessionProvider getRouteDataSource();
	NavigationSession getNavigationController();
	RouteRequester getRouteRequester();
	/**
	 * These return the marker types; ServiceProvider can produce a ServiceKey, and ServiceFactory
	 * a ServiceBinding, which is a ServiceMarker.
	 */
	com.google.android.libraries.navigation.internal.markers2.ServiceKey getServiceLocator();
	com.google.android.libraries.navigation.internal.markers2.ServiceMarker getServiceMarker();
	DelayedBooleanTask getRouteOverlay();
	ListenerRegistry getMapOverlay();
	NavUiStateProvider getCameraController();
	com.google.android.libraries.navigation.internal.places.PlaceRepository getPlaceRepository();
	com.google.android.libraries.navigation.internal.traffic.TrafficProvider getTrafficProvider2();
	DuckingController getRouteTracker();
	ServiceStateListener getUiRouter();
	com.google.android.libraries.navigation.internal.navnotification.ColorHolder getNotifier();
	com.google.android.libraries.navigation.internal.voice.VoiceSettings getVoiceSettings();
	/**
	 * The only getter here whose result is wrapped in Optional2 rather than returned directly.
	 */
	Optional2<com.google.android.libraries.navigation.internal.telemetry.ResponseHandler> getConfigProvider();
	com.google.android.libraries.navigation.internal.storage.Storage getStorage();
	/**
	 * Returns a Provider2 of SpeechPlayer rather than a player. This Provider2 comes from the lazy
	 * package and is a different type from the provider.Provider2 that ServiceProvider takes.
	 */
	com.google.android.libraries.navigation.internal.lazy.Provider2<com.google.android.libraries.navigation.internal.speech.SpeechPlayer> getAsyncProvider();
	/**
	 * Any Executor fits here; ExecutorCallbackFuture is built with one such executor and uses it
	 * when registering callbacks.
	 */
	Executor getExecutor();
	/**
	 * The same ViewTrackerFactory type that NavigationServices needs for its ClickDispatcher.
	 */
	com.google.android.libraries.navigation.internal.bd.ViewVisibilityTracker.ViewTrackerFactory getLogger2();
	com.google.android.libraries.navigation.internal.connection.ClockSource getPreferences();
	com.google.android.libraries.navigation.internal.transitcards.GuidanceStepFactory getClock();
	com.google.android.libraries.navigation.internal.transitcards.ItemFactory getTimer();
	RenderOptions getAccountState();
	Metrics getDeviceInfo2();
	com.google.android.libraries.navigation.internal.locationlayer.MapLayer getRoadInfo();
	com.google.android.libraries.navigation.internal.mapcontroller.ComponentFactory getMapStyle();
	com.google.android.libraries.navigation.internal.cuetext.SearchProvider getSearchProvider();
	com.google.android.libraries.navigation.internal.events.EventBus getEventBus();
	ThemeStatus getAnalytics();
	com.google.android.libraries.navigation.internal.iq.StringFilter getSettings();
	LocaleProvider getLocale();
	ConfigSource getNetworkMonitor();
	TrafficRpc getPermissions();
	ServiceRpc getBatteryMonitor();
	PlatformInitializer getIntentRouter();
	AnalyticsLogger getProgressTracker();
	LayerProvider getTransitProvider();
}
