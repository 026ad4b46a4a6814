package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * The title and subtitle of an invoice line in one language.
 */
public class InvoiceTranslate {
    @SerializedName("item_title")
    private String itemTitle;

    @SerializedName("item_sub_title")
    private String itemSubTitle;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemSubTitle() {
        return itemSubTitle;
    }

    public void setItemSubTitle(String itemSubTitle) {
        this.itemSubTitle = itemSubTitle;
    }

}
