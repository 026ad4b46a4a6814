/*
 * Gson model with a single value, totalOrders, kept as the string read from JSON and not parsed
 * into a number.
 */
package com.obvivio.models.wrapped;

import com.google.gson.annotations.SerializedName;

public class GeneralDelivery {

    @SerializedName("totalOrders")
    private String totalOrders;

    public String getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(String totalOrders) {
        this.totalOrders = totalOrders;
    }
}
