/*
 * Gson fills success and vehicle_list, decoding each element as a VehicleDetail. The list is null
 * when the key is missing, and getVehicleList returns it directly, not a copy.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.VehicleDetail;

import java.util.ArrayList;

/**
 * The driver's vehicles, the selected one flagged.
 */
public class VehiclesResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("vehicle_list")
    private ArrayList<VehicleDetail> vehicleList;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<VehicleDetail> getVehicleList() {
        return vehicleList;
    }
}
