package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.abf.Logger2;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.functional.PairFunction;
import com.google.android.libraries.navigation.internal.request.CapabilityRequest;
import com.google.android.libraries.navigation.internal.request.TelemetryEventBuilder;
import com.google.android.libraries.navigation.internal.qh.Authenticator;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A failed event manager is responsible for recording user events that failed to upload and ensuring
 * they are queued for upload the next time an upload attempt is made.
 */
class FailedEventManager {
  private static final Logger2 logger =
      Logger2.forName("com/google/android/libraries/navigation/internal/nm/t");
  private final Authenticator clock;
  private final Provider2<LoggingConfig> configProvider;
  private final EventStore store;
  public final FailedEventQueues failedQueues;

  FailedEventManager(
      Authenticator clock, Provider2<LoggingConfig> configProvider, EventStore store
  ) {
    this.clock = clock;
    this.configProvider = configProvider;
    this.store = store;
    this.failedQueues = new FailedEventQueues();
  }

  /**
   * Queues stored events returned by the provided event source into failedQueues. The event
   * source is a PairFunction which accepts a start time in epoch milliseconds and a maximum number
   * of events, and returns an ImmutableList of StoredEvents.
   */
  private void queueEventsInRange(
      PairFunction<Long, Long, ImmutableList<EventStore.StoredEvent>> eventSource
  ) {
    // Store reads must not run on the UI thread.
    ThreadType.UI_THREAD.check(false);
    long maxBatchSize = configProvider.get().batchSize;
    // The maxRecords value is treated as a number of minutes, e.g. 60 gives a window starting
    // 3,600,000 ms before now.
    long cutoffBeforeNowMs = TimeUnit.MINUTES.toMillis(configProvider.get().maxRecords);
    long endTime = clock.nowMillis();
    long startTime = endTime - cutoffBeforeNowMs;
    // At most batchSize events are queued per call, so a large backlog takes several upload
    // attempts to drain.
    ImmutableList<EventStore.StoredEvent> storedEvents =
        eventSource.apply(startTime, maxBatchSize);
    for (EventStore.StoredEvent storedEvent : storedEvents) {
      failedQueues.add(storedEvent.key(), storedEvent.event());
    }
    storedEvents.size();
  }

  /**
   * Pull any failed events for an account from the store into the FailedEventQueue so they can be
   * uploaded the next time an upload attempt is made. Only queues the maximum batch size number of
   * events at a time.
   */
  final void saveFailedEvents(GmmAccount gmmAccount) {
    queueEventsInRange(
        (startMillis, limit) ->
            this.store.accountEventsBetween(gmmAccount, startMillis, limit));
  }

  /**
   * Pull any failed events from the store into the FailedEventQueues so they can be uploaded at the
   * next upload attempt. Only queues the maximum batch size number of events at a time.
   */
  final void flushAllFailed() {
    queueEventsInRange(this.store::eventsBetween);
  }

  /** Saves a batch of failed events for the account to persistent storage. */
  void persistFailedEvents(GmmAccount account, ImmutableList<TelemetryEventBuilder> batch) {
    ThreadType.UI_THREAD.check(false);
    // A closed store is reopened once; if it is still closed the batch is dropped without being
    // saved.
    if (this.store.closed) {
      this.store.reopen();
    }
    if (this.store.closed) { // check again
      return; // give up
    }

    this.store.insert(batch, account);
    // Signed-out accounts are logged with a fixed label instead of an account id.
    String accountId =
        account.isSignedOut() ? "signed out user" : account.getAccountId();
    ((Logger2.Api) Logger2.api)
        .log("Saved %d failed events for account: %s.", batch.size(), accountId);
  }

  /**
   * Deletes expired events from the store and queues a record of the deleted count for each
   * account key.
   */
  void cleanupExpired() {
    ThreadType.UI_THREAD.check(false);
    long now = clock.nowMillis();
    // Events older than the same maxRecords-minute window used when queueing are deleted, so
    // queueing and cleanup agree on what counts as expired.
    long min = now - TimeUnit.MINUTES.toMillis(configProvider.get().maxRecords);
    ImmutableSet<Map.Entry<String, Integer>> deleted = this.store.deleteExpired(min).entrySet();
    for (Map.Entry<String, Integer> e : deleted) {
      String key = e.getKey();
      int count = e.getValue();
      // An empty key marks the signed-out user's events.
      String accountId = key.equals("") ? "signed out user" : key;
      ((Logger2.Api) Logger2.api)
          .log("UserEvent3Store startupCleanup: Deleted %d expired events for account: %s.",
              count, accountId);
      // The deleted count is queued under the same key so the count itself is reported at the next
      // upload.
      failedQueues.add(key, new CapabilityRequest(count, clock));
    }
  }
}
