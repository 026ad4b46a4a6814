package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import kotlinx.parcelize.Parcelize

/**
 * The verification flow the merchant configured, as steps for the user to take.
 */
@Parcelize
data class VerificationFlow(
    val id: String,
    val name: String,
    val verificationSteps: List<VerificationStep>,
    val denyUploadsFromMobileGallery: Boolean,
    val pinnedCountries: List<String>?,
    val supportedCountries: List<String>,
    val logoUrl: String?,
    val ipValidation: IpValidation?,
) : Parcelable

/** The acceptable documents of each document step, in step order. */
val VerificationFlow.documentUploadSteps: List<List<Document>>
    get() = verificationSteps.filterIsInstance<DocumentVerificationStep>().map { it.acceptableDocuments }

/** The biometry the flow asks for; NONE when it has no biometry step. */
val VerificationFlow.biometryType: BiometryType
    get() = verificationSteps.filterIsInstance<BiometryUpload>().lastOrNull()?.biometryType ?: BiometryType.NONE
