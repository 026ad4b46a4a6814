/*
 * Holds one tier's data as read from JSON by Gson, with each field bound to a key by its
 * annotation and paired with a plain getter and setter that do no checking. Texts come as separate
 * English and Spanish fields, so a caller picks the language by choosing which getter to call.
 * Numbers that look computed, such as progressbarCalculated, are only stored here: the class does
 * no arithmetic, and a key absent from the JSON leaves its number at 0.0 and its text null.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class Tier {

    @SerializedName("title_en")
    private String titleEn;

    @SerializedName("wallet_points")
    private double walletPoints;

    @SerializedName("color")
    private String color;

    /**
     * minRating is stored with no bounds check; any range it has comes from the JSON it was read
     * from.
     */
    @SerializedName("min_rating")
    private double minRating;

    /**
     * benefitsEn and benefitsEs follow the same pattern as the titles, with no fallback from one
     * language to the other.
     */
    @SerializedName("benefits_en")
    private String  benefitsEn;

    @SerializedName("driver_loyalty_reward")
    private double driverLoyaltyReward;

    @SerializedName("experience_points")
    private double experiencePoints;

    /**
     * id is an int, so a fractional or out-of-range JSON number makes Gson parsing fail instead of
     * being rounded, and a missing key leaves it 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("title_es")
    private String titleEs;

    @SerializedName("benefits_es")
    private String  benefitsEs;

    /**
     * minPoints and maxPoints are independent doubles; nothing here checks that the minimum does
     * not exceed the maximum.
     */
    @SerializedName("min_points")
    private  double  minPoints;

    @SerializedName("max_points")
    private  double  maxPoints;

    @SerializedName("next_tier_image")
    private  String   nextTierImage;

    /**
     * The value arrives already computed in the JSON; no code here derives it from minPoints,
     * maxPoints or experiencePoints.
     */
    @SerializedName("progressbarCalculated")
    private double progressbarCalculated;

    @SerializedName("url")
    private String url;

    /**
     * requirementsEs and requirementsEn are independent; a missing translation leaves its field
     * null rather than falling back to the other language.
     */
    @SerializedName("requirements_es")
    private String requirementsEs;

    @SerializedName("requirements_en")
    private String requirementsEn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBenefitsEs() {
        return benefitsEs;
    }

    public void setBenefitsEs(String benefitsEs) {
        this.benefitsEs = benefitsEs;
    }

    public String getBenefitsEn() {
        return benefitsEn;
    }

    public void setBenefitsEn(String benefitsEn) {
        this.benefitsEn = benefitsEn;
    }

    public String getRequirementsEn() {
        return requirementsEn;
    }

    public void setRequirementsEn(String requirementsEn) {
        this.requirementsEn = requirementsEn;
    }

    public String getRequirementsEs() {
        return requirementsEs;
    }

    public void setRequirementsEs(String requirementsEs) {
        this.requirementsEs = requirementsEs;
    }

    public String getUrl() {
       return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleEs() {
        return titleEs;
    }

    public void setTitleEs(String titleEs) {
        this.titleEs = titleEs;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getDriverLoyaltyReward() {
        return driverLoyaltyReward;
    }

    public void setDriverLoyaltyReward(double driverLoyaltyReward) {
        this.driverLoyaltyReward = driverLoyaltyReward;
    }

    public double getMinRating() {
        return minRating;
    }

    public void setMinRating(double minRating) {
        this.minRating = minRating;
    }

    public double getExperiencePoints() {
        return experiencePoints;
    }

    public void setExperiencePoints(double experiencePoints) {
        this.experiencePoints = experiencePoints;
    }

    public double getWalletPoints() {
        return walletPoints;
    }

    public void setWalletPoints(double walletPoints) {
        this.walletPoints = walletPoints;
    }

    public double getMinPoints() {
        return minPoints;
    }

    public void setMinPoints(double minPoints) {
        this.minPoints = minPoints;
    }

    public double getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(double maxPoints) {
        this.maxPoints = maxPoints;
    }

    public String getNextTierImage() {
        return nextTierImage;
    }

    public void setNextTierImage(String nextTierImage) {
        this.nextTierImage = nextTierImage;
    }

    public double getProgressbarCalculated() {
        return progressbarCalculated;
    }

    public void setProgressbarCalculated(double progressbarCalculated) {
        this.progressbarCalculated = progressbarCalculated;
    }
}
