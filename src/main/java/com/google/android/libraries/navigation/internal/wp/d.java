/*
 * Builds a b from three providers each time a() is called. a() delegates to b(), which reads the
 * Application, Executor and time source from their providers at that moment. It passes them to the
 * static a(application, executor, timeSource). Nothing is cached, so every call asks the providers
 * again and returns a new b.
 */
package com.google.android.libraries.navigation.internal.wp;

import android.app.Application;

import com.google.android.libraries.navigation.internal.provider.a_2;

import java.util.concurrent.Executor;

public final class d implements com.google.android.libraries.navigation.internal.ain.d {
  private final a_2<Application> a;
  private final a_2<Executor> b;
  private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> c;

  private final b b() {
    return a(this.a.a(), this.b.a(), this.c.a());
  }

  private static b a(
          Application application,
          Executor executor,
          com.google.android.libraries.navigation.internal.qh.a_2 timeSource) {
    return new b(application, executor, timeSource);
  }

  /**
   * The constructor is private, so this static method is the way to get an instance; it stores the
   * providers without reading them.
   */
  public static d a(
          a_2<Application> applicationProvider,
          a_2<Executor> executorProvider,
          a_2<com.google.android.libraries.navigation.internal.qh.a_2> timeSourceProvider) {
    return new d(applicationProvider, executorProvider, timeSourceProvider);
  }

  @Override
  public final Object a() {
    return b();
  }

  private d(
          a_2<Application> applicationProvider,
          a_2<Executor> executorProvider,
          a_2<com.google.android.libraries.navigation.internal.qh.a_2> timeSourceProvider) {
    this.a = applicationProvider;
    this.b = executorProvider;
    this.c = timeSourceProvider;
  }
}
