package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.abd.ImmutableMultimap;
import com.google.android.libraries.navigation.internal.abd.ImmutableMultimapBuilder;
import com.google.android.libraries.navigation.internal.abd.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.request.TelemetryEventBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

/**
 * Represents a set of ordered Queues of event builders keyed by their event store key. Queues
 * will drop the oldest events if the queue length exceeds maxSize.
 */
final class FailedEventQueues {
  private final ConcurrentMap<String, ConcurrentLinkedQueue<TelemetryEventBuilder>> queues =
      new ConcurrentHashMap<>();
  /**
   * Per-key cap; each key's queue is trimmed separately, so total memory grows with the number of
   * keys.
   */
  private final int maxSize = 10_000;

  /**
   * Drains all of the events currently in all of the queues into a multimap keyed by event key.
   */
  final ImmutableMultimap<String, TelemetryEventBuilder> snapshot() {
    MultimapBuilderHolder.Builder<String, TelemetryEventBuilder> result =
        new ImmutableMultimapBuilder<>();
    for (String eventKey : queues.keySet()) {
      // Keys are never removed, so the queue found here is never null, though it may be empty.
      ConcurrentLinkedQueue<TelemetryEventBuilder> queue = queues.get(eventKey);
      // Polling empties the queues, so a snapshot takes ownership of the events and a second
      // snapshot returns only events added since.
      for (TelemetryEventBuilder event = queue.poll(); event != null; event = queue.poll()) {
        result.put(eventKey, event);
      }
    }
    return (ImmutableMultimap<String, TelemetryEventBuilder>) result.build();
  }

  /** Returns the queue for the provided key, creating it if it doesn't exist. */
  private ConcurrentLinkedQueue<TelemetryEventBuilder> queueFor(String key) {
    ConcurrentLinkedQueue<TelemetryEventBuilder> result = queues.get(key);
    if (result == null) {
      result = new ConcurrentLinkedQueue<>();
      // putIfAbsent resolves a race between two threads creating the same key: the loser adopts
      // the winner's queue so no events go to an orphaned queue.
      ConcurrentLinkedQueue<TelemetryEventBuilder> myQueue = queues.putIfAbsent(key, result);
      if (myQueue != null) {
        result = myQueue;
      }
    }
    return result;
  }

  /** Merge events from other into this FailedEventQueues. */
  final void mergeFrom(FailedEventQueues other) {
    // Snapshotting drains the other instance, so its events move here rather than being copied.
    for (Map.Entry<String, TelemetryEventBuilder> e : other.snapshot().entries()) {
      add(e.getKey(), e.getValue());
    }
  }

  /**
   * Adds an event to the queue for the provided key, dropping the oldest event if the queue
   * length exceeds maxSize.
   */
  final void add(String key, TelemetryEventBuilder event) {
    ConcurrentLinkedQueue<TelemetryEventBuilder> queue = queueFor(key);
    queue.add(event);
    // Only one event is dropped per add, so concurrent adds can briefly leave the queue above
    // maxSize, e.g. 10,002 entries, before later adds trim it.
    int size = queue.size();
    if (size > maxSize) {
      queue.poll();
    }
  }
}
