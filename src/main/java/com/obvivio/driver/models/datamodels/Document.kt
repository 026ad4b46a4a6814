package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

/**
 * A document that the driver keeps on file: whether it is required (option 1), whether its number
 * and expiry date are asked, what was uploaded, and its picture.
 */
data class Document(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("option") val option: Int = 0,
    @SerializedName("is_unique_code") val isUniqueCode: Boolean = false,
    @SerializedName("is_expired_date") val isExpiredDate: Boolean = false,
    @SerializedName("unique_code") val uniqueCode: String? = null,
    @SerializedName("expired_date") val expiredDate: String? = null,
    @SerializedName("document_picture") val documentPicture: String? = null,
    @SerializedName("is_uploaded") val isUploaded: Boolean = false
)
