/*
 * Gson-mapped identity-verification state: status strings for document validation and face
 * recognition, URLs for the document front image and the selfie along with their thumbnails, four
 * boolean progress flags, and decline reasons typed as DataTranslate. Every field is set only by
 * deserialization or by its setter. The class keeps no consistency between the flags and the
 * status strings, so a flag may say approved while a status string says otherwise, and callers
 * must combine them themselves.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.DataTranslate;

public class UserIdentity {

    /**
     * Statuses are free-form Strings; this class defines no allowed values, and each is null when
     * its key is absent.
     */
    @SerializedName("document_validation_status")
    private String documentValidationStatus;

    @SerializedName("face_recognition_status")
    private String faceRecognitionStatus;

    @SerializedName("document_front_image_url")
    private String documentFrontImageUrl;

    @SerializedName("selfie_image_url")
    private String selfieImageUrl;

    /**
     * This flag and the three other booleans read false when missing from the JSON, so an absent
     * flag is indistinguishable from an explicit false.
     */
    @SerializedName("in_process")
    private boolean inProcess;

    @SerializedName("need_verification")
    private boolean needVerification;

    /**
     * Decline reasons use the DataTranslate type rather than String; each is null when its key is
     * absent, which callers must check before reading it.
     */
    @SerializedName("document_declined_reason")
    private DataTranslate documentDeclinedReason;

    @SerializedName("selfie_declined_reason")
    private DataTranslate selfieDeclinedReason;

    @SerializedName("verification_approved")
    private boolean verificationApproved;

    @SerializedName("accepted_verification")
    private boolean acceptedVerification;

    /**
     * Thumbnail URLs come from keys separate from the full-size URLs, so either one can be null
     * while the other is set.
     */
    @SerializedName("document_front_thumbnail_url")
    private String documentFrontThumbnailUrl;

    @SerializedName("selfie_thumbnail_url")
    private String selfieThumbnailUrl;

    public String getDocumentValidationStatus() {
        return documentValidationStatus;
    }

    public void setDocumentValidationStatus(String documentValidationStatus) {
        this.documentValidationStatus = documentValidationStatus;
    }

    public String getFaceRecognitionStatus() {
        return faceRecognitionStatus;
    }

    public void setFaceRecognitionStatus(String faceRecognitionStatus) {
        this.faceRecognitionStatus = faceRecognitionStatus;
    }

    public String getDocumentFrontImageUrl() {
        return documentFrontImageUrl;
    }

    public void setDocumentFrontImageUrl(String documentFrontImageUrl) {
        this.documentFrontImageUrl = documentFrontImageUrl;
    }

    public String getSelfieImageUrl() {
        return selfieImageUrl;
    }

    public void setSelfieImageUrl(String selfieImageUrl) {
        this.selfieImageUrl = selfieImageUrl;
    }

    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }

    public boolean isNeedVerification() {
        return needVerification;
    }

    public void setNeedVerification(boolean needVerification) {
        this.needVerification = needVerification;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object alter
     * this object's reason.
     */
    public DataTranslate getDocumentDeclinedReason() {
        return documentDeclinedReason;
    }

    public void setDocumentDeclinedReason(DataTranslate documentDeclinedReason) {
        this.documentDeclinedReason = documentDeclinedReason;
    }

    public DataTranslate getSelfieDeclinedReason() {
        return selfieDeclinedReason;
    }

    public void setSelfieDeclinedReason(DataTranslate selfieDeclinedReason) {
        this.selfieDeclinedReason = selfieDeclinedReason;
    }

    public boolean isVerificationApproved() {
        return verificationApproved;
    }

    public void setVerificationApproved(boolean verificationApproved) {
        this.verificationApproved = verificationApproved;
    }

    public boolean isAcceptedVerification() {
        return acceptedVerification;
    }

    public void setAcceptedVerification(boolean acceptedVerification) {
        this.acceptedVerification = acceptedVerification;
    }

    public String getDocumentFrontThumbnailUrl() {
        return documentFrontThumbnailUrl;
    }

    public void setDocumentFrontThumbnailUrl(String documentFrontThumbnailUrl) {
        this.documentFrontThumbnailUrl = documentFrontThumbnailUrl;
    }

    public String getSelfieThumbnailUrl() {
        return selfieThumbnailUrl;
    }

    public void setSelfieThumbnailUrl(String selfieThumbnailUrl) {
        this.selfieThumbnailUrl = selfieThumbnailUrl;
    }
}
