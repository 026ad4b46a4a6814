/*
 * Extends IsSuccessResponse with one contact object; unlike the list response, its getter returns
 * null, not a default, when the key is missing.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.EmergencyContact;

/**
 * The emergency contact that was added or changed.
 */
public class EmergencyContactResponse extends IsSuccessResponse {
    @SerializedName("emergency_contact_data")
    private EmergencyContact emergencyContactData;

    public EmergencyContact getEmergencyContactData() {
        return emergencyContactData;
    }
}
