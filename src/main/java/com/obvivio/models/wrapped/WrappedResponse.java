/*
 * Top-level Gson model of the response, holding the delivery, rides and general sections under
 * keys of the same names. A section missing from the JSON is left null, so callers should check
 * each getter's result before using it.
 */
package com.obvivio.models.wrapped;

import com.google.gson.annotations.SerializedName;

public class WrappedResponse {

    @SerializedName("delivery")
    private Delivery delivery;

    @SerializedName("rides")
    private Rides rides;

    @SerializedName("general")
    private General general;

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public Rides getRides() {
        return rides;
    }

    public void setRides(Rides rides) {
        this.rides = rides;
    }

    public General getGeneral() {
        return general;
    }

    public void setGeneral(General general) {
        this.general = general;
    }
}
