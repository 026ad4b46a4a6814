/*
 * Pairs a success flag with the driver list that Gson parses; it does not extend
 * IsSuccessResponse, so no message or error code is read.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.Provider;

import java.util.ArrayList;

/**
 * Gson response of the nearby drivers call.
 */
public class ProviderDetailResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("providers")
    private ArrayList<Provider> providers;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the raw field, which is null when the key is absent.
     */
    public ArrayList<Provider> getProviders() {
        return providers;
    }

    public void setProviders(ArrayList<Provider> providers) {
        this.providers = providers;
    }

}
