/*
 * Holds a cached mode with the generation it was last used in; touch restamps it and returns the
 * mode.
 */
package com.google.android.libraries.navigation.internal.labels;

final class CacheValue {
  public int stamp;
  private final int value;

  public final int touch(int newStamp) {
  this.stamp = newStamp;
  return this.value;
}

  CacheValue(int stamp, int value) {
  this.stamp = stamp;
  this.value = value;
}

}
