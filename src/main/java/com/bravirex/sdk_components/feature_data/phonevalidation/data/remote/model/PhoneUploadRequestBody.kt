/*
 * Models the JSON body of a phone input, which holds the number, country, numeric dialing code,
 * locale and an optional code, and is sent with the verification type id.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.Serializable

/** phoneVerificationCode is left out when the SMS is asked for, and sent to check the code. */
@Serializable
internal data class PhoneUploadData(
    val phoneNumber: String,
    val countryCode: String,
    val dialingCode: Int,
    val locale: String,
    val phoneVerificationCode: String? = null,
)

@Serializable
internal data class PhoneUploadRequestBody(
    val data: PhoneUploadData,
    val verificationTypeId: String,
)
