/*
 * Wraps the list of saved addresses that Gson reads from addresses_detail. The list is null if the
 * key is absent, and the getter hands back the stored list itself rather than a copy.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.AddressUser;

import java.util.ArrayList;

public class SaveAddressResponse {

    @SerializedName("addresses_detail")
    private ArrayList<AddressUser> addressesDetail;

    public ArrayList<AddressUser> getAddressesDetail() {
        return addressesDetail;
    }

    public void setAddressesDetail(ArrayList<AddressUser> addressesDetail) {
        this.addressesDetail = addressesDetail;
    }
}
