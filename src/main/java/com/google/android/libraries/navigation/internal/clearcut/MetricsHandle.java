/*
 * Creates typed counter handles by name from a CounterRegistry. When the registry is null, it
 * creates handles with no delegate, whose writes are ignored. Each create call makes a new handle
 * object, even for a name used before. restore and getSnapshot likewise pass through to the
 * registry or do nothing.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.counter.CounterRegistry;
import com.google.android.libraries.navigation.internal.counter.RegistrySnapshot;
import com.google.android.libraries.navigation.internal.counter.TimestampTransform;

/**
 * Hands out counter handles from an optional registry; without a registry nothing is recorded.
 */
public final class MetricsHandle {
  /**
   * Public and final; when null, every handle created here is inert.
   */
  public final CounterRegistry handle;

  public MetricsHandle() {
    this(null);
  }

  public MetricsHandle(CounterRegistry handle) {
    this.handle = handle;
  }

  public final FlagHandle createFlag(String name) {
    return this.handle == null ? new FlagHandle() : new FlagHandle(this.handle.getBooleanCounter(name));
  }

  public final CounterHandle createCounter(String name) {
    return this.handle == null ? new CounterHandle() : new CounterHandle(this.handle.getSumCounter(name));
  }

  public final IndexedMetricHandle createIndexed(String name) {
    return this.handle == null ? new IndexedMetricHandle() : new IndexedMetricHandle(this.handle.getIndexedCounter(name));
  }

  /**
   * The TimestampTransform is used only when a registry exists; without one it is ignored.
   */
  public final LongMetricHandle createLong(String name, TimestampTransform timeStampTransform) {
    return this.handle == null ? new LongMetricHandle() : new LongMetricHandle(this.handle.getLongCounter(name, timeStampTransform));
  }

  public final SpanHandle createSpan(String name, TimestampTransform timeStampTransform) {
    return this.handle == null ? new SpanHandle() : new SpanHandle(this.handle.getSpanCounter(name, timeStampTransform));
  }

  public final void restore(byte[] blob) {
    CounterRegistry counterRegistry = this.handle;
    if (counterRegistry != null) {
      counterRegistry.restore(blob);
    }
  }

  /**
   * Returns null, not an empty snapshot, when there is no registry, so callers must check for
   * null.
   */
  public final RegistrySnapshot getSnapshot() {
    CounterRegistry counterRegistry = this.handle;
    if (counterRegistry == null) {
      return null;
    }
    return counterRegistry.snapshot();
  }
}
