/*
 * Gson model that groups the general delivery and rides summaries under the JSON keys delivery and
 * rides; either one stays null when its key is missing.
 */
package com.obvivio.models.wrapped;

import com.google.gson.annotations.SerializedName;

public class General {

    @SerializedName("delivery")
    private GeneralDelivery delivery;

    @SerializedName("rides")
    private GeneralRides rides;

    public GeneralDelivery getDelivery() {
        return delivery;
    }

    public void setDelivery(GeneralDelivery delivery) {
        this.delivery = delivery;
    }

    public GeneralRides getRides() {
        return rides;
    }

    public void setRides(GeneralRides rides) {
        this.rides = rides;
    }
}
