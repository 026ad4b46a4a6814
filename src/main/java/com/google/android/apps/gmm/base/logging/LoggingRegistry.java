/*
 * Builds one enum-keyed log map for each of three dark mode metrics, pairing the enum class, its
 * metric definition from MetricDefinitions and one singleton sink: the setting state goes to the
 * counting sink, the UI state to the default sink, and their combination to the debug sink.
 */
package com.google.android.apps.gmm.base.logging;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.formatting.LogFormatter;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

import java.util.EnumMap;

/**
 * Sets up enum-keyed logs for the dark mode metrics, each bound to a log sink.
 */
public class LoggingRegistry {

    public LoggingRegistry(
            Authenticator authenticator, MetricSession session, LogFormatter formatter)
    {
        new EnumLogMap<>(
                MetricDefinitions.DarkModeSettingState.class,
                MetricDefinitions.darkModeSettingState,
                CountingLogSink.INSTANCE);
        new EnumLogMap<>(
                MetricDefinitions.DarkModeUiState.class,
                MetricDefinitions.darkModeUiState,
                DefaultLogSink.INSTANCE);
        new EnumLogMap<>(
                MetricDefinitions.DarkModeSettingAndUiStateCombination.class,
                MetricDefinitions.darkModeSettingAndUiStateCombination,
                DebugLogSink.INSTANCE);
    }

    /**
     * Has no methods; the three sink singletons implement it without a type argument, so each fits
     * any LogSink<E> parameter.
     */
    interface LogSink<T> {
    }

    private final class EnumLogMap<E extends Enum<E>> {
        EnumLogMap(Class<E> clazz, Metrics.LatencyMetric latencyMetric, LogSink<E> logSink) {
            // EnumMap takes the enum's Class to size its key table, so clazz must be a non-null
            // enum type.
            new EnumMap<>(clazz);
        }
    }
}
