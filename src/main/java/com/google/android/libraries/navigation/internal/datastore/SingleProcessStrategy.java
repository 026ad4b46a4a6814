/*
 * Builds FileDataStore instances for the "singleproc" strategy. For each config it creates a
 * message serializer from the schema and extension registry, picks a tracer, and passes the uri,
 * executor, scheduler and handler to the store. A single shared instance is exposed through
 * INSTANCE.
 */
package com.google.android.libraries.navigation.internal.datastore;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.protobuf.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.protobuf.Message2;
import com.google.android.libraries.navigation.internal.scheduling.Scheduler;
import com.google.android.libraries.navigation.internal.serializer.MessageSerializer;
import com.google.android.libraries.navigation.internal.tracing.NoopTracer;
import com.google.android.libraries.navigation.internal.tracing.RecordingTracer;
import com.google.android.libraries.navigation.internal.tracing.Tracer;

import java.util.concurrent.Executor;

public final class SingleProcessStrategy extends DataStoreStrategy {
    public static final DataStoreStrategy INSTANCE;
    
    private static <T extends Message2> FileDataStore<T> createStore(final DataStoreConfig<T> dataStoreConfig, final String s, final Executor executor, final Scheduler scheduler, final StoreOptions storeOptions) {
        // The store options must be non-null, but nothing else in this method reads them.
        ArrayUtils.checkNotNull(storeOptions);
        // The generated extension registry is used only when the config asks for it; otherwise
        // parsing uses ExtensionRegistry.EMPTY.
        final MessageSerializer create = MessageSerializer.create(dataStoreConfig.schema(), dataStoreConfig.useGeneratedExtensionRegistry() ? ExtensionRegistry.getGeneratedRegistry() : ExtensionRegistry.EMPTY);
        // This tracer belongs to the file store and is separate from the one ManagedDataStore
        // creates from its own flag.
        final Tracer tracer = dataStoreConfig.enableTracing() ? new RecordingTracer() : new NoopTracer();
        // FileDataStore takes its uri as a future, so the uri that is already known is wrapped in
        // an already-completed future.
        return new FileDataStore<T>(s, Futures.immediateFuture(dataStoreConfig.uri()), create, executor, scheduler, dataStoreConfig.handler(), tracer);
    }
    
    @Override
    public final DataStore create(final DataStoreConfig dataStoreConfig, final String s, final Executor executor, final Scheduler scheduler, final StoreOptions storeOptions) {
        // Unchecked cast from the generic FileDataStore to the raw DataStore that the strategy's
        // signature requires.
        return (DataStore)(createStore(dataStoreConfig, s, executor, scheduler, storeOptions));
    }
    
    @Override
    public final String getName(final StoreOptions storeOptions) {
        ArrayUtils.checkNotNull(storeOptions);
        // The name is the same for any non-null options.
        return "singleproc";
    }
    
    private SingleProcessStrategy() {
    }
    
    static {
        // The constructor is private, so this shared instance is the only one.
        INSTANCE = new SingleProcessStrategy();
    }
}
