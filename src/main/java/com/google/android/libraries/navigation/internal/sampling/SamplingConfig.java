/*
 * Holds the live sampling settings: an enabled flag, a SamplingStrategy and a ProbabilityGate. A
 * task, handed with the executor to ap.a by the constructor, fills them in. Until then, enabled is
 * true, strategy is RouteFactory.defaultRoute, and the gate is the unlimited one, whose
 * shouldSample is always false. The task loads the EnablementSource when
 * DirectBootUtils.isUnlocked is true and otherwise defers that through runWhenUnlocked. It then
 * picks a strategy from configProvider or from a built-in always-on default. All three fields are
 * volatile, so other threads see each replacement, but the three are not replaced together.
 */
package com.google.android.libraries.navigation.internal.sampling;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.directboot.DirectBootUtils;
import com.google.android.libraries.navigation.internal.enablement.EnablementSource;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;

import java.util.concurrent.Executor;

public final class SamplingConfig {
    private static final c LOG = c.a("com/google/android/libraries/navigation/internal/zb/l");
    private static final ProbabilityGate defaultSampler = ProbabilityGate.unlimited();
    private volatile SamplingStrategy strategy = RouteFactory.defaultRoute;
    private volatile boolean enabled = true;
    public volatile ProbabilityGate sampler = defaultSampler;

    /**
     * Returns -1 whenever sampler.shouldSample() is true, which never happens with the default
     * unlimited gate. Otherwise the answer comes from SamplingRules.rateFor with the current flag,
     * strategy and key.
     */
    public final long sampleRate(String str) {
        if (sampler.shouldSample()) {
            return -1L;
        }
        return SamplingRules.rateFor(enabled, strategy, str);
    }

    public final PrimesProto.SamplingParameters resolveStrategy(Long rate) {
        return SamplingRules.configFor(enabled, strategy, rate);
    }

    SamplingConfig(
            Context context,
            Executor executor,
            RouteFactory routeFactory,
            com.google.android.libraries.navigation.internal.aim.a_2<? extends EnablementSource> enablementProvider,
            boolean useConfigProvider,
            a_2<PrimesProto.SamplingParameters> configProvider) {
        // configProvider becomes null when useConfigProvider is false, and applyStrategy then
        // builds the always-on default.
        loadConfigAsync(context, executor, routeFactory, enablementProvider, !useConfigProvider ? null : configProvider);
    }

    private final void loadConfig(com.google.android.libraries.navigation.internal.aim.a_2<? extends EnablementSource> enablementProvider) {
        // Any Throwable from the provider or the source, including an Error, sets enabled to false
        // and leaves the previous gate in place.
        try {
            EnablementSource source = enablementProvider.a();
            enabled = source.isEnabled();
            sampler = ProbabilityGate.withLimit(source.getRateLimitPerSecond());
        } catch (Throwable e) {
            enabled = false;
        }
    }

    private final void loadConfigAsync(
            Context context,
            Executor executor,
            RouteFactory routeFactory,
            com.google.android.libraries.navigation.internal.aim.a_2<? extends EnablementSource> enablementProvider,
            a_2<PrimesProto.SamplingParameters> configProvider) {
        ap.a(() -> {
            if (DirectBootUtils.isUnlocked(context)) {
                loadConfig(enablementProvider);
            } else {
                // When locked, loadConfig is deferred. The enabled check below may then run before
                // it and still see the initial true.
                DirectBootUtils.runWhenUnlocked(context, () -> ap.a(() -> loadConfig(enablementProvider), executor));
            }
            if (enabled) {
                applyStrategy(routeFactory, configProvider);
            }
        }, executor);
    }

    private final void applyStrategy(RouteFactory routeFactory,
            a_2<PrimesProto.SamplingParameters> provider) {
        // With no provider, the strategy comes from parameters whose only set field is
        // processLevel, the number of SAMPLING_STRATEGY_ALWAYS_ON, marked by bit 4 of
        // samplingStrategyBits.
        if (provider == null) {
            PrimesProto.SamplingParameters.Builder builder =
                    (PrimesProto.SamplingParameters.Builder) PrimesProto.SamplingParameters.DEFAULT_INSTANCE.q();
            PrimesProto.SamplingParameters.Strategy samplingStrategy =
                    PrimesProto.SamplingParameters.Strategy.SAMPLING_STRATEGY_ALWAYS_ON;
            if (!builder.b_4.B()) {
                builder.r();
            }
            PrimesProto.SamplingParameters params = (PrimesProto.SamplingParameters) builder.b_4;
            int i = samplingStrategy.number;
            params.samplingStrategyBits |= 4;
            params.processLevel = i;
            strategy = routeFactory.routeFor((PrimesProto.SamplingParameters) builder.p());
            return;
        }
        try {
            strategy = routeFactory.routeFor(provider.a());
        } catch (Throwable t) {
            // Falls back to a floor strategy with a zero rate.
            PrimesProto.SamplingParameters.Builder builder2 =
                    (PrimesProto.SamplingParameters.Builder) PrimesProto.SamplingParameters.DEFAULT_INSTANCE.q();
            if (!builder2.b_4.B()) {
                builder2.r();
            }
            PrimesProto.SamplingParameters params2 = (PrimesProto.SamplingParameters) builder2.b_4;
            params2.samplingStrategyBits |= 2;
            params2.sampleRate = 0L;
            PrimesProto.SamplingParameters.Strategy samplingStrategy2 =
                    PrimesProto.SamplingParameters.Strategy.SAMPLING_STRATEGY_FLOOR;
            if (!builder2.b_4.B()) {
                builder2.r();
            }
            PrimesProto.SamplingParameters params3 = (PrimesProto.SamplingParameters) builder2.b_4;
            int i2 = samplingStrategy2.number;
            params3.samplingStrategyBits |= 4;
            params3.processLevel = i2;
            // routeFor is called again inside the catch, so if it throws here, that throw escapes
            // the task.
            strategy = routeFactory.routeFor((PrimesProto.SamplingParameters) builder2.p());
        }
    }

    public final boolean isSampling() {
        // Each volatile field is read once, so the check works on one value of each. It is true
        // only when the flag and the strategy's own isEnabled are both true.
        boolean isEnabled = this.enabled;
        SamplingStrategy currentStrategy = this.strategy;
        return isEnabled && currentStrategy.isEnabled();
    }
}
