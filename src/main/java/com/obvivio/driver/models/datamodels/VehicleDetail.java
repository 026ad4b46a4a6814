/*
 * Holds one vehicle as the server lists it, read through getters and changed only through
 * setIsSelected. The selection flag starts from the reply's is_selected, or false when that key is
 * absent, and callers can flip it without any other field moving, so nothing here keeps only one
 * vehicle selected. The document flags and the service type are read as sent, and a missing
 * service_type stays null.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One of the driver's vehicles, as the vehicle list of the main screen reads it: a vehicle without
 * a service type, or with expired documents, cannot be chosen to go online with.
 */
public class VehicleDetail {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("model")
    private String model;
    @SerializedName("plate_no")
    private String plateNo;
    @SerializedName("color")
    private String color;
    /**
     * The colour comes both as a name and as a hex string, and neither is parsed or checked here.
     */
    @SerializedName("hex")
    private String hex;
    @SerializedName("classes")
    private String classes;
    @SerializedName("service_type")
    private String serviceType;
    @SerializedName("is_selected")
    private boolean isSelected;
    @SerializedName("is_document_uploaded")
    private boolean isDocumentUploaded;
    @SerializedName("is_documents_expired")
    private boolean isDocumentsExpired;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getColor() {
        return color;
    }

    public String getHex() {
        return hex;
    }

    public String getClasses() {
        return classes;
    }

    public String getServiceType() {
        return serviceType;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isDocumentUploaded() {
        return isDocumentUploaded;
    }

    public boolean isIsDocumentsExpired() {
        return isDocumentsExpired;
    }
}
