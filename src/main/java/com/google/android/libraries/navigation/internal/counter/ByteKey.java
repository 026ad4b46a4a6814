package com.google.android.libraries.navigation.internal.counter;

/**
 * Wrapper for <code>byte[]</code> that can be used in sorted sets and maps.
 */
public final class ByteKey implements Comparable {
  public final byte[] bytes;

  /** Return a key backed by the registry's empty bytes. */
  public ByteKey() {
    // A null key is stored as the registry's shared empty array.
    this(null);
  }

  /** Create a ByteKey backed by the given byte array. Does not copy the array. */
  public ByteKey(byte[] bytes) {
    this.bytes = bytes == null ? CounterRegistry.EMPTY_BYTES : bytes;
  }

  private final int compareBytes(ByteKey o) {
    // Keys are ordered by the registry's byte comparator. Only the ordering is defined here.
    return CounterRegistry.BYTES_COMPARATOR.compare(bytes, o.bytes);
  }

  /** Compares the backing bytes. */
  @Override
  public final int compareTo(Object o) {
    // Passing anything other than a ByteKey throws ClassCastException.
    return compareBytes((ByteKey) o);
  }

  @Override
  public final String toString() {
    return new String(bytes, CounterRegistry.CHARSET);
  }
}
