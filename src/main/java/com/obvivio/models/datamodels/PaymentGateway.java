/*
 * Holds a gateway's id and name as Gson maps them from JSON keys of the same names.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A payment gateway that the city of a trip offers.
 */
public class PaymentGateway {
    /**
     * A String, so a numeric id in the JSON is kept as its text.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
