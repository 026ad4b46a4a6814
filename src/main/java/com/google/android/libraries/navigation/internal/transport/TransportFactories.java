/*
 * Holds the static construction helpers that the providers in this package call. They build
 * ClearcutLogger and TimerMetric clients, choose the MetricSession source, create a counter holder
 * and build the map of named data transports. Each client helper follows one pattern: start a
 * builder for the application and category, install the uploader only when one is given, then
 * build.
 */
package com.google.android.libraries.navigation.internal.transport;

import android.app.Application;
import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.libraries.navigation.internal.base.Suppliers;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.config.NavConfig;
import com.google.android.libraries.navigation.internal.proto.ByteString;
import com.google.android.libraries.navigation.internal.clearcut.ClearcutControllerAsync;
import com.google.android.libraries.navigation.internal.clearcut.ClearcutControllerImpl;
import com.google.android.libraries.navigation.internal.clearcut.StatsRecorder;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.counter.EventUploader;
import com.google.android.libraries.navigation.internal.counter.TimerMetric;
import com.google.android.libraries.navigation.internal.counter.TimerMetricBuilder;
import com.google.android.libraries.navigation.internal.counter.LoggerBuilder;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public class TransportFactories {
    /** Uses the asynchronous controller when the flag is set, otherwise the stats recorder. */
    static MetricSession createSource(
            Provider2<ClearcutControllerImpl> controller, Provider2<StatsRecorder> statsRecorder,
            NavConfig config, boolean useController ) {
        // Only the chosen branch uses its dependency. The controller provider is passed along to
        // ClearcutControllerAsync, and statsRecorder.get() runs only when useController is false.
        return useController
                ? new ClearcutControllerAsync(controller, config)
                : statsRecorder.get();
    }

    static RealtimeCounterHolder createCacheStore(
            Context context, ClearcutLogger clientBuilder, ClearcutLogger jsonBuilder) {
        // Argument order matters: clientBuilder becomes the first supplier and jsonBuilder the
        // second, each wrapped with Suppliers.of.
        return new RealtimeCounterHolder(Suppliers.of(clientBuilder), Suppliers.of(jsonBuilder), context);
    }

    static ClearcutLogger createClient(Application app, EventUploader options, String category ) {
        LoggerBuilder b = ClearcutLogger.newBuilder(app, category);
        // A null uploader is not an error. The builder then keeps whatever uploader newBuilder
        // gave it.
        if (options != null) {
            b.setUploader(options);
        }
        return b.build();
    }

    static ClearcutLogger createSecureClient(Application app, EventUploader options, String category ) {
        // Same shape as createClient, but the builder starts from newBuilderWithDefaults.
        LoggerBuilder b = ClearcutLogger.newBuilderWithDefaults(app, category);
        if (options != null) {
            b.setUploader(options);
        }
        return b.build();
    }

    static TimerMetric createAsyncClient(Application app, EventUploader options, String category) {
        // Starts from TimerMetric.newBuilderWithDefaults and, as in the other helpers, sets the
        // uploader only when it is non-null.
        TimerMetricBuilder b = TimerMetric.newBuilderWithDefaults(app, category);
        if (options != null) {
            b.setUploader(options);
        }
        return b.build();
    }

    static TimerMetric createSecureAsyncClient(Application app, EventUploader options, String category ) {
        // Starts from TimerMetric.newBuilder, whereas createAsyncClient starts from
        // newBuilderWithDefaults.
        TimerMetricBuilder b = TimerMetric.newBuilder(app,category);
        if (options != null) {
            b.setUploader(options);
        }
        return b.build();
    }

    static ImmutableMap<String, Transport<?>> createTransports(Context context, String pdps, String cacheStore, String statsRecorder ) {
        // TransportRuntime.getInstance() fails unless initialize has already run with a context,
        // so this call must stay before it.
        TransportRuntime.initialize(context);
        // One factory for the named backend serves all three transports.
        TransportFactory tf =
                TransportRuntime.getInstance().newFactory("cct");
        // Each name serves as both the map key and the transport's name. Every transport carries
        // ByteString events encoded as proto, turned into raw bytes by ByteString::toBytes.
        // Example: names a, b and c give a three-entry map of a to transport a, b to transport b
        // and c to transport c.
        return ImmutableMap.of(
                pdps,
                tf.getTransport(pdps, ByteString.class, Encoding.of("proto"), ByteString::toBytes),
                cacheStore,
                tf.getTransport(cacheStore, ByteString.class, Encoding.of("proto"), ByteString::toBytes),
                statsRecorder,
                tf.getTransport(
                        statsRecorder, ByteString.class, Encoding.of("proto"), ByteString::toBytes));
    }
}
