/*
 * Reads one typed flag value for a package and account. It prefers a FlagStore opened once per
 * process and otherwise uses the shared FlagHost from FlagHost.registry. Store values arrive as
 * strings and host values as objects; the matching parser converts each to T, and a parse failure
 * yields null just like a missing value. Every non-local read also queues checkStorage on the
 * executor.
 */
package com.google.android.libraries.navigation.internal.flags3;

import android.content.Context;
import android.os.Build;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.build.BuildFlags;
import com.google.android.libraries.navigation.internal.flags2.FlagStore;
import com.google.android.libraries.navigation.internal.flags2.MetricDefinitions;
import com.google.android.libraries.navigation.internal.flags2.Prefixes;
import com.google.android.libraries.navigation.internal.flags2.StoreFactory;

import java.io.IOException;
import java.util.Set;

public final class FlagReader<T> implements FlagSource<T> {

   /**
    * Volatile for the double-checked open in openStore. Once a non-null result is stored, it is
    * reused even if it is empty, so the store is not reopened.
    */
   private static volatile Optional2<FlagStore> cachedStore;
   private final boolean persistent;
   private final boolean usePackagePrefix;
   private final boolean directBootAware;
   private final boolean fallbackEnabled;
   private final boolean directBoot;
   private final Set<String> flagNames;
   private final Parser<String, T> stringParser;
   private final Parser<Object, T> objectParser;

   /**
    * Called off the caller's thread from getFlag. It does nothing when BuildFlags.disabled is set
    * or below API 26.
    */
   static void checkStorage(MetricDefinitions packageInfo, String packageName) {
      if (!BuildFlags.disabled && Build.VERSION.SDK_INT >= 26) {
         // Only touches the stored map; the lookup result is not used.
         PackageFlagMap.load(packageInfo.context).containsKey(packageName);
      }
   }

   /**
    * Returns the cached host for this package and account. DefaultHostFactory builds one only on a
    * miss. The registry throws if persistent differs from the value the host was first built with.
    */
   private final com.google.android.libraries.navigation.internal.flags3.FlagHost<Object> createHost(
      MetricDefinitions packageInfo, String packageName, String account
   ) {
      HostFactory defaultHostFactory = DefaultHostFactory.INSTANCE;
      Set parsedFlags = this.flagNames;
      return FlagHost.registry.<Object>getHost(
         packageInfo, packageName, account, this.persistent, this.directBootAware, this.fallbackEnabled, this.directBoot, parsedFlags, defaultHostFactory
      );
   }

   @Override
   public final Counter getSnapshot(MetricDefinitions packageInfo, String packageName, String account) {
      // When metrics are disabled, returns a fresh Counter tied to no host, and no host is created
      // or registered.
      return MetricDefinitions.isDisabled() ? new Counter() : this.createHost(packageInfo, packageName, account).result;
   }

   /**
    * Double-checked locking, so concurrent first calls open the store only once.
    */
   private static Optional2<FlagStore> openStore(Context context) {
      if (cachedStore == null) {
         synchronized (FlagReader.class) {
            if (cachedStore == null) {
               cachedStore = StoreFactory.INSTANCE.open(context);
            }
         }
      }

      return cachedStore;
   }

   @Override
   public final T getFlag(MetricDefinitions packageInfo, String packageName, String account, String flagName, boolean localOnly) {
      // With no packageInfo, a local-only read returns null.
      if (packageInfo == null && localOnly) {
         return null;
      } else {
         Optional2 storeOpt = openStore(packageInfo.context);
         Object storeValue = null;
         // storeValue stays null when no store is open, the key is missing, or parsing fails.
         if (storeOpt.isPresent()) {
            storeValue = this.readFromStore((FlagStore)storeOpt.get(), packageName, flagName);
         }

         // A local-only read returns the store result without creating or touching any host.
         if (localOnly) {
            return (T)storeValue;
         } else {
            String storageKey = packageName;
            // The prefixed key is used only for the host and the storage check. readFromStore
            // still receives the unprefixed packageName.
            if (this.usePackagePrefix) {
               storageKey = Prefixes.prefixed(packageInfo.context, packageName);
            }

            // checkArgument rejects any non-empty account for direct-boot-aware packages.
            if (this.directBootAware) {
               ArrayUtils.checkArgument(
                  account.equals(""), "DirectBoot aware package %s can not access account-scoped flags.", storageKey
               );
            }

            // Effectively final copy so the lambda can capture it.
            String checkedKey = storageKey;
            // Fire-and-forget task; FutureExceptionLogger handles any failure of the returned
            // future.
            FutureExceptionLogger.addExceptionLogger(packageInfo.getExecutor().submit(() -> {
               checkStorage(packageInfo, checkedKey);
            }));
            // The host is read even when a store is open, so it is created and registered either
            // way.
            Object hostValue = this.readFromHost(packageInfo, storageKey, account, flagName);
            // When a store is open, its result wins even if it is null. Example: store open but
            // flag absent returns null, not the host value.
            return (T)(storeOpt.isPresent() ? storeValue : hostValue);
         }
      }
   }

   private final T readFromStore(FlagStore store, String packageName, String flagName) {
      // The store key is derived from the package name alone; the account plays no part.
      String value = store.get(Prefixes.storeKey(packageName), null, null, flagName);
      if (value == null) {
         return null;
      } else {
         // IllegalArgumentException and IOException from parsing both map to null.
         try {
            return (T)this.stringParser.parse(value);
         } catch (IllegalArgumentException | IOException e) {
            return null;
         }
      }
   }

   private final T readFromHost(MetricDefinitions packageInfo, String packageName, String account, String flagName) {
      // A value of the wrong type surfaces as ClassCastException from the parser and becomes null.
      Object value = this.createHost(packageInfo, packageName, account).lookup(flagName);
      if (value == null) {
         return null;
      } else {
         try {
            return (T)this.objectParser.parse(value);
         } catch (ClassCastException | IOException e) {
            return null;
         }
      }
   }

   FlagReader(
      boolean persistent,
      boolean usePackagePrefix,
      boolean directBootAware,
      boolean fallbackEnabled,
      boolean directBoot,
      Set<String> flagNames,
      Parser<String, T> stringParser,
      Parser<Object, T> objectParser
   ) {
      this.persistent = persistent;
      this.usePackagePrefix = usePackagePrefix;
      this.directBootAware = directBootAware;
      this.fallbackEnabled = fallbackEnabled;
      this.directBoot = directBoot;
      this.flagNames = flagNames;
      this.stringParser = stringParser;
      this.objectParser = objectParser;
   }
}
