/*
 * Adds the driver list to the shared IsSuccessResponse fields.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.Provider;

import java.util.ArrayList;

/**
 * Drivers: the rider's favourites, or the ones that a search found.
 */
public class FavouriteDriverResponse extends IsSuccessResponse {
    @SerializedName("provider_list")
    private ArrayList<Provider> providerList;

    public ArrayList<Provider> getProviderList() {
        // Gives a new empty list when the key is missing, so loops need no null check.
        return providerList == null ? new ArrayList<>() : providerList;
    }
}
