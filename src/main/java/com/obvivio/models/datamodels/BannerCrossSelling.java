/*
 * Describes one banner as deserialized by Gson: a title and a description as DataTranslate
 * objects, and three strings for an image address, a background colour and a store address.
 * Everything is exposed through getters and setters that do no checks.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class BannerCrossSelling {

    @SerializedName("title")
    private DataTranslate title;
    @SerializedName("description")
    private DataTranslate description;
    /**
     * These strings are stored exactly as received, so any URL or colour parsing falls to the
     * caller, as does handling the null left by a missing key.
     */
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("url_store")
    private String urlStore;

    public DataTranslate getTitle() {
        return title;
    }

    public void setTitle(DataTranslate title) {
        this.title = title;
    }

    public DataTranslate getDescription() {
        return description;
    }

    public void setDescription(DataTranslate description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getUrlStore() {
        return urlStore;
    }

    public void setUrlStore(String urlStore) {
        this.urlStore = urlStore;
    }
}
