/*
 * Groups a service id with a Fare and a RouteWawa read from JSON by Gson; the nested objects stay
 * null when their keys are absent.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class Wawa {

    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("fare")
    private Fare fare;

    @SerializedName("data")
    private RouteWawa data;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Fare getFare() {
        return fare;
    }

    public void setFare(Fare fare) {
        this.fare = fare;
    }

    /**
     * The getters return the nested objects themselves, so changes made through them are visible
     * from this instance.
     */
    public RouteWawa getData() {
        return data;
    }

    public void setData(RouteWawa data) {
        this.data = data;
    }

}
