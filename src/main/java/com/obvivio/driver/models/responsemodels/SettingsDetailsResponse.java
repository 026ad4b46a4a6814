/*
 * Gson fills it from get_setting_detail, mapping setting_detail to AdminSettings, provider_detail
 * to ProviderData and trips_response to TripsResponse. These keys differ from
 * ProviderDataResponse's provider key, though both yield ProviderData.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.AdminSettings;
import com.obvivio.driver.models.datamodels.ProviderData;

/**
 * Reply to the provider's settings request: admin settings, provider data and any waiting trip.
 */
public class SettingsDetailsResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("setting_detail")
    private AdminSettings adminSettings;

    @SerializedName("provider_detail")
    private ProviderData providerData;

    /**
     * Same TripsResponse type as in ProviderDataResponse, so the waiting trip is read the same way
     * from either reply; null when the key is absent.
     */
    @SerializedName("trips_response")
    private TripsResponse tripsResponse;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public AdminSettings getAdminSettings() {
        return adminSettings;
    }

    public ProviderData getProviderData() {
        return providerData;
    }

    public TripsResponse getTripsResponse() {
        return tripsResponse;
    }
}
