/*
 * Holds two strings that are filled either by Gson or through the constructor; once set, they can
 * only be read.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * The text of the SOS dialog's first step: a header and a paragraph in HTML.
 */
public class EmergencyMessageResponse {

    @SerializedName("header")
    private String header;

    @SerializedName("paragraph")
    private String paragraph;

    /**
     * Stores both values as given; null or empty text is not rejected.
     */
    public EmergencyMessageResponse(String header, String paragraph) {
        this.header = header;
        this.paragraph = paragraph;
    }

    public String getHeader() {
        return header;
    }

    public String getParagraph() {
        return paragraph;
    }
}
