/*
 * Holds a service type's id, name and minimum fare, mapped from JSON by Gson.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The service type of a trip as priced in its city.
 */
public class CityType {
    @SerializedName("_id")
    private String id;

    @SerializedName("service_type_name")
    private String serviceTypeName;

    /**
     * A double taken as sent and 0 when the key is absent, so a zero here may mean no minimum was
     * given rather than a free ride.
     */
    @SerializedName("min_fare")
    private double minFare;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public double getMinFare() {
        return minFare;
    }

    public void setMinFare(double minFare) {
        this.minFare = minFare;
    }

}
