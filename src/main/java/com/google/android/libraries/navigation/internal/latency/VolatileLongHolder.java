/*
 * Holds one nullable Long whose writes are made visible across threads by the volatile field.
 */
package com.google.android.libraries.navigation.internal.latency;

final class VolatileLongHolder {
  public volatile Long cachedValue;
}
