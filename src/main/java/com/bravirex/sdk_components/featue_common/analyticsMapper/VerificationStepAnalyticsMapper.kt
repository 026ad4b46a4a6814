/*
 * Turns a verification step into a JSON object for analytics events. A "type" key names the kind
 * of step. Document, biometry and web steps add the detail that tells apart steps of the same
 * kind. A step kind not matched below falls back to its runtime class's simple name, so a new kind
 * still yields a "type" and does not fail.
 */
package com.bravirex.sdk_components.featue_common.analyticsMapper

import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add

/** A step as analytics names it: its kind, and the documents or biometry it asks for. */
fun VerificationStep.toAnalyticsJsonElement(): JsonElement = buildJsonObject {
    // The match is on the receiver itself, smart-cast into step, so each branch reads that kind's
    // own fields.
    when (val step = this@toAnalyticsJsonElement) {
        is DocumentVerificationStep -> {
            put("type", "document")
            put("group", step.group)
            // The array keeps the order of acceptableDocuments: two accepted documents give
            // "documents": [first analyticsId, second analyticsId]. An empty list gives an empty
            // array, never a missing key.
            putJsonArray("documents") { step.acceptableDocuments.forEach { add(it.analyticsId) } }
        }
        is BiometryUpload -> {
            put("type", "biometry")
            put("biometryType", step.biometryType.id)
        }
        is SmsUpload -> put("type", "phone")
        is EmailVerification -> put("type", "email")
        is ESignVerificationStep -> put("type", "eSign")
        is ConsentVerificationStep -> put("type", "consent")
        is LocationIntelligenceStep -> put("type", "location")
        is VideoKYCStep -> put("type", "videoKYC")
        is WebVerificationStep -> {
            put("type", "web")
            // The web step's own type string goes under "inputId", because "type" already holds
            // "web".
            put("inputId", step.type)
        }
        else -> put("type", step::class.java.simpleName)
    }
}
