/*
 * Maps one long timestamp to another; implementations define the mapping.
 */
package com.google.android.libraries.navigation.internal.counter;

public interface TimestampTransform {
  long transform(long input);
}
