/*
 * Factory that builds a new EventUploader on each get call from seven providers captured by
 * create. get resolves six of them at call time: the account settings, RPC client, executor,
 * failed-event manager, authenticator and enabled flag. It hands the LoggingConfig provider itself
 * to the uploader rather than a resolved value. No uploader is cached, so each call yields a
 * separate instance.
 */
package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.ez.Account2;
import com.google.android.libraries.navigation.internal.rpc.UserEventClient;
import com.google.android.libraries.navigation.internal.qh.Authenticator;

import java.util.concurrent.Executor;

public final class EventUploaderFactory implements Factory {

  private final Provider2<Account2> settingsProvider;
  private final Provider2<UserEventClient> clientProvider;
  private final Provider2<Executor> executorProvider;
  private final Provider2<FailedEventManager> handlerProvider;
  private final Provider2<Authenticator> lookupProvider;
  private final Provider2<LoggingConfig> storeProvider;
  /**
   * The Boolean this supplies is unboxed when get passes it to newUploader, so a null from this
   * provider throws NullPointerException.
   */
  private final Provider2<Boolean> enabledProvider;

  private EventUploaderFactory(
      Provider2<Account2> settingsProvider,
      Provider2<UserEventClient> clientProvider,
      Provider2<Executor> executorProvider,
      Provider2<FailedEventManager> handlerProvider,
      Provider2<Authenticator> lookupProvider,
      Provider2<LoggingConfig> storeProvider,
      Provider2<Boolean> enabledProvider) {
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
    this.lookupProvider = lookupProvider;
    this.storeProvider = storeProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in argument order, left to right. storeProvider is passed through
    // unqueried.
    return newUploader(
        settingsProvider.get(),
        clientProvider.get(),
        executorProvider.get(),
        handlerProvider.get(),
        lookupProvider.get(),
        storeProvider,
        enabledProvider.get());
  }

  public static EventUploaderFactory create(
      Provider2<Account2> settingsProvider,
      Provider2<UserEventClient> clientProvider,
      Provider2<Executor> executorProvider,
      Provider2<FailedEventManager> handlerProvider,
      Provider2<Authenticator> lookupProvider,
      Provider2<LoggingConfig> storeProvider,
      Provider2<Boolean> enabledProvider) {
    return new EventUploaderFactory(
        settingsProvider,
        clientProvider,
        executorProvider,
        handlerProvider,
        lookupProvider,
        storeProvider,
        enabledProvider);
  }

  /**
   * The handler arrives typed as Object and is cast back to FailedEventManager. get supplies it
   * from handlerProvider, which is declared as Provider2<FailedEventManager>.
   */
  private static EventUploader newUploader(
      Account2 settings,
      UserEventClient client,
      Executor executor,
      Object handler,
      Authenticator lookup,
      Provider2<LoggingConfig> store,
      boolean enabled) {
    return new EventUploader(
        settings, client, executor, (FailedEventManager) handler, lookup, store, enabled);
  }
}
