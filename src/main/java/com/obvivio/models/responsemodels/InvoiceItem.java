/*
 * Describes one invoice line as Gson parses it: text variants under es and en, a value string, two
 * display flags and an optional list of child lines of the same type. Because the children are
 * also InvoiceItem, lines can nest to any depth.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InvoiceItem {
    @SerializedName("es")
    private InvoiceTranslate es;

    @SerializedName("en")
    private InvoiceTranslate en;

    @SerializedName("itemValueText")
    private String itemValueText;

    @SerializedName("isBold")
    private boolean isBold;

    @SerializedName("isShowInfo")
    private boolean isShowInfo;

    /**
     * Null when the JSON omits the key, so code that walks the tree must check for null as well as
     * for an empty list before recursing.
     */
    @SerializedName("invoiceArray")
    private ArrayList<InvoiceItem> invoiceArray;

    public InvoiceTranslate getEs() {
        return es;
    }

    public void setEs(InvoiceTranslate es) {
        this.es = es;
    }

    public InvoiceTranslate getEn() {
        return en;
    }

    public void setEn(InvoiceTranslate en) {
        this.en = en;
    }

    public String getItemValueText() {
        return itemValueText;
    }

    public void setItemValueText(String itemValueText) {
        this.itemValueText = itemValueText;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public boolean isShowInfo() {
        return isShowInfo;
    }

    public void setShowInfo(boolean showInfo) {
        isShowInfo = showInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this item.
     */
    public ArrayList<InvoiceItem> getInvoiceArray() {
        return invoiceArray;
    }

    public void setInvoiceArray(ArrayList<InvoiceItem> invoiceArray) {
        this.invoiceArray = invoiceArray;
    }
}
