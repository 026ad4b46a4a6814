/*
 * Holds the answer of the crypto-pay order call as Gson fills it from JSON: status, code and
 * errorMessage as strings, and the created order in data.
 */
package com.obvivio.models.binance;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the crypto-pay order API; status is "SUCCESS" when the order was made.
 */
public class BinanceResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private String code;

    /**
     * Gson leaves this null when the answer has no "data" key, so a caller checks it before
     * reading the order.
     */
    @SerializedName("data")
    private BinanceOrder data;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BinanceOrder getData() {
        return data;
    }

    public void setData(BinanceOrder data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
