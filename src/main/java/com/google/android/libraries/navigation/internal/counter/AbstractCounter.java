package com.google.android.libraries.navigation.internal.counter;

import android.util.Log;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.concurrent.locks.Lock;

/**
 * Base class for all counters. Counters accumulate over time.
 */
public class AbstractCounter {
  /**
   * Returns the value accumulated for the given timestamp and key. If {@code pii} is
   * {@link CounterRegistry#ACTIVE_KEY}, the key of the active payload is used.
   * 
   * @return the counter value, or zero if not found.
   */
  protected final long getValue(long t, ByteKey pii) {
    // Holds the registry's shared lock so key ids stay fixed during the lookup. The order is
    // always registry lock first, then this counter's lock.
    CounterRegistry.getLock(registry).readLock().lock();
    try {
      synchronized (lock) {
        Integer keyId;
        if (pii == CounterRegistry.ACTIVE_KEY) {
          // Uses the cached active key id when there is one, otherwise looks up the active key.
          keyId = CounterRegistry.getActiveKeyId(registry) != null
              ? CounterRegistry.getActiveKeyId(registry)
              : CounterRegistry.findKeyId(registry, CounterRegistry.getActiveKey(registry));
        } else {
          keyId = CounterRegistry.findKeyId(registry, pii);
        }

        // An unregistered key, a missing bucket and a missing timestamp all read as zero, the same
        // as a recorded total of zero.
        if (keyId == null) {
          return 0;
        }

        LongSparseArray<long[]> bucket = buckets.get(keyId);
        if (bucket == null) {
          return 0;
        }

        long[] value = bucket.get(t);
        if (value == null) {
          return 0;
        }

        return value[0];
      }
    } finally {
      CounterRegistry.getLock(registry).readLock().unlock();
    }
  }

  /**
   * The name of this counter.
   */
  public final String name;

  private final CounterRegistry registry;

  /** Protects the fields below */
  private final Object lock;
  /**
   * Maps key id to timestamp to a one-element array. The array holds the running total, so adds
   * update it in place without a second put.
   */
  public SparseArrayCompat<LongSparseArray<long[]>> buckets;
  private int limit;
  private int updateCount;

  /**
   * Creates a counter with the given provided name and no aliasing function.
   */
  protected AbstractCounter(CounterRegistry registry, String name) {
    this.registry = registry;
    this.lock = new Object();
    this.buckets = new SparseArrayCompat<>();
    // The limit is read once here and used for flush requests; addToBucket reads the registry's
    // current limit to decide when to drop updates.
    this.limit = CounterRegistry.getUpdateLimit(registry);

    // Counter names must be unique within a registry. This check does not add the counter to the
    // registry.
    if (CounterRegistry.getCounters(registry).containsKey(name)) {
      throw new IllegalStateException("counter/histogram already exists: " + name);
    }

    this.name = name;
  }

  /** Provides a snapshot/by-value copy of the given counter. */
  protected AbstractCounter(CounterRegistry registry, AbstractCounter other, boolean reset) {
    this(registry, other.name);
    // Only the source counter's lock is taken, because the new counter is not yet visible to other
    // threads.
    synchronized (other.lock) {
      updateCount = other.updateCount;
      if (reset) {
        // On reset the maps are swapped: the snapshot takes the accumulated data and the source
        // gets the new empty map, so nothing is copied.
        SparseArrayCompat<LongSparseArray<long[]>> tmp = buckets;
        buckets = other.buckets;
        other.buckets = tmp;
        other.updateCount = 0;
      } else {
        buckets = new SparseArrayCompat<>(other.buckets.size());
        for (int i = 0; i < other.buckets.size(); i++) {
          int keyId = other.buckets.keyAt(i);
          LongSparseArray<long[]> bucketCopy = other.buckets.valueAt(i);
          LongSparseArray<long[]> entriesCopy = new LongSparseArray<>(bucketCopy.size());
          for (int j = 0; j < bucketCopy.size(); j++) {
            // Copies each total into a new array so later adds to the source do not change the
            // snapshot.
            entriesCopy.put(bucketCopy.keyAt(j), new long[] {bucketCopy.valueAt(j)[0]});
          }
          buckets.put(keyId, entriesCopy);
        }
      }
    }
  }

  /**
   * Add a value to the counter.
   *
   * <p>Takes the registry's shared lock, and its exclusive lock when the key is not registered
   * yet.
   *
   * @param pii key, as previously registered, or null to use the default key.
   */
  public final void add(long t, long value, ByteKey pii) {
    // A null key records under the default key.
    if (pii == null) {
      pii = CounterRegistry.DEFAULT_KEY;
    }

    // Try to add with a shared lock.
    boolean needUpdateAll;
    boolean needExclusiveAdd = false;

    CounterRegistry.getLock(registry).readLock().lock();
    try {
      Integer keyId;
      if (pii == CounterRegistry.ACTIVE_KEY) {
        keyId = CounterRegistry.getActiveKeyId(registry);
      } else {
        keyId = CounterRegistry.findKeyId(registry, pii);
      }

      // Registering a key needs the exclusive lock, which cannot be taken while the shared lock is
      // held, so the add is retried after release.
      if (keyId == null) {  // New key.
        needExclusiveAdd = true;
        needUpdateAll = false;
      } else {
        needUpdateAll = addToBucket(t, value, keyId);
      }
    } finally {
      CounterRegistry.getLock(registry).readLock().unlock();
    }

    // Add counter with an exclusive lock if needed.
    if (needExclusiveAdd) {
      needUpdateAll = addExclusive(t, value, pii);
    }

    // The flush request is made after the registry lock has been released.
    if (needUpdateAll) {
      registry.requestFlush();
    }

    // Schedule a flush if none is pending.
    if (CounterRegistry.getFlushDelay(registry) > 0
        && CounterRegistry.getScheduledFlush(registry) == null) {
      registry.scheduleFlush();
    }
  }

  private final boolean addToBucket(long t, long value, int bucketId) {
    synchronized (lock) {
      LongSparseArray<long[]> bucket = buckets.get(bucketId);
      if (bucket == null) {
        bucket = new LongSparseArray<>();
        buckets.put(bucketId, bucket);
      }

      // At the limit, with flush-on-limit off, updates are dropped and return false. With it on,
      // updates keep accumulating.
      if (updateCount >= CounterRegistry.getUpdateLimit(registry)
          && !CounterRegistry.isFlushOnLimit(registry)) {
        if (updateCount == CounterRegistry.getUpdateLimit(registry)) {
          Log.isLoggable("Counters", Log.DEBUG);
        }
        return false;
      }

      // This counts calls, not the summed value.
      ++updateCount;

      long[] existing = bucket.get(t);
      if (existing == null) {
        existing = new long[] {0};
        bucket.put(t, existing);
      }

      existing[0] += value;
      // For example, with a limit of 100, the 100th and every later update return true while
      // flush-on-limit is on.
      return CounterRegistry.isFlushOnLimit(registry)
          && updateCount >= limit;
    }
  }

  private final boolean addExclusive(long t, long value, ByteKey pii) {
    Integer keyId;
    // Register the key with the exclusive lock, then downgrade to the shared lock for the update.
    Lock heldLock = CounterRegistry.getLock(registry).writeLock();
    heldLock.lock();
    try {
      if (pii == CounterRegistry.ACTIVE_KEY) {
        CounterRegistry.setActiveKeyId(registry,
            CounterRegistry.registerKey(registry, CounterRegistry.getActiveKey(registry)));
        keyId = CounterRegistry.getActiveKeyId(registry);
      } else {
        keyId = CounterRegistry.registerKey(registry, pii);
      }

      // Takes the shared lock before giving up the exclusive one, so no writer can run between
      // registering the key and adding. Reassigning heldLock makes the finally block release the
      // shared lock.
      CounterRegistry.getLock(registry).readLock().lock();
      heldLock.unlock();
      heldLock = CounterRegistry.getLock(registry).readLock();

      // We hold the shared lock here again.
      return addToBucket(t, value, keyId);
    } finally {
      heldLock.unlock();
    }
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AbstractCounter(").append(name).append(")");
    sb.append("[");
    synchronized (lock) {
      for (int i = 0; i < buckets.size(); i++) {
        LongSparseArray<long[]> bucket = buckets.valueAt(i);
        sb.append(buckets.keyAt(i)).append(" -> [");
        for (int j = 0; j < bucket.size(); ++j) {
          sb.append(bucket.keyAt(j)).append(" = ").append(bucket.valueAt(j)[0]).append(", ");
        }
        sb.append("], ");
      }
    }
    sb.append("]");
    return sb.toString();
  }
}
