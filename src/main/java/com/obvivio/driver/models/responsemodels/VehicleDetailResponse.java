/*
 * Gson fills success, error_code and the vehicle_detail object, which becomes a VehicleDetail; the
 * getter returns null when that key is absent.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.VehicleDetail;

/**
 * Reply with one of the driver's vehicles.
 */
public class VehicleDetailResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("vehicle_detail")
    private VehicleDetail vehicleDetail;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public VehicleDetail getVehicleDetail() {
        return vehicleDetail;
    }
}
