/*
 * Gson fills it as the itemInfo object nested in InvoiceTranslate; either string is null when its
 * key is absent.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * The explanation that an invoice line shows when tapped, in one language: its title and text.
 */
public class InvoiceInfoTranslate {

    @SerializedName("infoTitle")
    private String infoTitle;

    @SerializedName("infoText")
    private String infoText;

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoText() {
        return infoText;
    }
}
