/*
 * Holds one slide: a layout number, a title and a description, each read from its annotated key.
 */
package com.obvivio.models.wrapped.response;

import com.google.gson.annotations.SerializedName;

/**
 * One slide of the yearly summary; slideView picks its layout (1 to 5, or -1 for the placeholder).
 */
public class WrapperSlide {
    /**
     * An int read from "slide_view". A missing key leaves 0, which is none of the values the class
     * comment lists, so layout code receives 0 in that case.
     */
    @SerializedName("slide_view")
    private int slideView;

    /**
     * Title and description are null when their keys are missing.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public int getSlideView() {
        return slideView;
    }

    public void setSlideView(int slideView) {
        this.slideView = slideView;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
