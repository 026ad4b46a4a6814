/*
 * Carries one record as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName. The getters and setters store and return values unchanged. Because the class
 * implements Serializable and every field is a String, boolean or int, an instance can also go
 * through Java serialization as it stands.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and a copy serialized before the change then fails to
 * deserialize with an InvalidClassException.
 */
public class OnBoardingDocumentCourse implements Serializable {

    /**
     * The JSON key "_id" is read into id.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("internal_name")
    private String internalName;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("is_active")
    private boolean isActive;

    /**
     * lockedByStepId and the isLocked flag further down come from separate keys. Nothing here
     * keeps the two consistent, so an id can be present while isLocked is false.
     */
    @SerializedName("locked_by_step_id")
    private String lockedByStepId;

    /**
     * These day counts are ints, 0 when the key is missing. A fractional value in the JSON makes
     * the Gson parse fail.
     */
    @SerializedName("new_intent_in_days")
    private int newIntentInDays;

    @SerializedName("deadline_in_days")
    private int deadlineInDays;

    /**
     * The status is a free String with no fixed set of values checked here.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("is_locked")
    private boolean isLocked;

    @SerializedName("completed")
    private boolean completed;

    /**
     * From here the keys switch to camelCase ("tryDays", "isDanger") after the snake_case keys
     * above. Each annotation must match its key exactly.
     */
    @SerializedName("tryDays")
    private int tryDays;

    @SerializedName("isDanger")
    private boolean isDanger;

    @SerializedName("flow_id")
    private String flowId;

    @SerializedName("form_url")
    private String formUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInternalName() {
        return internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getLockedByStepId() {
        return lockedByStepId;
    }

    public void setLockedByStepId(String lockedByStepId) {
        this.lockedByStepId = lockedByStepId;
    }

    public int getNewIntentInDays() {
        return newIntentInDays;
    }

    public void setNewIntentInDays(int newIntentInDays) {
        this.newIntentInDays = newIntentInDays;
    }

    public int getDeadlineInDays() {
        return deadlineInDays;
    }

    public void setDeadlineInDays(int deadlineInDays) {
        this.deadlineInDays = deadlineInDays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getTryDays() {
        return tryDays;
    }

    public void setTryDays(int tryDays) {
        this.tryDays = tryDays;
    }

    public boolean isDanger() {
        return isDanger;
    }

    public void setDanger(boolean danger) {
        isDanger = danger;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }
}
