/*
 * Pairs a provider id with a bearing and a location list for one position, as parsed by Gson, and
 * prints all three values through toString.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderLocation {

    @SerializedName("bearing")
    private double bearing;

    @SerializedName("provider_id")
    private String providerId;

    @SerializedName("location")
    private List<Double> location;

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public double getBearing() {
        return bearing;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public List<Double> getLocation() {
        return location;
    }

    /**
     * For bearing 90.0, id "p1" and a list holding 10.5 and -66.9, this builds
     * ProviderLocation{bearing = '90.0',provider_id = 'p1',location = '[10.5, -66.9]'}. A null id
     * or list prints as null instead of throwing an exception.
     */
    @Override
    public String toString() {
        return "ProviderLocation{" +
                "bearing = '" + bearing + '\'' +
                ",provider_id = '" + providerId + '\'' +
                ",location = '" + location + '\'' +
                "}";
    }
}
