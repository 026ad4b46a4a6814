/*
 * Maps JSON for a possible switch to sharing: the user to share with, the old and new fares, and
 * string items.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class PossibleSwitchToShare(
    @SerializedName("userToShare")
    val userToShare: UserToShare,
    @SerializedName("oldFare")
    val oldFare: Double,
    @SerializedName("newFare")
    val newFare: Double,
    @SerializedName("items")
    val items: List<String>

)
