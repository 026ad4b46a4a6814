/*
 * Wraps the one status string that Gson reads from the answer; callers compare it themselves, and
 * it is null when the key is absent.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * State of an e-mail verification; status is "approved" once the code was right.
 */
public class VerifyEmail {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
