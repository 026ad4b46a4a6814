/*
 * Serves two kinds of reply with one shape, so the keys a given reply omits read as null, false or
 * 0.0: a card-list reply without payment_method or client_secret leaves them null, and a reply
 * without card leaves getCard null. Gson fills every field, there are no setters, and the card
 * list is handed out as the same instance. The error arrives here as a plain string, separate from
 * message and error_code.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.Card;
import java.util.ArrayList;

/**
 * Reply with the provider's cards and wallet, also used for a payment intent (payment method and
 * client secret, or an error text).
 */
public class CardsResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("card")
    private ArrayList<Card> card;

    @SerializedName("wallet")
    private double wallet;

    @SerializedName("wallet_currency_code")
    private String walletCurrencyCode;

    /**
     * The recharge limit is a double as sent, 0.0 when missing, and nothing here compares any
     * amount against it.
     */
    @SerializedName("recharge_limit_pm_driver")
    private double rechargeLimitPmDriver;

    @SerializedName("payment_method")
    private String paymentMethod;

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

    public ArrayList<Card> getCard() {
        return card;
    }

    public double getWallet() {
        return wallet;
    }

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }

    public double getRechargeLimitPmDriver() {
        return rechargeLimitPmDriver;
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
