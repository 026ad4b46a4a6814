/*
 * Holds one analytics row that Gson fills from the JSON keys "title" and "value"; both stay null
 * when a key is absent.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the provider analytics: a title and its formatted value.
 */
public class Analytic {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
