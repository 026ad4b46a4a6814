/*
 * Maps one saved or searched address from JSON through Gson: its name, its type, its place id and
 * its position.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A saved address of the rider (home, work or another favourite), or a place found by search.
 */
public class AddressUser {
    @SerializedName("address_name")
    private String addressName;

    @SerializedName("address_type")
    private String addressType;

    @SerializedName("place_id")
    private String placeId;

    /**
     * Stays 0, like lng, when the JSON lacks the key, because Gson leaves missing primitives at
     * their defaults.
     */
    @SerializedName("lat")
    private double lat;

    /**
     * The JSON key "long" fills the field lng, which the accessors expose as getLong and setLong.
     * Renaming the field keeps the JSON mapping intact, but changing this annotation breaks it.
     */
    @SerializedName("long")
    private double lng;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLong() {
        return lng;
    }

    public void setLong(double lng) {
        this.lng = lng;
    }

}
