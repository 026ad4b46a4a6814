package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The service type of a trip in its city.
 */
public class CityType {

    @SerializedName("_id")
    private String id;

    @SerializedName("service_type_name")
    private String serviceTypeName;

    @SerializedName("min_fare")
    private double minFare;

    public String getId() {
        return id;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public double getMinFare() {
        return minFare;
    }
}
