/*
 * Carries one invoice line's texts as Gson reads them, with an optional nested ItemInfo holding
 * the explanation's title and body; both levels keep null for any key the JSON leaves out.
 */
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

    /** The line's explanation (the invoice's info icon), when it has one. */
    @SerializedName("item_info")
    private ItemInfo itemInfo;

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

    /**
     * Null when the line has no item_info, so check it before reading its texts.
     */
    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    /**
     * Static, so Gson can create it without an enclosing InvoiceTranslate; it has getters only.
     */
    public static class ItemInfo {
        @SerializedName("info_title")
        private String infoTitle;

        @SerializedName("info_text")
        private String infoText;

        public String getInfoTitle() {
            return infoTitle;
        }

        public String getInfoText() {
            return infoText;
        }
    }
}
