/*
 * Mutable pair of an int surge flag and a double multiplier; both start at zero and change only
 * through the setters, which check no range.
 */
package com.obvivio.driver.models.datamodels;

public class SurgeResult {

    private int isSurge;
    private double surgeMultiplier;

    public int getIsSurge() {
        return isSurge;
    }

    public void setIsSurge(int isSurge) {
        this.isSurge = isSurge;
    }

    public double getSurgeMultiplier() {
        return surgeMultiplier;
    }

    public void setSurgeMultiplier(double surgeMultiplier) {
        this.surgeMultiplier = surgeMultiplier;
    }
}
