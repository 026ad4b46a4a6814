/*
 * Converts a verification flow response from the socket into the clean VerificationFlow model.
 * Missing id and name become the literal "NONE", missing flags and country lists become false or
 * empty, and IP validation is mapped only when present. Most of the work is building the ordered
 * step list, where the append order is the step order: location intelligence, then document
 * groups, then biometry and SMS, then email, then e-signature, consent and video KYC.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse

import kotlinx.serialization.json.Json

/**
 * These are compared against the verification pattern strings; this lowercase NONE is separate
 * from the uppercase "NONE" placeholder used for a missing id or name.
 */
private const val NONE = "none"
private const val SMS = "sms"
private const val SMS_OPTIONAL = "sms+optional"
private const val VALUE_BIOMETRICS_LIVENESS = "liveness"
private const val VALUE_BIOMETRICS_VOICE_LIVENESS = "voice+liveness"
private const val VALUE_BIOMETRICS_SELFIE = "selfie"

internal fun VerificationFlowResponse.toVerificationFlow(json: Json): VerificationFlow = VerificationFlow(
    id = this.id ?: "NONE",
    name = this.name ?: "NONE",
    verificationSteps = this.transformFlowDataToSteps(json),
    denyUploadsFromMobileGallery = this.denyUploadsFromMobileGallery ?: false,
    pinnedCountries = this.pinnedCountries,
    supportedCountries = this.supportedCountries ?: emptyList(),
    logoUrl = this.logoUrl,
    ipValidation = this.ipValidationResponse?.toIpValidation()
)

@Suppress("MagicNumber")
private fun VerificationFlowResponse.transformFlowDataToSteps(json: Json): List<VerificationStep> {
    val resultSteps = mutableListOf<VerificationStep>()

    // A null patterns object makes this false, so the location step appears only when the flag is
    // true and metadata exists, and it is always first.
    if (verificationPatternsResponse?.isHighAccuracyLocationValidation == true) {
        locationIntelligenceFlowMetadata?.apply {
            resultSteps.add(this.toLocationIntelligenceFlowDataMapper())
        }
    }
    this.toDocuments(json)
        .forEachIndexed { index, document ->
            resultSteps.add(DocumentVerificationStep(acceptableDocuments = document, group = index))
        }

    verificationPatternsResponse?.apply {
        // There is no else branch, so a null or unrecognised biometrics value adds no step;
        // voice+liveness adds two steps, voice liveness before selfie video.
        when (this.biometrics) {
            VALUE_BIOMETRICS_VOICE_LIVENESS -> {
                resultSteps.add(BiometryUpload(BiometryType.VOICE_LIVENESS))
                resultSteps.add(BiometryUpload(BiometryType.SELFIE_VIDEO))
            }
            VALUE_BIOMETRICS_SELFIE -> {
                resultSteps.add(BiometryUpload(BiometryType.SELFIE))
            }
            VALUE_BIOMETRICS_LIVENESS -> resultSteps.add(BiometryUpload(BiometryType.SELFIE_VIDEO))
        }
        // Only "sms+optional" (optional SMS) and "sms" (required SMS) add a step; any other value
        // adds none.
        when (this.phoneOwnershipValidation) {
            SMS_OPTIONAL -> resultSteps.add(SmsUpload(true))
            SMS -> resultSteps.add(SmsUpload(false))
        }
    }

    // Email verification is added unless explicitly disabled, also when no patterns are present
    val emailOwnershipValidation = verificationPatternsResponse?.emailOwnershipValidation
    // A null value is not equal to NONE and not equal to KEY_OPTIONAL, so missing patterns add a
    // mandatory email step.
    if (emailOwnershipValidation != NONE) {
        resultSteps.add(
            EmailVerification(
                optional = emailOwnershipValidation == EmailVerification.KEY_OPTIONAL,
                attemptLimit = 5,
                coolDown = 30000
            )
        )
    }

    verificationPatternsResponse?.apply {
        if (this.electronicSignatureDocumentValidation) {
            // The e-signature step is added only when the flag is set and the mapping returns a
            // non-null step.
            electronicSignatureResponse?.toESignVerificationStep()?.let {
                resultSteps.add(it)
            }
        }

        if (this.brazilCreditCheck) {
            resultSteps.add(ConsentVerificationStep())
        }

        // A null flag counts as false, and the step also needs a non-null videoAgreement.
        if (this.isVideoKYCPresent == true) {
            videoAgreement?.let {
                resultSteps.add(it.toVideoKYCStep())
            }
        }
    }
    return resultSteps
}
