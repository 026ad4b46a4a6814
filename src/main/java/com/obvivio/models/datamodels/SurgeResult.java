/*
 * Pairs a surge flag with a double multiplier; the flag is an int rather than a boolean, so its
 * values are not limited to two.
 */
package com.obvivio.models.datamodels;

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
