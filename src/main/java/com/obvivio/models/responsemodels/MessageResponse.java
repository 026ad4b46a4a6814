/*
 * Holds one text as two strings keyed by language; choosing which to show is left to the caller,
 * and either may be null.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * A text in the two app languages.
 */
public class MessageResponse {
    @SerializedName("en")
    private String en;

    @SerializedName("es")
    private String es;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

}
