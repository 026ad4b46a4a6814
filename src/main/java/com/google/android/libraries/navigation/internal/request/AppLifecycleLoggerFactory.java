/*
 * Holds an Authenticator provider that must not be null; the constructor enforces this through
 * requireNonNullArg.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class AppLifecycleLoggerFactory {
  private final Provider2<Authenticator> contextProvider;

  public AppLifecycleLoggerFactory(
      Provider2<Authenticator> contextProvider) {
    this.contextProvider = requireNonNullArg(contextProvider, 1);
  }

  /**
   * Returns arg unchanged, or throws NullPointerException whose message ends with index, for
   * example 1 for the provider.
   */
  private static <T> T requireNonNullArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + index);
    }
    return arg;
  }
}
