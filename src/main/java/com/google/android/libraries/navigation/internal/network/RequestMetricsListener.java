/*
 * Cronet request-finished listener that reports each finished request's sent and received byte
 * counts against its URL host through a DomainLogger fetched from the provider at report time. The
 * executor given to the constructor is passed to the Cronet base listener.
 */
package com.google.android.libraries.navigation.internal.network;

import android.net.Uri;

import com.google.android.libraries.navigation.internal.telemetry.DomainLogger;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

final class RequestMetricsListener extends RequestFinishedInfo.Listener {
    private final com.google.android.libraries.navigation.internal.inject.Provider2<DomainLogger> recorderProvider;

    RequestMetricsListener(Executor executor, com.google.android.libraries.navigation.internal.inject.Provider2<DomainLogger> provider) {
        super(executor);
        this.recorderProvider = provider;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        // Missing byte counts are reported as zero.
        long noBytes = 0;
        long longValue = requestFinishedInfo.getMetrics().getSentByteCount() != null ? requestFinishedInfo.getMetrics().getSentByteCount().longValue() : noBytes;
        long longValue2 = requestFinishedInfo.getMetrics().getReceivedByteCount() != null ? requestFinishedInfo.getMetrics().getReceivedByteCount().longValue() : noBytes;
        // A URL with no host part yields null here, and such requests are dropped without
        // recording.
        String host = Uri.parse(requestFinishedInfo.getUrl()).getHost();
        if (host != null) {
            ((DomainLogger) this.recorderProvider.get()).recordBytes(host, longValue, longValue2);
        }
    }
}
