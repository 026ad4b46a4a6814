/*
 * Models the JSON body of an e-mail input, which holds the address, the locale and an optional
 * code, and is sent with the upload step id.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.Serializable

/** verificationCode is left out when the e-mail is first submitted, and sent to confirm it. */
@Serializable
internal data class EmailUploadData(
    val email: String,
    val locale: String,
    val verificationCode: String? = null,
)

@Serializable
internal data class EmailUploadRequestBody(
    val inputData: EmailUploadData,
    val inputUploadStepId: String,
)
