/*
 * Keeps one mutable list of uploaded documents that callers read and change through the getter.
 * Because the container registers it as a single, every holder shares the same list.
 */
package com.bravirex.sdk_components.common.repo;

import androidx.annotation.NonNull;

import com.bravirex.sdk_components.common.models.clean.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents uploaded in this verification, which the consent step (Brazilian documents)
 * looks at.
 */
public class DocumentConsentRuntimeRepo {

    @NonNull
    private final List<Document> uploadedDocList = new ArrayList<>();

    @NonNull
    public List<Document> getUploadedDocList() {
        // Returns the list itself, so an addition by one caller is seen by every other.
        return uploadedDocList;
    }
}
