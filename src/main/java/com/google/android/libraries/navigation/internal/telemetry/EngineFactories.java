/*
 * Static helpers that build telemetry objects from their dependencies. createEngine forwards its
 * fifteen arguments to ClientPropertiesManager.create, and createClient builds a ClientInfo.
 * createController builds an AppContext from a ServiceConfig, and two more helpers wrap their
 * results in Optional2. No helper keeps any state between calls.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.advertising.AdvertisingIdProvider;
import com.google.android.libraries.navigation.internal.appinfo.AppInfo;
import com.google.android.libraries.navigation.internal.camera3.ReleaseChannel;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.common.Suppliers2;
import com.google.android.libraries.navigation.internal.devicestate.NetworkStateProvider;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.experiments.ExperimentSource;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.net.AppContext;
import com.google.android.libraries.navigation.internal.net.ClockSource;
import com.google.android.libraries.navigation.internal.protos.ByteStringMessageB;
import com.google.android.libraries.navigation.internal.protos.ClientConfig;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.jy.RetryManager;
import com.google.android.libraries.navigation.internal.routestore.RouteStore;
import com.google.android.libraries.navigation.internal.sessions.SessionStore;
import com.google.android.libraries.navigation.internal.clientsource.ClientSourceMap;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.updatecache.UpdateCache;

/**
 * Holds factory methods for the engine, client info, controller and optional values.
 */
public class EngineFactories {
  static ClientPropertiesManager createEngine(
      Application application,
      Enablement enablement,
      TransportSession transportSession,
      LongKeyed longKeyed,
      EntrySource settings,
      ReleaseChannel logger,
      NetworkStateProvider networkMonitor,
      String storageDirectory,
      AdvertisingIdProvider adIdResolver,
      Provider2<ByteStringMessageB> partnerLogProvider,
      ClientSourceMap clientToSourceMap,
      Provider2<ClientConfig> clientConfigProvider,
      ExperimentSource experimentsProvider,
      RouteStore routeStore,
      Provider2<UpdateCache> updateCacheProvider) {
    // The argument order differs from this method's parameters: application goes third, after
    // enablement and transportSession. The remaining twelve arguments keep their order.
    return ClientPropertiesManager.create(
        enablement,
        transportSession,
        application,
        longKeyed,
        settings,
        logger,
        networkMonitor,
        storageDirectory,
        adIdResolver,
        partnerLogProvider,
        clientToSourceMap,
        clientConfigProvider,
        experimentsProvider,
        routeStore,
        updateCacheProvider);
  }

  static ClientInfo createClient(
      Application application,
      EntrySource settings) {
    // The label is read from settings at call time. The Application is not converted here; it is
    // wrapped in ApplicationHolder under Suppliers2.memoize, so AppInfo.fromApplication runs
    // through that supplier's get.
    return new ClientInfo(
        AppInfo.current(),
        settings.getLabel(),
        Suppliers2.memoize(new ApplicationHolder(application)));
  }

  static AppContext createController(
      ServiceConfig config,
      ClockSource clock,
      EventBus eventBus,
      Enablement enablement,
      Runnable wakeupAlarm) {
    // The client comes from config.getClient(), and the same config is also passed whole as the
    // last argument.
    return new AppContext(config.getClient(), clock, eventBus, enablement, wakeupAlarm, config);
  }

  static Optional2<String> createUserAgent(Application application, LongKeyed settings) {
    // This uses Optional2.fromNullable, unlike the Optional2.of in createPlatformSupplier, so a
    // null header from RequestUtil.buildHeader is accepted as input.
    return Optional2.fromNullable(RequestUtil.buildHeader(application, settings));
  }

  static Optional2<PlatformClient> createPlatformSupplier(Application application, SessionStore sessionStore) {
    // The package name comes from the given application. The Play services package name and the
    // false flag are the same on every call.
    return Optional2.of(
        RetryManager.create(
            application, application.getPackageName(), sessionStore, "com.google.android.gms", false));
  }
}
