/*
 * Holds a ride's total and currency as Gson reads them from JSON.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The fare of a fixed-route ride.
 */
public class Fare {
    /**
     * A String, so any arithmetic on the total needs parsing first. It is null when absent.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("currency")
    private String currency;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
