/*
 * Holds a typical ETA in seconds and an optional traffic-aware ETA, created through
 * EtaEstimateBuilder. getBestEtaSeconds prefers the traffic value when it is present and falls
 * back to the typical one. getEtaWithTrafficSeconds requires that the traffic value is present.
 * Equality and hashing cover both values.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.MoreObjects;
import com.google.android.libraries.navigation.internal.base.Objects;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.base.Preconditions;

import java.util.Arrays;

public class EtaEstimate {
    public final double typicalEtaSeconds;

    /**
     * Example: typical 600 with traffic 720 returns 720; with traffic absent it returns 600.
     */
    public final double getBestEtaSeconds() {
        Optional<Double> optional = etaWithTrafficSeconds;
        if (optional.isPresent()) {
            return optional.get().doubleValue();
        }
        return this.typicalEtaSeconds;
    }

    public final double getEtaWithTrafficSeconds() {
        // Callers must check etaWithTrafficSeconds.isPresent() first, because an absent value
        // fails the state check.
        Preconditions.checkState(this.etaWithTrafficSeconds.isPresent());
        return this.etaWithTrafficSeconds.get().doubleValue();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Double.valueOf(this.typicalEtaSeconds), this.etaWithTrafficSeconds});
    }

    public static EtaEstimateBuilder builder(double typicalEtaSeconds) {
        return new EtaEstimateBuilder(typicalEtaSeconds);
    }

    public final Optional<Double> etaWithTrafficSeconds;

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(EtaEstimate.class).add("typicalEtaSeconds", this.typicalEtaSeconds).add("etaWithTrafficSeconds", this.etaWithTrafficSeconds).toString();
   }

    EtaEstimate(EtaEstimateBuilder builder) {
        this.typicalEtaSeconds = builder.typicalEtaSeconds;
        this.etaWithTrafficSeconds = builder.etaWithTrafficSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EtaEstimate)) {
            return false;
        } else {
            EtaEstimate that = (EtaEstimate)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the Double.hashCode used in hashCode.
            if (Objects.equal(this.etaWithTrafficSeconds, that.etaWithTrafficSeconds) && Double.compare(this.typicalEtaSeconds, that.typicalEtaSeconds) == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static final class EtaEstimateBuilder {
        /**
         * The -1.0 default is always overwritten, since the only constructor assigns the given
         * typical ETA.
         */
        public double typicalEtaSeconds = -1.0;
        /**
         * Starts absent, so an estimate is built without a traffic ETA unless
         * setEtaWithTrafficSeconds is called.
         */
        public Optional<Double> etaWithTrafficSeconds = (Optional<Double>) (Optional) Absent.INSTANCE;

        public EtaEstimateBuilder(double typicalEtaSeconds) {
            this.typicalEtaSeconds = typicalEtaSeconds;
        }

        public final EtaEstimateBuilder setEtaWithTrafficSeconds(double seconds) {
            this.etaWithTrafficSeconds = Optional.of(Double.valueOf(seconds));
            return this;
        }

        public final EtaEstimate build() {
            return new EtaEstimate(this);
        }
    }
}
