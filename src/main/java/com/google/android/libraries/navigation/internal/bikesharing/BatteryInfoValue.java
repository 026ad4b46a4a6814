/*
 * Holds the two BatteryInfo fields immutably and gives them value semantics: equality and hashing
 * cover both fields, and toString prints both.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;

final class BatteryInfoValue extends BatteryInfo {

    private final DistanceDisplay remainingDistance;
    private final int percentage;

    @Override
    public final boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        // Compares through the other object's getters, so any BatteryInfo subclass with the same
        // distance and percentage is equal to this one.
        if (o instanceof BatteryInfo) {

            BatteryInfo other = (BatteryInfo) o;
            return this.remainingDistance.equals(other.getRemainingDistance()) && this.percentage == other.getPercentage();
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the distance hash and the percentage together with the multiplier 1000003 and XOR,
        // matching equals so that equal values hash alike; int overflow simply wraps.
        return ((remainingDistance.hashCode() ^ 1000003) * 1000003) ^ percentage;
    }

    @Override
    public final DistanceDisplay getRemainingDistance() {
        return remainingDistance;
    }

    @Override
    public final int getPercentage() {
        return percentage;
    }

    @Override
    public final String toString() {
        return "BatteryInfo{remainingDistance=" + remainingDistance + ", percentage=" + percentage + "}";
    }

    BatteryInfoValue(DistanceDisplay remainingDistance, int percentage) {
        // Rejecting null here is what lets equals and hashCode call remainingDistance without a
        // null check.
        if (remainingDistance == null) {
            throw new NullPointerException("Null remainingDistance");
        }
        this.remainingDistance = remainingDistance;
        this.percentage = percentage;
    }

}
