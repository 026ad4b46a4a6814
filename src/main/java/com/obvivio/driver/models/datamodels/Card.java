/*
 * Holds a saved card that Gson fills from the JSON keys named in the annotations. After parsing,
 * only isDefault can be changed, through its setter.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A card saved for the provider's wallet top-ups.
 */
public class Card {

    @SerializedName("_id")
    private String id;

    @SerializedName("last_four")
    private String lastFour;

    @SerializedName("card_type")
    private String cardType;

    @SerializedName("is_default")
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getCardType() {
        return cardType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
