/*
 * Factory whose get builds a new AppLifecycleLoggerFactory on each call, handing it the
 * Authenticator provider; create is the only way to obtain one, since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class RequestFactory implements Factory {
  private final Provider2<Authenticator> provider;

  private static AppLifecycleLoggerFactory newInstance(Provider2<Authenticator> authenticator) {
    return new AppLifecycleLoggerFactory(authenticator);
  }

  public static RequestFactory create(Provider2<Authenticator> provider) {
    return new RequestFactory(provider);
  }

  @Override
  public final Object get() {
    // The provider is passed on unresolved; get is not called on it here.
    return newInstance(provider);
  }

  private RequestFactory(Provider2<Authenticator> provider) {
    this.provider = provider;
  }
}
