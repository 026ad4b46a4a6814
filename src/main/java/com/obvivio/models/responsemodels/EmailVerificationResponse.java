/*
 * Maps a JSON reply that has a success flag and a nested object under the key verify. The Java
 * field is named verifyEmail, so it can be renamed freely as long as the annotation keeps
 * "verify".
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.VerifyEmail;

public class EmailVerificationResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("verify")
    private VerifyEmail verifyEmail;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public VerifyEmail getVerifyEmail() {
        return verifyEmail;
    }

    public void setVerifyEmail(VerifyEmail verifyEmail) {
        this.verifyEmail = verifyEmail;
    }
}
