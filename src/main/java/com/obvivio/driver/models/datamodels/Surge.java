/*
 * Gson data holder mapping a JSON object's "_id", "lowSurge", "midSurge" and "highSurge" keys onto
 * fields exposed through plain getters and setters, with no logic of its own.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class Surge {

    @SerializedName("_id")
    private String id;

    /**
     * The three tiers are primitive doubles, so a key missing from the JSON leaves 0.0, which
     * reads the same as an explicit zero.
     */
    @SerializedName("lowSurge")
    private double lowSurge;

    @SerializedName("midSurge")
    private double midSurge;

    @SerializedName("highSurge")
    private double highSurge;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLowSurge() {
        return lowSurge;
    }

    public void setLowSurge(double lowSurge) {
        this.lowSurge = lowSurge;
    }

    public double getMidSurge() {
        return midSurge;
    }

    public void setMidSurge(double midSurge) {
        this.midSurge = midSurge;
    }

    public double getHighSurge() {
        return highSurge;
    }

    public void setHighSurge(double highSurge) {
        this.highSurge = highSurge;
    }
}
