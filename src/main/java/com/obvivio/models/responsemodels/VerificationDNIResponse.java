/*
 * Gson reads the outer object and maps the inner "response" object onto IsSuccessResponse, so
 * callers read every flag through getResponse().
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the ID-number check. The answer is wrapped in "response"; an ID number that
 * is already registered comes back as an error body instead.
 */
public class VerificationDNIResponse {
    /**
     * Null when the body has no "response" key.
     */
    @SerializedName("response")
    private IsSuccessResponse response;

    public IsSuccessResponse getResponse() {
        return response;
    }

    public void setResponse(IsSuccessResponse response) {
        this.response = response;
    }

}
