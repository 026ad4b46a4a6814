/*
 * Builds a NavigatorImpl from the parts a NavigationEnvironment supplies, plus the
 * QuotaAwareSender that NavigatorManager created. It first queues location-provider preparation on
 * the environment's init executor. It then assembles the engine, step-info factory and
 * route-status helper through private helpers.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.app.Application;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.NavigationEnvironment;
import com.google.android.libraries.navigation.internal.guidance5.EngineApi;

/** Implementation of {@link NavigatorFactory} to create {@link Navigator} instances. */
final class NavigatorFactoryImpl implements NavigatorFactory {

  @Override
  public final Navigator createNavigator(NavigationEnvironment environment, QuotaAwareSender dataApi) {
    // Preparation is only queued, so the constructor below does not wait for it and may run before
    // it finishes.
    environment.getInitExecutor().execute(() -> environment.getLocationProvider().prepare());

    return new NavigatorImpl(
        getEngineAPI(environment),
        environment.getSessionStore(),
        environment.getLocationProvider(),
        environment.getMapController(),
            environment.getContext(),
        environment.getAppInfo(),
        environment.getVoiceGuidance(),
        environment.getEventTimer(),
        environment.getRouteStore(),
            getStepInfoFactory(environment),
        dataApi,
        getRouteStatusUtil(environment),
        environment.getFeatureFlags());
  }

  /**
   * The cast throws ClassCastException if the environment's engine is not an EngineApi.
   */
  private EngineApi getEngineAPI(NavigationEnvironment environment) {
    return (EngineApi) environment.getEngineApi();
  }

  private StepInfoFactory getStepInfoFactory(NavigationEnvironment environment) {
    // The context is cast to Application, so the environment must supply an Application instance
    // or this throws. The persister is passed as a method reference and is fetched only when the
    // helper calls it.
    com.google.android.libraries.navigation.internal.notification.NotificationHelper helper =
        new com.google.android.libraries.navigation.internal.notification.NotificationHelper(
            (Application) environment.getContext(),
            environment::getNotificationPersister,
            environment.getNotificationSettings(),
            environment.getDataLogger());
    return new StepInfoFactory(helper, environment.getContext(),
        com.google.android.libraries.navigation.internal.icons.IconFactory
            .create(environment.getContext(),
                    environment.getStyleConfig(),
                    environment.getScreenConfig(), false));
  }

  /**
   * The environment is not read; each call returns a new RouteStatusUtil.
   */
  private RouteStatusUtil getRouteStatusUtil(NavigationEnvironment environment) {
    return new RouteStatusUtil();
  }
}
