/*
 * Base for sampling strategies built around one fixed SamplingParameters value. Subclasses supply
 * lookupRate, buildStrategy and isEnabled. strategyFor returns that stored value unchanged, except
 * under SAMPLING_STRATEGY_DYNAMIC_EVENT_PROBABILITY with a different rate, where it builds a new
 * value carrying the given rate. unsampled starts from strategyFor(null), which is the stored
 * value, and forces sampleRate to -1. shouldSample is a static per-thousand random check.
 */
package com.google.android.libraries.navigation.internal.sampling;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;

import java.util.Random;

public abstract class SamplingStrategy {
    private final PrimesProto.SamplingParameters strategy;

    abstract long lookupRate(String str);

    abstract PrimesProto.SamplingParameters buildStrategy(Long rate);

    abstract boolean isEnabled();

    public final PrimesProto.SamplingParameters unsampled() {
        // A null rate makes strategyFor return the stored value. That value is loaded into a
        // builder, given sampleRate -1 with bit 2 set, and built as a new value.
        ar samplingConfig = strategyFor((Long) null);
        ar.b builderBase = ((ar.b) samplingConfig.a(ar.g.e, null)).a(samplingConfig);
        PrimesProto.SamplingParameters.Builder builder = (PrimesProto.SamplingParameters.Builder) builderBase;
        if (!builder.b_4.B()) {
            builder.r();
        }
        PrimesProto.SamplingParameters params = (PrimesProto.SamplingParameters) builder.b_4;
        params.samplingStrategyBits |= 2;
        params.sampleRate = -1L;
        return (PrimesProto.SamplingParameters) builder.p();
    }

    /**
     * Example: a stored level of DYNAMIC_EVENT_PROBABILITY with sampleRate 50 returns the stored
     * value for 50L and for null. For 20L it returns a new value with the same level and rate 20.
     * For any other level, including an unknown number mapped to UNKNOWN, the argument is ignored.
     */
    public final PrimesProto.SamplingParameters strategyFor(Long rate) {
        PrimesProto.SamplingParameters.Strategy level =
                PrimesProto.SamplingParameters.Strategy.forNumber(this.strategy.processLevel);
        if (level == null) {
            level = PrimesProto.SamplingParameters.Strategy.UNKNOWN;
        }
        if (level == PrimesProto.SamplingParameters.Strategy.SAMPLING_STRATEGY_DYNAMIC_EVENT_PROBABILITY) {
            if (rate != null) {
                long rateValue = rate;
                if (rateValue != this.strategy.sampleRate) {
                    PrimesProto.SamplingParameters.Builder builder =
                            (PrimesProto.SamplingParameters.Builder) PrimesProto.SamplingParameters.DEFAULT_INSTANCE.q();
                    // The new value copies only processLevel and sampleRate. Other fields of the
                    // stored value are not carried over.
                    PrimesProto.SamplingParameters.Strategy level2 =
                            PrimesProto.SamplingParameters.Strategy.forNumber(this.strategy.processLevel);
                    if (level2 == null) {
                        level2 = PrimesProto.SamplingParameters.Strategy.UNKNOWN;
                    }
                    if (!builder.b_4.B()) {
                        builder.r();
                    }
                    PrimesProto.SamplingParameters params = (PrimesProto.SamplingParameters) builder.b_4;
                    int number = level2.number;
                    params.samplingStrategyBits |= 4;
                    params.processLevel = number;
                    if (!builder.b_4.B()) {
                        builder.r();
                    }
                    PrimesProto.SamplingParameters params2 = (PrimesProto.SamplingParameters) builder.b_4;
                    params2.samplingStrategyBits |= 2;
                    params2.sampleRate = rateValue;
                    return (PrimesProto.SamplingParameters) builder.p();
                }
            }
            return this.strategy;
        }
        return this.strategy;
    }

    SamplingStrategy(PrimesProto.SamplingParameters strategy) {
        this.strategy = strategy;
    }

    /**
     * nextDouble is in [0, 1), so a ratePerThousand of 250 passes for values below 0.25, about one
     * call in four. A rate of 0 or less never passes, and 1000 or more always does.
     */
    public static boolean shouldSample(long ratePerThousand, Random random) {
        return random.nextDouble() * 1000.0d < ratePerThousand;
    }
}
