/*
 * Builds a new NetworkStackHeaderProvider on each a() call, fetching the main source, the optional
 * source wrapper and the fallback source from their providers at that moment. Because each call
 * makes a new provider, every instance starts its own sources on first use and keeps its own
 * result.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.app.AppContext;

/** Factory for {@link NetworkStackHeaderProvider}. */
public final class NetworkStackHeaderProviderFactory implements d {
  private final a_2<AppContext> mainSourceProvider;
  private final a_2<as<AppContext>> optionalSourceProvider;
  private final a_2<AppContext> fallbackSourceProvider;

  /**
   * Private, so create is the only entry point; the three arguments are stored unchanged.
   */
  private NetworkStackHeaderProviderFactory(a_2<AppContext> mainSourceProvider, a_2<as<AppContext>> optionalSourceProvider, a_2<AppContext> fallbackSourceProvider) {
    this.mainSourceProvider = mainSourceProvider;
    this.optionalSourceProvider = optionalSourceProvider;
    this.fallbackSourceProvider = fallbackSourceProvider;
  }

  @Override
  public final Object a() {
    return createProvider();
  }

  private final NetworkStackHeaderProvider createProvider() {
    // All three a() calls happen per build, so later changes in what those providers return reach
    // later instances only.
    return newInstance(this.mainSourceProvider.a(), this.optionalSourceProvider.a(), this.fallbackSourceProvider.a());
  }

  public static NetworkStackHeaderProviderFactory create(a_2<AppContext> mainSourceProvider, a_2<as<AppContext>> optionalSourceProvider, a_2<AppContext> fallbackSourceProvider) {
    return new NetworkStackHeaderProviderFactory(mainSourceProvider, optionalSourceProvider, fallbackSourceProvider);
  }

  /**
   * The constructor it calls is package-private, so this factory lets code outside the package
   * obtain instances.
   */
  private static NetworkStackHeaderProvider newInstance(AppContext mainSource, as<AppContext> optionalSource, AppContext fallbackSource) {
    return new NetworkStackHeaderProvider(mainSource, optionalSource, fallbackSource);
  }
}
