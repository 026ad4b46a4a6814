/*
 * Holds one emergency contact read by Gson. id, name and phone have getters only, so the share
 * flag is the one field callers can change.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One of the rider's emergency contacts; isAlwaysShareRideDetail is 1 when each trip's details go
 * to the contact, else 0.
 */
public class EmergencyContact {
    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    /**
     * An int flag, not a boolean. It defaults to 0 when absent, which reads as not sharing.
     */
    @SerializedName("is_always_share_ride_detail")
    private int isAlwaysShareRideDetail;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsAlwaysShareRideDetail() {
        return isAlwaysShareRideDetail;
    }

    public void setIsAlwaysShareRideDetail(int isAlwaysShareRideDetail) {
        this.isAlwaysShareRideDetail = isAlwaysShareRideDetail;
    }
}
