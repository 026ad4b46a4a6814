/*
 * Reads a top-up reply, with no setters. When a reply omits a key, success reads false, error_code
 * 0, wallet 0.0 and the strings null, so a missing balance looks like a zero one. The balance is a
 * double as sent.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a wallet top-up: the new wallet balance and its currency.
 */
public class AddWalletResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("wallet")
    private double wallet;

    @SerializedName("wallet_currency_code")
    private String walletCurrencyCode;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getWallet() {
        return wallet;
    }

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }
}
