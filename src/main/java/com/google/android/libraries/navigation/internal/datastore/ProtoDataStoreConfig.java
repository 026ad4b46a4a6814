/*
 * Holds the immutable settings for one proto-backed store: the uri, the schema message, the error
 * handler, the migrations, the variant config and two flags. The accessors return the fields
 * unchanged. equals and hashCode are built from all seven fields, so configs with equal fields
 * count as the same key. SingleProcessStrategy reads the schema, the registry flag, the tracing
 * flag, the uri and the handler from a config to build a FileDataStore.
 */
package com.google.android.libraries.navigation.internal.datastore;

import android.net.Uri;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.protobuf.Message2;

/**
 * Final configuration class for creating a proto data store.
 */
final class ProtoDataStoreConfig<T extends Message2>
    extends DataStoreConfig<T> {

  private final Uri uri;
  private final T schema;
  private final ErrorHandler<T> handler;
  private final ImmutableList<Migration<T>> migrations;
  private final VariantConfig<T> variantConfig;
  private final boolean useGeneratedExtensionRegistry;
  private final boolean enableTracing;

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
    // starting from uri.hashCode() ^ 1000003, with int overflow wrapping. The booleans contribute
    // 1231 or 1237; for example, two configs that differ only in enableTracing end up differing by
    // XOR 1231 ^ 1237 = 26.
    return (((((((uri.hashCode() ^ 1000003) * 1000003 ^ schema.hashCode())
            * 1000003 ^ handler.hashCode()) * 1000003 ^ migrations.hashCode()) * 1000003
        ^ variantConfig.hashCode()) * 1000003 ^ (useGeneratedExtensionRegistry ? 1231 : 1237))
        * 1000003) ^ (enableTracing ? 1231 : 1237);
  }

  @Override
  public final Uri uri() {
    return uri;
  }

  @Override
  public final ErrorHandler<T> handler() {
    return handler;
  }

  @Override
  public final VariantConfig<T> variantConfig() {
    return variantConfig;
  }

  @Override
  public final ImmutableList<Migration<T>> migrations() {
    return migrations;
  }

  @Override
  public final T schema() {
    return schema;
  }

  @Override
  public final String toString() {
    return "ProtoDataStoreConfig{uri=" + uri + ", schema=" + schema
        + ", handler=" + handler + ", migrations=" + migrations
        + ", variantConfig=" + variantConfig
        + ", useGeneratedExtensionRegistry=" + useGeneratedExtensionRegistry
        + ", enableTracing=" + enableTracing + "}";
  }

  private ProtoDataStoreConfig(Uri uri, T schema,
      ErrorHandler<T> handler, ImmutableList<Migration<T>> migrations,
      VariantConfig<T> variantConfig, boolean useGeneratedExtensionRegistry,
      boolean enableTracing) {
    this.uri = uri;
    this.schema = schema;
    this.handler = handler;
    this.migrations = migrations;
    this.variantConfig = variantConfig;
    this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
    this.enableTracing = enableTracing;
  }

  @Override
  final boolean enableTracing() {
    return enableTracing;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any DataStoreConfig can compare equal, because the other side is read through its accessors;
    // whether it has the same concrete class is not checked.
    if (object instanceof DataStoreConfig) {
      DataStoreConfig<?> entryVal = (DataStoreConfig<?>) object;
      return this.uri.equals(entryVal.uri())
          && this.schema.equals(entryVal.schema())
          && this.handler.equals(entryVal.handler())
          && this.migrations.equals(entryVal.migrations())
          && this.variantConfig.equals(entryVal.variantConfig())
          && this.useGeneratedExtensionRegistry == entryVal.useGeneratedExtensionRegistry()
          && this.enableTracing == entryVal.enableTracing();
    }
    return false;
  }

  @Override
  public final boolean useGeneratedExtensionRegistry() {
    return useGeneratedExtensionRegistry;
  }

  /**
   * Package-level entry that takes raw types and casts the schema to T without checking it; the
   * byte parameter is not read, and everything is forwarded to the private constructor.
   */
  @SuppressWarnings("unchecked")
  ProtoDataStoreConfig(Uri uri, Message2 schema, ErrorHandler handler,
      ImmutableList migrations, VariantConfig variantConfig,
      boolean useGeneratedExtensionRegistry, boolean enableTracing, byte unused) {
    this(uri, (T) schema, handler, migrations, variantConfig, useGeneratedExtensionRegistry,
        enableTracing);
  }
}
