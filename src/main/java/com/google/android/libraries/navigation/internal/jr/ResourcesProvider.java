/*
 * A provider whose a() reads the Application from its injected provider on every call, without
 * caching it, and returns that application's Resources passed through i.b. The static
 * provideResources does the same work for callers that already hold an Application. Instances come
 * only from create.
 */
package com.google.android.libraries.navigation.internal.jr;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;

/**
 * Provides injection of Android's "Resources".
 */
public final class ResourcesProvider implements d {

  private final a_2<Application> applicationProvider;

  private Resources createResources() {
    return provideResources(applicationProvider.a());
  }

  private ResourcesProvider(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object a() {
    return createResources();
  }

  public static ResourcesProvider create(a_2<Application> applicationProvider) {
    return new ResourcesProvider(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    return i.b(application.getResources());
  }
}
