/*
 * Caches one FlagHost per package and account pair and registers update and account listeners for
 * each host it keeps. getHost first rejects sticky-account requests that carry an account.
 * getOrCreateHost then reads the cache, builds a host on a miss, and stores it with putIfAbsent.
 * Every returned host, cached or new, must match the caller's persistent setting.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Pair2;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.flags2.ConcurrentCache;
import com.google.android.libraries.navigation.internal.flags2.MetricDefinitions;

import java.util.Set;

final class HostRegistry {

   /**
    * Keys are (packageName, account); the empty account is a key of its own.
    */
   private final ConcurrentCache<Pair2<String, String>, FlagHost<?>> hosts = ConcurrentCache.create();

   private final <T> FlagHost<T> getOrCreateHost(
      MetricDefinitions packageInfo, String packageName, String account, boolean persistent, Supplier<FlagHost<T>> hostFactory
   ) {
      Pair2 key = Pair2.of(packageName, account);
      FlagHost host = this.hosts.get(key);
      // Two threads can both build a host here. putIfAbsent keeps the first, and the other copy is
      // dropped without any listeners.
      if (host == null) {
         host = hostFactory.get();
         FlagHost previous = this.hosts.putIfAbsent(key, host);
         if (previous == null) {
            // Only the stored host is registered, so package updates reach it through
            // HostUpdateListener.fetchFlags.
            UpdateReceiver.register(packageInfo.context, key, new HostUpdateListener(host));
            // Sticky-account hosts get an empty callback from StickyAccountStore. Other hosts have
            // their refreshVersion hooked into AccountListLoader under the same key.
            if (persistent) {
               StickyAccountStore.registerListener(packageName, new NoOpAccountListener());
            } else {
               AccountListLoader.cacheAccountFuture(key, host::refreshVersion);
            }
         } else {
            host = previous;
         }
      }

      // Also checked on cache hits. Example: first request with persistent true, later request
      // with false, and checkState fails on the second.
      boolean actualPersistent = FlagHost.hasStickyAccount(host);
      ArrayUtils.checkState(
         actualPersistent == persistent, "Package %s cannot be registered both with and without stickyAccountSupport", packageName
      );
      return host;
   }

   public final <T> FlagHost<T> getHost(
      MetricDefinitions packageInfo,
      String packageName,
      String account,
      boolean persistent,
      boolean directBootAware,
      boolean fallbackEnabled,
      boolean directBoot,
      Set<String> flagNames,
      HostFactory<T> hostFactory
   ) {
      // Example: account "a" with persistent true throws before any cache lookup.
      if (!account.isEmpty() && persistent) {
         throw new IllegalStateException("Configuration for " + packageName + " can not enable_sticky_account");
      } else {
         // The supplier defers building until getOrCreateHost finds a cache miss.
         return this.getOrCreateHost(packageInfo, packageName, account, persistent, () -> hostFactory.createHost(
               packageInfo, packageName, account, persistent, directBootAware, fallbackEnabled, directBoot, flagNames
            ));
      }
   }
}
