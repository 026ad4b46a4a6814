/*
 * Title and description pair that Gson reads from matching JSON keys.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class VerifiedMessage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
