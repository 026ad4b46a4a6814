/*
 * Gson model for the order returned by the crypto-pay API. It maps the JSON keys prepayId and
 * checkoutUrl onto two string fields with plain getters and setters.
 */
package com.obvivio.models.binance;

import com.google.gson.annotations.SerializedName;

/**
 * The order that the crypto-pay API made.
 */
public class BinanceOrder {
    /**
     * A key missing from the JSON leaves its field null, so both getters can return null.
     */
    @SerializedName("prepayId")
    private String prepayId;

    @SerializedName("checkoutUrl")
    private String checkoutUrl;

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

}
