/*
 * Produces the CompassControllerImpl that ServicesModule.createNavigator builds. Each a() call
 * fetches the Enablement, the ClockSource and the ConnectionMonitor from its a_2 fields in that
 * order. provideNavigator forwards them and returns the i.b result. createNavigator reads the two
 * compass flags from the Enablement while it constructs the controller, so each controller gets
 * the flag values read during that a() call, along with the Enablement object itself.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.navcompass.CompassControllerImpl;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.connection.ConnectionMonitor;
import com.google.android.libraries.navigation.internal.config2.Enablement;

public final class NavigatorFactory implements d {
  private final a_2<Enablement> enablementProvider;

  private final a_2<ClockSource> clockSourceProvider;

  private final a_2<ConnectionMonitor> connectionMonitorProvider;

  public static NavigatorFactory create(a_2<Enablement> enablementProvider,
      a_2<ClockSource> clockSourceProvider,
      a_2<ConnectionMonitor> connectionMonitorProvider) {
    return new NavigatorFactory(enablementProvider, clockSourceProvider, connectionMonitorProvider);
  }

  @Override
  public final Object a() {
    return provideNavigator(enablementProvider.a(), clockSourceProvider.a(), connectionMonitorProvider.a());
  }

  private static CompassControllerImpl provideNavigator(Enablement enablement,
      ClockSource clockSource, ConnectionMonitor connectionMonitor) {
    return i.b(ServicesModule.createNavigator(enablement, clockSource, connectionMonitor));
  }

  /**
   * Stores the a_2 fields without calling them, so the Enablement is not consulted until a() runs,
   * which is when the flags are read.
   */
  private NavigatorFactory(a_2<Enablement> enablementProvider,
      a_2<ClockSource> clockSourceProvider,
      a_2<ConnectionMonitor> connectionMonitorProvider) {
    this.enablementProvider = enablementProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }
}
