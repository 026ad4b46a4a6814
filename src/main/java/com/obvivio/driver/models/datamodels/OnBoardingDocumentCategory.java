/*
 * Describes one onboarding group as Gson reads it, and getCourses hands back the same list
 * instance the object holds. Only collapse can change after parsing, through setCollapse, so a
 * list can fold or unfold the group without touching the reply data.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A group of onboarding steps with its progress; collapse is the list's own state.
 */
public class OnBoardingDocumentCategory {

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("progress")
    private double progress;

    @SerializedName("courses")
    private ArrayList<OnBoardingDocumentCourse> courses;

    /**
     * A reply that carries collapse sets the starting state; without it the group starts folded
     * open at false.
     */
    @SerializedName("collapse")
    private boolean collapse;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getProgress() {
        return progress;
    }

    public ArrayList<OnBoardingDocumentCourse> getCourses() {
        return courses;
    }

    public boolean isCollapse() {
        return collapse;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }
}
