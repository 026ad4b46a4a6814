package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.EmergencyContact;

import java.util.ArrayList;

/**
 * The rider's emergency contacts.
 */
public class AllEmergencyContactsResponse extends IsSuccessResponse {
    @SerializedName("emergency_contact_data")
    private ArrayList<EmergencyContact> emergencyContactData;

    public ArrayList<EmergencyContact> getEmergencyContactData() {
        return emergencyContactData == null ? new ArrayList<>() : emergencyContactData;
    }
}
