/*
 * Base for a flag source scoped to one package and account. Subclasses supply loadFlags,
 * fetchFlags and refreshVersion. Lookups go through valueLoader, which wraps loadFlags. The static
 * registry caches hosts so that every reader of the same package and account shares one instance.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.flags2.MetricDefinitions;

import java.util.Map;
import java.util.Set;

abstract class FlagHost<T> {

   /**
    * One registry per class, so hosts are shared across every FlagReader.
    */
   public static final HostRegistry registry = new HostRegistry();
   public final MetricDefinitions packageInfo;
   public final String packageName;
   public final String account;
   /**
    * HostRegistry reads this through hasStickyAccount and rejects a package that is requested both
    * with and without it.
    */
   private final boolean stickyAccountSupport;
   public final boolean fallbackEnabled;
   public final boolean directBoot;
   private final Set<String> flagNames;
   public final LazyValue<T> valueLoader;
   /**
    * RemoteFlagHost increments this when a fetch changes the loaded flags. FlagReader.getSnapshot
    * returns it.
    */
   public final Counter result;

   final T lookup(String flagName) {
      return this.valueLoader.get(flagName);
   }

   final String resolveName() {
      // With sticky support the account field is ignored, and the account stored for this context
      // and package is used instead.
      return !this.stickyAccountSupport ? this.account : StickyAccountStore.getStickyAccount(this.packageInfo.context, this.packageName);
   }

   protected abstract ListenableFuture<Void> refreshVersion();

   protected abstract Map<String, T> loadFlags();

   protected abstract void fetchFlags();

   protected FlagHost(
      MetricDefinitions packageInfo,
      String packageName,
      String account,
      boolean stickyAccountSupport,
      boolean fallbackEnabled,
      boolean directBoot,
      Set<String> allFlagNames
   ) {
      this.packageInfo = packageInfo;
      this.packageName = packageName;
      this.account = account;
      this.stickyAccountSupport = stickyAccountSupport;
      this.fallbackEnabled = fallbackEnabled;
      this.directBoot = directBoot;
      this.flagNames = allFlagNames;
      // loadFlags is bound here, not called. RemoteFlagHost.loadFlags reads storage, which is
      // assigned only after this constructor returns.
      this.valueLoader = new LazyValue<>(this::loadFlags);
      this.result = new Counter();
   }

   /**
    * Static accessor that lets HostRegistry read the private flag.
    */
   static boolean hasStickyAccount(FlagHost host) {
      return host.stickyAccountSupport;
   }
}
