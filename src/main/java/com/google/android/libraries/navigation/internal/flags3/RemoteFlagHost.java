/*
 * FlagHost backed by FlagStorage. The first load reads storage synchronously, records the version,
 * then queues a version refresh and an account sync. fetchFlags fetches asynchronously for the
 * resolved account, stores the response, and pushes the new flags into valueLoader. refreshVersion
 * asks the flag client about currentVersion and refetches on one specific error code. All
 * follow-up work runs on packageInfo's executor.
 */
package com.google.android.libraries.navigation.internal.flags3;

import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.base.ExceptionMapper;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMaps;
import com.google.android.libraries.navigation.internal.concurrent.FutureCatchers;
import com.google.android.libraries.navigation.internal.concurrent.FutureFallback;
import com.google.android.libraries.navigation.internal.concurrent.FutureTransforms;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ImmediateFuture;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.flags2.MetricDefinitions;
import com.google.android.libraries.navigation.internal.flagsclient.FlagException;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class RemoteFlagHost extends FlagHost<Object> {

   private final FlagStorage storage;
   /**
    * Volatile because fetchAndCache writes it and refreshVersion reads it on executor threads.
    * fetchFlags does not update it.
    */
   private volatile String currentVersion;


   @Override
   protected final void fetchFlags() {
      // Uses resolveName, so sticky-account packages fetch for their stored account.
      ListenableFuture fetchFuture = this.storage.fetchAsync(this.resolveName());
      // store runs only after the fetch succeeds. The listener is attached to storeFuture, so it
      // runs after both steps finish.
      ListenableFuture storeFuture = FutureTransforms.transformAsync(fetchFuture, (FutureFallback<FlagFetch.Response, ?>) this.storage::store, this.packageInfo.getExecutor());
      storeFuture.addListener(() -> {
         try {
            // fetchFuture is already done here because storeFuture depends on it. The update
            // proceeds even if store itself failed.
            FlagFetch.Response response = (FlagFetch.Response) Futures.getDone((Future) fetchFuture);
            ImmutableMap flagMap = FlagStorage.toFlags(response);
            // The counter moves only when update returns true.
            if (this.valueLoader.update(flagMap, this.fallbackEnabled)) {
               this.result.increment();
               // With fallback enabled, the new version is also reported to the flag client, and
               // any failure of that call is swallowed.
               if (this.fallbackEnabled) {
                  ListenableFuture futureVersion = this.packageInfo.getFlagClient().fetchAsync(response.version);
                  FutureCatchers.catching(futureVersion,
                        Throwable.class,
                        (ExceptionMapper<Throwable, Void>) e -> {
                           String name = this.packageName;
                           return null;
                        },
                        this.packageInfo.getExecutor());
               }
            } else if (this.packageInfo.getSyncListener() != null) {
               this.packageInfo.getSyncListener().onSyncEnabled();
            }
         } catch (ExecutionException | CancellationException e1) {
            String name = this.packageName;
         }
      }, this.packageInfo.getExecutor());
   }

   /**
    * Runs only for a non-empty account; a failed account update is swallowed.
    */
   private final void registerAccountSync() {
      if (this.account.equals("")) {
         return;
      }
      ListenableFuture verifiedFuture = AccountListLoader.updateAccount(this.packageInfo, this.packageName, this.account);
      verifiedFuture.addListener(() -> {
         try {
            Futures.getDone((Future) verifiedFuture);
         } catch (Exception e) {
            String name = this.packageName;
         }
      }, this.packageInfo.getExecutor());
   }

   @Override
   protected final ListenableFuture<Void> refreshVersion() {
      // Nothing to refresh until a version is known; returns an already completed future.
      if (this.currentVersion == null || this.currentVersion.isEmpty()) {
         return (ListenableFuture<Void>) ImmediateFuture.NULL;
      }
      ListenableFuture futureVersion = this.packageInfo.getFlagClient().fetchAsync(this.currentVersion);
      return FutureCatchers.catchingAsync(futureVersion,
            FlagException.class,
            (FutureFallback<FlagException, Object>) e -> {
               // Only this code triggers a refetch; the returned future still fails with e in
               // every case.
               if (e.code == 29501) {
                  String name = this.packageName;
                  this.fetchFlags();
               }
               return Futures.immediateFailedFuture(e);
            },
            this.packageInfo.getExecutor());
   }

   @Override
   protected final Map loadFlags() {
      return this.fetchAndCache();
   }

   private final ImmutableMap<String, Object> fetchAndCache() {
      // Allows disk writes for the synchronous storage read, then restores the previous policy.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FlagFetch.Response response = this.storage.fetch();
      StrictMode.setThreadPolicy(policy);
      // Empty map only when fallback is off and the version is empty. Example: fallback off and
      // version "" returns empty and queues fetchFlags. Fallback on and version "" continues, and
      // refreshVersion then returns immediately.
      if (!(this.fallbackEnabled || !response.version.isEmpty())) {
         this.packageInfo.getExecutor().execute(this::fetchFlags);
         return (ImmutableMap) ImmutableMaps.EMPTY;
      } else {
         // currentVersion is set before refreshVersion is queued, so that task sees it.
         this.currentVersion = response.version;
         this.packageInfo.getExecutor().execute(this::refreshVersion);
         // directBoot selects which SyncMonitor callback runs.
         if (this.directBoot) {
            SyncMonitor syncMonitor = SyncMonitor.getInstance();
            ByteString payloadCopy = response.payload;
            syncMonitor.onSyncEnabled();
         } else {
            SyncMonitor syncMonitorInstance = SyncMonitor.getInstance();
            ByteString payloadCopy = response.payload;
            syncMonitorInstance.onSyncDisabled();
         }

         RemoteFlagHost self = this;
         // Account sync is queued, not run on the loading thread.
         this.packageInfo.getExecutor().execute(() -> self.registerAccountSync());
         return FlagStorage.toFlags(response);
      }
   }

   RemoteFlagHost(
      MetricDefinitions packageInfo,
      String packageName,
      String account,
      boolean persistent,
      boolean directBootAware,
      boolean fallbackEnabled,
      boolean directBoot,
      Set<String> flagNames
   ) {
      // persistent becomes stickyAccountSupport; directBootAware goes only to storage.
      super(packageInfo, packageName, account, persistent, fallbackEnabled, directBoot, flagNames);
      this.storage = new FlagStorage(packageInfo, packageName, account, directBootAware);
   }
}
