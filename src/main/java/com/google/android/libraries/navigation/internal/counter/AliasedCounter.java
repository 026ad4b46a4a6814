package com.google.android.libraries.navigation.internal.counter;

/**
 * Base class for simple counters: they are basic counter types aliased into buckets.
 */
public class AliasedCounter extends AbstractCounter {
  /** An alias (or bucketer) function. */
  public final TimestampTransform alias;

  /**
   * Creates a counter with the given alias function and provided name.
   */
  protected AliasedCounter(CounterRegistry registry, String name, TimestampTransform alias) {
    super(registry, name);
    this.alias = alias;
  }

  /** Provides a snapshot/by-value copy of the given counter. */
  protected AliasedCounter(CounterRegistry registry, AliasedCounter other, boolean reset) {
    super(registry, other, reset);
    this.alias = other.alias;
  }

  /** Adds one occurrence at the aliased timestamp. */
  protected void recordAliased(long t, ByteKey pii) {
    // The alias maps the timestamp to its bucket, so all occurrences in the same bucket add to one
    // entry.
    add(alias.transform(t), 1, pii);
  }

  /** Adds the given value at the aliased timestamp. */
  protected void addAliased(long t, long value, ByteKey pii) {
    add(alias.transform(t), value, pii);
  }

}
