/*
 * Gson builds one of these for each invoice row's text, nesting the itemInfo object into an
 * InvoiceInfoTranslate.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * The text of an invoice row in one language.
 */
public class InvoiceTranslate {

    @SerializedName("itemTitle")
    private String itemTitle;

    @SerializedName("itemSubTitle")
    private String itemSubTitle;

    /**
     * Null when the row carries no itemInfo, so check it before reading its title or text.
     */
    @SerializedName("itemInfo")
    private InvoiceInfoTranslate invoiceInfoTranslate;

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemSubTitle() {
        return itemSubTitle;
    }

    public InvoiceInfoTranslate getInvoiceInfoTranslate() {
        return invoiceInfoTranslate;
    }
}
