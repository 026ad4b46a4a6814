/*
 * Holds one line of an invoice as Gson reads it from JSON: Spanish and English text blocks, a
 * value string with optional bold and colour hints, an info flag, and an invoiceArray of child
 * items of this same type, so lines can nest to any depth.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InvoiceItem {

    @SerializedName("es")
    private InvoiceTranslate es;

    @SerializedName("en")
    private InvoiceTranslate en;

    @SerializedName("itemValueText")
    private String itemValueText;

    /**
     * Boxed, so it stays null when the key is absent; unboxing the result of getBold() without a
     * null check throws a NullPointerException.
     */
    @SerializedName("isBold")
    private Boolean isBold;

    @SerializedName("itemValueColor")
    private String itemValueColor;

    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("isShowInfo")
    private boolean isShowInfo;

    /**
     * Null, not empty, when the JSON omits the key; each child can hold its own invoiceArray in
     * turn.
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

    public Boolean getBold() {
        return isBold;
    }

    public void setBold(Boolean bold) {
        isBold = bold;
    }

    public String getItemValueColor() {
        return itemValueColor;
    }

    public void setItemValueColor(String itemValueColor) {
        this.itemValueColor = itemValueColor;
    }

    public boolean isShowInfo() {
        return isShowInfo;
    }

    public void setShowInfo(boolean showInfo) {
        isShowInfo = showInfo;
    }

    public ArrayList<InvoiceItem> getInvoiceArray() {
        return invoiceArray;
    }

    public void setInvoiceArray(ArrayList<InvoiceItem> invoiceArray) {
        this.invoiceArray = invoiceArray;
    }
}
