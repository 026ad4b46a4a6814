/*
 * A ten-slot sliding window of floats kept in arrival order, with the oldest dropped once it is
 * full. It offers population variance, bounded element reads and element-wise comparison for the
 * accuracy statistics.
 */
package com.google.android.libraries.navigation.internal.orientation;

public final class SampleWindow {
    private final int capacity;
    /**
     * AccuracyEstimator.reset sets this to 0 directly; old array values stay, but every read stops
     * at size.
     */
    public int size;
    private final float[] samples;

    public final double variance() {
        if (this.size == 0) return 0.0D;

        double mean = mean();
        double var = 0.0D;

        for (int i = 0; i < this.size; i++) {
            double diff = samples[i] - mean;
            var += diff * diff;
        }

        // Population variance, dividing by size: {1, 3} has a mean of 2 and a variance of 1.
        return var / this.size;
    }

    private double mean() {
        if (this.size == 0) return 0.0D;

        double sum = 0.0D;
        for (int i = 0; i < this.size; i++) {
            sum += samples[i];
        }

        return sum / this.size;
    }

    public final float sampleAt(int index) {
        // Indexes at or past size give NaN instead of throwing.
        if (size <= index) return Float.NaN;
        return samples[index];
    }

    @Override
    public final String toString() {
        String builder = "";
        for (int i = 0; i < size; i++) {
            builder += (samples[i] + " ");
        }
        return builder;
    }

    // The capacity is always 10, whatever is passed.
    public SampleWindow(int capacity) {
        this.capacity = 10;
        this.size = 0;
        this.samples = new float[10];
    }

    public final void add(float sample) {
        // NaN samples are skipped, so the window holds only numbers.
        if (Float.isNaN(sample) || capacity == 0) return;

        // When full, the oldest sample is dropped.
        if (size == capacity) {
            // A full window [a..j] plus k shifts to [b..j, k].
            System.arraycopy(samples, 1, samples, 0, capacity - 1);
            samples[size - 1] = sample;
        } else {
            samples[size++] = sample;
        }
    }

    public final boolean sameContents(SampleWindow other) {
        if (size != other.size) return false;

        for (int i = 0; i < size; i++) {
            if (samples[i] != other.sampleAt(i)) return false;
        }

        return true;
    }
}
