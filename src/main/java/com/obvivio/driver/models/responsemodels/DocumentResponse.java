/*
 * Gson fills this from the documents reply by the keys in @SerializedName; it has only getters, so
 * callers can read it but not change it.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.Document;

import java.util.ArrayList;

/**
 * Reply with the driver's documents.
 */
public class DocumentResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("documentlist")
    private ArrayList<Document> documents;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Null when the reply has no documentlist key; otherwise it is the list Gson built, not a
     * copy.
     */
    public ArrayList<Document> getDocuments() {
        return documents;
    }
}
