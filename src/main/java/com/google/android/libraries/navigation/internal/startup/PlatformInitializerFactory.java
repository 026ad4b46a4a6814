/*
 * Builds PlatformInitializer objects through a static method, because the constructor is
 * package-private. The factory holds no state of its own, so every dependency must be passed to
 * create. The instance get method cannot build anything and throws instead.
 */
package com.google.android.libraries.navigation.internal.startup;

import android.content.Context;

import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.clientparams.ClientParams;
import com.google.android.libraries.navigation.internal.accounts.Account2;
import com.google.android.libraries.navigation.internal.bc.Scheduler;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.iconurl.IconUrlManager;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.userevents.LayoutInfo;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.style.CalloutService;

/** Creates {@link PlatformInitializer} instances. */
public final class PlatformInitializerFactory implements Factory {

  @Override
  public final Object get() {
    // With no stored dependencies to pass on, get throws NoSuchMethodError; callers must use
    // create.
    throw new NoSuchMethodError();
  }

  public static PlatformInitializer create(
      Context context,
      SessionStore executor,
      Provider2<MetricSession> clearcutProvider,
      Provider2<ClientParams> clientParamsProvider,
      Provider2<Clock2> intentTypeProvider,
      Provider2<CalloutService> globalStyleTablesProvider,
      Provider2<Account2> loginControllerProvider,
      Provider2<IconUrlManager> resourceManagerProvider,
      Provider2<LayoutInfo> userEvent3ReporterProvider,
      Provider2<Scheduler> featureFlagsProvider) {
    // Arguments go through in the same order as the constructor's parameters, and a new object is
    // made on every call.
    return new PlatformInitializer(
        context,
        executor,
        clearcutProvider,
        clientParamsProvider,
        intentTypeProvider,
        globalStyleTablesProvider,
        loginControllerProvider,
        resourceManagerProvider,
        userEvent3ReporterProvider,
        featureFlagsProvider);
  }
}
