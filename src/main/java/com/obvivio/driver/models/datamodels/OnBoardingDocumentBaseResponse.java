/*
 * Wraps the onboarding reply, which Gson fills and nothing changes afterwards. When the onboarding
 * key is absent, getOnboarding returns null, and a missing success key reads as false.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.responsemodels.OnBoardingDocumentDriverResponse;

/**
 * The onboarding reply: its success flag and the provider's onboarding steps.
 */
public class OnBoardingDocumentBaseResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("onboarding")
    private OnBoardingDocumentDriverResponse onboarding;

    public boolean isSuccess() {
        return success;
    }

    public OnBoardingDocumentDriverResponse getOnboarding() {
        return onboarding;
    }
}
