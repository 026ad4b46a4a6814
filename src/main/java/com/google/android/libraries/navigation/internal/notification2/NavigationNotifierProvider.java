/*
 * Factory binding that builds a new NavigationNotifier on each get. It resolves the service,
 * StatusHolder and ControllerFactory providers at that moment and passes the values through
 * unchecked.
 */
package com.google.android.libraries.navigation.internal.notification2;

import android.app.Service;

import com.google.android.libraries.navigation.internal.notification3.StatusHolder;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.inject.Factory;

public final class NavigationNotifierProvider implements Factory {
  private final Provider2<Service> serviceProvider;
  private final Provider2<StatusHolder> dependencyProvider;
  private final Provider2<ControllerFactory> controllerFactoryProvider;

  /**
   * The providers are called in argument order: service, status holder, then controller factory.
   */
  private final NavigationNotifier createNotifier() {
    return newNotifier(
        this.serviceProvider.get(),
        this.dependencyProvider.get(),
        this.controllerFactoryProvider.get());
  }

  private static NavigationNotifier newNotifier(
      Service service,
      StatusHolder dependencyProvider,
      ControllerFactory controllerFactory) {
    return new NavigationNotifier(
        service,
        dependencyProvider,
        controllerFactory);
  }

  /**
   * Public entry point, since the constructor is private. Nothing is resolved here, so a failing
   * provider shows up only at the first get.
   */
  public static NavigationNotifierProvider create(
      Provider2<Service> serviceProvider,
      Provider2<StatusHolder> dependencyProvider,
      Provider2<ControllerFactory> controllerFactoryProvider) {
    return new NavigationNotifierProvider(
        serviceProvider,
        dependencyProvider,
        controllerFactoryProvider);
  }

  @Override
  public final Object get() {
    return createNotifier();
  }

  private NavigationNotifierProvider(
      Provider2<Service> serviceProvider,
      Provider2<StatusHolder> dependencyProvider,
      Provider2<ControllerFactory> controllerFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.dependencyProvider = dependencyProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
  }
}
