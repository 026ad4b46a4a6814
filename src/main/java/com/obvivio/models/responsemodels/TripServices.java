/*
 * Represents one service category: an id, English and Spanish titles, its ServiceType list, and a
 * localSelect flag that starts false.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.kotlin.ServiceType;

import java.util.List;

public class TripServices {
    @SerializedName("id")
    private String id;

    @SerializedName("category_title_en")
    private String categoryTitleEn;

    @SerializedName("category_title_es")
    private String categoryTitleEs;

    @SerializedName("service_types")
    private List<ServiceType> serviceTypes;

    /**
     * Has no SerializedName, so Gson reads and writes it under the key localSelect. The
     * initializer runs because Gson can use the implicit no-arg constructor, so the flag starts
     * false and stays false unless that key is present or setLocalSelect is called.
     */
    private boolean localSelect = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryTitleEn() {
        return categoryTitleEn;
    }

    public void setCategoryTitleEn(String categoryTitleEn) {
        this.categoryTitleEn = categoryTitleEn;
    }

    public String getCategoryTitleEs() {
        return categoryTitleEs;
    }

    public void setCategoryTitleEs(String categoryTitleEs) {
        this.categoryTitleEs = categoryTitleEs;
    }

    /**
     * Returns the stored list itself, or null if service_types was absent.
     */
    public List<ServiceType> getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(List<ServiceType> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    public boolean getLocalSelect() {
        return localSelect;
    }

    public void setLocalSelect(boolean localSelect) {
        this.localSelect = localSelect;
    }
}
