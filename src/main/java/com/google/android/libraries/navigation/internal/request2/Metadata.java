package com.google.android.libraries.navigation.internal.request2;

/**
 * A key-value pair of request metadata.
 *
 * @param <T> metadata value type.
 */
public abstract class Metadata<T> {

  /**
   * Never null for instances made by create.
   */
  public abstract String getKey();

  public abstract T getValue();

  /**
   * Both key and value must be non-null, or NullPointerException is thrown.
   */
  public static <T> Metadata<T> create(String key, T value) {
    return new MetadataImpl<>(key, value);
  }
}
