/*
 * Holds one health record that Gson reads from JSON. It pairs the observed excellent, completed
 * and accepted trip rates with the minimum percentages each needs to count as healthy or approved,
 * and carries text and display fields such as color, title and icon.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and each SerializedName key matches its property name, so Gson fills
 * each property from the JSON key of the same name and leaves it null when that key is absent.
 * Counts such as qtyTripsExcellent are Double, so a JSON 12 arrives as 12.0, while the info rate
 * fields stay strings.
 */
data class Health(

    @SerializedName("id")
    val id: Int?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("infoExcellentRate")
    val infoExcellentRate: String?,
    @SerializedName("infoCompletedRate")
    val infoCompletedRate: String?,
    @SerializedName("infoAcceptedRate")
    val infoAcceptedRate: String?,
    @SerializedName("qtyTripsForCalculateDriverHealth")
    val qtyTripsForCalculateDriverHealth: Double?,
    @SerializedName("minRateToConsiderTripAsExcellent")
    val minRateToConsiderTripAsExcellent: Double?,
    @SerializedName("minRateInPercentageOfExcellentTripsToBeHealthy")
    val minRateInPercentageOfExcellentTripsToBeHealthy: Double?,
    @SerializedName("minRateInPercentageOfTripsCompletedToBeHealthy")
    val minRateInPercentageOfTripsCompletedToBeHealthy: Double?,
    @SerializedName("minRateInPercentageOfTripAcceptedToBeHealthy")
    val minRateInPercentageOfTripAcceptedToBeHealthy: Double?,
    @SerializedName("minRateInPercentageOfExcellentTripsToBeApproved")
    val minRateInPercentageOfExcellentTripsToBeApproved: Double?,
    @SerializedName("minRateInPercentageOfTripsCompletedToBeApproved")
    val minRateInPercentageOfTripsCompletedToBeApproved: Double?,
    @SerializedName("minRateInPercentageOfTripAcceptedToBeApproved")
    val minRateInPercentageOfTripAcceptedToBeApproved: Double?,
    @SerializedName("qtyTripsExcellent")
    val qtyTripsExcellent: Double?,
    @SerializedName("tripExcellentRate")
    val tripExcellentRate: Double?,
    @SerializedName("tripCompletedRate")
    val tripCompletedRate: Double?,
    @SerializedName("tripAcceptedRate")
    val tripAcceptedRate: Double?,
)
