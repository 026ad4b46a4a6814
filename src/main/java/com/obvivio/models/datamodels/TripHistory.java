/*
 * Holds one history row read by Gson. Only userCreateTime has a setter, which lets a row be built
 * by hand with just that value to serve as a day header.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One trip of the rider's history list: when it was asked for, its driver, its total and whether it was
 * cancelled. The list also uses it, with only userCreateTime set, as the header of a day.
 */
public class TripHistory {

    @SerializedName("_id")
    private String id;

    /**
     * A String in whatever format the server sends. Nothing here parses it, so grouping rows by
     * day depends on the caller reading it.
     */
    @SerializedName("user_create_time")
    private String userCreateTime;

    @SerializedName("provider_first_name")
    private String providerFirstName;

    @SerializedName("provider_last_name")
    private String providerLastName;

    /**
     * total is a double and currencyCode a separate string, so formatting the amount needs both.
     */
    @SerializedName("total")
    private double total;

    @SerializedName("currencycode")
    private String currencyCode;

    /**
     * An int flag rather than a boolean, returned unchanged by getIsTripCancelled, and 0 when
     * absent.
     */
    @SerializedName("is_trip_cancelled")
    private int isTripCancelled;

    @SerializedName("unit")
    private int unit;

    public String getId() {
        return id;
    }

    public String getUserCreateTime() {
        return userCreateTime;
    }

    public void setUserCreateTime(String userCreateTime) {
        this.userCreateTime = userCreateTime;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    public double getTotal() {
        return total;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getIsTripCancelled() {
        return isTripCancelled;
    }

    public int getUnit() {
        return unit;
    }
}
