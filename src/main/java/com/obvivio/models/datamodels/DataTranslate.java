/*
 * Holds one text under the keys en and es. Either is null when the JSON omits it, so a caller
 * picking by language needs a fallback.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A text in the two app languages.
 */
public class DataTranslate {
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
