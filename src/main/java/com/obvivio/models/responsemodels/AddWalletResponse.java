/*
 * Gson fills this top-up answer by the keys named in @SerializedName. Keys missing from the JSON
 * leave Java defaults (false, 0, 0.0 or null), so wallet reads 0.0 when the server sends no
 * balance, not the rider's earlier amount.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response of a wallet top-up; a card that needs authentication comes back with the
 * payment method and client secret to confirm.
 */
public class AddWalletResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error")
    private String error;

    @SerializedName("wallet")
    private double wallet;

    @SerializedName("wallet_currency_code")
    private String walletCurrencyCode;

    /**
     * An int flag, not a boolean, kept as the server sends it; a missing key gives 0.
     */
    @SerializedName("is_use_wallet")
    private int isUseWallet;

    /**
     * Left null when the answer omits the key; no default value is put in its place.
     */
    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * Like paymentMethod, this is null when absent, so check it before using it to confirm a card.
     */
    @SerializedName("client_secret")
    private String clientSecret;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public double getWallet() {
        return wallet;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }

    public void setWalletCurrencyCode(String walletCurrencyCode) {
        this.walletCurrencyCode = walletCurrencyCode;
    }

    public int getIsUseWallet() {
        return isUseWallet;
    }

    public void setIsUseWallet(int isUseWallet) {
        this.isUseWallet = isUseWallet;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

}
