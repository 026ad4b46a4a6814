/*
 * Gson decodes the replies of payPayment and both trip stripe_payment_intent calls into this one
 * shape; keys a reply leaves out stay null, or 0 and false for the primitives.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a trip payment: when the card needs confirming, the payment method and client secret;
 * otherwise an error text or code.
 */
public class PaymentResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * paymentMethod and clientSecret are plain strings held as sent; this class does not check
     * that they arrive together.
     */
    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("error")
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getError() {
        return error;
    }
}
