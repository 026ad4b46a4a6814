/*
 * Every field starts at its Java default and is replaced only when its key appears in the JSON, so
 * an unused field reads as null, 0 or 0.0 rather than signalling that it was absent. A caller
 * therefore can't tell a missing wallet or corporate value from a zero balance. The accessors are
 * plain reads and writes.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.Card;

import java.util.ArrayList;

/**
 * Gson response of the cards call and of the Stripe payment intent calls: the saved cards and
 * the wallet, or the payment method and client secret of an intent.
 */
public class CardsResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error")
    private String error;

    /**
     * Unlike the list getters of the IsSuccessResponse subclasses, getCard returns the raw field,
     * so it is null when the key is missing.
     */
    @SerializedName("card")
    private ArrayList<Card> card;

    @SerializedName("wallet")
    private double wallet;

    @SerializedName("wallet_currency_code")
    private String walletCurrencyCode;

    /**
     * An int flag kept as sent; it is 0 when absent.
     */
    @SerializedName("is_use_wallet")
    private int isUseWallet;

    /**
     * corporateWallet and corporateWalletLimit are two separate numbers; this class neither
     * compares them nor derives a remaining amount.
     */
    @SerializedName("corporate_wallet")
    private double corporateWallet;

    @SerializedName("corporate_wallet_limit")
    private double corporateWalletLimit;

    @SerializedName("payment_method")
    private String paymentMethod;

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

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every holder of
     * this response.
     */
    public ArrayList<Card> getCard() {
        return card;
    }

    public void setCard(ArrayList<Card> card) {
        this.card = card;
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

    public double getCorporateWallet() {
        return corporateWallet;
    }

    public void setCorporateWallet(double corporateWallet) {
        this.corporateWallet = corporateWallet;
    }

    public double getCorporateWalletLimit() {
        return corporateWalletLimit;
    }

    public void setCorporateWalletLimit(double corporateWalletLimit) {
        this.corporateWalletLimit = corporateWalletLimit;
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
