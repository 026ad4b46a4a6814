package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.protobuf.Message2;

/**
 * Configuration definitions for proto data store variants.
 * */
public abstract class VariantConfig<T extends Message2> {

  /**
   * Returns the name of this variant.
   */
  public abstract String getVariantName();
}
