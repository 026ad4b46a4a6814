package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/***
 * Verification flow received when joining a room.
 */
@Serializable
internal data class VerificationFlowResponse(

    /***
     * Id of the verification flow.
     */
    @SerialName("_id")
    val id: String? = null,

    /**
     *  Name of verification flow
     */
    val name: String? = null,

    /**
     * All the flow steps, each one given as a list of strings.
     */
    val verificationSteps: List<List<String>>? = null,

    /**
     * Verification flow patterns
     */
    @SerialName("verificationPatterns")
    val verificationPatternsResponse: VerificationPatternsResponse? = null,

    /**
     * Electronic signature configuration
     */
    @SerialName("electronicSignature")
    val electronicSignatureResponse: ElectronicSignatureResponse? = null,

    /**
     * Custom document settings
     */
    val customDocumentConfig: JsonObject? = null,

    /**
     * Document setting for document upload from the mobile gallery
     */
    val denyUploadsFromMobileGallery: Boolean? = null,

    /**
     * Additional option for country code selection
     */
    val supportedCountries: List<String>? = null,

    /**
     * Additional option for country code selection
     */
    val pinnedCountries: List<String>? = null,

    /**
     * URL of the logo
     */
    val logoUrl: String? = null,

    /**
     * IP validation pattern
     */
    @SerialName("ipValidation")
    val ipValidationResponse: IpValidationResponse? = null,

    /**
     * Location intelligence configuration
     */
    @SerialName("locationAccuracyParams")
    val locationIntelligenceFlowMetadata: LocationAccuracyParams? = null,

    /** Video agreement metadata */
    val videoAgreement: VideoAgreementData? = null
)
